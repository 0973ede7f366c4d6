/*
 * Holds one goods entry for a batch: provider and goods ids and names, with sale price, entry
 * price, amount, weight, entry type and price type all kept as Strings. The constructor sets every
 * field except entry_money, which stays null until calcEntry_money derives it or setEntry_money
 * assigns it. calcEntry_money reads entry_price and either entry_amount or entry_weight through
 * the getters, so those must hold numeric text when it is called, and entry_money is not refreshed
 * when they change later.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

/**
 * 自采批次添加商品的实体
 */
public class SelfBatchGoodBean {
    private int  provider_id;//供应商id
    private String provider_name;//供应商名称
    private int  provider_goods_id;//供应商商品id
    private String provider_goods_name;//供应商商品名称
    private String sale_price;//零售价
    private String entry_price;//入库价格
    private String entry_amount;//入库数量
    private String entry_weight;//入库重量
    private String entry_type;//入库类型
    private String price_type;//价格类型
    private String entry_money;//金额

    public SelfBatchGoodBean(int provider_id, String provider_name, int provider_goods_id, String provider_goods_name, String sale_price, String entry_price, String entry_amount, String entry_weight, String entry_type, String price_type) {
        this.provider_id = provider_id;
        this.provider_name = provider_name;
        this.provider_goods_id = provider_goods_id;
        this.provider_goods_name = provider_goods_name;
        this.sale_price = sale_price;
        this.entry_price = entry_price;
        this.entry_amount = entry_amount;
        this.entry_weight = entry_weight;
        this.entry_type = entry_type;
        this.price_type = price_type;
    }

    public String getEntry_money() {
        return entry_money;
    }

    public void setEntry_money(String entry_money) {
        this.entry_money = entry_money;
    }

    /**
     * Multiplies entry_price by the amount or the weight, chosen by price_type, and stores
     * CommonUtil.format2 of the CommonUtil.mul result. Example: price_type "amount", entry_amount
     * "3", entry_price "2.5" passes 3.0 and 2.5 to mul, and the formatted product becomes
     * entry_money. Double.parseDouble throws NumberFormatException for non-numeric text and
     * NullPointerException for null, and nothing here catches either.
     */
    public void calcEntry_money(){
        // A null price_type skips this branch and is priced by weight, as is the exact text
        // "weight"; the comparison is case-sensitive, so "Weight" is priced by amount.
        if (price_type!=null&&!price_type.equals("weight")) {//按数量计算金额
            this.setEntry_money(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(this.getEntry_amount()), Double.parseDouble(this.getEntry_price()))));
        }else {//按重量计算金额
            // Example: price_type "weight", entry_weight "10", entry_price "1.2" passes 10.0 and
            // 1.2 to mul; entry_amount is not read on this path.
            this.setEntry_money(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(this.getEntry_weight()), Double.parseDouble(this.getEntry_price()))));
        }
    }

    public int getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(int provider_id) {
        this.provider_id = provider_id;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public int getProvider_goods_id() {
        return provider_goods_id;
    }

    public void setProvider_goods_id(int provider_goods_id) {
        this.provider_goods_id = provider_goods_id;
    }

    public String getProvider_goods_name() {
        return provider_goods_name;
    }

    public void setProvider_goods_name(String provider_goods_name) {
        this.provider_goods_name = provider_goods_name;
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

    public String getEntry_type() {
        return entry_type;
    }

    public void setEntry_type(String entry_type) {
        this.entry_type = entry_type;
    }
}
