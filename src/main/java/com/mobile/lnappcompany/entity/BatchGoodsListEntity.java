/*
 * Holds one batch's header and its goods rows as plain mutable data. A ProviderBatchBean describes
 * the batch, a BatchGoodsListBean list holds rows that carry batch_id and batchno, and a
 * GoodsListBean list holds rows with neither field. None of the types computes or checks anything:
 * every getter returns what the matching setter last stored, or the Java default (0, false, null)
 * if it was never set. Money, prices, quantities and weights are all kept as String, so any
 * arithmetic happens in callers after parsing.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

/**
 * Only groups the three parts and keeps no link between them, so nothing here checks that the
 * goods rows belong to the header.
 */
public class BatchGoodsListEntity {

    /**
     * Null until setProviderBatch is called, so callers reading nested values through
     * getProviderBatch must handle that.
     */
    private ProviderBatchBean providerBatch;
    /**
     * The setter keeps the caller's list object itself, so later changes to that list show through
     * the getter. A null stays null rather than becoming an empty list.
     */
    private List<BatchGoodsListBean> batchGoodsList;
    /**
     * Same reference and null behaviour as batchGoodsList. The two lists are independent and may
     * differ in length and order.
     */
    private List<GoodsListBean> goodsList;

    /**
     * Returns the stored header object itself, so calling its setters changes this entity's
     * header.
     */
    public ProviderBatchBean getProviderBatch() {
        return providerBatch;
    }

    public void setProviderBatch(ProviderBatchBean providerBatch) {
        this.providerBatch = providerBatch;
    }

    /**
     * Returns the stored list, not a copy, so sorting it or removing items from it changes this
     * entity's contents.
     */
    public List<BatchGoodsListBean> getBatchGoodsList() {
        return batchGoodsList;
    }

    public void setBatchGoodsList(List<BatchGoodsListBean> batchGoodsList) {
        this.batchGoodsList = batchGoodsList;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Header of one batch. Its int fields default to 0 when never set, and callers cannot tell
     * that apart from a real 0.
     */
    public static class ProviderBatchBean {

        private int id;
        private int bill_id;
        private String batchno;
        private int providerinfo_id;
        private String batch_type;
        private String provider_name;
        /**
         * sale_total_money and entry_money are text amounts. Neither is derived from the goods
         * rows here, so each keeps its last stored value even if the lists change.
         */
        private String sale_total_money;
        private String entry_money;
        private String car_no;
        /**
         * A plain int; this class checks no range for it.
         */
        private int status;
        /**
         * Stored as a whole int, so this field cannot hold a fractional value.
         */
        private int servicefee_ratio;
        private String remark;
        /**
         * create_time and create_time_str are two separate fields, and setting one never updates
         * the other.
         */
        private String create_time;
        private String create_time_str;

        public String getEntry_money() {
            return entry_money;
        }

        public void setEntry_money(String entry_money) {
            this.entry_money = entry_money;
        }

        public String getCar_no() {
            return car_no;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public String getSale_total_money() {
            return sale_total_money;
        }

        public void setSale_total_money(String sale_total_money) {
            this.sale_total_money = sale_total_money;
        }

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public int getProviderinfo_id() {
            return providerinfo_id;
        }

        public void setProviderinfo_id(int providerinfo_id) {
            this.providerinfo_id = providerinfo_id;
        }

        public String getBatch_type() {
            return batch_type;
        }

        public void setBatch_type(String batch_type) {
            this.batch_type = batch_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getServicefee_ratio() {
            return servicefee_ratio;
        }

        public void setServicefee_ratio(int servicefee_ratio) {
            this.servicefee_ratio = servicefee_ratio;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time_str() {
            return create_time_str;
        }

        public void setCreate_time_str(String create_time_str) {
            this.create_time_str = create_time_str;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }
    }

    /**
     * A goods row carrying its own id plus batch_id, batchno, provider_id and provider_goods_id.
     * Nothing here compares these with the ProviderBatchBean header.
     */
    public static class BatchGoodsListBean {

        private int id;
        private int batch_id;
        private String batchno;
        private int provider_id;
        private int provider_goods_id;
        /**
         * Prices are text. Empty or null values are stored as they are, so callers that parse them
         * must expect either.
         */
        private String sale_price;
        private String entry_price;
        /**
         * entry_amount, entry_weight, remain_amount and remain_weight are four independent
         * strings. Nothing here keeps the remaining values at or below the entered ones.
         */
        private String entry_amount;
        private String entry_weight;
        private String remain_amount;
        private String remain_weight;
        private int status;
        private String provider_goods_name;
        /**
         * initial_letter and initial are distinct fields with their own accessors. Neither is
         * filled from the other or from provider_goods_name.
         */
        private String initial_letter;
        private String goods_code;
        /**
         * price_type and package_type accept any text, so callers comparing them against fixed
         * strings must match the exact stored value.
         */
        private String price_type;
        private String package_type;
        private String package_standard;
        private String amount_unit;
        private String weight_unit;
        private String initial;
        /**
         * isEditAble and isCheced are the only fields not in snake_case, and both default to
         * false. Their accessors are isEditAble/setEditAble and isCheced/setCheced, so JavaBeans
         * introspection names the properties editAble and checed, not the field names.
         */
        private boolean isEditAble;
        private boolean isCheced;

        public boolean isEditAble() {
            return isEditAble;
        }

        /**
         * Only changes this flag; no other field reacts to it.
         */
        public void setEditAble(boolean editAble) {
            isEditAble = editAble;
        }

        public boolean isCheced() {
            return isCheced;
        }

        public void setCheced(boolean checed) {
            isCheced = checed;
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

        public String getInitial_letter() {
            return initial_letter;
        }

        public void setInitial_letter(String initial_letter) {
            this.initial_letter = initial_letter;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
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

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * A goods row without batch_id, batchno or remaining quantities, but with goods_id,
     * goods_type, provider_name and create_time, which BatchGoodsListBean lacks. The two classes
     * share many field names, yet nothing here converts one into the other.
     */
    public static class GoodsListBean {

        private int id;
        private int goods_id;
        /**
         * Named providerinfo_id as in ProviderBatchBean, while BatchGoodsListBean uses
         * provider_id, so code copying values between the classes must map the names by hand.
         */
        private int providerinfo_id;
        private String provider_goods_name;
        private String goods_code;
        private String sale_price;
        /**
         * Only initial is present here, not the initial_letter field that the batch rows also
         * have.
         */
        private String initial;
        private String price_type;
        private String goods_type;
        private String package_type;
        private String package_standard;
        private String amount_unit;
        private String weight_unit;
        private String create_time;
        private int status;
        private String provider_name;
        /**
         * entry_price, entry_amount and entry_weight are text like the batch rows' fields, but
         * this class has no remaining-quantity fields to go with them.
         */
        private String entry_price;
        private String entry_amount;
        private String entry_weight;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * goods_id and id are separate ints, and both read 0 when never set.
         */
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

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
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
    }
}
