/*
 * Holds one sale-record result as a tree of plain mutable holders: a top-level object with one
 * GatheringBean, two text totals and a list of OrderListBean, where each order carries its own
 * lists of DetailsListBean line items and OtherFeeListBean fees. No method computes, validates or
 * cross-checks anything, since every accessor only reads or writes a single field. Money, weights
 * and most dates are kept as String, and identifiers, statuses and counts are int, so an unset int
 * reads as 0 and an unset reference reads as null. The nested types are static, so each can be
 * created and filled on its own, in any order, and attached to its parent afterwards.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

/**
 * Top of the tree; it shares no state with its nested types beyond the references it stores. It
 * declares no equals, hashCode or toString, so two instances holding the same values are unequal
 * under equals and print in the default class-name-and-hash form.
 */
public class SaleRecordListBean {

    /**
     * A single gathering record for the whole result rather than one per order; it stays null
     * until setGathering is called, so readers must check it before use.
     */
    private GatheringBean gathering;
    /**
     * Kept as text exactly as stored, with no parsing or rounding. Any arithmetic with
     * orderTotalMoneys or the orders' totals needs the caller to parse the strings first.
     */
    private String jiezhuanMoney;
    /**
     * Held independently of orderList: nothing here recomputes it from the orders' total_money
     * values, so it can differ from their sum when the two are set separately.
     */
    private String orderTotalMoneys;
    /**
     * Null until set. An empty list and a null list are distinct states, and getOrderList returns
     * whichever one was stored.
     */
    private List<OrderListBean> orderList;

    public GatheringBean getGathering() {
        return gathering;
    }

    public void setGathering(GatheringBean gathering) {
        this.gathering = gathering;
    }

    public String getJiezhuanMoney() {
        return jiezhuanMoney;
    }

    public void setJiezhuanMoney(String jiezhuanMoney) {
        this.jiezhuanMoney = jiezhuanMoney;
    }

    public String getOrderTotalMoneys() {
        return orderTotalMoneys;
    }

    public void setOrderTotalMoneys(String orderTotalMoneys) {
        this.orderTotalMoneys = orderTotalMoneys;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing orders through the
     * returned list changes this bean's contents directly.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * Stores the caller's list reference as is: later changes the caller makes to that list show
     * up here, and passing null clears the orders.
     */
    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One gathering record. It keeps cash, alipay, wechat, bank_card and online as separate
     * strings, and nothing here relates them to gathering_money, gathering_sum or order_money_sum,
     * so whether those values agree depends only on whoever filled the record.
     */
    public static class GatheringBean {

        /**
         * Text fields like this one are returned unchanged. Comparing them with String.compareTo
         * goes character by character, so "9.00" sorts after "10.00". Numeric ordering needs
         * parsing first.
         */
        private String adjustment_money;
        private String alipay;
        private String bank_card;
        private String cash;
        /**
         * The int identifiers in this class default to 0 when never set, so an id of 0 cannot be
         * told apart from one that was never supplied.
         */
        private int collection_log_id;
        /**
         * create_date, create_month and create_time are three independent strings. None is derived
         * from another, and no format is checked, so they can disagree if filled inconsistently.
         */
        private String create_date;
        private String create_month;
        private String create_time;
        private int customer_id;
        private String customer_name;
        private int de_audit_id;
        private String gathering_money;
        /**
         * A bare int status: no allowed range or named constants are defined here, and any value,
         * including a negative one, is stored as given.
         */
        private int gathering_status;
        private String gathering_sum;
        private String headimgurl;
        private int id;
        private int jiezhuan_order_id;
        private String jiezhuan_order_money;
        /**
         * nick_name and nickname are two independent fields with separate accessors. Setting one
         * leaves the other untouched, so a reader has to use the one the source actually filled.
         */
        private String nick_name;
        private String nickname;
        private String online;
        private int operate_user_id;
        private String order_money_sum;
        /**
         * pay_type and pay_type_title are stored separately, and setPay_type does not refresh the
         * title. The two stay consistent only if both are set together.
         */
        private int pay_type;
        private String pay_type_title;
        private String remark;
        private String username;
        private String wechat;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public String getGathering_sum() {
            return gathering_sum;
        }

        /**
         * Like every setter in these classes, this one assigns without validation, so null, empty
         * or malformed text is stored exactly as passed.
         */
        public void setGathering_sum(String gathering_sum) {
            this.gathering_sum = gathering_sum;
        }

        public String getAdjustment_money() {
            return adjustment_money;
        }

        public void setAdjustment_money(String adjustment_money) {
            this.adjustment_money = adjustment_money;
        }

        public String getGathering_money() {
            return gathering_money;
        }

        public void setGathering_money(String gathering_money) {
            this.gathering_money = gathering_money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPay_type() {
            return pay_type;
        }

        /**
         * Only the numeric code changes; pay_type_title keeps its previous value until
         * setPay_type_title is called as well.
         */
        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getGathering_status() {
            return gathering_status;
        }

        /**
         * The value is stored unchecked; no transition rules between statuses are enforced here.
         */
        public void setGathering_status(int gathering_status) {
            this.gathering_status = gathering_status;
        }

        public int getOperate_user_id() {
            return operate_user_id;
        }

        public void setOperate_user_id(int operate_user_id) {
            this.operate_user_id = operate_user_id;
        }

        /**
         * The value is returned as stored and is not derived from jiezhuan_order_id or any order
         * in the enclosing result's orderList.
         */
        public String getJiezhuan_order_money() {
            return jiezhuan_order_money;
        }

        public void setJiezhuan_order_money(String jiezhuan_order_money) {
            this.jiezhuan_order_money = jiezhuan_order_money;
        }

        public String getOrder_money_sum() {
            return order_money_sum;
        }

        public void setOrder_money_sum(String order_money_sum) {
            this.order_money_sum = order_money_sum;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getBank_card() {
            return bank_card;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public int getDe_audit_id() {
            return de_audit_id;
        }

        public void setDe_audit_id(int de_audit_id) {
            this.de_audit_id = de_audit_id;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getCreate_month() {
            return create_month;
        }

        public void setCreate_month(String create_month) {
            this.create_month = create_month;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getCollection_log_id() {
            return collection_log_id;
        }

        public void setCollection_log_id(int collection_log_id) {
            this.collection_log_id = collection_log_id;
        }

        public int getJiezhuan_order_id() {
            return jiezhuan_order_id;
        }

        public void setJiezhuan_order_id(int jiezhuan_order_id) {
            this.jiezhuan_order_id = jiezhuan_order_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Reads nick_name, not nickname; getNickname above reads the other field, and the two can
         * return different values.
         */
        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPay_type_title() {
            return pay_type_title;
        }

        public void setPay_type_title(String pay_type_title) {
            this.pay_type_title = pay_type_title;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * One order with its line items and extra fees, held as two lists owned by the order. The
     * order's own totals (total_money, total_amount, total_weight) are stored values, not derived
     * from detailsList, so editing the lists does not change them.
     */
    public static class OrderListBean {

        private String adjustment_money;
        private String arrears_pictures;
        private String biz_user;
        private int bizuser_id;
        /**
         * Unlike its snake_case neighbours this field is camelCase. Its accessors are
         * getCheckMoneys and setCheckMoneys, and renaming it changes that property name.
         */
        private String checkMoneys;
        /**
         * create_time and create_time_str are separate strings; setting one does not fill or
         * reformat the other.
         */
        private String create_time;
        private String create_time_str;
        private int customer_id;
        private String customer_name;
        private int customer_userid;
        private int deliver_status;
        private int id;
        private String in_basket;
        private int is_credit;
        private int is_setprice;
        private int jiezhuan_gather_id;
        /**
         * Held as int while create_time is String, so the two kinds of time value need different
         * handling. As an int it also cannot exceed 2147483647.
         */
        private int modify_time;
        private String nickname;
        private String open_type;
        private String openid;
        private String operate_user;
        private int operateuser_id;
        private String order_date;
        private String order_type;
        private String orderno;
        private String out_basket;
        /**
         * pay_status and pay_status_title are stored separately, like status and status_title, so
         * changing a code does not update its title.
         */
        private int pay_status;
        private String pay_status_title;
        private int print_time;
        private String remain_arrears;
        private String remark;
        private int send_times;
        private String shipping_address;
        private int status;
        private String status_title;
        private int subscribe;
        private String surplus_basket;
        private String ticket_number;
        /**
         * total_amount and total_catty_weight are int while total_weight is String. A fractional
         * value such as "3.5" can be kept in total_weight but would have to be truncated or
         * rounded to fit total_catty_weight.
         */
        private int total_amount;
        private int total_catty_weight;
        private String total_money;
        private String total_weight;
        private String unionid;
        private String username;
        /**
         * Line items for this order. It is null until set, and getDetailsList hands back this same
         * reference, not a copy.
         */
        private List<DetailsListBean> detailsList;
        /**
         * Fees for this order, held apart from detailsList; neither list affects the other or the
         * order's total_money.
         */
        private List<OtherFeeListBean> otherFeeList;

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

        public int getBizuser_id() {
            return bizuser_id;
        }

        public void setBizuser_id(int bizuser_id) {
            this.bizuser_id = bizuser_id;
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

        /**
         * Returns the stored code as is; an order whose pay status was never set reads 0.
         */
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

        public int getTotal_catty_weight() {
            return total_catty_weight;
        }

        public void setTotal_catty_weight(int total_catty_weight) {
            this.total_catty_weight = total_catty_weight;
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

        public String getOpen_type() {
            return open_type;
        }

        public void setOpen_type(String open_type) {
            this.open_type = open_type;
        }

        public int getJiezhuan_gather_id() {
            return jiezhuan_gather_id;
        }

        public void setJiezhuan_gather_id(int jiezhuan_gather_id) {
            this.jiezhuan_gather_id = jiezhuan_gather_id;
        }

        public String getShipping_address() {
            return shipping_address;
        }

        public void setShipping_address(String shipping_address) {
            this.shipping_address = shipping_address;
        }

        /**
         * Callers that iterate the result must guard against null, since the list is never created
         * by this class.
         */
        public List<DetailsListBean> getDetailsList() {
            return detailsList;
        }

        /**
         * Assigning a new list replaces the old reference entirely; existing items are not merged
         * or copied.
         */
        public void setDetailsList(List<DetailsListBean> detailsList) {
            this.detailsList = detailsList;
        }

        public List<OtherFeeListBean> getOtherFeeList() {
            return otherFeeList;
        }

        public void setOtherFeeList(List<OtherFeeListBean> otherFeeList) {
            this.otherFeeList = otherFeeList;
        }

        /**
         * One line item of an order. Five fields are typed Object (biz_user, initial, order_date,
         * orderno, warehouse_name), so callers get no type guarantee and need an instanceof check
         * before casting. The enclosing OrderListBean, by contrast, keeps its orderno as String.
         */
        public static class DetailsListBean {

            private int amount;
            private String amount_unit;
            private String basket;
            private int batch_id;
            private int batchgoods_id;
            private String batchno;
            private Object biz_user;
            /**
             * carttyWeight and catty_weight are separate fields with separate accessors. Setting
             * one leaves the other unchanged, so a reader must pick the one the source filled.
             */
            private String carttyWeight;
            private String catty_weight;
            private String createtime;
            private String customer_name;
            private String entry_price;
            private String goods_code;
            private String goods_type;
            private String goods_type_id;
            /**
             * weight is not computed from gross_weight and tare_weight. For example, a gross of
             * "12" and a tare of "2" leave weight as whatever was set, not "10".
             */
            private String gross_weight;
            private int id;
            private Object initial;
            /**
             * Stored per line as well as per order in OrderListBean. The two values are not
             * linked, so they agree only if the source sets both alike.
             */
            private int jiezhuan_gather_id;
            private Object order_date;
            private String order_money;
            /**
             * Nothing here checks that this matches the id of the OrderListBean whose detailsList
             * holds this item; the link exists only in the values supplied.
             */
            private int ordermain_id;
            private Object orderno;
            private String package_standard;
            private String package_type;
            private int pay_status;
            private String price_type;
            private int provider_goods_id;
            private String provider_goods_name;
            private int provider_id;
            private String provider_name;
            /**
             * refund_amont is int while refund_weight and refund_money are String, so a count is
             * whole-numbered but weight and money keep any decimals as text.
             */
            private int refund_amont;
            private String refund_money;
            private String refund_orderno;
            private String refund_weight;
            /**
             * remain_amount is int and remain_weight is String, following the same split between
             * counts and weights as the refund fields.
             */
            private int remain_amount;
            private String remain_weight;
            private String remark;
            /**
             * Not derived from sale_price and amount or weight. For example, a price of "2.50"
             * with amount 4 does not make sale_money "10.00" unless the source set it that way.
             */
            private String sale_money;
            private String sale_price;
            private int status;
            private String tare_weight;
            private int warehouse_id;
            private Object warehouse_name;
            private String weight;
            private String weight_unit;

            public String getGoods_type_id() {
                return goods_type_id;
            }

            public void setGoods_type_id(String goods_type_id) {
                this.goods_type_id = goods_type_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getCarttyWeight() {
                return carttyWeight;
            }

            public void setCarttyWeight(String carttyWeight) {
                this.carttyWeight = carttyWeight;
            }

            /**
             * Returns Object, so a caller expecting text must check the runtime type. Calling
             * toString on it when the field is null throws NullPointerException.
             */
            public Object getOrder_date() {
                return order_date;
            }

            public void setOrder_date(Object order_date) {
                this.order_date = order_date;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public int getRemain_amount() {
                return remain_amount;
            }

            public void setRemain_amount(int remain_amount) {
                this.remain_amount = remain_amount;
            }

            public String getRemain_weight() {
                return remain_weight;
            }

            public void setRemain_weight(String remain_weight) {
                this.remain_weight = remain_weight;
            }

            /**
             * Typed Object here although OrderListBean.getOrderno returns String, so code copying
             * one into the other needs a type check or conversion.
             */
            public Object getOrderno() {
                return orderno;
            }

            public void setOrderno(Object orderno) {
                this.orderno = orderno;
            }

            /**
             * Also Object-typed; warehouse_id below is an int and is stored independently of this
             * name.
             */
            public Object getWarehouse_name() {
                return warehouse_name;
            }

            public void setWarehouse_name(Object warehouse_name) {
                this.warehouse_name = warehouse_name;
            }

            public Object getInitial() {
                return initial;
            }

            public void setInitial(Object initial) {
                this.initial = initial;
            }

            public Object getBiz_user() {
                return biz_user;
            }

            public void setBiz_user(Object biz_user) {
                this.biz_user = biz_user;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returned as stored text; it is not summed into or checked against the enclosing
             * order's total_money.
             */
            public String getOrder_money() {
                return order_money;
            }

            public void setOrder_money(String order_money) {
                this.order_money = order_money;
            }

            public int getJiezhuan_gather_id() {
                return jiezhuan_gather_id;
            }

            public void setJiezhuan_gather_id(int jiezhuan_gather_id) {
                this.jiezhuan_gather_id = jiezhuan_gather_id;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrdermain_id() {
                return ordermain_id;
            }

            public void setOrdermain_id(int ordermain_id) {
                this.ordermain_id = ordermain_id;
            }

            public int getBatchgoods_id() {
                return batchgoods_id;
            }

            public void setBatchgoods_id(int batchgoods_id) {
                this.batchgoods_id = batchgoods_id;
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

            public String getGoods_code() {
                return goods_code;
            }

            public void setGoods_code(String goods_code) {
                this.goods_code = goods_code;
            }

            public String getPackage_type() {
                return package_type;
            }

            public void setPackage_type(String package_type) {
                this.package_type = package_type;
            }

            public String getPackage_standard() {
                return package_standard;
            }

            public void setPackage_standard(String package_standard) {
                this.package_standard = package_standard;
            }

            public String getAmount_unit() {
                return amount_unit;
            }

            public void setAmount_unit(String amount_unit) {
                this.amount_unit = amount_unit;
            }

            public String getWeight_unit() {
                return weight_unit;
            }

            public void setWeight_unit(String weight_unit) {
                this.weight_unit = weight_unit;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getCatty_weight() {
                return catty_weight;
            }

            public void setCatty_weight(String catty_weight) {
                this.catty_weight = catty_weight;
            }

            public String getEntry_price() {
                return entry_price;
            }

            public void setEntry_price(String entry_price) {
                this.entry_price = entry_price;
            }

            /**
             * The price is plain text, so multiplying it by getAmount requires parsing it first. A
             * null or non-numeric value fails only in the caller's parsing, not here.
             */
            public String getSale_price() {
                return sale_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public String getSale_money() {
                return sale_money;
            }

            public void setSale_money(String sale_money) {
                this.sale_money = sale_money;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getBasket() {
                return basket;
            }

            public void setBasket(String basket) {
                this.basket = basket;
            }

            public String getGross_weight() {
                return gross_weight;
            }

            public void setGross_weight(String gross_weight) {
                this.gross_weight = gross_weight;
            }

            public String getTare_weight() {
                return tare_weight;
            }

            public void setTare_weight(String tare_weight) {
                this.tare_weight = tare_weight;
            }

            public String getProvider_goods_name() {
                return provider_goods_name;
            }

            public void setProvider_goods_name(String provider_goods_name) {
                this.provider_goods_name = provider_goods_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getPrice_type() {
                return price_type;
            }

            public void setPrice_type(String price_type) {
                this.price_type = price_type;
            }

            public int getProvider_goods_id() {
                return provider_goods_id;
            }

            public void setProvider_goods_id(int provider_goods_id) {
                this.provider_goods_id = provider_goods_id;
            }

            public String getRefund_orderno() {
                return refund_orderno;
            }

            public void setRefund_orderno(String refund_orderno) {
                this.refund_orderno = refund_orderno;
            }

            /**
             * Returns an int count, unlike the String-typed refund weight and money beside it; an
             * item never refunded reads 0.
             */
            public int getRefund_amont() {
                return refund_amont;
            }

            public void setRefund_amont(int refund_amont) {
                this.refund_amont = refund_amont;
            }

            public String getRefund_weight() {
                return refund_weight;
            }

            public void setRefund_weight(String refund_weight) {
                this.refund_weight = refund_weight;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public void setRefund_money(String refund_money) {
                this.refund_money = refund_money;
            }

            public int getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(int warehouse_id) {
                this.warehouse_id = warehouse_id;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }
        }

        /**
         * One extra fee attached to an order: a name, a text amount and a text date, identified by
         * its own id and an ordermain_id.
         */
        public static class OtherFeeListBean {

            private int id;
            /**
             * As with DetailsListBean, this is not checked against the id of the order whose
             * otherFeeList holds the fee.
             */
            private int ordermain_id;
            private String name;
            /**
             * Fee amount as text. It is not added to the order's total_money or to any other total
             * in this tree.
             */
            private String money;
            /**
             * Stored as plain text with no date parsing, so any format the source supplies is kept
             * unchanged.
             */
            private String fee_date;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrdermain_id() {
                return ordermain_id;
            }

            public void setOrdermain_id(int ordermain_id) {
                this.ordermain_id = ordermain_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMoney() {
                return money;
            }

            /**
             * Accepts null or any text without checks, so code summing fees must skip or reject
             * values that do not parse.
             */
            public void setMoney(String money) {
                this.money = money;
            }

            public String getFee_date() {
                return fee_date;
            }

            /**
             * The date is stored as given; ordering fees by this string sorts them by characters,
             * which matches date order only for fixed-width formats such as year-month-day with
             * zero padding.
             */
            public void setFee_date(String fee_date) {
                this.fee_date = fee_date;
            }
        }
    }
}
