/*
 * Carries the data behind an arrears print-out: header fields for one customer (names, contact,
 * totals, date range, printer name and address, copy count, template) and a list of orders, each
 * holding goods detail lines and extra fee lines. The classes are plain getter/setter holders,
 * nested from ArrearPrintBean to OrderListBean and then to DetailsListBean and OtherFeeListBean.
 * They share no state beyond the list references passed in. Only three setters transform input:
 * total_arrears, total_money and remain_arrears go through CommonUtil.converNormalStr before being
 * stored. Every other value is kept exactly as given, and no order of calls is required.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

/**
 * Fields start at Java defaults until a setter runs: the Strings and orderList are null,
 * printNumber is 0 and isSelectTime is false. A reader of an unfilled bean therefore gets null
 * rather than empty text.
 */
public class ArrearPrintBean {
    /**
     * customer_name : 名称
     * contact: 联系人
     * phone:联系人电话
     * shop_name:店铺名
     * user_name:用户名
     * total_arrears : 总欠款
     */
    private String contact;
    private String shop_name;
    private String user_name;
    private String customer_name;
    /**
     * Holds whatever CommonUtil.converNormalStr returned for the value passed to setTotal_arrears,
     * so the getter returns that result rather than the raw argument.
     */
    private String total_arrears;
    /**
     * Unlike total_arrears, this is stored without passing through CommonUtil.converNormalStr, so
     * its getter returns the exact string that was set.
     */
    private String search_arrears;
    /**
     * Both date bounds are kept as plain strings. Nothing here parses them or checks that min_date
     * comes before max_date, so callers must supply a consistent pair.
     */
    private String min_date;
    private String max_date;
    private String printName;
    private String printAddress;
    private String phone;
    /**
     * The accessors are named isSelectTime and setSelectTime, so JavaBeans-style tools see this as
     * a boolean property called selectTime.
     */
    private boolean  isSelectTime;
    /**
     * Reads 0 when never set, and the setter accepts any int, including zero or negatives, without
     * checking.
     */
    private int printNumber;
    private String template;
    /**
     * Stored by reference: setOrderList keeps the caller's list and getOrderList hands back that
     * same object. Adding or removing orders through either side changes what this bean holds.
     */
    private List<OrderListBean> orderList;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public boolean isSelectTime() {
        return isSelectTime;
    }

    public void setSelectTime(boolean selectTime) {
        isSelectTime = selectTime;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getTotal_arrears() {
        return total_arrears;
    }

    public void setTotal_arrears(String total_arrears) {
        // Passes the input through CommonUtil.converNormalStr and stores only the result; the raw
        // argument is not kept anywhere in this bean.
        this.total_arrears = CommonUtil.converNormalStr(total_arrears);
    }

    public String getSearch_arrears() {
        return search_arrears;
    }

    public void setSearch_arrears(String search_arrears) {
        this.search_arrears = search_arrears;
    }

    public String getMin_date() {
        return min_date;
    }

    public void setMin_date(String min_date) {
        this.min_date = min_date;
    }

    public String getMax_date() {
        return max_date;
    }

    public void setMax_date(String max_date) {
        this.max_date = max_date;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getPrintAddress() {
        return printAddress;
    }

    public void setPrintAddress(String printAddress) {
        this.printAddress = printAddress;
    }

    public int getPrintNumber() {
        return printNumber;
    }

    public void setPrintNumber(int printNumber) {
        this.printNumber = printNumber;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Static nested class, so an instance carries no reference to an enclosing ArrearPrintBean and
     * can be built and filled on its own before being put into orderList.
     */
    public static class OrderListBean {

        private int id;
        private String orderno;
        private String order_date;
        private int customer_id;
        /**
         * Set through setTotal_money, which converts with CommonUtil.converNormalStr.
         * remain_arrears is converted the same way, while adjustment_money and checkMoneys are
         * stored unconverted.
         */
        private String total_money;
        private String remain_arrears;
        /**
         * Counts here are ints while weights and money are strings, so any sum or comparison
         * across orders has to parse the string fields first.
         */
        private int total_amount;
        private String total_weight;
        /**
         * Separate from the outer bean's customer_name; nothing copies one into the other or
         * checks that they match.
         */
        private String customer_name;
        private int operateuser_id;
        private String operate_user;
        private int bizuser_id;
        private String biz_user;
        /**
         * create_time and create_time_str are filled independently; neither setter derives or
         * updates the other.
         */
        private String create_time;
        private int print_time;
        /**
         * These are raw int codes. pay_status_title and status_title carry display text in
         * separate fields, and no setter keeps a code and its title in step.
         */
        private int pay_status;
        private int status;
        private int is_setprice;
        /**
         * Held as an int while create_time is a string; this class does no conversion between the
         * two forms.
         */
        private int modify_time;
        private int deliver_status;
        private String order_type;
        private String remark;
        private String arrears_pictures;
        /**
         * An int rather than a boolean; this class assigns no meaning to its values and stores
         * whatever is set.
         */
        private int is_credit;
        private String adjustment_money;
        private int send_times;
        /**
         * Kept separate from total_weight; nothing here derives one from the other.
         */
        private String total_catty_weight;
        /**
         * in_basket, out_basket and surplus_basket are independent strings; no code here computes
         * surplus_basket from the other two.
         */
        private String in_basket;
        private String out_basket;
        private String open_type;
        private String surplus_basket;
        private String checkMoneys;
        /**
         * Each DetailsListBean has its own jiezhuan_gather_id. The order-level and line-level
         * copies are set separately and never forced to be equal.
         */
        private int jiezhuan_gather_id;
        /**
         * Both detailsList and otherFeeList are null until set and are stored by reference. A
         * caller iterating them on an unfilled order must handle null.
         */
        private List<DetailsListBean> detailsList;
        private List<OtherFeeListBean> otherFeeList;
        private String create_time_str;
        private String unionid;
        private String openid;
        private String username;
        private String nickname;
        private int subscribe;
        private int customer_userid;
        private String shipping_address;


        private String pay_status_title;
        private String status_title;
        private String ticket_number;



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

        /**
         * Stores only the converted result, with no check of its own. A null or unusual input is
         * handled however CommonUtil.converNormalStr handles it.
         */
        public void setTotal_money(String total_money) {
            this.total_money = CommonUtil.converNormalStr(total_money);
        }

        public String getRemain_arrears() {
            return remain_arrears;
        }

        /**
         * Same conversion as setTotal_money. This class never checks that remain_arrears stays
         * within total_money.
         */
        public void setRemain_arrears(String remain_arrears) {
            this.remain_arrears = CommonUtil.converNormalStr(remain_arrears);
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

        /**
         * Unlike setTotal_money, there is no conversion here, so the getter returns the string
         * exactly as passed.
         */
        public void setAdjustment_money(String adjustment_money) {
            this.adjustment_money = adjustment_money;
        }

        public int getSend_times() {
            return send_times;
        }

        public void setSend_times(int send_times) {
            this.send_times = send_times;
        }

        public String getTotal_catty_weight() {
            return total_catty_weight;
        }

        public void setTotal_catty_weight(String total_catty_weight) {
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

        public List<DetailsListBean> getDetailsList() {
            return detailsList;
        }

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
         * Represents one goods line within an order. Several fields repeat order-level data
         * (orderno, order_date, pay_status, customer_name, biz_user, order_money, is_credit,
         * status). Each is set on its own, and nothing ties it to the enclosing OrderListBean.
         */
        public static class DetailsListBean {

            private int id;
            private int ordermain_id;
            private int provider_goods_id;
            private String goods_code;
            private String goods_type_id;//商品类型id
            /**
             * gross_weight, tare_weight and weight are independent strings. Nothing here computes
             * weight as gross minus tare, so each one must be set explicitly.
             */
            private String gross_weight;
            private String tare_weight;
            private String provider_goods_name;
            private String goods_type;
            private String price_type;
            private String package_type;
            private String package_standard;
            private String amount_unit;
            private String weight_unit;
            /**
             * The piece count is an int while weight is a string; amount_unit and weight_unit hold
             * their labels in separate fields.
             */
            private int amount;
            private String weight;

            private int   pay_status;   //订单支付状态

            private String order_date;

            private int refund_amont;//退货数量
            private String refund_weight;//退货重量
            private String refund_money;//退货金额
            /**
             * catty_weight and carttyWeight are two distinct fields with their own accessors;
             * setting one leaves the other unchanged.
             */
            private String catty_weight;
            private String entry_price;//成本价
            private String sale_price;//售价
            /**
             * Stored as given with no conversion, and not computed from sale_price and weight or
             * amount anywhere in this class.
             */
            private String sale_money;
            private String remark;
            private int jiezhuan_gather_id;
            private String createtime;
            private String basket;
            private String refund_orderno;
            private String  carttyWeight;

            /**
             * remain_weight and remain_amount are set directly. Nothing here derives them from
             * amount, weight or the refund fields.
             */
            private String  remain_weight;
            private int   remain_amount;
            private int   is_credit;
            private String  tempgoodsname;
            private int   status;
            private String orderno;
            private String order_money;
            private String  biz_user;
            /**
             * batchgoods_id, batch_id and batchno are independent fields that nothing
             * cross-checks.
             */
            private int   batchgoods_id;
            private String  batchno;

            /**
             * The int ids here (provider_id, warehouse_id, batch_id) read 0 when never set, while
             * the name strings beside them read null.
             */
            private int   provider_id;

            private String provider_name;

            private String warehouse_name;

            private String  initial;

            private int   warehouse_id;
            private int   batch_id;

            private String customer_name;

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

            public String getOrder_date() {
                return order_date;
            }

            public void setOrder_date(String order_date) {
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

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public void setWarehouse_name(String warehouse_name) {
                this.warehouse_name = warehouse_name;
            }

            public String getInitial() {
                return initial;
            }

            public void setInitial(String initial) {
                this.initial = initial;
            }

            public String getBiz_user() {
                return biz_user;
            }

            public void setBiz_user(String biz_user) {
                this.biz_user = biz_user;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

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

            public int getIs_credit() {
                return is_credit;
            }

            public void setIs_credit(int is_credit) {
                this.is_credit = is_credit;
            }

            public String getTempgoodsname() {
                return tempgoodsname;
            }

            public void setTempgoodsname(String tempgoodsname) {
                this.tempgoodsname = tempgoodsname;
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

            public int getRefund_amont() {
                return refund_amont;
            }

            /**
             * Accepts any int, with no check against amount or remain_amount.
             */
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
         * Represents one extra fee on an order: a name, a money string stored without conversion,
         * and a date string, all kept exactly as set.
         */
        public static class OtherFeeListBean {

            private int id;
            /**
             * Stored as given; nothing here checks it against the id of the OrderListBean whose
             * otherFeeList holds this fee.
             */
            private int ordermain_id;
            private String name;
            private String money;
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

            public void setMoney(String money) {
                this.money = money;
            }

            public String getFee_date() {
                return fee_date;
            }

            /**
             * Kept as text; no parsing or format check happens here.
             */
            public void setFee_date(String fee_date) {
                this.fee_date = fee_date;
            }
        }
    }
}
