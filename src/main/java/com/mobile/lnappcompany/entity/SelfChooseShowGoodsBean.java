/*
 * Groups the provider goods entries from GoodsListBean under one string key.
 * SelfChooseGoodsListBean holds lists of these groups and orders them by its own index.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class SelfChooseShowGoodsBean {
    private String key;
    private List<GoodsListBean.ProviderGoodsListBean> providerGoodsList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<GoodsListBean.ProviderGoodsListBean> getProviderGoodsList() {
        return providerGoodsList;
    }

    public void setProviderGoodsList(List<GoodsListBean.ProviderGoodsListBean> providerGoodsList) {
        this.providerGoodsList = providerGoodsList;
    }
}
