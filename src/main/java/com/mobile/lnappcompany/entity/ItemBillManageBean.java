/*
 * Holds an int icon, a title and a content string for one item, all given to the only constructor
 * and changeable through setters.
 */
package com.mobile.lnappcompany.entity;

public class ItemBillManageBean {

    /**
     * An int rather than an image object, so whatever reads getIcon must resolve it into an image.
     */
    private int icon;
    private String title;
    private String content;

    public ItemBillManageBean(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
