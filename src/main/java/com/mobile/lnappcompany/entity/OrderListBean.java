/*
 * Wraps a list of OrderBean entries given at construction; the reference is stored directly, so
 * later changes to that list show through getmListConfirm.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class OrderListBean {

    private List<OrderBean> mListConfirm;

    public OrderListBean(List<OrderBean> mListConfirm) {
        this.mListConfirm = mListConfirm;
    }

    public List<OrderBean> getmListConfirm() {
        return mListConfirm;
    }

    public void setmListConfirm(List<OrderBean> mListConfirm) {
        this.mListConfirm = mListConfirm;
    }
}
