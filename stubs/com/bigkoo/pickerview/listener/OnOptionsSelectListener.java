/* Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview, not served by
   any registry here): given the picked row of each column (one column here, so the others are 0). */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
