/*
 * A user entry with an int id, a username and a selected flag. The empty constructor leaves id 0,
 * username null and selected false, while the three-argument constructor sets all of them.
 */
package com.mobile.lnappcompany.entity;

public class ShopUserBean {

    private int id;
    private String username;
    /**
     * selected is changed only by the three-argument constructor and by setSelected.
     */
    private boolean selected;

    public ShopUserBean() {
    }

    public ShopUserBean(int id, String username, boolean selected) {
        this.id = id;
        this.username = username;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
