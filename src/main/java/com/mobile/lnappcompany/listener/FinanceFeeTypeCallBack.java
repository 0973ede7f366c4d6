/*
 * Asks the host to open the fee dialog; isAdd chooses adding or editing.
 */
package com.mobile.lnappcompany.listener;

/**
 * 企业信息费用类型添加和编辑收费价格
 */
public interface FinanceFeeTypeCallBack {
    void onShowAddDialog(String FeeType, boolean isAdd, String EeName);
}
