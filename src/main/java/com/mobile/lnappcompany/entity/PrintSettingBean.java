/*
 * Holds a printer choice and how to print on it: name, address, a copy count and a template code.
 * Unlike PrintEntity, the count is an int that starts at 0, and the strings start null rather than
 * empty.
 */
package com.mobile.lnappcompany.entity;

public class PrintSettingBean {

    private String printName;
    private String printAddress;
    private int printNumber;
    private String template;

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getPrintAddress() {
        return printAddress;
    }

    public void setPrintAddress(String printAddress) {
        this.printAddress = printAddress;
    }

    public int getPrintNumber() {
        return printNumber;
    }

    public void setPrintNumber(int printNumber) {
        this.printNumber = printNumber;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
