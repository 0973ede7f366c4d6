/*
 * Carries one order line built from its only constructor, which takes 22 positional values, plus
 * basket and tare counts that are set afterwards through setters. Every field is a String or an
 * int, so the declared Serializable holds without extra work. No arithmetic happens here: prices,
 * totals and weights are strings stored as passed, and nothing checks that they agree with each
 * other.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

public class OrderBean implements Serializable {

    /**
     * The "0" initial values never survive construction, because the only constructor assigns both
     * weights from its arguments, replacing them even when the argument is null.
     */
    private String gross_weight = "0";
    private String tare_weight = "0";

    // 供应商商品id
    private String provider_goods_id;
    private String batch_id;
    private int serial_number;
    private String batchno;
    // 商品名称
    private String provider_goods_name;
    private int provider_id;
    // 供应商名称
    private String provider_name;
    // 货号
    private String goods_code;
    // 规格
    private String package_standard;
    // 包装名
    private String package_type;

    /**
     * Same as the weights: the "" initial value is replaced by the constructor's remark argument,
     * which may be null.
     */
    private String remark = "";
    private String price_type;// 价格类型 1：售价、2：批发价、3：团购价、4：会员价
    // 规格单位
    private String amount_unit;
    private String weight_unit;

    // 下单数量
    private int amount;
    /**
     * Weight is a string while amount is an int, so a fractional weight such as "12.50" keeps its
     * exact text without any rounding.
     */
    private String weight;
    // 下单价
    private String sale_price;
    // 下单总额
    private String sale_money;
    /**
     * sale_money is stored as passed and is not computed from amount or weight and sale_price;
     * keeping them consistent is up to whoever builds the order.
     */
    private int batchgoods_id;

    /**
     * Argument order differs from field declaration order: serial_number, warehouse_id and
     * batchgoods_id come first, package_type precedes package_standard, and gross_weight,
     * tare_weight and remark come last. Many neighbouring parameters are Strings, so swapping two
     * of them still compiles and stores values in the wrong fields.
     */
    public OrderBean(int serial_number, int warehouse_id, int batchgoods_id, String provider_goods_id, String provider_goods_name, String batch_id, String batchno, int provider_id, String provider_name, String goods_code, String package_type, String package_standard, String amount_unit, String weight_unit, int amount, String weight, String sale_price, String sale_money, String price_type, String gross_weight, String tare_weight, String remark) {
        this.serial_number = serial_number;
        this.warehouse_id = warehouse_id;
        this.batchgoods_id = batchgoods_id;
        this.provider_goods_id = provider_goods_id;
        this.provider_goods_name = provider_goods_name;
        this.batch_id = batch_id;
        this.batchno = batchno;
        this.provider_id = provider_id;
        this.provider_name = provider_name;
        this.goods_code = goods_code;
        this.package_type = package_type;
        this.package_standard = package_standard;
        this.amount_unit = amount_unit;
        this.weight_unit = weight_unit;
        this.amount = amount;
        this.weight = weight;
        this.sale_price = sale_price;
        this.sale_money = sale_money;
        this.price_type = price_type;
        this.gross_weight = gross_weight;
        this.tare_weight = tare_weight;
        this.tare_weight = tare_weight;
        this.remark = remark;
    }

    public String getGross_weight() {
        return gross_weight;
    }

    public void setGross_weight(String gross_weight) {
        this.gross_weight = gross_weight;
    }

    public String getTare_weight() {
        return tare_weight;
    }

    public void setTare_weight(String tare_weight) {
        this.tare_weight = tare_weight;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getProvider_goods_id() {
        return provider_goods_id;
    }

    public void setProvider_goods_id(String provider_goods_id) {
        this.provider_goods_id = provider_goods_id;
    }

    public int getBatchgoods_id() {
        return batchgoods_id;
    }

    public void setBatchgoods_id(int batchgoods_id) {
        this.batchgoods_id = batchgoods_id;
    }

    public String getProvider_goods_name() {
        return provider_goods_name;
    }

    public void setProvider_goods_name(String provider_goods_name) {
        this.provider_goods_name = provider_goods_name;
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

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getPackage_type() {
        return package_type;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public String getPackage_standard() {
        return package_standard;
    }

    public void setPackage_standard(String package_standard) {
        this.package_standard = package_standard;
    }

    public String getAmount_unit() {
        return amount_unit;
    }

    public void setAmount_unit(String amount_unit) {
        this.amount_unit = amount_unit;
    }

    public String getWeight_unit() {
        return weight_unit;
    }

    public void setWeight_unit(String weight_unit) {
        this.weight_unit = weight_unit;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getSale_money() {
        return sale_money;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    /**
     * basket is not a constructor argument, so it reads 0 until setBasket is called.
     */
    public int getBasket() {
        return basket;
    }

    public void setBasket(int basket) {
        this.basket = basket;
    }

    public int getTare() {
        return tare;
    }

    public void setTare(int tare) {
        this.tare = tare;
    }

    private int basket;// 筐,订单货物有该参数时此参数无效,以订单货物该参数为准
    private int tare;// 皮,订单货物有该参数时此参数无效,以订单货物该参数为准

    /**
     * Declared after the accessors but filled by the constructor's second argument.
     */
    private int warehouse_id;

    public int getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    /**
     * Taken from the first constructor argument; nothing here checks that serial numbers are
     * unique or sequential.
     */
    public int getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(int serial_number) {
        this.serial_number = serial_number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
