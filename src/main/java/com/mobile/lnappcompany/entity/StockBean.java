/*
 * Describes one stock change for a batch item: batch and goods ids, the goods name, before values
 * and change amounts for both count and weight, a reason and a package type. The only constructor
 * takes every field except warehouse_id. A new instance therefore always starts with warehouse_id
 * 0 and needs setWarehouse_id before that value means anything. Quantities and weights are
 * Strings, so no arithmetic or format check happens here.
 */
package com.mobile.lnappcompany.entity;

public class StockBean {

    /**
     * This field is left out of the constructor. As an int it cannot be null, and it reads 0 until
     * set.
     */
    private int warehouse_id; //当前仓库id
    private int batch_id; //批次id
    private String batchno; //批号
    private int batch_goods_id; //商品id
    private int provider_goods_id;
    private String provider_goods_name; //商品名称
    private String before_stock; //原始库存
    /**
     * No after-change value is stored or computed; change_number is kept as text beside
     * before_stock.
     */
    private String change_number;
    private String before_stock_weight; // 原始重量
    private String change_weight; //变更重量

    private String change_reason; //变更原因
    private String package_type;

    /**
     * Because this constructor is declared, Java adds no no-argument constructor, so new
     * StockBean() does not compile. Every creation must pass all eleven values in this order.
     * Swapping two neighbouring String arguments, such as change_number and before_stock_weight,
     * still compiles without any warning.
     */
    public StockBean(int batch_id, String batchno, int batch_goods_id, int provider_goods_id, String provider_goods_name, String before_stock, String change_number, String before_stock_weight, String change_weight, String change_reason, String  package_type) {
        this.batch_id = batch_id;
        this.batchno = batchno;
        this.batch_goods_id = batch_goods_id;
        this.provider_goods_id = provider_goods_id;
        this.provider_goods_name = provider_goods_name;
        this.before_stock = before_stock;
        this.change_number = change_number;
        this.before_stock_weight = before_stock_weight;
        this.change_weight = change_weight;
        this.change_reason = change_reason;
        this.package_type=package_type;
    }

    public int getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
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

    public int getBatch_goods_id() {
        return batch_goods_id;
    }

    public void setBatch_goods_id(int batch_goods_id) {
        this.batch_goods_id = batch_goods_id;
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

    public String getBefore_stock() {
        return before_stock;
    }

    public void setBefore_stock(String before_stock) {
        this.before_stock = before_stock;
    }

    public String getChange_number() {
        return change_number;
    }

    public void setChange_number(String change_number) {
        this.change_number = change_number;
    }

    public String getChange_reason() {
        return change_reason;
    }

    public void setChange_reason(String change_reason) {
        this.change_reason = change_reason;
    }

    public String getBefore_stock_weight() {
        return before_stock_weight;
    }

    public void setBefore_stock_weight(String before_stock_weight) {
        this.before_stock_weight = before_stock_weight;
    }

    public String getChange_weight() {
        return change_weight;
    }

    public void setChange_weight(String change_weight) {
        this.change_weight = change_weight;
    }

    public String  getPackage_type() {
        return package_type;
    }

    public void setPackage_type(String  package_type) {
        this.package_type = package_type;
    }
}
