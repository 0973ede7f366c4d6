/*
 * Carries one bill's provider, service type, service, unload and tax fees with their ratios, sale
 * totals, date range, batch and remark, all as strings, plus two fields of JSON text. It does no
 * parsing and no arithmetic: each value is returned exactly as it was stored. Because it is
 * Serializable, a whole bill can be put into an Intent extra or a Bundle.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

/**
 * 货主结算单: what the bill screens hand on to each other until the bill is saved.
 */
public class AddBillBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the shape of the class; adding,
     * removing or retyping a field makes copies serialized before the change unreadable. Numbers
     * are kept as text, so "12.50" and "12.5" stay different strings, and nothing here checks
     * their format.
     */
    private String provider_id;
    private String provider_name;
    private String service_type;
    private String servicefee_ratio;
    private String service_fee;
    private String count_way;
    /**
     * Starts as "0" rather than null, both after the no-arg constructor and before any setter
     * runs.
     */
    private String batch_id = "0";
    private String batchno;
    private String start_date;
    private String end_date;
    /**
     * JSON text held as it is; this class neither builds nor reads it.
     */
    private String sumListJsonStr;
    private String sale_money;
    private String sale_amount;
    private String sale_weight;
    private String unload_ratio;
    private String unload_fee;
    private String tax_ratio;
    private String tax_fee;
    private String balance;
    private String remark;
    private String billFeesJson;
    /**
     * Like batch_id, starts as "0", so a bill made with the no-arg constructor carries "0" here.
     */
    private String old_id = "0";
    /**
     * Not part of the long constructor, so it stays null until setBillNo is called.
     */
    private String billNo;

    /**
     * Leaves every field null except batch_id and old_id, which keep "0".
     */
    public AddBillBean() {
    }

    /**
     * Takes every field except billNo, in declaration order; passing null for batch_id or old_id
     * replaces their "0" default with null.
     */
    public AddBillBean(String provider_id, String provider_name, String service_type, String servicefee_ratio, String service_fee, String count_way, String batch_id, String batchno, String start_date, String end_date, String sumListJsonStr, String sale_money, String sale_amount, String sale_weight, String unload_ratio, String unload_fee, String tax_ratio, String tax_fee, String balance, String remark, String billFeesJson, String old_id) {
        this.provider_id = provider_id;
        this.provider_name = provider_name;
        this.service_type = service_type;
        this.servicefee_ratio = servicefee_ratio;
        this.service_fee = service_fee;
        this.count_way = count_way;
        this.batch_id = batch_id;
        this.batchno = batchno;
        this.start_date = start_date;
        this.end_date = end_date;
        this.sumListJsonStr = sumListJsonStr;
        this.sale_money = sale_money;
        this.sale_amount = sale_amount;
        this.sale_weight = sale_weight;
        this.unload_ratio = unload_ratio;
        this.unload_fee = unload_fee;
        this.tax_ratio = tax_ratio;
        this.tax_fee = tax_fee;
        this.balance = balance;
        this.remark = remark;
        this.billFeesJson = billFeesJson;
        this.old_id = old_id;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getServicefee_ratio() {
        return servicefee_ratio;
    }

    public void setServicefee_ratio(String servicefee_ratio) {
        this.servicefee_ratio = servicefee_ratio;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getCount_way() {
        return count_way;
    }

    public void setCount_way(String count_way) {
        this.count_way = count_way;
    }

    public String getBatch_id() {
        return batch_id;
    }

    /**
     * A null argument overrides the "0" default.
     */
    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getSumListJsonStr() {
        return sumListJsonStr;
    }

    public void setSumListJsonStr(String sumListJsonStr) {
        this.sumListJsonStr = sumListJsonStr;
    }

    /**
     * Sale money, amount and weight are stored separately; nothing here keeps them consistent with
     * sumListJsonStr.
     */
    public String getSale_money() {
        return sale_money;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public String getSale_amount() {
        return sale_amount;
    }

    public void setSale_amount(String sale_amount) {
        this.sale_amount = sale_amount;
    }

    public String getSale_weight() {
        return sale_weight;
    }

    public void setSale_weight(String sale_weight) {
        this.sale_weight = sale_weight;
    }

    public String getUnload_ratio() {
        return unload_ratio;
    }

    public void setUnload_ratio(String unload_ratio) {
        this.unload_ratio = unload_ratio;
    }

    public String getUnload_fee() {
        return unload_fee;
    }

    public void setUnload_fee(String unload_fee) {
        this.unload_fee = unload_fee;
    }

    public String getTax_ratio() {
        return tax_ratio;
    }

    public void setTax_ratio(String tax_ratio) {
        this.tax_ratio = tax_ratio;
    }

    public String getTax_fee() {
        return tax_fee;
    }

    public void setTax_fee(String tax_fee) {
        this.tax_fee = tax_fee;
    }

    /**
     * Stored as given; it is not worked out again from the sale and fee fields.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBillFeesJson() {
        return billFeesJson;
    }

    public void setBillFeesJson(String billFeesJson) {
        this.billFeesJson = billFeesJson;
    }

    /**
     * Returns "0" unless old_id was set to something else.
     */
    public String getOld_id() {
        return old_id;
    }

    public void setOld_id(String old_id) {
        this.old_id = old_id;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }
}
