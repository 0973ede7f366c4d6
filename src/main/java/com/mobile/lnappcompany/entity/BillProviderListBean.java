/*
 * Holds bill totals grouped by provider: the outer object carries grand totals and each ListBean
 * row carries one provider's totals over a date range. Every money setter at both levels runs its
 * input through CommonUtil.converNormalStr, so the getters return the converted text rather than
 * the raw argument. The provider fields, the date fields and the list are stored unchanged. Both
 * levels implement Serializable, so the totals and rows can be serialized together.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * The outer and row levels use the same six total_* field names, but nothing here checks that the
 * outer totals equal the sum of the rows.
 */
public class BillProviderListBean implements Serializable {

    private String total_sale_money;
    private String total_service_fee;
    private String total_balance;
    private String total_other_fee;
    private String total_remain_money;
    private String total_pay_money;
    private List<ListBean> list;


    public String getTotal_sale_money() {
        return total_sale_money;
    }

    public void setTotal_sale_money(String total_sale_money) {
        // Same conversion pattern as every total_* setter in this file; reading the field back
        // gives converNormalStr's output, not the argument.
        this.total_sale_money = CommonUtil.converNormalStr(total_sale_money);
    }

    public String getTotal_service_fee() {
        return total_service_fee;
    }

    public void setTotal_service_fee(String total_service_fee) {
        this.total_service_fee = CommonUtil.converNormalStr(total_service_fee);
    }

    public String getTotal_other_fee() {
        return total_other_fee;
    }

    public void setTotal_other_fee(String total_other_fee) {
        this.total_other_fee = CommonUtil.converNormalStr(total_other_fee);
    }

    public String getTotal_balance() {
        return total_balance;
    }

    public void setTotal_balance(String total_balance) {
        this.total_balance = CommonUtil.converNormalStr(total_balance);
    }

    public String getTotal_pay_money() {
        return total_pay_money;
    }

    public void setTotal_pay_money(String total_pay_money) {
        this.total_pay_money = CommonUtil.converNormalStr(total_pay_money);
    }

    public String getTotal_remain_money() {
        return total_remain_money;
    }

    public void setTotal_remain_money(String total_remain_money) {
        this.total_remain_money = CommonUtil.converNormalStr(total_remain_money);
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the passed reference, so the caller and this bean share one list; it stays null until
     * this is called.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One provider's row, keyed by provider_id, with provider_name stored alongside it unchanged.
     */
    public static class ListBean implements Serializable {
        private int provider_id;
        private String provider_name;
        /**
         * minDate, maxDate and timeStr are held as plain strings, with no parsing and no check
         * that minDate comes before maxDate.
         */
        private String minDate;
        private String maxDate;
        private String total_sale_money;
        private String total_service_fee;
        private String total_balance;
        private String total_other_fee;
        private String total_remain_money;
        private String timeStr;
        private String total_pay_money;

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

        public String getMinDate() {
            return minDate;
        }

        public void setMinDate(String minDate) {
            this.minDate = minDate;
        }

        public String getMaxDate() {
            return maxDate;
        }

        public void setMaxDate(String maxDate) {
            this.maxDate = maxDate;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public String getTotal_sale_money() {
            return total_sale_money;
        }

        public void setTotal_sale_money(String total_sale_money) {
            // The conversion here matches the outer setter of the same name, so row values and
            // grand-total values come back in the same form.
            this.total_sale_money = CommonUtil.converNormalStr(total_sale_money);
        }

        public String getTotal_service_fee() {
            return total_service_fee;
        }

        public void setTotal_service_fee(String total_service_fee) {
            this.total_service_fee = CommonUtil.converNormalStr(total_service_fee);
        }

        public String getTotal_balance() {
            return total_balance;
        }

        public void setTotal_balance(String total_balance) {
            this.total_balance = CommonUtil.converNormalStr(total_balance);
        }

        public String getTotal_other_fee() {
            return total_other_fee;
        }

        public void setTotal_other_fee(String total_other_fee) {
            this.total_other_fee = CommonUtil.converNormalStr(total_other_fee);
        }

        public String getTotal_remain_money() {
            return total_remain_money;
        }

        public void setTotal_remain_money(String total_remain_money) {
            this.total_remain_money = CommonUtil.converNormalStr(total_remain_money);
        }

        public String getTotal_pay_money() {
            return total_pay_money;
        }

        public void setTotal_pay_money(String total_pay_money) {
            this.total_pay_money = CommonUtil.converNormalStr(total_pay_money);
        }
    }
}
