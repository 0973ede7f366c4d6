/*
 * Connects BasketFeeMgrActivity to its layout. It finds the title text and the calendarList view
 * by id and stores them in the activity's fields, and it sends taps on the back area ll_back to
 * the activity's OnClick. unbind undoes both steps, so it must run after the constructor and only
 * once.
 */
package com.mobile.lnappcompany.activity.home.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;

public class BasketFeeMgrActivity_ViewBinding implements Unbinder {
  private BasketFeeMgrActivity target;

  /**
   * Kept only so unbind can take the back area's listener off again, since the activity has no
   * field for this view.
   */
  private View view7f0902b0;

  public BasketFeeMgrActivity_ViewBinding(BasketFeeMgrActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BasketFeeMgrActivity_ViewBinding(final BasketFeeMgrActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasketFeeMgrActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.calendarList = null;

    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
