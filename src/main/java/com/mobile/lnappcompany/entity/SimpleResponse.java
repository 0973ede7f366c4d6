/*
 * Wraps a reply's code, message and data; isSucceed is true only for code 1000.
 */
package com.mobile.lnappcompany.entity;

public class SimpleResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSucceed(){
        return code == 1000;
    }
}
