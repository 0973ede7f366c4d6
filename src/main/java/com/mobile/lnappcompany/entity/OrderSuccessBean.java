/*
 * Carries order data between steps as Strings only, which lets it implement Serializable with no
 * nested types to worry about. Its three constructors each fill a different subset of fields and
 * leave the rest null, and the setters fill the others later.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

/**
 * What the order, pay and success screens hand on: the order (or the orders, as a json list of
 * ids, when settling arrears), its money and the dates it covers.
 */
public class OrderSuccessBean implements Serializable {

    /**
     * order_id is a String, so it can hold either a single id or the json list of ids that the
     * class comment describes.
     */
    private String order_id;
    private String orderno;
    private String total_money;
    private String other_money;
    private String startDate;
    private String endDate;
    private String address;
    private String remark;
    /**
     * updateMsg is set by no constructor, only by setUpdateMsg.
     */
    private String updateMsg;

    /**
     * The empty constructor leaves every field null.
     */
    public OrderSuccessBean() {
    }

    /**
     * Fills id, money and remark. orderno, other_money, both dates, address and updateMsg stay
     * null.
     */
    public OrderSuccessBean(String order_id, String total_money, String remark) {
        this.order_id = order_id;
        this.total_money = total_money;
        this.remark = remark;
    }

    /**
     * Fills id, money and the date range. remark stays null, so getRemark returns null after this
     * constructor unless setRemark is called.
     */
    public OrderSuccessBean(String order_id, String total_money, String startDate, String endDate) {
        this.order_id = order_id;
        this.total_money = total_money;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getOther_money() {
        return other_money;
    }

    public void setOther_money(String other_money) {
        this.other_money = other_money;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }
}
