/*
 * Holds a name, a check flag and an int image, all set by the only constructor and changeable
 * afterwards through setters.
 */
package com.mobile.lnappcompany.entity;

public class ModelEntity {

    private String name;
    /**
     * Starts at whatever the constructor is given and changes only through setCheck.
     */
    private boolean check;
    private int image;

    public ModelEntity(String name, boolean check, int image) {
        this.name = name;
        this.check = check;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
