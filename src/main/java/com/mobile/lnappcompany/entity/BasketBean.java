/*
 * Holds a totalCount, three summary strings and a list of ListBean rows, and has no logic beyond
 * plain getters and setters. Callers fill the outer bean and each row through setters. Nothing
 * here ties totalCount to the list's size, or the three total_* strings to the per-row in_basket,
 * out_basket and surplus_basket strings, so the values agree only if whoever sets them keeps them
 * in step. Only the nested ListBean implements Serializable; the outer BasketBean does not.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Because the outer class does not implement Serializable, Java serialization can carry single
 * ListBean rows but not a whole BasketBean.
 */
public class BasketBean {

    /**
     * totalCount is set on its own and defaults to 0, so it can read 0 even when the list holds
     * rows, or the reverse.
     */
    private int totalCount;
    /**
     * The three totals are kept as strings, not numbers, so any sum or comparison needs parsing by
     * the caller, and each stays null until its setter runs.
     */
    private String total_in_basket;
    private String total_out_basket;
    private String total_surplus_basket;
    /**
     * The list stays null until setList is called, because no empty list is created by default.
     */
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotal_in_basket() {
        return total_in_basket;
    }

    public void setTotal_in_basket(String total_in_basket) {
        this.total_in_basket = total_in_basket;
    }

    public String getTotal_out_basket() {
        return total_out_basket;
    }

    public void setTotal_out_basket(String total_out_basket) {
        this.total_out_basket = total_out_basket;
    }

    public String getTotal_surplus_basket() {
        return total_surplus_basket;
    }

    public void setTotal_surplus_basket(String total_surplus_basket) {
        this.total_surplus_basket = total_surplus_basket;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the returned
     * reference changes this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping a field changes it, and previously serialized rows then fail to read back.
     */
    public static class ListBean implements Serializable {

        private int id;
        private String customer_name;
        private String initial;
        private String phone;
        private String area;
        private String customer_level;
        /**
         * creadit_money is an int here, while the field of the same name in
         * BasketFeeDetailBean.CustomerBean is a String, so copying between the two needs an
         * explicit conversion.
         */
        private int creadit_money;
        private int status;
        private String create_time;
        private int shop_customer_id;
        private int customer_userid;
        private String arrears;
        private int arrear_max_day;
        private String remark;
        /**
         * in_basket, out_basket and surplus_basket are three independent strings; no method
         * computes surplus_basket from the other two.
         */
        private String in_basket;
        private String out_basket;
        private String surplus_basket;
        private int edit_flag;
        private String headimgurl;
        private String initial_letter;
        /**
         * is_bind, edit_flag and status are ints that read 0 when never set, and no constants in
         * this class limit their range.
         */
        private int is_bind;

        public int getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(int is_bind) {
            this.is_bind = is_bind;
        }

        public String getInitial_letter() {
            return initial_letter;
        }

        public void setInitial_letter(String initial_letter) {
            this.initial_letter = initial_letter;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getEdit_flag() {
            return edit_flag;
        }

        public void setEdit_flag(int edit_flag) {
            this.edit_flag = edit_flag;
        }

        public String getSurplus_basket() {
            return surplus_basket;
        }

        public void setSurplus_basket(String surplus_basket) {
            this.surplus_basket = surplus_basket;
        }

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

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCustomer_level() {
            return customer_level;
        }

        public void setCustomer_level(String customer_level) {
            this.customer_level = customer_level;
        }

        public int getCreadit_money() {
            return creadit_money;
        }

        public void setCreadit_money(int creadit_money) {
            this.creadit_money = creadit_money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getShop_customer_id() {
            return shop_customer_id;
        }

        public void setShop_customer_id(int shop_customer_id) {
            this.shop_customer_id = shop_customer_id;
        }

        public int getCustomer_userid() {
            return customer_userid;
        }

        public void setCustomer_userid(int customer_userid) {
            this.customer_userid = customer_userid;
        }

        public String getArrears() {
            return arrears;
        }

        public void setArrears(String arrears) {
            this.arrears = arrears;
        }

        public int getArrear_max_day() {
            return arrear_max_day;
        }

        public void setArrear_max_day(int arrear_max_day) {
            this.arrear_max_day = arrear_max_day;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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
    }
}
