/*
 * Connects AddArrearsActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields, and attaches a click listener to five views that forwards each tap to
 * the activity's OnClick. Those five views are also kept in fields here so unbind can detach their
 * listeners and drop every reference, leaving the activity's view fields null.
 */
package com.mobile.lnappcompany.activity.home.arrears;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;

public class AddArrearsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private AddArrearsActivity target;

  /**
   * Each of these fields holds one clickable view and is kept only so unbind can remove its
   * listener.
   */
  private View view7f0900e2;

  private View view7f0902b0;

  private View view7f09027e;

  private View view7f090282;

  private View view7f0904f3;

  public AddArrearsActivity_ViewBinding(AddArrearsActivity target) {
    // Uses the window's decor view as the root for all lookups, so every id must be present in the
    // content shown in that window.
    this(target, target.getWindow().getDecorView());
  }

  public AddArrearsActivity_ViewBinding(final AddArrearsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    View view;
    // cl_add_remark_button is both a field and a click target, so it is found once, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.cl_add_remark_button, "field 'cl_add_remark_button' and method 'OnClick'");
    target.cl_add_remark_button = Utils.castView(view, R.id.cl_add_remark_button, "field 'cl_add_remark_button'", ConstraintLayout.class);
    view7f0900e2 = view;
    // DebouncingOnClickListener drops a click that comes right after another, before OnClick sees
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.cl_add_remark = Utils.findRequiredViewAsType(source, R.id.cl_add_remark, "field 'cl_add_remark'", ConstraintLayout.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    // These four views only receive listeners; the activity holds no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_customer, "method 'OnClick'");
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_time, "method 'OnClick'");
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'OnClick'");
    view7f0904f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddArrearsActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released; the activity sees null in them afterwards.
    target.text_title = null;
    target.tv_time = null;
    target.tv_customer_name = null;
    target.cl_add_remark_button = null;
    target.cl_add_remark = null;
    target.et_remark = null;
    target.et_money = null;
    target.recycler_view = null;
    target.btn_add = null;
    target.calendarList = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f0904f3.setOnClickListener(null);
    view7f0904f3 = null;
  }
}
