/*
 * Holds one bill fee as a name, an amount and a fee date, all given to the only constructor.
 */
package com.mobile.lnappcompany.entity;

public class BillFeeBean {

    private String name;
    /**
     * Amount kept as text; parse it before adding fees together.
     */
    private String money;
    private String fee_date;

    /**
     * Stores the values exactly as passed, so a null argument stays null.
     */
    public BillFeeBean(String name, String money, String fee_date) {
        this.name = name;
        this.money = money;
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

    public String getFee_date() {
        return fee_date;
    }

    public void setFee_date(String fee_date) {
        this.fee_date = fee_date;
    }
}
