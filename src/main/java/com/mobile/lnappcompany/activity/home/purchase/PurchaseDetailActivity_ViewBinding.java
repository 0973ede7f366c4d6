/*
 * Binds PurchaseDetailActivity's six display views and its settle button into the activity's
 * fields, and routes taps on five views (settle, back, void, change, print) to the activity's
 * single OnClick. With the one-argument constructor the lookups run against the activity's decor
 * view, and each one throws if the id or the view type does not match the layout. unbind clears
 * all of it once, and calling it again throws.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class PurchaseDetailActivity_ViewBinding implements Unbinder {
  private PurchaseDetailActivity target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove its listener; only
   * tv_settlement is also stored on the activity.
   */
  private View viewTvSettlement;

  private View viewLlBack;

  private View viewTvVoid;

  private View viewTvChange;

  private View viewTvPrint;

  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target) {
    // The activity's content has to be set first, since the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseDetailActivity_ViewBinding(final PurchaseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_remain_money = Utils.findRequiredViewAsType(source, R.id.tv_remain_money, "field 'tv_remain_money'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_log = Utils.findRequiredViewAsType(source, R.id.recycler_log, "field 'recycler_log'", RecyclerView.class);
    // tv_settlement is looked up once untyped for its listener and then cast for the activity
    // field, which setData later shows or hides.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tv_settlement' and method 'OnClick'");
    target.tv_settlement = Utils.castView(view, R.id.tv_settlement, "field 'tv_settlement'", TextView.class);
    viewTvSettlement = view;
    // Every listener here sends the tapped view to OnClick, which handles ll_back at once and
    // ignores the other four until the purchase details have loaded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_void, "method 'OnClick'");
    viewTvVoid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'OnClick'");
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'OnClick'");
    viewTvPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseDetailActivity target = this.target;
    // target is read into a local before the field is nulled, so a second unbind sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_customer_name = null;
    target.tv_time = null;
    target.tv_remain_money = null;
    target.recycler_view = null;
    target.recycler_log = null;
    target.tv_settlement = null;

    // Removing the five listeners drops the references to the activity that the views held through
    // them.
    viewTvSettlement.setOnClickListener(null);
    viewTvSettlement = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvVoid.setOnClickListener(null);
    viewTvVoid = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvPrint.setOnClickListener(null);
    viewTvPrint = null;
  }
}
