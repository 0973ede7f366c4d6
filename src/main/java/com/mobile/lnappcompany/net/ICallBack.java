package com.mobile.lnappcompany.net;

/**
 * Subclasses handle both outcomes, each as a String: the result on success, a message on failure.
 */
public abstract class ICallBack {
    /**
     * 成功后回调方法
     *
     * @param t
     */
    public abstract void onSuccess(String t);

    /**
     * 失败后回调方法
     *
     * @param errorMsg
     */
    public abstract void onFail(String errorMsg);
}
