/*
 * Holds a bill record together with its payment breakdown, as plain mutable data objects that run
 * no logic of their own. The outer object keeps one BillBean, a share string, an untyped fee list
 * and a list of GbPayListBean groups. Each group holds totals, a pay status and a list of
 * GbOrderGoodsListBean entries, and each entry holds its own OrderDetialsListBean rows, giving a
 * four-level tree. Every getter returns its field and every setter assigns its argument directly,
 * so no level computes, checks or keeps in step any value of another level.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

/**
 * The three nested types are static, so callers can create any of them on their own with new
 * BillForPayStatusGoodsBean.GbPayListBean() and similar, without an outer instance. Fields are
 * plain and not volatile, and no method is synchronized, so a tree built on one thread and read on
 * another needs ordering supplied by the caller.
 */
public class BillForPayStatusGoodsBean {

    /**
     * Stays null until setBill is called, so readers must check for null before reading nested
     * bill fields.
     */
    private BillBean bill;
    /**
     * Kept as an opaque string. Nothing here builds, parses or checks it, and it is null until
     * set.
     */
    private String shareUri;
    /**
     * The wildcard element type means reads give plain Object values, and nothing except null can
     * be added through this reference. Callers that know the real element type must cast each
     * element themselves.
     */
    private List<?> billfeeList;
    /**
     * Top of the payment tree. It is null, not empty, when never set, so loops over it need a null
     * check first.
     */
    private List<GbPayListBean> gbPayList;

    /**
     * Returns the stored reference unchanged, including null or an empty string.
     */
    public String getShareUri() {
        return shareUri;
    }

    /**
     * Accepts any value, null included, and does no trimming or format check.
     */
    public void setShareUri(String shareUri) {
        this.shareUri = shareUri;
    }

    /**
     * Returns the same BillBean instance that was stored, so changes made through it show up in
     * this object as well.
     */
    public BillBean getBill() {
        return bill;
    }

    /**
     * Replaces the whole bill reference. Later changes to the passed object remain visible here
     * because no copy is taken.
     */
    public void setBill(BillBean bill) {
        this.bill = bill;
    }

    /**
     * Returns the live list. Removing elements through it changes this object's state, since
     * nothing wraps it.
     */
    public List<?> getBillfeeList() {
        return billfeeList;
    }

    /**
     * Stores the caller's list itself, so the caller and this object share one list after the
     * call.
     */
    public void setBillfeeList(List<?> billfeeList) {
        this.billfeeList = billfeeList;
    }

    /**
     * Returns the stored list as is, so callers iterating it see any later changes made by whoever
     * holds the same reference.
     */
    public List<GbPayListBean> getGbPayList() {
        return gbPayList;
    }

    /**
     * Takes ownership only by sharing. A list passed here and then cleared by the caller will
     * appear empty through getGbPayList.
     */
    public void setGbPayList(List<GbPayListBean> gbPayList) {
        this.gbPayList = gbPayList;
    }

    /**
     * Flat record of bill header values. Ids and counts are int, and most money, ratio, weight and
     * date values are String. Because int fields default to 0, a bill whose id was never set and
     * one whose id is 0 read the same.
     */
    public static class BillBean {

        /**
         * Returns 0 until set, and nothing here rejects negative or repeated ids.
         */
        private int id;
        private String billno;
        /**
         * The provider is stored as both an id and a name in separate fields, and nothing keeps
         * the two consistent.
         */
        private int provider_id;
        private String provider_name;
        private int batch_id;
        private String batchno;
        private String service_type;
        private String count_way;
        /**
         * Money is held as text. For example, "120.50" must be parsed by the caller before any
         * arithmetic, and null or a non-numeric string passes through unchanged.
         */
        private String sale_money;
        /**
         * The sale count is an int, but the matching sale_weight is a String. A count of 3 with
         * weight "12.5" is stored exactly as given, with no unit conversion.
         */
        private int sale_amount;
        private String sale_weight;
        /**
         * Ratios are strings. For example, servicefee_ratio "0.05" and sale_money "100" are never
         * multiplied here, so service_fee keeps whatever value it was given.
         */
        private String servicefee_ratio;
        private String per_fee;
        private String unload_ratio;
        private String tax_ratio;
        /**
         * The fee fields are stored values, not results. If service_fee is set to "4" while ratio
         * times money would give "5", this class holds "4" without complaint.
         */
        private String service_fee;
        private String unload_fee;
        private String tax_fee;
        private String remark;
        /**
         * Kept as text like the other money fields, and it is not recalculated when fees or sale
         * money change.
         */
        private String balance;
        /**
         * Stored as a raw int. This class gives no meaning to any particular value and accepts any
         * int.
         */
        private int status;
        /**
         * The creator is held as an id, a name and a time in three independent fields. The update
         * and check groups below follow the same pattern, and setting one field of a group leaves
         * the other two untouched.
         */
        private int createuser_id;
        private String create_user;
        private String create_time;
        private int updateuser_id;
        private String update_user;
        private String update_time;
        private int checkuser_id;
        private String check_user;
        private String check_time;
        /**
         * A plain counter that defaults to 0. Nothing here increments it, so only callers change
         * it.
         */
        private int print_times;
        /**
         * Start and end dates are free text. Nothing checks their format or that the start comes
         * before the end.
         */
        private String start_date;
        private String end_date;
        /**
         * An int that defaults to 0 and is changed only through its setter.
         */
        private int update_times;
        /**
         * Defaults to 0 like the other int ids, and is not linked to id in any way.
         */
        private int old_id;
        private String unload_type;
        /**
         * Stored separately from sale_weight, and neither value is derived from the other.
         */
        private String catty_weight;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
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

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getCount_way() {
            return count_way;
        }

        public void setCount_way(String count_way) {
            this.count_way = count_way;
        }

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public int getSale_amount() {
            return sale_amount;
        }

        public void setSale_amount(int sale_amount) {
            this.sale_amount = sale_amount;
        }

        public String getSale_weight() {
            return sale_weight;
        }

        public void setSale_weight(String sale_weight) {
            this.sale_weight = sale_weight;
        }

        public String getServicefee_ratio() {
            return servicefee_ratio;
        }

        public void setServicefee_ratio(String servicefee_ratio) {
            this.servicefee_ratio = servicefee_ratio;
        }

        public String getPer_fee() {
            return per_fee;
        }

        public void setPer_fee(String per_fee) {
            this.per_fee = per_fee;
        }

        public String getUnload_ratio() {
            return unload_ratio;
        }

        public void setUnload_ratio(String unload_ratio) {
            this.unload_ratio = unload_ratio;
        }

        public String getTax_ratio() {
            return tax_ratio;
        }

        public void setTax_ratio(String tax_ratio) {
            this.tax_ratio = tax_ratio;
        }

        public String getService_fee() {
            return service_fee;
        }

        public void setService_fee(String service_fee) {
            this.service_fee = service_fee;
        }

        public String getUnload_fee() {
            return unload_fee;
        }

        public void setUnload_fee(String unload_fee) {
            this.unload_fee = unload_fee;
        }

        public String getTax_fee() {
            return tax_fee;
        }

        public void setTax_fee(String tax_fee) {
            this.tax_fee = tax_fee;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCreateuser_id() {
            return createuser_id;
        }

        public void setCreateuser_id(int createuser_id) {
            this.createuser_id = createuser_id;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * The update counter's accessors sit next to the update user fields, but they read and
         * write only update_times.
         */
        public int getUpdate_times() {
            return update_times;
        }

        public void setUpdate_times(int update_times) {
            this.update_times = update_times;
        }

        public int getUpdateuser_id() {
            return updateuser_id;
        }

        public void setUpdateuser_id(int updateuser_id) {
            this.updateuser_id = updateuser_id;
        }

        public String getUpdate_user() {
            return update_user;
        }

        public void setUpdate_user(String update_user) {
            this.update_user = update_user;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getCheckuser_id() {
            return checkuser_id;
        }

        public void setCheckuser_id(int checkuser_id) {
            this.checkuser_id = checkuser_id;
        }

        public String getCheck_user() {
            return check_user;
        }

        public void setCheck_user(String check_user) {
            this.check_user = check_user;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public int getPrint_times() {
            return print_times;
        }

        public void setPrint_times(int print_times) {
            this.print_times = print_times;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public int getOld_id() {
            return old_id;
        }

        public void setOld_id(int old_id) {
            this.old_id = old_id;
        }

        public String getUnload_type() {
            return unload_type;
        }

        public void setUnload_type(String unload_type) {
            this.unload_type = unload_type;
        }

        public String getCatty_weight() {
            return catty_weight;
        }

        public void setCatty_weight(String catty_weight) {
            this.catty_weight = catty_weight;
        }
    }

    /**
     * One payment group. It holds summary totals and a pay status next to the goods entries they
     * describe, but the totals are stored values. For example, total_amount 10 over rows whose
     * amounts add up to 7 is kept as given.
     */
    public static class GbPayListBean {

        /**
         * An int count that defaults to 0, while the weight and money totals below are strings, so
         * mixed numeric handling is left to callers.
         */
        private int total_amount;
        private String total_weight;
        /**
         * Money total as text, never summed from the detail rows' sale_money or order_money.
         */
        private String total_moneys;
        /**
         * This group-level status is independent of each detail row's own pay_status. Setting one
         * never changes the other.
         */
        private int pay_status;
        /**
         * Middle level of the tree. It is null until set, and its elements are
         * GbOrderGoodsListBean entries.
         */
        private List<GbOrderGoodsListBean> gbOrderGoodsList;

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

        public String getTotal_moneys() {
            return total_moneys;
        }

        public void setTotal_moneys(String total_moneys) {
            this.total_moneys = total_moneys;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        /**
         * Returns the shared list reference, so edits through it change this group.
         */
        public List<GbOrderGoodsListBean> getGbOrderGoodsList() {
            return gbOrderGoodsList;
        }

        /**
         * Stores the given list without copying or checking for null or duplicate entries.
         */
        public void setGbOrderGoodsList(List<GbOrderGoodsListBean> gbOrderGoodsList) {
            this.gbOrderGoodsList = gbOrderGoodsList;
        }

        /**
         * Groups detail rows under one goods code and provider goods name. The same two values
         * also exist as separate fields on each detail row, and nothing requires them to match.
         */
        public static class GbOrderGoodsListBean {

            /**
             * Free text, and it may differ from the goods_code held on the rows below it.
             */
            private String goods_code;
            private String provider_goods_name;
            /**
             * Bottom list of the tree. It is null until set, and each element is a full
             * OrderDetialsListBean row.
             */
            private List<OrderDetialsListBean> orderDetialsList;

            public String getGoods_code() {
                return goods_code;
            }

            public void setGoods_code(String goods_code) {
                this.goods_code = goods_code;
            }

            public String getProvider_goods_name() {
                return provider_goods_name;
            }

            public void setProvider_goods_name(String provider_goods_name) {
                this.provider_goods_name = provider_goods_name;
            }

            /**
             * Returns the live row list. Rows added through it become part of this entry.
             */
            public List<OrderDetialsListBean> getOrderDetialsList() {
                return orderDetialsList;
            }

            /**
             * Keeps the caller's list reference, so the caller and this entry share one list
             * afterwards.
             */
            public void setOrderDetialsList(List<OrderDetialsListBean> orderDetialsList) {
                this.orderDetialsList = orderDetialsList;
            }

            /**
             * One order line with its own ids, quantities, prices, weights, status and refund
             * values. Many of these repeat information held at higher levels, such as provider,
             * batch and goods code, as separate copies that no code here keeps in step.
             */
            public static class OrderDetialsListBean {

                private int id;
                private int ordermain_id;
                private String createtime;
                /**
                 * Typed as Object, so any value type can be stored. Callers must test with
                 * instanceof before casting.
                 */
                private Object orderno;
                private String order_date;
                private String remark;
                private int provider_id;
                private int batchgoods_id;
                /**
                 * An int id that defaults to 0 when unset, like the other ids in this row.
                 */
                private int jiezhuan_gather_id;
                private int batch_id;
                private String batchno;
                private String provider_name;
                private String goods_code;
                private String package_type;
                private String package_standard;
                private String weight_unit;
                private String amount_unit;
                /**
                 * The quantity is an int, while the weight beside it is text. Amount 5 and weight
                 * "25.0" are kept as given, with no link between them.
                 */
                private int amount;
                private String weight;
                private String catty_weight;
                private String entry_price;
                private String sale_price;
                /**
                 * Basket, gross weight and tare weight are separate strings. Nothing computes net
                 * weight from gross minus tare here.
                 */
                private String basket;
                private String gross_weight;
                private String tare_weight;
                private String sale_money;
                /**
                 * Both this field and biz_user are untyped Object values. Reads need a cast, and
                 * null is the default.
                 */
                private Object initial;
                private Object biz_user;
                private int status;
                private String order_money;
                /**
                 * The remaining weight and amount are stored values. No subtraction from weight,
                 * amount or the refund fields happens in this class.
                 */
                private String remain_weight;
                private int remain_amount;
                /**
                 * The row-level pay status defaults to 0 and is independent of
                 * GbPayListBean.pay_status.
                 */
                private int pay_status;
                private int warehouse_id;
                /**
                 * The warehouse name is an Object, while warehouse_id is an int, so the two are
                 * read and cast differently.
                 */
                private Object warehouse_name;
                private String provider_goods_name;
                private String price_type;
                private String customer_name;
                /**
                 * A separate field from catty_weight. Setting either one leaves the other as it
                 * was.
                 */
                private String carttyWeight;
                private String goods_type_id;
                private String refund_orderno;
                /**
                 * Refund quantity as an int. Nothing checks it against amount, so a refund of 8 on
                 * an amount of 5 is stored as given.
                 */
                private int refund_amont;
                private String refund_weight;
                /**
                 * Refund money is text, and it is not subtracted from sale_money or order_money
                 * anywhere in this class.
                 */
                private String refund_money;
                private String goods_type;

                /**
                 * An int id that defaults to 0, separate from goods_code and provider_goods_name.
                 */
                private int provider_goods_id;

                public int getProvider_goods_id() {
                    return provider_goods_id;
                }

                public void setProvider_goods_id(int provider_goods_id) {
                    this.provider_goods_id = provider_goods_id;
                }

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

                /**
                 * Accessor for carttyWeight only. The catty_weight field further down has its own
                 * accessors.
                 */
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

                /**
                 * Returns Object, so callers must cast based on the type that was stored.
                 */
                public Object getOrderno() {
                    return orderno;
                }

                /**
                 * Accepts any object, including a String or number, with no conversion.
                 */
                public void setOrderno(Object orderno) {
                    this.orderno = orderno;
                }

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

                /**
                 * Reads catty_weight, not carttyWeight, so the two getters can return different
                 * values.
                 */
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

                public String getRefund_orderno() {
                    return refund_orderno;
                }

                public void setRefund_orderno(String refund_orderno) {
                    this.refund_orderno = refund_orderno;
                }

                /**
                 * Returns 0 when no refund quantity was set, which cannot be told apart from an
                 * explicit 0.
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

                /**
                 * An int default of 0 means "never set" when read back, because this class has no
                 * separate marker for that.
                 */
                public int getWarehouse_id() {
                    return warehouse_id;
                }

                public void setWarehouse_id(int warehouse_id) {
                    this.warehouse_id = warehouse_id;
                }

                public String getGoods_type() {
                    return goods_type;
                }

                /**
                 * Stored as text alongside goods_type_id. Neither value is looked up or checked
                 * against the other.
                 */
                public void setGoods_type(String goods_type) {
                    this.goods_type = goods_type;
                }
            }
        }
    }
}
