/*
 * Groups one BatchBean header, three entry totals and a list of ListBean rows into a single
 * object. BatchBean and ListBean are static nested classes, so they can be built without an outer
 * instance. Every accessor only stores or returns its field, so the class does no calculation,
 * parsing or validation and keeps no link between the header, the totals and the rows. Money,
 * weight and price values are strings while counts and most ids are ints, so callers must parse
 * the strings before doing arithmetic. Fields that are never set stay null for objects and 0 for
 * ints.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class PurchaseProviderGoodsBean {

    /**
     * Single header object; getBatch returns null until setBatch has been called, so callers
     * reading its fields must check it first.
     */
    private BatchBean batch;
    /**
     * Weight total kept as text; no code here sums the rows' entry_weight, so this value can
     * disagree with the list if either side is changed on its own.
     */
    private String total_entry_weight;
    /**
     * Money total as text, set independently of the rows' entry_money strings, which are never
     * summed here.
     */
    private String total_entry_money;
    /**
     * Unlike the two string totals, this count is an int, so a missing value reads as 0 rather
     * than null and cannot be told apart from a real zero.
     */
    private int total_entry_amount;
    /**
     * setList stores the given reference, so a null or empty list is kept as given and later
     * changes made through that reference show up here.
     */
    private List<ListBean> list;

    public BatchBean getBatch() {
        return batch;
    }

    public void setBatch(BatchBean batch) {
        this.batch = batch;
    }

    public String getTotal_entry_weight() {
        return total_entry_weight;
    }

    public void setTotal_entry_weight(String total_entry_weight) {
        this.total_entry_weight = total_entry_weight;
    }

    public String getTotal_entry_money() {
        return total_entry_money;
    }

    public void setTotal_entry_money(String total_entry_money) {
        this.total_entry_money = total_entry_money;
    }

    public int getTotal_entry_amount() {
        return total_entry_amount;
    }

    public void setTotal_entry_amount(int total_entry_amount) {
        this.total_entry_amount = total_entry_amount;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through the result
     * changes this object's rows.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Header record for the batch: ids, names, status, dates and remaining quantities, each
     * reachable only through its own get/set pair and stored exactly as passed.
     */
    public static class BatchBean {

        private int id;
        /**
         * batchno is text while id is an int; both are stored as given and no setter checks that
         * they are unique or non-empty.
         */
        private String batchno;
        private int bill_id;
        private int warehouse_id;
        private String warehouse_name;
        private int providerinfo_id;
        private String provider_name;
        /**
         * status is a bare int with no constants or checks here, so any value passed to setStatus
         * is stored.
         */
        private int status;
        /**
         * Held as an int, so a fractional ratio cannot be represented; no method here applies it
         * to any money value, which is left to callers.
         */
        private int servicefee_ratio;
        private String batch_type;
        private String batch_date;
        /**
         * Counts are ints but the matching weights are strings: total_amount pairs with
         * total_weight and total_remain_amount with total_remain_weight, so comparing or
         * subtracting them requires parsing the weight text first.
         */
        private int total_amount;
        private String total_weight;
        private int total_remain_amount;
        private String total_remain_weight;
        private String car_no;
        /**
         * entry_money and sale_total_money are independent strings; nothing here checks them
         * against the outer total_entry_money or the rows' entry_money values.
         */
        private String entry_money;
        private String sale_total_money;
        private String remark;
        private int operateuser_id;
        private String operate_user;
        /**
         * create_time and create_time_str are separate fields with separate setters; neither is
         * derived from the other, so setting one leaves the other unchanged.
         */
        private String create_time;
        private String create_time_str;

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

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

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

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public int getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(int warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public int getOperateuser_id() {
            return operateuser_id;
        }

        public void setOperateuser_id(int operateuser_id) {
            this.operateuser_id = operateuser_id;
        }

        public String getOperate_user() {
            return operate_user;
        }

        public void setOperate_user(String operate_user) {
            this.operate_user = operate_user;
        }

        public int getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(int total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public String getCreate_time_str() {
            return create_time_str;
        }

        public void setCreate_time_str(String create_time_str) {
            this.create_time_str = create_time_str;
        }

        public String getSale_total_money() {
            return sale_total_money;
        }

        public void setSale_total_money(String sale_total_money) {
            this.sale_total_money = sale_total_money;
        }

        public String getBatch_date() {
            return batch_date;
        }

        public void setBatch_date(String batch_date) {
            this.batch_date = batch_date;
        }

        public int getTotal_remain_amount() {
            return total_remain_amount;
        }

        public void setTotal_remain_amount(int total_remain_amount) {
            this.total_remain_amount = total_remain_amount;
        }

        public String getTotal_remain_weight() {
            return total_remain_weight;
        }

        public void setTotal_remain_weight(String total_remain_weight) {
            this.total_remain_weight = total_remain_weight;
        }
    }

    /**
     * One row of the list; it repeats batch_id, batchno, batch_date, batch_type and warehouse_id,
     * which also appear on BatchBean, but the class does not keep those copies in sync with the
     * header.
     */
    public static class ListBean {

        private int id;
        private int batch_id;
        private String batchno;
        private int provider_id;
        private int provider_goods_id;
        /**
         * Price, weight and money values are strings here too, while entry_amount and
         * remain_amount are ints, so a row's money cannot be recomputed from price and weight
         * without parsing both.
         */
        private String sale_price;
        private String entry_price;
        private int entry_amount;
        private String entry_weight;
        private String entry_money;
        /**
         * remain_amount and remain_weight are set independently of entry_amount and entry_weight;
         * nothing stops a remaining value from exceeding the entered one.
         */
        private int remain_amount;
        private String remain_weight;
        private int status;
        private String provider_name;
        /**
         * purchase_settlement_id is an int, so a row that has never been given one reads as 0.
         */
        private int purchase_settlement_id;
        private String entry_type;
        /**
         * package_type, package_standard, amount_unit, price_type and weight_unit are free
         * strings; no setter restricts them to a fixed set of values.
         */
        private String package_type;
        private String package_standard;
        private String amount_unit;
        private String price_type;
        private String weight_unit;
        private int goods_id;
        private String goods_code;
        /**
         * serial_number is text and is set separately from goods_code and goods_id; the class
         * enforces no relation among these three identifiers.
         */
        private String serial_number;
        private String create_time;
        /**
         * initial and initial_letter are two separate fields with separate accessors; neither
         * setter updates the other.
         */
        private String initial;
        private String initial_letter;
        private String provider_goods_name;
        private int warehouse_id;
        private String batch_date;
        private String batch_type;
        /**
         * The only id in this row held as a String rather than an int, so comparing it with the
         * int ids needs a conversion, and an unset value reads as null rather than 0.
         */
        private String goods_type_id;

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

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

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

        public String getEntry_money() {
            return entry_money;
        }

        public void setEntry_money(String entry_money) {
            this.entry_money = entry_money;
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

        public void setPurchase_settlement_id(int purchase_settlement_id) {
            this.purchase_settlement_id = purchase_settlement_id;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }
    }
}
