/*
 * Holds one goods record as plain fields, each with a getter and setter, and no other logic. Every
 * field has a same-named field in SelfShopGoodsBean.ShopGoodsListBean, but entry_amount is a
 * String here and an int there. None of the fields here has an initializer, so the strings start
 * as null rather than the "0" that class uses for its entry values. Prices, weights and amounts
 * are all kept as text, so any arithmetic on them needs parsing first.
 */
package com.mobile.lnappcompany.entity;

public class SelfRelativesBean {

    private int id;
    private int goods_id;
    private int providerinfo_id;
    private String goods_code;
    private String provider_goods_name;
    private String initial;
    /**
     * The same-named field in ShopGoodsListBean is compared with "定装" to decide how amount, weight
     * and money relate, and it must not be null there.
     */
    private String package_type;
    /**
     * Text form of a number: ShopGoodsListBean parses its same-named field with Double.parseDouble
     * and multiplies the amount by it to get the weight.
     */
    private String package_standard;
    private String amount_unit;
    private String weight_unit;
    private String sale_price;
    private String create_time;
    private int status;
    /**
     * ShopGoodsListBean treats a null or "weight" price_type as pricing by weight and any other
     * value as pricing by amount.
     */
    private String price_type;
    private String provider_name;
    private String entry_price;
    /**
     * String here, unlike the int entry_amount of ShopGoodsListBean, so moving a value between the
     * two needs Integer.parseInt one way and String.valueOf the other.
     */
    private String entry_amount;
    private String entry_weight;
    private String entry_type;
    private String initial_letter;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getProviderinfo_id() {
        return providerinfo_id;
    }

    public void setProviderinfo_id(int providerinfo_id) {
        this.providerinfo_id = providerinfo_id;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getProvider_goods_name() {
        return provider_goods_name;
    }

    public void setProvider_goods_name(String provider_goods_name) {
        this.provider_goods_name = provider_goods_name;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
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

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getInitial_letter() {
        return initial_letter;
    }

    public void setInitial_letter(String initial_letter) {
        this.initial_letter = initial_letter;
    }
}
