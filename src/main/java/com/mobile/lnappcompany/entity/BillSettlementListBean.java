/*
 * Holds the totals of a settlement list (yingshou_money, adjustment_money and pay_moneys) together
 * with one ListBean per settlement row. Each row carries its own id, provider name,
 * jiesuandan_money, adjustment_money, pay_money, pay_type, status, remark and creation time. The
 * totals and the rows are set independently and nothing here recomputes a total from the rows, so
 * a caller that changes a row must update the matching total itself.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class BillSettlementListBean {

    /**
     * All three totals are strings and start null; parse them before doing sums.
     */
    private String yingshou_money;
    private String adjustment_money;
    private String pay_moneys;
    /**
     * Null until setList is called; getList returns that same list object.
     */
    private List<ListBean> list;

    public String getYingshou_money() {
        return yingshou_money;
    }

    public void setYingshou_money(String yingshou_money) {
        this.yingshou_money = yingshou_money;
    }

    public String getAdjustment_money() {
        return adjustment_money;
    }

    public void setAdjustment_money(String adjustment_money) {
        this.adjustment_money = adjustment_money;
    }

    public String getPay_moneys() {
        return pay_moneys;
    }

    public void setPay_moneys(String pay_moneys) {
        this.pay_moneys = pay_moneys;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String provider_name;
        private String jiesuandan_money;
        /**
         * Row-level adjustment, separate from the outer adjustment_money total that has the same
         * name.
         */
        private String adjustment_money;
        /**
         * Amount paid on this row, kept as text like the other money fields.
         */
        private String pay_money;
        /**
         * pay_type and status are raw ints with no meaning given here, and both read 0 until set.
         */
        private int pay_type;
        private int status;
        private String remark;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public String getJiesuandan_money() {
            return jiesuandan_money;
        }

        public void setJiesuandan_money(String jiesuandan_money) {
            this.jiesuandan_money = jiesuandan_money;
        }

        public String getAdjustment_money() {
            return adjustment_money;
        }

        public void setAdjustment_money(String adjustment_money) {
            this.adjustment_money = adjustment_money;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
    }
}
