/*
 * Holds one provider record: a name and phone, type fields, fee and ratio values, car and batch
 * data, and a status. Every member is a plain field with a getter and a setter, and nothing is
 * computed. Because it holds only ints and Strings, the whole record can go through Java
 * serialization.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

public class ProvideInfo implements Serializable {

    /**
     * id, batch_number and status are ints that read 0 until set, so 0 cannot be told apart from a
     * missing value.
     */
    private int id;
    private String provider_name;
    private String phone;
    /**
     * provider_type and service_type are Strings, not enums, so any value is accepted.
     */
    private String provider_type;
    private String service_type;
    /**
     * servicefee_ratio, per_fee, tax_ratio and unload_ratio are Strings. Any fee arithmetic must
     * parse them first, and an unset one is null rather than 0.
     */
    private String servicefee_ratio;
    private String per_fee;
    private String tax_ratio;
    private String unload_ratio;
    private String car_no;
    /**
     * batchno is text while batch_number is an int. The two are separate fields, and nothing here
     * keeps them in step.
     */
    private String batchno;
    private int batch_number;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvider_type() {
        return provider_type;
    }

    public void setProvider_type(String provider_type) {
        this.provider_type = provider_type;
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

    public String getPer_fee() {
        return per_fee;
    }

    public void setPer_fee(String per_fee) {
        this.per_fee = per_fee;
    }

    public String getTax_ratio() {
        return tax_ratio;
    }

    public void setTax_ratio(String tax_ratio) {
        this.tax_ratio = tax_ratio;
    }

    public String getUnload_ratio() {
        return unload_ratio;
    }

    public void setUnload_ratio(String unload_ratio) {
        this.unload_ratio = unload_ratio;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public int getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(int batch_number) {
        this.batch_number = batch_number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
