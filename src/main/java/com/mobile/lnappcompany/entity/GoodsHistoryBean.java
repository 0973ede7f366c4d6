/*
 * Holds one goods entry as a name, an int goods id and a key string. It can be built empty and
 * filled by setters, or built whole with the three-value constructor.
 */
package com.mobile.lnappcompany.entity;

public class GoodsHistoryBean {

    private String goodsName;
    private int goodsId;
    private String key;

    /**
     * Leaves goodsName and key null and goodsId 0.
     */
    public GoodsHistoryBean() {
    }

    public GoodsHistoryBean(String goodsName, int goodsId, String key) {
        this.goodsName = goodsName;
        this.goodsId = goodsId;
        this.key = key;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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
}
