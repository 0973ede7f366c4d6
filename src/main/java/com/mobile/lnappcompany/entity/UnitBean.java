/*
 * Wraps a unit String with a selected flag. The one-argument constructor leaves selected false,
 * the same as passing false to the two-argument one, and there is no empty constructor.
 */
package com.mobile.lnappcompany.entity;

public class UnitBean {

    private String unit;
    private boolean selected;

    public UnitBean(String unit) {
        this.unit = unit;
    }

    public UnitBean(String unit, boolean selected) {
        this.unit = unit;
        this.selected = selected;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
