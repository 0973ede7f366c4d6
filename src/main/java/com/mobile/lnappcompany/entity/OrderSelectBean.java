/*
 * Carries an order being built or edited between screens, as one Serializable object. It holds
 * either the selected wholesale goods list or the order detail lines, plus other fees, the basket
 * fees for incoming and outgoing baskets, the order date and number, the collected total, the
 * customer, the address and a list position. The constructor used decides which of the two lists
 * starts filled. Every other field is set afterwards through plain setters.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.customerhelper.User;

import java.io.Serializable;
import java.util.List;

/**
 * 用来传递一些存放在缓存中信息
 */
public class OrderSelectBean implements Serializable {

    /*批发商品列表*/
    private List<BatchGoodsBean.ProviderGoodsListBean> listSelect;

    /*其他费用*/
    private List<AddOrderFeeListBean> listOther;

    /*框费，要传给接口*/
    private double mInBasketFee = 0;
    /**
     * Both basket fees start at 0, so an order with no basket entry still has a number to send.
     */
    private double mOutBasketFee = 0;

    /**
     * Filled only by the two-argument constructor, and null after the single-argument one unless
     * setListOrder is called.
     */
    private List<OrderDetailBean.DetailsBean> listOrder;
    /**
     * Null until setOrderDate is called; no constructor sets it.
     */
    private String orderDate;

    /*实收金额，包括其他*/
    private double totalCalMoney;

    /**
     * Starts at -1 until setPosition is called; nothing in this class reads it.
     */
    private int position = -1;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Starts as an empty string rather than null.
     */
    private String orderno = "";
    private boolean isCollect;//是否延迟回款
    /**
     * Null until setCustomer is called.
     */
    private User customer;

//    采购
    private String address = "";

    /**
     * Fills only the goods selection, so listOrder stays null.
     */
    public OrderSelectBean(List<BatchGoodsBean.ProviderGoodsListBean> listSelect) {
        this.listSelect = listSelect;
    }

    /**
     * Both constructors take a List, and the two element types erase to the same signature, so the
     * boolean is what lets this overload exist; its value is never read.
     */
    public OrderSelectBean(List<OrderDetailBean.DetailsBean> listDetail,boolean edit) {
        this.listOrder = listDetail;
    }

    public List<BatchGoodsBean.ProviderGoodsListBean> getListSelect() {
        return listSelect;
    }

    public void setListSelect(List<BatchGoodsBean.ProviderGoodsListBean> listSelect) {
        this.listSelect = listSelect;
    }

    public List<AddOrderFeeListBean> getListOther() {
        return listOther;
    }

    public void setListOther(List<AddOrderFeeListBean> listOther) {
        this.listOther = listOther;
    }

    public double getmInBasketFee() {
        return mInBasketFee;
    }

    public void setmInBasketFee(double mInBasketFee) {
        this.mInBasketFee = mInBasketFee;
    }

    public double getmOutBasketFee() {
        return mOutBasketFee;
    }

    public void setmOutBasketFee(double mOutBasketFee) {
        this.mOutBasketFee = mOutBasketFee;
    }

    public List<OrderDetailBean.DetailsBean> getListOrder() {
        return listOrder;
    }

    public void setListOrder(List<OrderDetailBean.DetailsBean> listOrder) {
        this.listOrder = listOrder;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public User getCustomer() {
        return customer;
    }

    public void setCustomer(User customer) {
        this.customer = customer;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getTotalCalMoney() {
        return totalCalMoney;
    }

    public void setTotalCalMoney(double totalCalMoney) {
        this.totalCalMoney = totalCalMoney;
    }
}
