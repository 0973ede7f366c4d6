/*
 * Keeps the goods list, User, date and remark given to its only constructor, plus a scroll
 * position that only setScrollPos changes. There is no empty constructor, so every instance starts
 * from those four values.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.customerhelper.User;

import java.io.Serializable;
import java.util.List;

/**
 * 采购退货: the goods, provider, date and remark that the return screens hand on to each other.
 */
public class PurchaseBackBeans implements Serializable {

    /**
     * The class is declared Serializable, but serializing an instance works at run time only if
     * the listed goods and the User are serializable too, since Java serialization writes them
     * along with this object.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> goodsListBeans;
    private User user;
    private String date;
    private String remark;
    /**
     * scrollPos is not a constructor argument, so it starts at 0.
     */
    private int scrollPos;

    public PurchaseBackBeans(List<SelfShopGoodsBean.ShopGoodsListBean> goodsListBeans, User user, String date, String remark) {
        this.goodsListBeans = goodsListBeans;
        this.user = user;
        this.date = date;
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<SelfShopGoodsBean.ShopGoodsListBean> getGoodsListBeans() {
        return goodsListBeans;
    }

    public void setGoodsListBeans(List<SelfShopGoodsBean.ShopGoodsListBean> goodsListBeans) {
        this.goodsListBeans = goodsListBeans;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getScrollPos() {
        return scrollPos;
    }

    public void setScrollPos(int scrollPos) {
        this.scrollPos = scrollPos;
    }
}
