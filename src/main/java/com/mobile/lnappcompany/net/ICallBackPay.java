package com.mobile.lnappcompany.net;

/**
 * Payment splits failure in two: onFail for a cancelled payment, onError for a payment error.
 */
public abstract class ICallBackPay {
    /**
     * 成功后回调方法
     *
     * @param t
     */
    public abstract void onSuccess(String t);

    /**
     * 取消支付
     *
     * @param errorMsg
     */
    public abstract void onFail(String errorMsg);

    /**
     * 支付异常
     *
     * @param errorMsg
     */
    public abstract void onError(String errorMsg);
}
