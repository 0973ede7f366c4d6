/*
 * Connects FinanceActivity to its layout. It fills text_title, text_right1 and calendarList with
 * views found by id. Taps on text_right1 and on the back area ll_back both go to the activity's
 * single OnClick, which has to tell them apart by view id. unbind clears the three fields and both
 * listeners, and may run only once.
 */
package com.mobile.lnappcompany.activity.home.finance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;

public class FinanceActivity_ViewBinding implements Unbinder {
  private FinanceActivity target;

  /**
   * This and the next field each hold one clickable view, so that unbind can remove its listener.
   */
  private View view7f090468;

  private View view7f0902b0;

  public FinanceActivity_ViewBinding(FinanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinanceActivity_ViewBinding(final FinanceActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // text_right1 is looked up once and used twice: castView checks that it is a TextView before
    // it goes into the field, and the same view then gets a listener.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    view7f090468 = view;
    // DebouncingOnClickListener drops a tap that comes too soon after the one before it, so a
    // double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    FinanceActivity target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_right1 = null;
    target.calendarList = null;

    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
