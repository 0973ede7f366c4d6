/* Stand-in for NiceSpinner's OnSpinnerItemSelectedListener (org.angmarch.views, not served by any
   registry here): told which row of the NiceSpinner's list was picked. */
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
