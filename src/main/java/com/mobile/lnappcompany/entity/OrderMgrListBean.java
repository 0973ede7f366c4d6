/*
 * Holds a summary of orders together with the orders it covers: a count, a total weight and a
 * total money at the top, and a list of OrderListBean rows below. Every member is a plain field
 * with a getter and a setter. Nothing is computed, so the totals are only what a caller set and
 * are never checked against the list. Weight and money are kept as Strings, so any sum or
 * comparison needs the caller to parse them first.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class OrderMgrListBean {

    /**
     * totalCount is an int that reads 0 until set. It is separate from orderList.size(), and
     * nothing here keeps the two equal, so a count of 40 can sit beside a list of 20 rows.
     */
    private int totalCount;
    private String totalWeight;
    private String totalMoneys;
    /**
     * orderList stays null until setOrderList is called, so a reader that loops over
     * getOrderList() must handle null.
     */
    private List<OrderListBean> orderList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTotalMoneys() {
        return totalMoneys;
    }

    public void setTotalMoneys(String totalMoneys) {
        this.totalMoneys = totalMoneys;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this bean.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order row: ids, dates and names as text, money and basket values as Strings, several int
     * codes and a boolean check. Because it is a static nested class, rows can be built without an
     * outer bean.
     */
    public static class OrderListBean {

        private int id;
        private String orderno;
        private String ticket_number;
        private String order_date;
        private String create_time_str;
        private String customer_name;
        private String operate_user;
        private String total_money;
        /**
         * in_basket, out_basket and surplus_basket are separate Strings, and nothing here derives
         * surplus_basket from the other two.
         */
        private String in_basket;
        private String out_basket;
        private String surplus_basket;
        /**
         * These int codes read 0 when unset, so an unset code cannot be told apart from a real 0.
         * What each value means is decided by the code that reads them.
         */
        private int distribution_status;
        private int is_credit;
        private int is_setprice;
        private int jiezhuan_gather_id;
        /**
         * modify_time and print_time are ints, unlike order_date and create_time_str, which are
         * kept as text.
         */
        private int modify_time;
        private int pay_status;
        private int print_time;
        private int status;
        /**
         * check is not filled from any other field. It starts false and changes only through
         * setCheck.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getTicket_number() {
            return ticket_number;
        }

        public void setTicket_number(String ticket_number) {
            this.ticket_number = ticket_number;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getCreate_time_str() {
            return create_time_str;
        }

        public void setCreate_time_str(String create_time_str) {
            this.create_time_str = create_time_str;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getOperate_user() {
            return operate_user;
        }

        public void setOperate_user(String operate_user) {
            this.operate_user = operate_user;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getIn_basket() {
            return in_basket;
        }

        public void setIn_basket(String in_basket) {
            this.in_basket = in_basket;
        }

        public String getOut_basket() {
            return out_basket;
        }

        public void setOut_basket(String out_basket) {
            this.out_basket = out_basket;
        }

        public String getSurplus_basket() {
            return surplus_basket;
        }

        public void setSurplus_basket(String surplus_basket) {
            this.surplus_basket = surplus_basket;
        }

        public int getDistribution_status() {
            return distribution_status;
        }

        public void setDistribution_status(int distribution_status) {
            this.distribution_status = distribution_status;
        }

        public int getIs_credit() {
            return is_credit;
        }

        public void setIs_credit(int is_credit) {
            this.is_credit = is_credit;
        }

        public int getIs_setprice() {
            return is_setprice;
        }

        public void setIs_setprice(int is_setprice) {
            this.is_setprice = is_setprice;
        }

        public int getJiezhuan_gather_id() {
            return jiezhuan_gather_id;
        }

        public void setJiezhuan_gather_id(int jiezhuan_gather_id) {
            this.jiezhuan_gather_id = jiezhuan_gather_id;
        }

        public int getModify_time() {
            return modify_time;
        }

        public void setModify_time(int modify_time) {
            this.modify_time = modify_time;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getPrint_time() {
            return print_time;
        }

        public void setPrint_time(int print_time) {
            this.print_time = print_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The boolean getter uses the is prefix, so the bean property is named check.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
