/*
 * One-method hook an implementer fills in to open its calendar.
 */
package com.mobile.lnappcompany.listener;

/**
 * 企业信息收费项目调用日历
 */
public interface FinanceCallBack {
    void onShowCalendar();
}
