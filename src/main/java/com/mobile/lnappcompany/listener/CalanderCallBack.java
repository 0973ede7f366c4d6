package com.mobile.lnappcompany.listener;

/**
 * 调用日历
 */
public interface CalanderCallBack {
    /**
     * Receives the pageIndex of the calling page, so the chosen dates go back to that page.
     */
    void onShowCalendar(int pageIndex);

    void clearCalendar();
}
