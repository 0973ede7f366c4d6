/*
 * Holds a single batch number String, which is null until setBatchno is called.
 */
package com.mobile.lnappcompany.entity;

public class SelfBatchNoBean {

    private String batchno;

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }
}
