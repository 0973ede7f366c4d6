/*
 * Holds one printer record as plain fields with getters and setters and no logic. It is
 * Serializable, so a record can be passed whole through Java serialization.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

public class NetPrint implements Serializable {

    private int id;
    private String printer_name;
    private String printer_no;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrinter_name() {
        return printer_name;
    }

    public void setPrinter_name(String printer_name) {
        this.printer_name = printer_name;
    }

    public String getPrinter_no() {
        return printer_no;
    }

    public void setPrinter_no(String printer_no) {
        this.printer_no = printer_no;
    }
}
