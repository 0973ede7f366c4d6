/*
 * Holds the detail of one settlement: a header record in pp, two summary money strings, and the
 * per-batch rows in ppdList. All setters at every level store their argument unchanged; unlike the
 * bill beans in this package, nothing passes through CommonUtil.converNormalStr. Neither the class
 * nor its nested types implement Serializable, so unlike BillListBean it cannot be written through
 * Java serialization as is. No method relates the summary fields to the rows: totalThisOrderMoney
 * is whatever was set, not a sum over ppdList.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class BillSettlementDetailBean {
    /**
     * Null until setPp is called, so callers reading header fields must handle a missing header.
     */
    private PpBean pp;
    private String totalThisOrderMoney;
    private String totalPayMoney;
    /**
     * Null until setPpdList is called; setPpdList keeps the caller's list object rather than a
     * copy.
     */
    private List<PpdListBean> ppdList;

    public PpBean getPp() {
        return pp;
    }

    public void setPp(PpBean pp) {
        this.pp = pp;
    }

    public String getTotalThisOrderMoney() {
        return totalThisOrderMoney;
    }

    public void setTotalThisOrderMoney(String totalThisOrderMoney) {
        this.totalThisOrderMoney = totalThisOrderMoney;
    }

    public String getTotalPayMoney() {
        return totalPayMoney;
    }

    public void setTotalPayMoney(String totalPayMoney) {
        this.totalPayMoney = totalPayMoney;
    }

    public List<PpdListBean> getPpdList() {
        return ppdList;
    }

    public void setPpdList(List<PpdListBean> ppdList) {
        this.ppdList = ppdList;
    }

    /**
     * Header of the settlement; its amounts are text, and its type fields are ints whose codes are
     * not defined here.
     */
    public static class PpBean {
        private int id;
        private String jiesuandan_money;
        private String yingshou_money;
        private String pay_money;
        private String adjustment_money;
        /**
         * pay_type and this_type are plain ints that default to 0 when never set, so an explicit 0
         * cannot be told apart from an unset value.
         */
        private int pay_type;
        /**
         * pay_account and remark are free text, stored and returned without any check.
         */
        private String pay_account;
        private String remark;
        private int this_type;
        private int user_id;
        private String user_name;
        private int provider_id;
        private String provider_name;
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

        public String getJiesuandan_money() {
            return jiesuandan_money;
        }

        public void setJiesuandan_money(String jiesuandan_money) {
            this.jiesuandan_money = jiesuandan_money;
        }

        public String getYingshou_money() {
            return yingshou_money;
        }

        public void setYingshou_money(String yingshou_money) {
            this.yingshou_money = yingshou_money;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getAdjustment_money() {
            return adjustment_money;
        }

        public void setAdjustment_money(String adjustment_money) {
            this.adjustment_money = adjustment_money;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getThis_type() {
            return this_type;
        }

        public void setThis_type(int this_type) {
            this.this_type = this_type;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPay_account() {
            return pay_account;
        }

        public void setPay_account(String pay_account) {
            this.pay_account = pay_account;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }
    }

    /**
     * One row per batch in the settlement, keyed by batch_id and batchno, with billno holding the
     * bill number for that batch.
     */
    public static class PpdListBean {
        /**
         * Both a raw batch_date and a separate batch_date_str are kept; neither is derived from
         * the other here, so each must be set if it is read.
         */
        private String batch_date;
        private String batch_date_str;
        private String batch_type;
        private int warehouse_id;
        private String batchno;
        private int batch_id;
        private String billno;
        /**
         * remain_money, pay_money, order_money and this_order_money are separate strings; no
         * method checks how they relate to each other or to the header totals.
         */
        private String remain_money;
        private String pay_money;
        private String order_money;
        private String this_order_money;

        public String getBatch_date() {
            return batch_date;
        }

        public void setBatch_date(String batch_date) {
            this.batch_date = batch_date;
        }

        public String getBatch_date_str() {
            return batch_date_str;
        }

        public void setBatch_date_str(String batch_date_str) {
            this.batch_date_str = batch_date_str;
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

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public int getBatch_id() {
            return batch_id;
        }

        public void setBatch_id(int batch_id) {
            this.batch_id = batch_id;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getRemain_money() {
            return remain_money;
        }

        public void setRemain_money(String remain_money) {
            this.remain_money = remain_money;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public String getThis_order_money() {
            return this_order_money;
        }

        public void setThis_order_money(String this_order_money) {
            this.this_order_money = this_order_money;
        }
    }
}
