/*
 * Binds BillMgrActivity's title text and calendar list from its layout and sends debounced clicks
 * on ll_back to the activity's OnClick. unbind, allowed once, nulls both fields and detaches that
 * listener.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;

public class BillMgrActivity_ViewBinding implements Unbinder {
  private BillMgrActivity target;

  private View view7f0902b0;

  public BillMgrActivity_ViewBinding(BillMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillMgrActivity_ViewBinding(final BillMgrActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    // ll_back has no activity field. view7f0902b0 keeps the view only so unbind can clear its
    // listener, which otherwise holds the activity through the anonymous class.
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
    BillMgrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.calendarList = null;

    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
