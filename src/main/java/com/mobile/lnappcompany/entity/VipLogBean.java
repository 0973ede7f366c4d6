/*
 * Plain data holder for a list of payment log rows. Each ListBean row is a set of getter and
 * setter pairs over an order number, a product time, an amount and two time strings.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class VipLogBean {

    /**
     * This stays null until setList is called. getList returns the very list that was set, not a
     * copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String pay_order_no;
        /**
         * product_time is the only numeric field, so it reads 0 when never set. money and both
         * times stay strings, so any arithmetic or date parsing is left to the caller.
         */
        private int product_time;
        private String money;
        private String pay_time;
        private String expire_time;

        public String getPay_order_no() {
            return pay_order_no;
        }

        public void setPay_order_no(String pay_order_no) {
            this.pay_order_no = pay_order_no;
        }

        public int getProduct_time() {
            return product_time;
        }

        public void setProduct_time(int product_time) {
            this.product_time = product_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }
}
