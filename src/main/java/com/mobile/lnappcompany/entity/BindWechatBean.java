/*
 * Holds a set of link, QR code, shop and customer values, each stored and returned unchanged by
 * its own accessor pair; no method checks or combines them.
 */
package com.mobile.lnappcompany.entity;

public class BindWechatBean {
    private String htmlUrl;
    private String qrCode;
    private String share_imgurl;
    private String qiniu;
    private String shopno;
    private String shop_show;
    /**
     * shareType is a String, so any value is accepted; no set of allowed values is defined here.
     */
    private String shareType;

    /**
     * Customer and shop ids are ints and read 0 when never set, while the String fields read null.
     */
    private String customerinfo_name;
    private int customerinfo_id;
    private String shop_name;
    private int shop_id;

    /**
     * Nothing ties qrCode to htmlUrl or share_imgurl; each one is set on its own.
     */
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getShopno() {
        return shopno;
    }

    public void setShopno(String shopno) {
        this.shopno = shopno;
    }

    public int getCustomerinfo_id() {
        return customerinfo_id;
    }

    public void setCustomerinfo_id(int customerinfo_id) {
        this.customerinfo_id = customerinfo_id;
    }

    public String getCustomerinfo_name() {
        return customerinfo_name;
    }

    public void setCustomerinfo_name(String customerinfo_name) {
        this.customerinfo_name = customerinfo_name;
    }

    public String getShop_show() {
        return shop_show;
    }

    public void setShop_show(String shop_show) {
        this.shop_show = shop_show;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getQiniu() {
        return qiniu;
    }

    public void setQiniu(String qiniu) {
        this.qiniu = qiniu;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getShare_imgurl() {
        return share_imgurl;
    }

    public void setShare_imgurl(String share_imgurl) {
        this.share_imgurl = share_imgurl;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
