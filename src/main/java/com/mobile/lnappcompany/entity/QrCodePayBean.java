/*
 * Carries four strings, pay_money, expire_time, pay_order_no and payUrl, each stored unchanged by
 * its setter and returned as is by its getter, with no parsing or checks.
 */
package com.mobile.lnappcompany.entity;

public class QrCodePayBean {

    private String pay_money;
    private String expire_time;
    private String pay_order_no;
    /**
     * Only field named in camelCase; its accessors are getPayUrl and setPayUrl.
     */
    private String payUrl;

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getPay_order_no() {
        return pay_order_no;
    }

    public void setPay_order_no(String pay_order_no) {
        this.pay_order_no = pay_order_no;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
