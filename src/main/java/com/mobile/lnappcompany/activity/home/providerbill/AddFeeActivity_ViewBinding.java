/*
 * Binds AddFeeActivity's fields to views found under a root view and routes clicks on nine views
 * to the activity's OnClick through debouncing listeners. Construction does all lookups at once.
 * unbind reverses it, clearing the fields and detaching every listener, and it may be called only
 * once.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.views.FlowLayout;
import com.mobile.lnappcompany.widget.CalendarList;

public class AddFeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private AddFeeActivity target;

  /**
   * Each clicked view is kept so unbind can remove its listener.
   */
  private View clickEtFeeName;

  private View clickEtMoney;

  private View clickTvTime;

  private View clickBtnAdd;

  private View clickTvAddFee;

  private View clickLlClose;

  private View clickLlBottomClose;

  private View clickBtnSubmit;

  private View clickClParent;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   */
  public AddFeeActivity_ViewBinding(AddFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails immediately, with a message naming the field or method, when the id
   * is missing or the view has the wrong type.
   */
  public AddFeeActivity_ViewBinding(final AddFeeActivity target, View source) {
    this.target = target;

    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    target.cl_input_fee = Utils.findRequiredViewAsType(source, R.id.cl_input_fee, "field 'cl_input_fee'", ConstraintLayout.class);
    target.cl_input_fee_time = Utils.findRequiredViewAsType(source, R.id.cl_input_fee_time, "field 'cl_input_fee_time'", ConstraintLayout.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", FlowLayout.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    // For views that are both a field and a click target, one lookup serves both, and castView
    // checks the type.
    View view = Utils.findRequiredView(source, R.id.et_fee_name, "field 'et_fee_name' and method 'OnClick'");
    target.et_fee_name = Utils.castView(view, R.id.et_fee_name, "field 'et_fee_name'", EditText.class);
    clickEtFeeName = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // clicks, so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_money, "field 'et_money' and method 'OnClick'");
    target.et_money = Utils.castView(view, R.id.et_money, "field 'et_money'", EditText.class);
    clickEtMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_money_title = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tv_money_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    clickTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    clickBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views only receive clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_add_fee, "method 'OnClick'");
    clickTvAddFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'OnClick'");
    clickLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_close, "method 'OnClick'");
    clickLlBottomClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    clickBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    clickClParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and removes every click listener so the views no longer hold
   * the activity; a second call throws.
   */
  @Override
  public void unbind() {
    AddFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_bottom = null;
    target.cl_input_fee = null;
    target.cl_input_fee_time = null;
    target.flow_layout = null;
    target.calendarList = null;
    target.et_fee_name = null;
    target.et_money = null;
    target.tv_money_title = null;
    target.tv_time = null;
    target.btn_add = null;

    clickEtFeeName.setOnClickListener(null);
    clickEtFeeName = null;
    clickEtMoney.setOnClickListener(null);
    clickEtMoney = null;
    clickTvTime.setOnClickListener(null);
    clickTvTime = null;
    clickBtnAdd.setOnClickListener(null);
    clickBtnAdd = null;
    clickTvAddFee.setOnClickListener(null);
    clickTvAddFee = null;
    clickLlClose.setOnClickListener(null);
    clickLlClose = null;
    clickLlBottomClose.setOnClickListener(null);
    clickLlBottomClose = null;
    clickBtnSubmit.setOnClickListener(null);
    clickBtnSubmit = null;
    clickClParent.setOnClickListener(null);
    clickClParent = null;
  }
}
