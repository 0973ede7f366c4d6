/*
 * Bundles a list of provider goods entries with a list of User entries into one value. The
 * constructor and setters keep the caller's list references, so later changes to those lists show
 * through the getters.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.customerhelper.User;

import java.util.List;

public class SelfGoodsEditBackBean {
    private List<GoodsListBean.ProviderGoodsListBean> goodList;
    private List<User> userList;

    public SelfGoodsEditBackBean(List<GoodsListBean.ProviderGoodsListBean> goodList, List<User> userList) {
        this.goodList = goodList;
        this.userList = userList;
    }

    public List<GoodsListBean.ProviderGoodsListBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodsListBean.ProviderGoodsListBean> goodList) {
        this.goodList = goodList;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }
}
