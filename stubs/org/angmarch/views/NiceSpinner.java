/* Stand-in for NiceSpinner (org.angmarch.views, not served by any registry here): a TextView with a
   down arrow that shows its entries (from the layout's android:entries) in a drop-down list when
   tapped. It starts on the first entry; picking a row shows it and tells the listener. */
package org.angmarch.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NiceSpinner extends TextView {

    private final List<CharSequence> entries = new ArrayList<>();
    private final ListPopupWindow popup;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] values = a.getTextArray(0);
        a.recycle();
        if (values != null) {
            entries.addAll(Arrays.asList(values));
        }
        if (!entries.isEmpty()) {
            setText(entries.get(0));
        }
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        Drawable arrow = context.getDrawable(android.R.drawable.arrow_down_float);
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null);

        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, entries));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setText(entries.get(position));
                popup.dismiss();
                if (listener != null) {
                    listener.onItemSelected(NiceSpinner.this, view, position, id);
                }
            }
        });
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Colours the arrow with this colour resource. */
    public void setTintColor(int colorRes) {
        Drawable arrow = getCompoundDrawablesRelative()[2];
        if (arrow != null) {
            arrow.mutate().setColorFilter(getContext().getColor(colorRes), PorterDuff.Mode.SRC_IN);
        }
    }

    /** Opens the list; done here so a click listener set from outside keeps it working. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!entries.isEmpty()) {
            popup.show();
        }
        return handled;
    }
}
