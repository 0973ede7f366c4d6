/*
 * Holds one purchase settlement: a header bean with the provider, date range and totals, a list of
 * goods lines, and a list of payment log entries. The outer class and all three nested classes
 * implement Serializable and hold only ints, Strings and lists of those nested types, so the whole
 * tree can be serialized together. Nothing is computed: the header totals are not derived from the
 * goods lines, and payments in the log are not subtracted anywhere here. All amounts, weights and
 * money are Strings, so callers must parse them before doing arithmetic.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;
import java.util.List;

public class PurchaseDetailBean implements Serializable {

    /**
     * purchaseSettlement is null until set, so a chained call such as
     * getPurchaseSettlement().getTotal_money() needs it set first.
     */
    private PurchaseSettlementBean purchaseSettlement;
    /**
     * list and payLogList are each null until set, not empty.
     */
    private List<ListBean> list;
    private List<PayLogListBean> payLogList;

    public PurchaseSettlementBean getPurchaseSettlement() {
        return purchaseSettlement;
    }

    public void setPurchaseSettlement(PurchaseSettlementBean purchaseSettlement) {
        this.purchaseSettlement = purchaseSettlement;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<PayLogListBean> getPayLogList() {
        return payLogList;
    }

    public void setPayLogList(List<PayLogListBean> payLogList) {
        this.payLogList = payLogList;
    }

    /**
     * Header of the settlement. provider_id is an int, and provider_name is kept as text alongside
     * it.
     */
    public static class PurchaseSettlementBean implements Serializable {

        private int id;
        private int provider_id;
        private String provider_name;
        /**
         * start_date and end_date are Strings, so nothing checks that the start comes before the
         * end.
         */
        private String start_date;
        private String end_date;
        /**
         * total_amount, total_weight and total_money are stored as given and are not recomputed
         * from the goods lines.
         */
        private String total_amount;
        private String total_weight;
        private String total_money;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * One goods line, in which amount and weight each come with their own unit String. For
     * example, an entry_amount of "3" is read together with amount_unit, and entry_weight together
     * with weight_unit.
     */
    public static class ListBean implements Serializable {

        private String provider_goods_name;
        private String entry_amount;
        private String amount_unit;
        private String entry_weight;
        private String weight_unit;
        /**
         * entry_money is this line's money, held as a String.
         */
        private String entry_money;

        public String getProvider_goods_name() {
            return provider_goods_name;
        }

        public void setProvider_goods_name(String provider_goods_name) {
            this.provider_goods_name = provider_goods_name;
        }

        public String getEntry_amount() {
            return entry_amount;
        }

        public void setEntry_amount(String entry_amount) {
            this.entry_amount = entry_amount;
        }

        public String getAmount_unit() {
            return amount_unit;
        }

        public void setAmount_unit(String amount_unit) {
            this.amount_unit = amount_unit;
        }

        public String getEntry_weight() {
            return entry_weight;
        }

        public void setEntry_weight(String entry_weight) {
            this.entry_weight = entry_weight;
        }

        public String getWeight_unit() {
            return weight_unit;
        }

        public void setWeight_unit(String weight_unit) {
            this.weight_unit = weight_unit;
        }

        public String getEntry_money() {
            return entry_money;
        }

        public void setEntry_money(String entry_money) {
            this.entry_money = entry_money;
        }
    }

    /**
     * One payment entry: the amount paid, the pay type's title as text, and the time it was made.
     */
    public static class PayLogListBean implements Serializable {

        /**
         * pay_money is a String, so summing payments requires parsing each one.
         */
        private String pay_money;
        private String pay_type_title;
        private String create_time;

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getPay_type_title() {
            return pay_type_title;
        }

        public void setPay_type_title(String pay_type_title) {
            this.pay_type_title = pay_type_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
