package com.mobile.lnappcompany.listener;

import android.view.View;

public interface ItemChildClickListener {
    void onItemTitle(View view, String object, String Price, String FinanceEEID);

    /**
     * innerPosition indexes a child inside the group at parentPosition.
     */
    void onItemClick(View view, int innerPosition, int parentPosition);

    void onDeleteItem(int position);

    void onDeleteSingleItem(int position);

    void onCopyItem(int position);

    void onRemarkItem(int position);
}
