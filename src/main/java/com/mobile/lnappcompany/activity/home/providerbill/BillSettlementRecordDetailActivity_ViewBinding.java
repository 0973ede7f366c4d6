/*
 * Binds BillSettlementRecordDetailActivity's views and click handling to its layout, and undoes
 * that on unbind. The constructor looks up ten views under a root view and stores them in the
 * activity's fields. It then attaches listeners to three views that all forward to the activity's
 * single OnClick, so that method has to tell them apart by view id. unbind must run at most once,
 * after the constructor, and it clears every field and listener set here.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class BillSettlementRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  private BillSettlementRecordDetailActivity target;

  /**
   * Holds the text_right1 view so unbind can detach its listener; the next two fields do the same
   * for ll_back and btn_add.
   */
  private View view7f090468;

  private View view7f0902b0;

  private View view7f0900a6;

  public BillSettlementRecordDetailActivity_ViewBinding(BillSettlementRecordDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content of the
    // activity; its layout has to be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BillSettlementRecordDetailActivity_ViewBinding(final BillSettlementRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is not under source or the view
    // is not of the given type, so a layout missing one of these views fails here rather than
    // later.
    target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_adjust_money = Utils.findRequiredViewAsType(source, R.id.tv_adjust_money, "field 'tv_adjust_money'", TextView.class);
    target.tv_total_gathering_money = Utils.findRequiredViewAsType(source, R.id.tv_total_gathering_money, "field 'tv_total_gathering_money'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // text_right1 is both stored in a field and given a click listener, so it is found untyped
    // first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    view7f090468 = view;
    // The debouncing listener drops a click that comes right after another one, before it reaches
    // OnClick.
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
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillSettlementRecordDetailActivity target = this.target;
    // Reading target before clearing the field makes a second unbind call fail here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_provider_name = null;
    target.tv_pay_type = null;
    target.tv_time = null;
    target.tv_remark = null;
    target.recycler_view = null;
    target.tv_order_money = null;
    target.tv_adjust_money = null;
    target.tv_total_gathering_money = null;
    target.text_title = null;
    target.text_right1 = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
