/*
 * Holds one fee row with an id, a fee date, a name and an amount, all given to the only
 * constructor and changeable later through setters. It implements Serializable, so an instance can
 * be written with Java serialization.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

public class AddOrderFeeListBean implements Serializable {

    private int id;
    private String fee_date;
    private String name;
    /**
     * Amount kept as text; parse it before any arithmetic.
     */
    private String money;

    public AddOrderFeeListBean(int id, String fee_date, String name, String money) {
        this.id = id;
        this.fee_date = fee_date;
        this.name = name;
        this.money = money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFee_date() {
        return fee_date;
    }

    public void setFee_date(String fee_date) {
        this.fee_date = fee_date;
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
}
