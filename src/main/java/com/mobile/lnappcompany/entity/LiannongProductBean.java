/*
 * Holds one product with an id, a name, an int product_time, a current price, an old price and a
 * selected flag, all filled through setters.
 */
package com.mobile.lnappcompany.entity;

public class LiannongProductBean {

    private int id;
    private String product_name;
    private int product_time;
    /**
     * price and old_price are strings; parse both before comparing them or working out a
     * difference.
     */
    private String price;
    private String old_price;
    /**
     * Starts false and changes only through setSelected, so each product keeps its own mark.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getProduct_time() {
        return product_time;
    }

    public void setProduct_time(int product_time) {
        this.product_time = product_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
