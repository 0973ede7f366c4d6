/*
 * Reports a clicked view together with the data object behind it.
 */
package com.mobile.lnappcompany.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view,Object objClass);
}
