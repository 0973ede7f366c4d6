/*
 * Holds a count, two money totals and a list of WgListBean rows. Both the outer class and the
 * nested row class implement Serializable, so the whole object can go through Java serialization
 * when the list implementation also supports it. Most accessors store and return fields unchanged.
 * The exception is three money setters on the row, which store the result of
 * CommonUtil.converNormalStr instead of the raw argument. totalCount is an int and is not derived
 * from the list size, so the two can differ.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

public class SaleRecordBean  implements Serializable {


    private int totalCount;
    /**
     * Both totals are strings set independently; nothing here sums the rows' gathering_money or
     * adjustment_money into them.
     */
    private String totalMoneys;

    private String total_adjustment_money;

    public String getTotalMoneys() {
        return totalMoneys;
    }

    public void setTotalMoneys(String totalMoneys) {
        this.totalMoneys = totalMoneys;
    }

    public String getTotal_adjustment_money() {
        return total_adjustment_money;
    }

    public void setTotal_adjustment_money(String total_adjustment_money) {
        this.total_adjustment_money = total_adjustment_money;
    }

    /**
     * Declared after the earlier accessors but behaves like the other fields; setWgList keeps the
     * given reference and getWgList returns it, so changes made through either side are shared.
     */
    private List<WgListBean> wgList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<WgListBean> getWgList() {
        return wgList;
    }

    public void setWgList(List<WgListBean> wgList) {
        this.wgList = wgList;
    }

    /**
     * Static nested and itself Serializable, so rows can be built and serialized without an outer
     * instance.
     */
    public static class WgListBean implements Serializable {

        private int id;
        private int customer_id;
        /**
         * gathering_money, adjustment_money and gathering_sum are strings, so adding them requires
         * parsing; no method here computes gathering_sum from the other two.
         */
        private String gathering_money;
        private String adjustment_money;
        private String gathering_sum;
        private String remark;
        /**
         * pay_type is an int code while pay_type_title holds text; the two are set separately and
         * nothing here keeps them consistent.
         */
        private int pay_type;
        private int gathering_status;
        private int operate_user_id;
        private String create_time;
        private String pay_type_title;//收款方式
        private int collection_log_id;

        /**
         * jiezhuan_order_money and order_money_sum are stored raw, unlike gathering_money and
         * adjustment_money, which pass through CommonUtil.converNormalStr, so the two groups may
         * differ in format.
         */
        private int jiezhuan_order_id;
        private String jiezhuan_order_money;
        private String order_money_sum;
        /**
         * cash, alipay, wechat, bank_card and online are separate ints, each 0 until set; no code
         * here relates them to pay_type or to each other.
         */
        private int cash;
        private int alipay;
        private int wechat;
        private int bank_card;
        private int online;

        private String customer_name;
        private String headimgurl;
        private String nickname;
        /**
         * nickname and nick_name are two distinct fields with their own accessors; setting one
         * does not fill the other, so readers must pick the one that was actually set.
         */
        private String nick_name;
        private String username;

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
         * Stores whatever CommonUtil.converNormalStr returns for the argument, so getGathering_sum
         * may not return the exact string passed in; the same holds for setAdjustment_money and
         * setGathering_money.
         */
        public void setGathering_sum(String gathering_sum) {
            this.gathering_sum = CommonUtil.converNormalStr(gathering_sum);
        }

        public String getAdjustment_money() {
            return adjustment_money;
        }

        public void setAdjustment_money(String adjustment_money) {
            this.adjustment_money = CommonUtil.converNormalStr(adjustment_money);
        }

        public String getGathering_money() {
            return gathering_money;
        }

        public void setGathering_money(String gathering_money) {
            this.gathering_money = CommonUtil.converNormalStr(gathering_money);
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

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getGathering_status() {
            return gathering_status;
        }

        public void setGathering_status(int gathering_status) {
            this.gathering_status = gathering_status;
        }

        public int getOperate_user_id() {
            return operate_user_id;
        }

        public void setOperate_user_id(int operate_user_id) {
            this.operate_user_id = operate_user_id;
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

        public int getCash() {
            return cash;
        }

        public void setCash(int cash) {
            this.cash = cash;
        }

        public int getAlipay() {
            return alipay;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
        }

        public int getWechat() {
            return wechat;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }

        public int getBank_card() {
            return bank_card;
        }

        public void setBank_card(int bank_card) {
            this.bank_card = bank_card;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        /**
         * de_audit_id, create_date and create_month are declared among the accessors but are
         * ordinary independent fields; create_date and create_month are not derived from
         * create_time.
         */
        private int de_audit_id;

        public int getDe_audit_id() {
            return de_audit_id;
        }

        public void setDe_audit_id(int de_audit_id) {
            this.de_audit_id = de_audit_id;
        }

        private  String create_date;

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        private String create_month;

        public String getCreate_month() {
            return create_month;
        }

        public void setCreate_month(String create_month) {
            this.create_month = create_month;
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
}
