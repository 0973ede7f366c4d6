/*
 * Separates a row click from clicks on two child views, each passing the row's data object.
 */
package com.mobile.lnappcompany.listener;

import android.view.View;

public interface ItemBatchClickListener {
    void onItemChildClick(View view, Object objClass);

    void onItemClick(View view, Object objClass);

    void onItemChild1Click(View view, Object objClass);
}
