package com.mobile.lnappcompany.listener;

import android.view.View;

public interface ItemParentClickListener {
    void onItemTitle(View view, String object, String Price, String appointmentAgencyFeeTypeEEID);

    void onAddItemCLick(int position);

    void onItemClick(View view, int innerPosition, int parentPosition, int ServiceType);

    void onDeleteItem(int position);

    /**
     * Methods that take position and innerPosition point at one child inside the parent at
     * position.
     */
    void onDeleteSingleItem(int position, int innerPosition);

    void onCopyItem(int position, int innerPosition);

    void onRemarkItem(int position, int innerPosition);
}
