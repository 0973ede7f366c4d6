/*
 * Holds a customer count, a total arrears amount and one CustomerArrearsListBean per customer,
 * each with id, name, arrears and a min and max date. The count and the list are separate fields,
 * and nothing here keeps customerCount equal to the list size, so code that needs both must read
 * each.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class ArrearsListBean {

    /**
     * Stays 0 until set; it is not derived from customerArrearsList.
     */
    private int customerCount;
    /**
     * Amount kept as a String; parse it before summing or comparing.
     */
    private String totalArrears;
    private List<CustomerArrearsListBean> customerArrearsList;

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public String getTotalArrears() {
        return totalArrears;
    }

    public void setTotalArrears(String totalArrears) {
        this.totalArrears = totalArrears;
    }

    public List<CustomerArrearsListBean> getCustomerArrearsList() {
        return customerArrearsList;
    }

    public void setCustomerArrearsList(List<CustomerArrearsListBean> customerArrearsList) {
        this.customerArrearsList = customerArrearsList;
    }

    public static class CustomerArrearsListBean {

        private int customerId;
        private String customerName;
        private String arrears;
        /**
         * minDate and maxDate are plain strings, so comparing them orders by text, not by date.
         */
        private String minDate;
        private String maxDate;

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getArrears() {
            return arrears;
        }

        public void setArrears(String arrears) {
            this.arrears = arrears;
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
    }
}
