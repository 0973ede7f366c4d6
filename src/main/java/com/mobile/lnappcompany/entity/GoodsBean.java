/*
 * Holds one goods entry: provider ids, sale and entry prices as doubles, and entry amount and
 * weight as ints. It has only accessors and is not Serializable.
 */
package com.mobile.lnappcompany.entity;

public class GoodsBean {
    private int provider_id;
    private int provider_goods_id;
    private double sale_price;
    private double entry_price;
    private int entry_amount;
    /**
     * An int, so only whole weights fit, unlike the String weights in the other beans; a
     * fractional value must be converted before setEntry_weight.
     */
    private int entry_weight;

    public int getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(int provider_id) {
        this.provider_id = provider_id;
    }

    public int getProvider_goods_id() {
        return provider_goods_id;
    }

    public void setProvider_goods_id(int provider_goods_id) {
        this.provider_goods_id = provider_goods_id;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public double getEntry_price() {
        return entry_price;
    }

    public void setEntry_price(double entry_price) {
        this.entry_price = entry_price;
    }

    public int getEntry_amount() {
        return entry_amount;
    }

    public void setEntry_amount(int entry_amount) {
        this.entry_amount = entry_amount;
    }

    public int getEntry_weight() {
        return entry_weight;
    }

    public void setEntry_weight(int entry_weight) {
        this.entry_weight = entry_weight;
    }
}
