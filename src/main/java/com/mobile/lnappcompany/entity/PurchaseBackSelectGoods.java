/*
 * Carries one goods item picked for the recovery flow: its id, its provider goods id, the entered
 * box count, and the entered weight, price and money as strings. An optional batch id and batch
 * number can be added through the longer constructor or the setters.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

/**
 * description：追回 选中的货品
 */
public class PurchaseBackSelectGoods implements Serializable{

    private int id;
    private int provider_goods_id;
    private int entry_amount;
    /**
     * Weight, price and money are kept as text, so any sum or product must parse them first; the
     * setters store the strings unchanged.
     */
    private String entry_weight;
    private String entry_price;
    private String entry_money;
    private int batch_id;
    private String batchno;

    /**
     * Leaves batch_id at 0 and batchno null. A 0 batch_id here therefore means no batch was given,
     * not a batch read from input.
     */
    public PurchaseBackSelectGoods(int id, int provider_goods_id, int entry_amount, String entry_weight, String entry_price, String entry_money) {
        this.id = id;
        this.provider_goods_id = provider_goods_id;
        this.entry_amount = entry_amount;
        this.entry_weight = entry_weight;
        this.entry_price = entry_price;
        this.entry_money = entry_money;
    }

    /**
     * Sets all eight fields. The strings are stored as passed, null included, with no parsing or
     * formatting.
     */
    public PurchaseBackSelectGoods(int id, int provider_goods_id, int entry_amount, String entry_weight, String entry_price, String entry_money, int batch_id, String batchno) {
        this.id = id;
        this.provider_goods_id = provider_goods_id;
        this.entry_amount = entry_amount;
        this.entry_weight = entry_weight;
        this.entry_price = entry_price;
        this.entry_money = entry_money;
        this.batch_id = batch_id;
        this.batchno = batchno;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProvider_goods_id() {
        return provider_goods_id;
    }

    public void setProvider_goods_id(int provider_goods_id) {
        this.provider_goods_id = provider_goods_id;
    }

    public int getEntry_amount() {
        return entry_amount;
    }

    public void setEntry_amount(int entry_amount) {
        this.entry_amount = entry_amount;
    }

    public String getEntry_weight() {
        return entry_weight;
    }

    public String getEntry_price() {
        return entry_price;
    }

    public void setEntry_price(String entry_price) {
        this.entry_price = entry_price;
    }

    public void setEntry_weight(String entry_weight) {
        this.entry_weight = entry_weight;
    }

    public String getEntry_money() {
        return entry_money;
    }

    public void setEntry_money(String entry_money) {
        this.entry_money = entry_money;
    }

    public int getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(int batch_id) {
        this.batch_id = batch_id;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }
}
