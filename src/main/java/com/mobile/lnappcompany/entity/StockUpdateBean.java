/*
 * Holds one stock-entry record for a provider's goods within a batch. Prices, amounts and weights
 * are kept as strings. The constructor fills every field except entry_money, which stays null
 * until calcEntry_money or setEntry_money runs. calcEntry_money uses price_type to choose between
 * the entered amount and the entered weight, combines that with entry_price through
 * CommonUtil.mul, and stores the CommonUtil.format2 result back into entry_money. Callers should
 * therefore set the price and the amount or weight first, and read getEntry_money afterward.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

public class StockUpdateBean {
    private int id;
    private int batch_id;
    private String batchno;
    private int provider_id;
    private String provider_name;
    private int provider_goods_id;
    private String entry_price;
    private String entry_amount;
    private String entry_weight;
    /**
     * Derived cost. It is not a constructor parameter, so it is null until calcEntry_money or
     * setEntry_money assigns it.
     */
    private String entry_money;
    private String remain_amount;
    private String remain_weight;
    /**
     * The constructor assigns entry_type unconditionally, so this default is replaced by whatever
     * the caller passes, null included. calcEntry_money never reads entry_type.
     */
    private String entry_type = "weight";
    /**
     * Chooses the cost formula in calcEntry_money: null or "weight" selects the weight formula,
     * and any other value selects the amount formula.
     */
    private String price_type;
    private String sale_price;
    private int status;

    public StockUpdateBean(int id, int batch_id, String batchno, int provider_id, String provider_name, int provider_goods_id
                            ,String entry_price,String entry_amount,String entry_weight,String remain_amount,String remain_weight
                            ,String entry_type,String price_type,String sale_price,int status){
        this.id = id;
        this.batch_id = batch_id;
        this.batchno = batchno;
        this.provider_id = provider_id;
        this.provider_name = provider_name;
        this.provider_goods_id = provider_goods_id;
        this.entry_price = entry_price;
        this.entry_amount = entry_amount;
        this.entry_weight = entry_weight;
        this.remain_amount = remain_amount;
        this.remain_weight = remain_weight;
        this.entry_type = entry_type;
        this.price_type = price_type;
        this.sale_price = sale_price;
        this.status = status;
    }

    public String getEntry_money() {
        return entry_money;
    }

    public void setEntry_money(String entry_money) {
        this.entry_money = entry_money;
    }

    //计算成本
    public void calcEntry_money(){
        // Only a non-null price_type other than "weight" takes the amount branch. For example,
        // price_type null and price_type "weight" both fall to the else branch and use
        // entry_weight.
        if(price_type!=null && !price_type.equals("weight")){
            //按数量
            double amount = Double.parseDouble(getEntry_amount());
            double price = Double.parseDouble(getEntry_price());
            double money = CommonUtil.mul(amount,price);
            setEntry_money(CommonUtil.format2(money));
        }else{
            //按重量
            double weight = Double.parseDouble(getEntry_weight());
            double price = Double.parseDouble(getEntry_price());
            double money = CommonUtil.mul(weight,price);
            setEntry_money(CommonUtil.format2(money));
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(int batch_id) {
        this.batch_id = batch_id;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public int getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(int provider_id) {
        this.provider_id = provider_id;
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

    public String getRemain_amount() {
        return remain_amount;
    }

    public void setRemain_amount(String remain_amount) {
        this.remain_amount = remain_amount;
    }

    public String getRemain_weight() {
        return remain_weight;
    }

    public void setRemain_weight(String remain_weight) {
        this.remain_weight = remain_weight;
    }

    public String getEntry_type() {
        return entry_type;
    }

    public void setEntry_type(String entry_type) {
        this.entry_type = entry_type;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
