package com.mobile.lnappcompany.entity;

/**
 * Answer of every server call. code "1000" means success; message is the text shown on
 * failure; data holds the answer itself.
 */
public class MqResult<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
