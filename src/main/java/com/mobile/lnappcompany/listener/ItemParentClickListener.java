/*
 * Callbacks for a nested list: position addresses the outer row, innerPosition or childPosition a
 * child within it, and fieldIndex a field in that child.
 */
package com.mobile.lnappcompany.listener;

import android.view.View;

public interface ItemParentClickListener {
    void onItemTitle(View view, String title, String value, String unit);

    void onAddItemCLick(int position);

    void onItemClick(View view, int parentPosition, int childPosition, int fieldIndex);

    void onDeleteItem(int position);

    void onDeleteSingleItem(int position, int innerPosition);

    void onCopyItem(int position, int innerPosition);

    void onRemarkItem(int position, int innerPosition);
}
