/*
 * Carries one row of four strings: a date, an inBasketFee, an outBasketFee and a surplusBasket.
 * There is no no-argument constructor, so every instance starts with all four values supplied,
 * though each setter can replace a value later.
 */
package com.mobile.lnappcompany.entity;

public class BasketFeeBean {
    private String date;//账单日期
    /**
     * This value is kept as a String like the other three, and no numeric check is applied here.
     */
    private String inBasketFee;
    private String outBasketFee;//还框
    private String surplusBasket;//剩余筐数

    public BasketFeeBean(String date, String inBasketFee, String outBasketFee, String surplusBasket) {
        this.date = date;
        this.inBasketFee = inBasketFee;
        this.outBasketFee = outBasketFee;
        this.surplusBasket = surplusBasket;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInBasketFee() {
        return inBasketFee;
    }

    public void setInBasketFee(String inBasketFee) {
        this.inBasketFee = inBasketFee;
    }

    public String getOutBasketFee() {
        return outBasketFee;
    }

    public void setOutBasketFee(String outBasketFee) {
        this.outBasketFee = outBasketFee;
    }

    public String getSurplusBasket() {
        return surplusBasket;
    }

    public void setSurplusBasket(String surplusBasket) {
        this.surplusBasket = surplusBasket;
    }
}
