/*
 * Pairs a display name with a checked flag, both set in the constructor and changeable later
 * through setName and setChecked.
 */
package com.mobile.lnappcompany.entity;

public class ArrearDateBean {

    private String name;
    private boolean checked;

    public ArrearDateBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
