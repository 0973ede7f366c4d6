/*
 * Carries one customer's record: identifiers, names, contact and location text, basket and arrears
 * values, and status flags. It has no logic of its own. Every field is read and written only
 * through its matching getter and setter, and nothing is derived or checked on set.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives one from the class
 * shape. Adding, removing or retyping a field changes it, and previously serialized instances then
 * fail to deserialize.
 */
public class CustomerInfo implements Serializable{

    /**
     * The int fields default to 0 and the String fields to null until a setter runs, so a fresh
     * instance reports id 0 rather than an absent value.
     */
    private int id;
    private String customer_name;
    private String initial;
    private String phone;
    private String area;
    private String create_time;
    /**
     * customer_userid, id and shop_customer_id are three separate ints; setting one never updates
     * the others.
     */
    private int customer_userid;
    private String customer_level;
    /**
     * Held as an int, so it carries whole values only, while the basket and arrears fields below
     * are kept as text.
     */
    private int creadit_money;
    private int status;
    private int edit_flag;
    private String surplus_basket;
    /**
     * nickname here and nick_name below are independent fields with their own accessors, so code
     * must read the same one it wrote.
     */
    private String nickname;
    private String customer_photo;
    private String headimgurl;
    private String nick_name;
    /**
     * is_bind is an int, not a boolean; any int can be stored, and the class gives no meaning to
     * its values.
     */
    private int is_bind;
    /**
     * initial_letter is stored apart from initial above, and neither is computed from
     * customer_name.
     */
    private String initial_letter;
    private String in_basket;
    private String out_basket;
    private String province;
    private String city;
    private String shipping_address;
    private String arrear_max_day;
    private String arrears;
    private String remark;
    private int shop_customer_id;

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

    public String getCustomer_photo() {
        return customer_photo;
    }

    public void setCustomer_photo(String customer_photo) {
        this.customer_photo = customer_photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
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

    /**
     * Stores the text as given, with no parsing or range check, so callers converting it to a
     * number must handle non-numeric values.
     */
    public void setArrears(String arrears) {
        this.arrears = arrears;
    }

    public String getArrear_max_day() {
        return arrear_max_day;
    }

    public void setArrear_max_day(String arrear_max_day) {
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    /**
     * Like every setter here, this replaces the stored reference and accepts null.
     */
    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }
}
