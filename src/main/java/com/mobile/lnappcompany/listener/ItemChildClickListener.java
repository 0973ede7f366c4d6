package com.mobile.lnappcompany.listener;

import android.view.View;

public interface ItemChildClickListener {
    void onItemTitle(View view, String title, String value, String unit);

    /**
     * position is the clicked row; childIndex is the child or cell inside that row.
     */
    void onItemClick(View view, int position, int childIndex);

    void onDeleteItem(int position);

    void onDeleteSingleItem(int position);

    void onCopyItem(int position);

    void onRemarkItem(int position);
}
