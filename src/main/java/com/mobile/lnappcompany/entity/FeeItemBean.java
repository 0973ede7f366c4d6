/*
 * Holds one fee row with a name, rate, type, amount and date, all given to the only constructor.
 * Through MultiItemEntity, a multi-type adapter of the BaseRecyclerViewAdapterHelper library reads
 * getItemType to choose the layout for the row, and Serializable lets the row be written with Java
 * serialization.
 */
package com.mobile.lnappcompany.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One fee row of a provider bill. itemType 0 is a fixed fee worked out from a rate (代办费, 卸车费,
 * 税费), 1 a fee added by hand.
 */
public class FeeItemBean implements MultiItemEntity, Serializable {

    /**
     * Returned unchanged by getItemType, so changing it through setItemType changes which layout
     * the adapter picks the next time the row is bound.
     */
    private int itemType;
    private String feeName;
    /**
     * Rate kept as text; it must be parsed before any amount can be worked out from it.
     */
    private String feeRate;
    private String feeType;
    private String money;
    private String fee_date;

    public FeeItemBean(int itemType, String feeName, String feeRate, String feeType, String money, String fee_date) {
        this.itemType = itemType;
        this.feeName = feeName;
        this.feeRate = feeRate;
        this.feeType = feeType;
        this.money = money;
        this.fee_date = fee_date;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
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

    public void setFee_date(String fee_date) {
        this.fee_date = fee_date;
    }
}
