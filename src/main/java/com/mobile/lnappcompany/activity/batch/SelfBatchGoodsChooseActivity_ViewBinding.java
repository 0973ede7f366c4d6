/*
 * Connects the activity's view fields to views in its layout and routes clicks on the add button,
 * the add-provider row, the add-goods row and the back icon to the activity's OnClick. The
 * constructor looks up each required view, and Butter Knife throws if one is missing. unbind
 * clears the fields and listeners and may run only once.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SelfBatchGoodsChooseActivity_ViewBinding implements Unbinder {
  private SelfBatchGoodsChooseActivity target;

  /**
   * Each of these holds one clickable view so that unbind can remove its listener.
   */
  private View view7f0900a6;

  private View view7f0902a7;

  private View view7f0900dd;

  private View view7f09021a;

  public SelfBatchGoodsChooseActivity_ViewBinding(SelfBatchGoodsChooseActivity target) {
    // Binds against the activity's decor view, so it must run after the content view has been set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelfBatchGoodsChooseActivity_ViewBinding(final SelfBatchGoodsChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    // btn_add is both a field and a click target, so one lookup serves both. The debouncing
    // listener forwards each accepted click to OnClick.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_batch, "field 'll_add_batch' and method 'OnClick'");
    target.ll_add_batch = Utils.castView(view, R.id.ll_add_batch, "field 'll_add_batch'", LinearLayout.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_add_batch_goods, "field 'cl_add_batch_goods' and method 'OnClick'");
    target.cl_add_batch_goods = Utils.castView(view, R.id.cl_add_batch_goods, "field 'cl_add_batch_goods'", LinearLayout.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfBatchGoodsChooseActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.recyclerViewRight = null;
    target.refresh_layout = null;
    target.btn_add = null;
    target.ll_add_batch = null;
    target.cl_add_batch_goods = null;

    // Listeners are removed so these views no longer reference the activity after unbinding.
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
  }
}
