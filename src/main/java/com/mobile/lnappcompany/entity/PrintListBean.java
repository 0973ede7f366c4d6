/*
 * Wraps a list of NetPrint entries, which stays null until setList is called.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class PrintListBean {

    private List<NetPrint> list;

    public List<NetPrint> getList() {
        return list;
    }

    public void setList(List<NetPrint> list) {
        this.list = list;
    }

}
