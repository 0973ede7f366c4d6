package com.mobile.lnappcompany.listener;

import android.view.View;

/**
 * 自营订单点击事件
 */
public interface ItemOrderClickListener {
    /**
     * Passes indexType with the position, so one callback can serve several click targets.
     */
    void onItemClick(View view, int position, int indexType);
}
