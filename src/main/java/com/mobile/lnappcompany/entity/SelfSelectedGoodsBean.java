/*
 * Bundles an int goods id and a key with a list of provider goods rows, all set through its only
 * constructor. There is no empty constructor. The list is stored and returned as the same
 * reference that was passed in, so the caller and this bean share it.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class SelfSelectedGoodsBean {

    private int goodsId;
    private String key;
    private List<GoodsListBean.ProviderGoodsListBean> goodList;

    /**
     * Nothing here checks its arguments, so a null key or list is stored as it is.
     */
    public SelfSelectedGoodsBean(int goodsId, String key, List<GoodsListBean.ProviderGoodsListBean> goodList) {
        this.goodsId = goodsId;
        this.key = key;
        this.goodList = goodList;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<GoodsListBean.ProviderGoodsListBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodsListBean.ProviderGoodsListBean> goodList) {
        this.goodList = goodList;
    }
}
