/*
 * Serializable wrapper around one list of PrintModelListDTO entries, exposed by a getter and
 * setter; the list is null until set.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;
import java.util.List;

public class NetPrintModel implements Serializable{

    private List<PrintModelListDTO> printModelList;

    public List<PrintModelListDTO> getPrintModelList() {
        return printModelList;
    }

    public void setPrintModelList(List<PrintModelListDTO> printModelList) {
        this.printModelList = printModelList;
    }
}
