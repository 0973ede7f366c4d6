/*
 * Callback set for an input's events: confirm, hide, next, text result and clear.
 */
package com.mobile.lnappcompany.listener;

public interface InputResultListener {
    void onConfirm();
    void onHide();
    void onNext();
    void onResult(String resultString);
    void onClearText();
}
