/*
 * Holds a single bill number string, which is null until setBillNo is called.
 */
package com.mobile.lnappcompany.entity;

public class BillNoBean {

    private String billNo;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }
}
