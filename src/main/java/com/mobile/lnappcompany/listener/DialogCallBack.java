/*
 * Reports which way a dialog closed, through onConfirm or onCancel.
 */
package com.mobile.lnappcompany.listener;

public interface DialogCallBack {
    void onConfirm();

    void onCancel();
}
