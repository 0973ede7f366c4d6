/*
 * Connects OrderMgrActivity's seventeen view fields, including its refresh layout, list, totals,
 * search box, spinners and calendar, to widgets in its window, and forwards clicks on seven
 * widgets to the activity's single OnClick. The constructor finds and casts widgets in a fixed
 * order, assigns them to the activity and keeps each click source privately with a debouncing
 * listener. unbind clears the activity reference, nulls every bound field and removes every
 * listener; it may run only once, and binding needs the layout to exist.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.ClearEditText;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class OrderMgrActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run, and unbind checks for it.
   */
  private OrderMgrActivity target;

  /**
   * Widgets that got listeners, kept so unbind can detach them; ll_back, iv_clear_time, cl_parent
   * and iv_clear_search exist only here, with no activity field.
   */
  private View textRight1View;

  private View clSumView;

  private View tvSearchView;

  private View llBackView;

  private View ivClearTimeView;

  private View clParentView;

  private View ivClearSearchView;

  public OrderMgrActivity_ViewBinding(OrderMgrActivity target) {
    // The decor view is the root of the search, so the activity's content view must be set before
    // this call.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMgrActivity_ViewBinding(final OrderMgrActivity target, View source) {
    this.target = target;

    View view;
    // The cast target here is the RefreshLayout interface, so any widget class that implements it
    // passes the type check.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_total_weight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tv_total_weight'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    // The widget with id edit_search_input is stored in the field mEditSearchInput; a missing id
    // or a non-ClearEditText widget throws with that field name in the message.
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", ClearEditText.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // Clickable fields are found once, cast for the activity, remembered for unbind and then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    textRight1View = view;
    // The listener ignores a repeat click that arrives before its reset runs; it captures target,
    // so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sum, "field 'cl_sum' and method 'OnClick'");
    target.cl_sum = Utils.castView(view, R.id.cl_sum, "field 'cl_sum'", ConstraintLayout.class);
    clSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The three BetterSpinner fields are bound like any other plain field, with no listener from
    // this binding.
    target.ns_select_time = Utils.findRequiredViewAsType(source, R.id.ns_select_time, "field 'ns_select_time'", BetterSpinner.class);
    target.ns_order_status = Utils.findRequiredViewAsType(source, R.id.ns_order_status, "field 'ns_order_status'", BetterSpinner.class);
    target.ns_pay_status = Utils.findRequiredViewAsType(source, R.id.ns_pay_status, "field 'ns_pay_status'", BetterSpinner.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // Click-only widgets must be present in the layout even though the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_time, "method 'OnClick'");
    ivClearTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "method 'OnClick'");
    ivClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderMgrActivity target = this.target;
    // A second unbind throws here, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the seventeen activity fields is nulled so the activity stops holding widgets of the
    // discarded layout.
    target.refresh_layout = null;
    target.recycler_view = null;
    target.tv_total_count = null;
    target.tv_total_weight = null;
    target.tv_total_money = null;
    target.mEditSearchInput = null;
    target.text_title = null;
    target.text_right1 = null;
    target.cl_sum = null;
    target.ll_date = null;
    target.tv_search = null;
    target.tv_time = null;
    target.ns_select_time = null;
    target.ns_order_status = null;
    target.ns_pay_status = null;
    target.calendarList = null;
    target.layNoData = null;

    // Clearing each listener releases the activity it captured, and then the binding's own
    // reference to the widget is dropped.
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    clSumView.setOnClickListener(null);
    clSumView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivClearTimeView.setOnClickListener(null);
    ivClearTimeView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
    ivClearSearchView.setOnClickListener(null);
    ivClearSearchView = null;
  }
}
