/*
 * Holds one fee entry as an id, a name, a value and a time, all filled through setters after the
 * default no-argument constructor.
 */
package com.mobile.lnappcompany.entity;

public class AddFeeBean {

    /**
     * Stays 0 until setId is called, since no constructor assigns it.
     */
    private int id;
    private String name;
    private String value;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
