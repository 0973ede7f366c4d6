/*
 * Carries a provider's account summary: four overall money totals as strings and a list of
 * per-batch rows (ListBean). Each row adds a selected flag that sits alongside its amounts. The
 * flag starts false and changes only through setSelected. No method here derives a total from the
 * rows, so the totals are kept exactly as set.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;
import java.util.List;

/**
 * description：进货->账单冲冲->供货商账单数据
 */
public class PurchaseProviderDetail implements Serializable {

    private String total_remain_money;// 供货商总欠款金额
    private String total_entry_money; // 累计总金额
    private String total_pay_money;// 已付货款总金额
    private String adjustment_money;// 总调整结算金额

    /**
     * Null until setList is called. The same List reference is stored and returned, so changes
     * made by the caller show here.
     */
    private List<ListBean> list;

    public String getTotal_remain_money() {
        return total_remain_money;
    }

    public void setTotal_remain_money(String total_remain_money) {
        this.total_remain_money = total_remain_money;
    }

    public String getTotal_entry_money() {
        return total_entry_money;
    }

    public void setTotal_entry_money(String total_entry_money) {
        this.total_entry_money = total_entry_money;
    }

    public String getTotal_pay_money() {
        return total_pay_money;
    }

    public void setTotal_pay_money(String total_pay_money) {
        this.total_pay_money = total_pay_money;
    }

    public String getAdjustment_money() {
        return adjustment_money;
    }

    public void setAdjustment_money(String adjustment_money) {
        this.adjustment_money = adjustment_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One bill row for a batch. All amounts and dates are strings, so summing rows requires
     * parsing them. warehouse_id and batch_id read 0 when never set.
     */
    public static class ListBean implements Serializable {
        private String batch_date;// 日期字符串
        private String batch_date_str;// 日期字符串
        private String batch_type;// 账单类型（进货，结算单）
        private int warehouse_id;
        /**
         * Starts false on every new row, and nothing in this class sets it apart from setSelected.
         * It is a Java-serialized field like the others, so it travels with the row.
         */
        private boolean selected;
        private int batch_id;
        private String batchno; // 批次号
        private String provider_remain_money;// 剩余欠款总额
        private String provider_entry_money; // 供货商累计结算总金额（进货单 负  结算单 正 ）
        private String adjustment_money; // 调整供货单 金额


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

        public String getProvider_remain_money() {
            return provider_remain_money;
        }

        public void setProvider_remain_money(String provider_remain_money) {
            this.provider_remain_money = provider_remain_money;
        }

        public String getProvider_entry_money() {
            return provider_entry_money;
        }

        public void setProvider_entry_money(String provider_entry_money) {
            this.provider_entry_money = provider_entry_money;
        }

        public String getAdjustment_money() {
            return adjustment_money;
        }

        public void setAdjustment_money(String adjustment_money) {
            this.adjustment_money = adjustment_money;
        }

        /**
         * Returns the flag exactly as last set, or false on a new row.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
