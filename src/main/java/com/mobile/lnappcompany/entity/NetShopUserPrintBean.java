/*
 * Serializable holder for a single ShopUserPrinterDTO, read and replaced only through its getter
 * and setter; the field starts null.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

public class NetShopUserPrintBean implements Serializable {

    private ShopUserPrinterDTO shopUserPrinter;

    public ShopUserPrinterDTO getShopUserPrinter() {
        return shopUserPrinter;
    }

    public void setShopUserPrinter(ShopUserPrinterDTO shopUserPrinter) {
        this.shopUserPrinter = shopUserPrinter;
    }
}
