/*
 * One warehouse entry with an int id, a name and a status, plus a select flag; it is Serializable
 * and holds only ints, a String and a boolean.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

public class SelectStockBean implements Serializable {

    private int id;
    private String warehouse_name;
    private int status;
    /**
     * select starts false and changes only through setSelect. No other field sets it.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
