package com.mobile.lnappcompany.listener;

import android.view.View;

/**
 * 自营订单点击事件
 */
public interface ItemOrderClickListener {
    /**
     * Passes the outer row as parentPosition and the child inside it as childPosition.
     */
    void onItemClick(View view, int parentPosition, int childPosition);
}
