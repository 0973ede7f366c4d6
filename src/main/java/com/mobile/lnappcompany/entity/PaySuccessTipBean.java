/*
 * Carries the result of a completed payment: the order id, the collected amount and the collection
 * id, all set by the constructors, and a flag for whether the customer is a one-time customer.
 */
package com.mobile.lnappcompany.entity;

public class PaySuccessTipBean {

    /**
     * False unless the four-argument constructor or setOnceCustomer sets it.
     */
    private boolean isOnceCustomer;

    public boolean isOnceCustomer() {
        return isOnceCustomer;
    }

    public void setOnceCustomer(boolean onceCustomer) {
        isOnceCustomer = onceCustomer;
    }

    private String orderId;
    private String gatheringMoney;
    private String gatheringId;


    /**
     * Leaves isOnceCustomer false.
     */
    public PaySuccessTipBean(String orderId, String gatheringMoney, String gatheringId) {
        this.orderId = orderId;
        this.gatheringMoney = gatheringMoney;
        this.gatheringId = gatheringId;
    }

    public PaySuccessTipBean(String orderId, String gatheringMoney, String gatheringId,boolean isOnceCustomer) {
        this.orderId = orderId;
        this.gatheringMoney = gatheringMoney;
        this.gatheringId = gatheringId;
        this.isOnceCustomer = isOnceCustomer;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGatheringMoney() {
        return gatheringMoney;
    }

    public void setGatheringMoney(String gatheringMoney) {
        this.gatheringMoney = gatheringMoney;
    }

    public String getGatheringId() {
        return gatheringId;
    }

    public void setGatheringId(String gatheringId) {
        this.gatheringId = gatheringId;
    }
}
