/*
 * Splits a row's clicks into the row itself and three child views, each receiving its data object.
 */
package com.mobile.lnappcompany.listener;

import android.view.View;

public interface ItemSelfBatchClickListener {
    void onItemChild1Click(View view, Object objClass);

    void onItemChildClick(View view, Object objClass);

    void onItemChild2Click(View view, Object objClass);

    void onItemClick(View view, Object objClass);
}
