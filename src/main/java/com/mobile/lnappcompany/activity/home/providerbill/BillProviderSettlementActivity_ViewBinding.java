/*
 * Attaches a BillProviderSettlementActivity to the views of its layout: the list with its refresh
 * layout, the money totals, the two spinners, and the header and footer controls. Six views send
 * their clicks to the activity's shared OnClick. Three of them also fill activity fields, and
 * three are tracked only privately. unbind runs once: it nulls every activity field and then
 * removes the six listeners.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class BillProviderSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null afterwards means the bindings are gone, and
   * a further unbind throws.
   */
  private BillProviderSettlementActivity target;

  /**
   * These six fields hold the views given click listeners. Each is non-null once the constructor
   * returns, because findRequiredView throws rather than return null.
   */
  private View view7f0900a6;

  private View view7f09031a;

  private View view7f090468;

  private View view7f090225;

  private View view7f09011e;

  private View view7f0902b0;

  /**
   * Uses the window's decor view as the lookup root, so it only works once the activity's content
   * view is in place.
   */
  public BillProviderSettlementActivity_ViewBinding(BillProviderSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillProviderSettlementActivity_ViewBinding(final BillProviderSettlementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view is not of
    // the given class. If one throws, the earlier fields stay assigned.
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_total_goods_money = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_money, "field 'tv_total_goods_money'", TextView.class);
    target.tv_total_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_money, "field 'tv_total_pay_money'", TextView.class);
    target.tv_total_unpay_money = Utils.findRequiredViewAsType(source, R.id.tv_total_unpay_money, "field 'tv_total_unpay_money'", TextView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.ns_select_time = Utils.findRequiredViewAsType(source, R.id.ns_select_time, "field 'ns_select_time'", BetterSpinner.class);
    target.ns_pay_status = Utils.findRequiredViewAsType(source, R.id.ns_pay_status, "field 'ns_pay_status'", BetterSpinner.class);
    target.cl_status = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'cl_status'", ConstraintLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_total_select_money = Utils.findRequiredViewAsType(source, R.id.tv_total_select_money, "field 'tv_total_select_money'", TextView.class);
    // btn_add is both an activity field (cast to Button) and a click source. The uncast view is
    // what gets the listener and the private reference.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_total_select_money = Utils.findRequiredViewAsType(source, R.id.ll_total_select_money, "field 'll_total_select_money'", LinearLayout.class);
    // The select-all row is kept as a LinearLayout field and is also clickable, so OnClick
    // receives this same view object.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'OnClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // text_right1 follows the same field-plus-listener pattern. The clicked view passed to OnClick
    // is the only hint to which control fired.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These are plain field bindings with no listener, so unbind only nulls them.
    target.tv_unpay = Utils.findRequiredViewAsType(source, R.id.tv_unpay, "field 'tv_unpay'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.cl_sum = Utils.findRequiredViewAsType(source, R.id.cl_sum, "field 'cl_sum'", ConstraintLayout.class);
    // The last three views, iv_clear_time, cl_parent and ll_back, are click-only. The activity
    // cannot reach them through a field.
    view = Utils.findRequiredView(source, R.id.iv_clear_time, "method 'OnClick'");
    view7f090225 = view;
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
    BillProviderSettlementActivity target = this.target;
    // Checking and clearing target first makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the activity with no view references. Code that runs after unbind and touches these
    // fields will see null.
    target.calendarList = null;
    target.refresh_layout = null;
    target.recycler_view = null;
    target.tv_time = null;
    target.tv_total_goods_money = null;
    target.tv_total_pay_money = null;
    target.tv_total_unpay_money = null;
    target.layNoData = null;
    target.ns_select_time = null;
    target.ns_pay_status = null;
    target.cl_status = null;
    target.text_title = null;
    target.tv_total_select_money = null;
    target.btn_add = null;
    target.ll_total_select_money = null;
    target.ll_select_all = null;
    target.text_right1 = null;
    target.tv_unpay = null;
    target.ll_date = null;
    target.cl_sum = null;

    // Detaching each debounced listener breaks the view-to-activity reference held by the
    // anonymous class.
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
