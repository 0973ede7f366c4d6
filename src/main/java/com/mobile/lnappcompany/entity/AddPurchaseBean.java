/*
 * Holds a provider id and name plus a start and end date, all as strings filled by setters after
 * the empty constructor. It implements Serializable, so it can be written with Java serialization.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

public class AddPurchaseBean implements Serializable {

    /**
     * Kept as a String, unlike the int provider_id in BatchProviderBean.
     */
    private String provider_id;
    private String provider_name;
    private String start_date;
    private String end_date;

    public AddPurchaseBean() {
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
}
