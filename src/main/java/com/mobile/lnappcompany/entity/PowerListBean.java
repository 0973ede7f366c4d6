/*
 * Pairs an int module id and a module mark with an int status; the ints read 0 and the mark reads
 * null until their setters run.
 */
package com.mobile.lnappcompany.entity;

public class PowerListBean {

    private int model_id;
    private String module_mark;
    /**
     * status is an int code whose values are not defined here.
     */
    private int status;

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public String getModule_mark() {
        return module_mark;
    }

    public void setModule_mark(String module_mark) {
        this.module_mark = module_mark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
