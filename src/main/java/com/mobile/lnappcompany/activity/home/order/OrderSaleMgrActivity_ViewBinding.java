/*
 * Connects an OrderSaleMgrActivity to its laid-out views and sends clicks from nine of them to the
 * activity's single OnClick method. The constructor looks up each id under a root view and writes
 * typed references into the activity's fields. It keeps every click source in a private field so
 * that unbind can detach its listener later. unbind may run only once: it clears the activity's
 * view fields and removes all nine listeners.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.ImageView;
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
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class OrderSaleMgrActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its "already cleared"
   * marker, which is why a second call throws.
   */
  private OrderSaleMgrActivity target;

  /**
   * Each of these nine fields holds a view that got a click listener, so unbind can remove that
   * listener. The constructor either fills every one of them or throws, so unbind reads them
   * without null checks.
   */
  private View view7f090617;

  private View view7f090444;

  private View view7f090445;

  private View view7f09044e;

  private View view7f0902b0;

  private View view7f0900a6;

  private View view7f090225;

  private View view7f09011e;

  private View view7f09031a;

  /**
   * The window's decor view is the lookup root, so this constructor must run after the activity
   * has set its content view. Otherwise the first required lookup fails with
   * IllegalStateException.
   */
  public OrderSaleMgrActivity_ViewBinding(OrderSaleMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any ancestor of the bound views. A missing id or wrong type throws partway
   * through, and fields already assigned stay set on the activity.
   */
  public OrderSaleMgrActivity_ViewBinding(final OrderSaleMgrActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. It keeps the uncast view for
    // setOnClickListener and for the private field.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // LinearLayout. The quoted text only names the field in that error message.
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.iv_select_all = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", ClearEditText.class);
    target.ns_order_status = Utils.findRequiredViewAsType(source, R.id.ns_order_status, "field 'ns_order_status'", BetterSpinner.class);
    target.ns_pay_status = Utils.findRequiredViewAsType(source, R.id.ns_pay_status, "field 'ns_pay_status'", BetterSpinner.class);
    target.ns_peisong_status = Utils.findRequiredViewAsType(source, R.id.ns_peisong_status, "field 'ns_peisong_status'", BetterSpinner.class);
    target.ns_select_time = Utils.findRequiredViewAsType(source, R.id.ns_select_time, "field 'ns_select_time'", BetterSpinner.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // This is a two-step lookup: the untyped view goes into the private field and gets the
    // listener, while castView stores the TextView-typed copy in the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f090617 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before an earlier
    // debounced click has been re-enabled on the main thread. That state is shared across all such
    // listeners, so a quick double tap runs OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. Every listener here calls the same OnClick, so that view is the
        // only thing telling the handler which control fired.
        target.OnClick(p0);
      }
    });
    target.text_total = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'text_total'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_all, "field 'tag_all' and method 'OnClick'");
    target.tag_all = Utils.castView(view, R.id.tag_all, "field 'tag_all'", ItemBindTag.class);
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_bind, "field 'tag_bind' and method 'OnClick'");
    target.tag_bind = Utils.castView(view, R.id.tag_bind, "field 'tag_bind'", ItemBindTag.class);
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_unbind, "field 'tag_unbind' and method 'OnClick'");
    target.tag_unbind = Utils.castView(view, R.id.tag_unbind, "field 'tag_unbind'", ItemBindTag.class);
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views are click-only. The activity gets no field for them; only the private
    // reference remains, so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'OnClick'");
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSaleMgrActivity target = this.target;
    // Reading target and then nulling it makes a second unbind fail fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and any later use of these fields sees
    // null.
    target.ll_date = null;
    target.iv_select_all = null;
    target.calendarList = null;
    target.cl_bottom = null;
    target.layNoData = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.mEditSearchInput = null;
    target.ns_order_status = null;
    target.ns_pay_status = null;
    target.ns_peisong_status = null;
    target.ns_select_time = null;
    target.tv_time = null;
    target.tv_search = null;
    target.text_total = null;
    target.text_title = null;
    target.tag_all = null;
    target.tag_bind = null;
    target.tag_unbind = null;

    // Each listener is an anonymous inner class that captures the binding and the activity.
    // Clearing it stops a surviving view from keeping the activity reachable.
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
  }
}
