/*
 * Groups customers under a key, each customer a CustomerListBean with an id, a name and an arrears
 * amount. A caller reads getKey for the group heading and getCustomerList for the rows under it,
 * and both start null until set.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

/**
 * One letter group of the customer book (ShopCustomer/GetCustomerBookList), shaped like
 * ProviderBean: the group letter and the customers under it.
 */
public class CustomerBean {

    private String key;
    /**
     * getCustomerList returns this same list, so changes made through it show up in the group.
     */
    private List<CustomerListBean> customerList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<CustomerListBean> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerListBean> customerList) {
        this.customerList = customerList;
    }

    public static class CustomerListBean {

        private int id;
        private String customer_name;
        /**
         * Arrears kept as text; parse it before summing across a group.
         */
        private String arrears;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getArrears() {
            return arrears;
        }

        public void setArrears(String arrears) {
            this.arrears = arrears;
        }
    }
}
