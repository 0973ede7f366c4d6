/*
 * Groups one CustomerBean with a totalCount and a list of ListBean rows; every member is a plain
 * field with a getter and setter, and nothing is computed. The customer, the count and the list
 * are each set separately. Nothing links totalCount to the list's size, or the customer's basket
 * strings to the per-row in_basket, out_basket and surplus_basket values. Unlike
 * BasketBean.ListBean, neither nested class here implements Serializable, so writing these objects
 * with ObjectOutputStream throws NotSerializableException.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class BasketFeeDetailBean {

    /**
     * customer stays null until setCustomer runs, so a chained call such as
     * getCustomer().getPhone() before then throws NullPointerException.
     */
    private CustomerBean customer;
    /**
     * totalCount defaults to 0 and is independent of the list, so it may differ from list.size()
     * whenever the two are set from different values.
     */
    private int totalCount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it show up in this
     * bean, and the result is null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * CustomerBean has every field of BasketBean.ListBean, plus city, province, shipping_address,
     * nick_name, nickname and customer_photo. creadit_money is the only shared field whose type
     * differs. The two classes share no supertype, so moving data between them means calling each
     * setter by hand.
     */
    public static class CustomerBean {

        private int id;
        private String customer_name;
        private String initial;
        private String phone;
        private String area;
        /**
         * city, province and area are separate strings, and no method here joins them or
         * shipping_address into one address value.
         */
        private String city;
        private String customer_level;
        /**
         * creadit_money is a String here but an int in BasketBean.ListBean, so copying it across
         * needs parsing in one direction and formatting in the other.
         */
        private String creadit_money;
        private int status;
        private String create_time;
        private int shop_customer_id;
        private int customer_userid;
        /**
         * arrears is a String while arrear_max_day is an int, and nothing in the class compares or
         * combines the two.
         */
        private String arrears;
        private int arrear_max_day;
        private String remark;
        /**
         * The customer's basket strings are stored independently of the per-row values in
         * ListBean, so summing the rows is not guaranteed to reproduce these.
         */
        private String in_basket;
        private String out_basket;
        private String surplus_basket;
        private int edit_flag;
        private String headimgurl;
        /**
         * nick_name and nickname are two distinct fields with their own accessors; setting one
         * leaves the other null, so a reader must check whichever one was actually filled.
         */
        private String nick_name;
        private String nickname;
        private String initial_letter;
        private int is_bind;
        private String province;
        private String shipping_address;
        /**
         * customer_photo and headimgurl are separate strings, and neither getter falls back to the
         * other when its own value is null.
         */
        private String customer_photo;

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

        /**
         * getNickname and getNick_name read different fields; swapping one call for the other
         * silently changes which value is returned.
         */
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

        /**
         * Returns the raw String, so an unset value comes back as null rather than 0.
         */
        public String getCreadit_money() {
            return creadit_money;
        }

        public void setCreadit_money(String creadit_money) {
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * city and province accessors are plain field reads and writes, with no check against each
         * other or against area.
         */
        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getShipping_address() {
            return shipping_address;
        }

        public void setShipping_address(String shipping_address) {
            this.shipping_address = shipping_address;
        }
    }

    /**
     * ListBean holds one row of the list, with id, orderno, money, weight, status and basket
     * fields. It repeats customer_name and customer_userid, which CustomerBean also holds, and
     * nothing keeps those copies in step with the enclosing customer.
     */
    public static class ListBean {

        private int bizuser_id;
        private int id;
        private String orderno;
        /**
         * order_date, create_time and create_time_str are strings, while modify_time and
         * print_time are ints; no conversion or formatting happens between them here.
         */
        private String order_date;
        private int customer_id;
        /**
         * total_money, remain_arrears and adjustment_money are strings, so any balance arithmetic,
         * such as total_money minus remain_arrears, must parse them first.
         */
        private String total_money;
        private String remain_arrears;
        /**
         * total_amount is an int, but total_weight and total_catty_weight are strings; nothing
         * derives one weight from the other or checks them against the amount.
         */
        private int total_amount;
        private String total_weight;
        private int operateuser_id;
        private String operate_user;
        private String biz_user;
        private String create_time;
        private int print_time;
        /**
         * pay_status and status are ints, and pay_status_title and status_title are separate
         * strings; setting a code does not update its title, and setting a title does not update
         * its code.
         */
        private int pay_status;
        private int status;
        private int is_setprice;
        private int modify_time;
        private int deliver_status;
        private String order_type;
        private String remark;
        /**
         * arrears_pictures is a single string, and no method here splits it into parts.
         */
        private String arrears_pictures;
        private String total_catty_weight;
        /**
         * is_credit, is_setprice and deliver_status are ints that read 0 until set; no constants
         * in this class restrict their values.
         */
        private int is_credit;
        private String adjustment_money;
        /**
         * send_times and print_time change only through their setters, because the class has no
         * increment method for them.
         */
        private int send_times;
        private String customer_name;
        private int customer_userid;
        /**
         * unionid, openid, username and nickname are plain strings that stay null until set, with
         * no format check.
         */
        private String unionid;
        private String openid;
        private String username;
        private String nickname;
        private int subscribe;
        /**
         * surplus_basket, out_basket and in_basket are three independent strings; nothing computes
         * the surplus from the other two.
         */
        private String surplus_basket;
        /**
         * checkMoneys is one String value and is not split or summed here.
         */
        private String checkMoneys;
        private String create_time_str;
        private String ticket_number;
        /**
         * The title strings are set separately from the status codes, so a row can carry a title
         * that does not match its code.
         */
        private String status_title;
        private String pay_status_title;
        private String out_basket;
        private String in_basket;

        /**
         * The basket getters and setters only read and write their own field, with no arithmetic.
         */
        public String getOut_basket() {
            return out_basket;
        }

        public void setOut_basket(String out_basket) {
            this.out_basket = out_basket;
        }

        public String getIn_basket() {
            return in_basket;
        }

        public void setIn_basket(String in_basket) {
            this.in_basket = in_basket;
        }

        public int getBizuser_id() {
            return bizuser_id;
        }

        public void setBizuser_id(int bizuser_id) {
            this.bizuser_id = bizuser_id;
        }

        /**
         * ticket_number is held as a String and returned unchanged.
         */
        public String getTicket_number() {
            return ticket_number;
        }

        public void setTicket_number(String ticket_number) {
            this.ticket_number = ticket_number;
        }

        public String getPay_status_title() {
            return pay_status_title;
        }

        public void setPay_status_title(String pay_status_title) {
            this.pay_status_title = pay_status_title;
        }

        public String getStatus_title() {
            return status_title;
        }

        public void setStatus_title(String status_title) {
            this.status_title = status_title;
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

        /**
         * customer_userid here is independent of customer.customer_userid in the enclosing bean,
         * so the two may differ.
         */
        public int getCustomer_userid() {
            return customer_userid;
        }

        public void setCustomer_userid(int customer_userid) {
            this.customer_userid = customer_userid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        public String getSurplus_basket() {
            return surplus_basket;
        }

        public void setSurplus_basket(String surplus_basket) {
            this.surplus_basket = surplus_basket;
        }

        public String getCheckMoneys() {
            return checkMoneys;
        }

        public void setCheckMoneys(String checkMoneys) {
            this.checkMoneys = checkMoneys;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * orderno is a String with no uniqueness or format check here.
         */
        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getRemain_arrears() {
            return remain_arrears;
        }

        public void setRemain_arrears(String remain_arrears) {
            this.remain_arrears = remain_arrears;
        }

        public int getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(int total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public int getOperateuser_id() {
            return operateuser_id;
        }

        public void setOperateuser_id(int operateuser_id) {
            this.operateuser_id = operateuser_id;
        }

        public String getOperate_user() {
            return operate_user;
        }

        public void setOperate_user(String operate_user) {
            this.operate_user = operate_user;
        }

        public String getBiz_user() {
            return biz_user;
        }

        public void setBiz_user(String biz_user) {
            this.biz_user = biz_user;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getPrint_time() {
            return print_time;
        }

        public void setPrint_time(int print_time) {
            this.print_time = print_time;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_setprice() {
            return is_setprice;
        }

        public void setIs_setprice(int is_setprice) {
            this.is_setprice = is_setprice;
        }

        public int getModify_time() {
            return modify_time;
        }

        public void setModify_time(int modify_time) {
            this.modify_time = modify_time;
        }

        public int getDeliver_status() {
            return deliver_status;
        }

        public void setDeliver_status(int deliver_status) {
            this.deliver_status = deliver_status;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getArrears_pictures() {
            return arrears_pictures;
        }

        public void setArrears_pictures(String arrears_pictures) {
            this.arrears_pictures = arrears_pictures;
        }

        public String getTotal_catty_weight() {
            return total_catty_weight;
        }

        public void setTotal_catty_weight(String total_catty_weight) {
            this.total_catty_weight = total_catty_weight;
        }

        public int getIs_credit() {
            return is_credit;
        }

        public void setIs_credit(int is_credit) {
            this.is_credit = is_credit;
        }

        public String getAdjustment_money() {
            return adjustment_money;
        }

        public void setAdjustment_money(String adjustment_money) {
            this.adjustment_money = adjustment_money;
        }

        public int getSend_times() {
            return send_times;
        }

        public void setSend_times(int send_times) {
            this.send_times = send_times;
        }
    }
}
