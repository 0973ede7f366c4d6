/*
 * Holds a single int count, which is 0 until set.
 */
package com.mobile.lnappcompany.entity;

public class NotifyCountBean {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
