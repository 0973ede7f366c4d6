/* Stand-in for BetterSpinner's BetterSpinner (com.weiwangcn.betterspinner:library, not served by
   any registry here; only library-material is): an AutoCompleteTextView that cannot be typed into
   and shows its whole adapter list when tapped. Picking a row puts its text in the field, which
   the field's TextWatchers see. */
package com.weiwangcn.betterspinner.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class BetterSpinner extends AutoCompleteTextView {

    public BetterSpinner(Context context) {
        this(context, null);
    }

    public BetterSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public BetterSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setKeyListener(null);
        setFocusable(false);
        setClickable(true);
    }

    /** Opens or closes the list; done here so a click listener set from outside keeps it working. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (isPopupShowing()) {
            dismissDropDown();
        } else if (getAdapter() != null) {
            showDropDown();
        }
        return handled;
    }
}
