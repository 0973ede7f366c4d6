/*
 * Holds one shop's profile and settings as a mutable bean: text fields for identity and contacts,
 * int flags, several time and date values, business hours, limits and printer ids. Every member is
 * a private field with a plain getter and setter pair. There is no validation, conversion or
 * cross-field check, so each value comes back exactly as it was set. Until set, each int field
 * reads 0 and each String field reads null.
 */
package com.mobile.lnappcompany.entity;

public class ShopBean {


    /**
     * The id is an int, while merchant_id further down is a String. The two are stored
     * independently, and nothing here converts between them.
     */
    private int id;
    private String shopno;
    private String shop_name;
    private String shop_show;
    private String contacts;
    private String phone;
    /**
     * status, is_create_online, use_flag and stock_status are all plain ints with no constants or
     * range checks. Any int is accepted, and an unset one reads 0, which a caller cannot tell
     * apart from an explicit 0.
     */
    private int status;
    /**
     * This and the other time fields are kept as raw Strings that nothing here parses or compares,
     * so any ordering or expiry logic has to parse them elsewhere.
     */
    private String create_time;
    private String update_time;
    private String merchant_id;
    private int is_create_online;
    private String shop_picture;
    private int use_flag;
    private String last_pay_time;
    private String expire_time;
    private  String area;
    private String remark;
    /**
     * Business hours are ints, while bussiness_start_date and bussiness_end_date further down are
     * Strings. These are separate pairs, and setting one never updates the other.
     */
    private int business_start_time;
    private int business_end_time;
    private int stock_status;
    /**
     * frame_fee, customer_max_arrears and customer_max_date are ints, so they hold no fractional
     * part. A value such as 12.5 must be rounded or scaled before it reaches setFrame_fee.
     */
    private int frame_fee;
    private int customer_max_arrears;
    private int customer_max_date;
    private String bussiness_start_date;
    private String bussiness_end_date;

    /**
     * expire_day sits beside the String expire_time above, but neither setter derives or checks
     * the other, so the two can disagree.
     */
    private int expire_day;
    private int round_number;
    /**
     * Printer ids are primitive ints. Passing a null Integer, such as an unset
     * ShopUserPrinterDTO.getShop_printer_id(), to setShop_printer_id throws NullPointerException
     * during auto-unboxing.
     */
    private int shop_printer_id;
    private int user_printer_id;

    /**
     * Stored as given; nothing here parses or compares the version text.
     */
    private String system_version;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopno() {
        return shopno;
    }

    public void setShopno(String shopno) {
        this.shopno = shopno;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_show() {
        return shop_show;
    }

    public void setShop_show(String shop_show) {
        this.shop_show = shop_show;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getIs_create_online() {
        return is_create_online;
    }

    public void setIs_create_online(int is_create_online) {
        this.is_create_online = is_create_online;
    }

    public String getShop_picture() {
        return shop_picture;
    }

    public void setShop_picture(String shop_picture) {
        this.shop_picture = shop_picture;
    }

    public int getUse_flag() {
        return use_flag;
    }

    public void setUse_flag(int use_flag) {
        this.use_flag = use_flag;
    }

    public String getLast_pay_time() {
        return last_pay_time;
    }

    public void setLast_pay_time(String last_pay_time) {
        this.last_pay_time = last_pay_time;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getBusiness_start_time() {
        return business_start_time;
    }

    public void setBusiness_start_time(int business_start_time) {
        this.business_start_time = business_start_time;
    }

    public int getBusiness_end_time() {
        return business_end_time;
    }

    public void setBusiness_end_time(int business_end_time) {
        this.business_end_time = business_end_time;
    }

    public int getStock_status() {
        return stock_status;
    }

    public void setStock_status(int stock_status) {
        this.stock_status = stock_status;
    }

    public int getFrame_fee() {
        return frame_fee;
    }

    public void setFrame_fee(int frame_fee) {
        this.frame_fee = frame_fee;
    }

    public int getCustomer_max_arrears() {
        return customer_max_arrears;
    }

    public void setCustomer_max_arrears(int customer_max_arrears) {
        this.customer_max_arrears = customer_max_arrears;
    }

    public int getCustomer_max_date() {
        return customer_max_date;
    }

    public void setCustomer_max_date(int customer_max_date) {
        this.customer_max_date = customer_max_date;
    }

    public String getBussiness_start_date() {
        return bussiness_start_date;
    }

    public void setBussiness_start_date(String bussiness_start_date) {
        this.bussiness_start_date = bussiness_start_date;
    }

    public String getBussiness_end_date() {
        return bussiness_end_date;
    }

    public void setBussiness_end_date(String bussiness_end_date) {
        this.bussiness_end_date = bussiness_end_date;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public void setExpire_day(int expire_day) {
        this.expire_day = expire_day;
    }

    public int getRound_number() {
        return round_number;
    }

    public void setRound_number(int round_number) {
        this.round_number = round_number;
    }

    public int getShop_printer_id() {
        return shop_printer_id;
    }

    public void setShop_printer_id(int shop_printer_id) {
        this.shop_printer_id = shop_printer_id;
    }

    public int getUser_printer_id() {
        return user_printer_id;
    }

    public void setUser_printer_id(int user_printer_id) {
        this.user_printer_id = user_printer_id;
    }

    public String getSystem_version() {
        return system_version;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }
}
