/*
 * Holds one fee row tied to a batch: its own id, the batch_id it belongs to, a name, an amount and
 * a fee date, all passed to the single constructor. There is no no-argument constructor, so every
 * instance must be built with all five values.
 */
package com.mobile.lnappcompany.entity;

public class BatchFeeBean {

    private int id;
    private int batch_id;
    private String name;
    /**
     * Amount kept as text.
     */
    private String money;
    private String fee_date;

    public BatchFeeBean(int id, int batch_id, String name, String money, String fee_date) {
        this.id = id;
        this.batch_id = batch_id;
        this.name = name;
        this.money = money;
        this.fee_date = fee_date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(int batch_id) {
        this.batch_id = batch_id;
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
