/*
 * Holds a list of stock change history rows. Each row records a batch item's count and weight
 * before and after a change, the change amount and reason, a creation time, and package and unit
 * text. Unlike StockGoodsListBean, neither class here implements Serializable, so sending these
 * objects through Java serialization throws NotSerializableException. All members are plain getter
 * and setter pairs with no checks, and the list reads null until setList is called.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class StockHistoryBean {


    /**
     * setList keeps the passed reference, not a copy, so later edits through the caller's list are
     * visible through getList().
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * This is a static nested class, so rows can be created on their own as
     * StockHistoryBean.ListBean without a parent instance.
     */
    public static class ListBean {

        private int id;
        private int warehouse_id;
        private int batch_id;
        private String batchno;
        private int batch_goods_id;
        private int provider_goods_id;
        private String provider_goods_name;
        /**
         * before_stock, after_stock and change_number are all Strings, and nothing here relates
         * them. A row could hold 10, 7 and 3 with no check that the after value follows from the
         * other two, so any consistency check must parse and compare them elsewhere.
         */
        private String before_stock;
        private String after_stock;
        private String change_number;
        private String change_reason;
        /**
         * The creation time is raw text. Sorting rows by time means parsing it, since String order
         * matches time order only when every value shares one fixed-width format.
         */
        private String create_time;
        /**
         * The weight triple mirrors the count triple above and has the same lack of checks. It is
         * kept in separate fields, so setting the count values never touches it.
         */
        private String before_stock_weight;
        private String after_stock_weight;
        private String change_weight;
        /**
         * package_type, amount_unit and weight_unit are free text stored as given, so nothing here
         * picks which unit applies to a row.
         */
        private String package_type;
        private String amount_unit;
        private String weight_unit;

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

        public String getAfter_stock() {
            return after_stock;
        }

        public void setAfter_stock(String after_stock) {
            this.after_stock = after_stock;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getBefore_stock_weight() {
            return before_stock_weight;
        }

        public void setBefore_stock_weight(String before_stock_weight) {
            this.before_stock_weight = before_stock_weight;
        }

        public String getAfter_stock_weight() {
            return after_stock_weight;
        }

        public void setAfter_stock_weight(String after_stock_weight) {
            this.after_stock_weight = after_stock_weight;
        }

        public String getChange_weight() {
            return change_weight;
        }

        public void setChange_weight(String change_weight) {
            this.change_weight = change_weight;
        }

        public String getPackage_type() {
            return package_type;
        }

        public void setPackage_type(String package_type) {
            this.package_type = package_type;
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
    }
}
