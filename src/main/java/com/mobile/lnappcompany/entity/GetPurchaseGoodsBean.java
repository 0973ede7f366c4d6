/*
 * Models a purchase-goods result: totals for the whole set as text, a string of batch goods ids,
 * and a list of per-item ListBean rows. Both classes are Serializable holders with no computation.
 * The totals are never recomputed from the list, so whoever fills the bean keeps them consistent.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also writes the list. That works only if the List implementation and
 * each ListBean are serializable, so the nested class implements Serializable as well.
 */
public class GetPurchaseGoodsBean implements Serializable{

    /**
     * All four totals are Strings, so they keep whatever formatting was given, and any arithmetic
     * needs parsing first.
     */
    private String total_weight;
    private String total_money;
    /**
     * Holds several ids in one String; the class does not split or validate it.
     */
    private String batch_goods_idStr;
    private String total_amount;
    /**
     * Null until setList runs. getList returns the same list reference, so changes made through it
     * alter this bean.
     */
    private List<ListBean> list;

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getBatch_goods_idStr() {
        return batch_goods_idStr;
    }

    public void setBatch_goods_idStr(String batch_goods_idStr) {
        this.batch_goods_idStr = batch_goods_idStr;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Describes one goods row in a batch: provider and warehouse ids, entry and remaining
     * quantities, prices, units and batch details. It is static nested, so it holds no link to an
     * outer GetPurchaseGoodsBean and can be built alone.
     */
    public static class ListBean implements Serializable {

        private String provider_goods_name;
        private String goods_type_id;
        /**
         * id, provider_id, warehouse_id, purchase_settlement_id, goods_id, provider_goods_id and
         * batch_id are separate ints that default to 0, so a 0 from a getter may mean never set.
         */
        private int id;
        private String provider_name;
        private String entry_type;
        private int provider_id;
        private int warehouse_id;
        /**
         * entry_amount is an int while entry_weight is a String, so counts and weights need
         * different handling when read.
         */
        private int entry_amount;
        private String entry_weight;
        /**
         * remain_amount and remain_weight mirror the entry pair's types: an int count and a String
         * weight.
         */
        private int remain_amount;
        private String remain_weight;
        private int purchase_settlement_id;
        private String batch_date;
        /**
         * batchno is text kept separately from the int batch_id below.
         */
        private String batchno;
        private String create_time;
        /**
         * Typed Object, so getPrice_type gives no compile-time type, and callers must check or
         * cast it. The stored value must itself be Serializable, or writing the bean throws
         * NotSerializableException.
         */
        private Object price_type;
        private String package_standard;
        private String entry_money;
        private String amount_unit;
        private String weight_unit;
        private String goods_code;
        private String initial;
        private String initial_letter;
        private String package_type;
        private int goods_id;
        private int provider_goods_id;
        private int batch_id;
        /**
         * Both prices are Strings here, whereas GoodsBean keeps fields of the same names as
         * doubles, so copying between them needs parsing.
         */
        private String sale_price;
        private String entry_price;
        private int status;
        private String batch_type;

        /**
         * goods_type_id is a String even though the other ids in this row are ints.
         */
        public String getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(String goods_type_id) {
            this.goods_type_id = goods_type_id;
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

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        /**
         * Returns the stored Object unchanged; see the field for type handling.
         */
        public Object getPrice_type() {
            return price_type;
        }

        public void setPrice_type(Object price_type) {
            this.price_type = price_type;
        }

        public String getEntry_money() {
            return entry_money;
        }

        public void setEntry_money(String entry_money) {
            this.entry_money = entry_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * batch_date and create_time are plain Strings, and no date parsing happens here.
         */
        public String getBatch_date() {
            return batch_date;
        }

        public void setBatch_date(String batch_date) {
            this.batch_date = batch_date;
        }

        public String getBatch_type() {
            return batch_type;
        }

        public void setBatch_type(String batch_type) {
            this.batch_type = batch_type;
        }

        public int getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(int warehouse_id) {
            this.warehouse_id = warehouse_id;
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

        public int getEntry_amount() {
            return entry_amount;
        }

        public void setEntry_amount(int entry_amount) {
            this.entry_amount = entry_amount;
        }

        public String getEntry_weight() {
            return entry_weight;
        }

        public void setEntry_weight(String entry_weight) {
            this.entry_weight = entry_weight;
        }

        public int getRemain_amount() {
            return remain_amount;
        }

        public void setRemain_amount(int remain_amount) {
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

        public String getEntry_type() {
            return entry_type;
        }

        public void setEntry_type(String entry_type) {
            this.entry_type = entry_type;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public int getPurchase_settlement_id() {
            return purchase_settlement_id;
        }

        /**
         * Like the other setters, this only stores the value, with no check against the row's
         * other ids.
         */
        public void setPurchase_settlement_id(int purchase_settlement_id) {
            this.purchase_settlement_id = purchase_settlement_id;
        }
    }
}
