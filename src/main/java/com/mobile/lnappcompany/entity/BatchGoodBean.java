/*
 * Holds one stock-entry line for a provider's goods. The provider and goods ids are ints, and the
 * sale price, entry price, amount, weight, pricing mode and entry type are strings. The
 * constructor fills every field at once. Each getter and setter pair reads or replaces one field
 * with no check or conversion, so any string is stored as given, including null or non-numeric
 * text.
 */
package com.mobile.lnappcompany.entity;

public class BatchGoodBean {
    private  int provider_id;
    private  int provider_goods_id;//商品ID
    private  String sale_price;//	当日售价
    private  String entry_price;//	入库单价
    private  String entry_amount;//	入库数量
    private  String entry_weight;//	入库重量
    /**
     * price_type and entry_type are free-form strings, and nothing here checks their values.
     */
    private String price_type;//计价方式
    private String entry_type;//入库类型

    /**
     * Arguments are matched by position. Sale price comes before entry price, and amount before
     * weight, so swapping two String arguments still compiles and silently stores the values in
     * the wrong fields.
     */
    public BatchGoodBean(int provider_id, int provider_goods_id,String sale_price,String entry_price,String entry_amount,String entry_weight, String price_type, String entry_type) {
        this.provider_id = provider_id;
        this.provider_goods_id = provider_goods_id;
        this.sale_price=sale_price;
        this.entry_price=entry_price;
        this.entry_amount=entry_amount;
        this.entry_weight=entry_weight;
        this.price_type=price_type;
        this.entry_type = entry_type;
    }

    public String getEntry_type() {
        return entry_type;
    }

    public void setEntry_type(String entry_type) {
        this.entry_type = entry_type;
    }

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

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getEntry_price() {
        return entry_price;
    }

    public void setEntry_price(String entry_price) {
        this.entry_price = entry_price;
    }

    public String getEntry_amount() {
        return entry_amount;
    }

    public void setEntry_amount(String entry_amount) {
        this.entry_amount = entry_amount;
    }

    public String getEntry_weight() {
        return entry_weight;
    }

    public void setEntry_weight(String entry_weight) {
        this.entry_weight = entry_weight;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }
}
