/*
 * Connects the views of EditBatchFeeActivity to its fields by resource id, and routes clicks on
 * five views to its single OnClick method, which switches on the view id. Three of those views are
 * also fields, and two are click-only. unbind clears every field and detaches every listener.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;

public class EditBatchFeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings that are already cleared.
   */
  private EditBatchFeeActivity target;

  /**
   * These five view fields exist only so unbind can detach their click listeners.
   */
  private View view7f09063f;

  private View view7f0902bc;

  private View view7f0900a6;

  private View view7f09011e;

  private View view7f090197;

  public EditBatchFeeActivity_ViewBinding(EditBatchFeeActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public EditBatchFeeActivity_ViewBinding(final EditBatchFeeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException when an id is missing or has the wrong type;
    // the two layouts and the calendar get fields but no click handler.
    target.cl_input_fee = Utils.findRequiredViewAsType(source, R.id.cl_input_fee, "field 'cl_input_fee'", ConstraintLayout.class);
    target.cl_input_fee_time = Utils.findRequiredViewAsType(source, R.id.cl_input_fee_time, "field 'cl_input_fee_time'", ConstraintLayout.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    // et_money is found once, used both as a field and as a click source, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_money, "field 'et_money' and method 'OnClick'");
    target.et_money = Utils.castView(view, R.id.et_money, "field 'et_money'", EditText.class);
    view7f090197 = view;
    // Each debouncing listener filters rapid repeat taps and passes the tapped view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_money_title = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tv_money_title'", TextView.class);
    // tv_time is also both a field and a click source; its click opens the calendar in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view7f09063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_add is the confirm button and is handled the same way as the other field-and-click
    // views.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_close and cl_parent have click handlers only, with no field to assign.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'OnClick'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    view7f09011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditBatchFeeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_input_fee = null;
    target.cl_input_fee_time = null;
    target.calendarList = null;
    target.et_money = null;
    target.tv_money_title = null;
    target.tv_time = null;
    target.btn_add = null;

    // All five listeners are removed so the views stop calling into the cleared activity.
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
  }
}
