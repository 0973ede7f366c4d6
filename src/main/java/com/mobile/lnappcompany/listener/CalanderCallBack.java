package com.mobile.lnappcompany.listener;

/**
 * 调用日历
 */
public interface CalanderCallBack {
    /**
     * Receives the FinanceEEID that this calendar request is about.
     */
    void onShowCalendar(int FinanceEEID);

    void clearCalendar();
}
