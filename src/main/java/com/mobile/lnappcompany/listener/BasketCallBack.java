/*
 * Callback pair for asking a host to show or clear its calendar.
 */
package com.mobile.lnappcompany.listener;

/**
 * 筐调用日历
 */
public interface BasketCallBack {
    void onShowCalendar();

    void clearCalendar();
}
