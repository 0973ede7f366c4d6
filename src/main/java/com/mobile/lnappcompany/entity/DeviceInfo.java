/*
 * Holds a device name and address, both null after the empty constructor until their setters are
 * called.
 */
package com.mobile.lnappcompany.entity;

public class DeviceInfo {

    private String name;
    private String address;

    public DeviceInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
