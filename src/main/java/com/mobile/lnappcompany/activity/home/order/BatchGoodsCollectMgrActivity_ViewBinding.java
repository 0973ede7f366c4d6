/*
 * Connects BatchGoodsCollectMgrActivity to its layout. Two RecyclerViews, a SideGoodsBar, two text
 * views, a button and a LinearLayout are stored in the activity's fields. Taps on btn_add,
 * cl_add_batch_goods, ll_back and ll_search all go to its single OnClick. unbind clears the fields
 * first and then takes off each of the four listeners, and it may run only once.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;

public class BatchGoodsCollectMgrActivity_ViewBinding implements Unbinder {
  private BatchGoodsCollectMgrActivity target;

  /**
   * Four click sources are kept here for unbind. ll_back and ll_search are bound only for clicks
   * and have no field in the activity.
   */
  private View view7f0900a6;

  private View view7f0900dd;

  private View view7f0902b0;

  private View view7f090317;

  public BatchGoodsCollectMgrActivity_ViewBinding(BatchGoodsCollectMgrActivity target) {
    // Using the decor view as the root means every id below is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BatchGoodsCollectMgrActivity_ViewBinding(final BatchGoodsCollectMgrActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when its id is missing or the view has another type, so
    // the layout must hold all seven views.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    target.recyclerViewRightLetter = Utils.findRequiredViewAsType(source, R.id.recyclerViewRightLetter, "field 'recyclerViewRightLetter'", SideGoodsBar.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_add_goods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tv_add_goods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // cl_add_batch_goods is cast to LinearLayout, so the layout element must be of that type or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.cl_add_batch_goods, "field 'cl_add_batch_goods' and method 'OnClick'");
    target.cl_add_batch_goods = Utils.castView(view, R.id.cl_add_batch_goods, "field 'cl_add_batch_goods'", LinearLayout.class);
    view7f0900dd = view;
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
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchGoodsCollectMgrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated call fails at the check
    // above and never touches a cleared activity.
    this.target = null;

    target.recycler_view = null;
    target.recyclerViewRight = null;
    target.recyclerViewRightLetter = null;
    target.text_title = null;
    target.tv_add_goods = null;
    target.btn_add = null;
    target.cl_add_batch_goods = null;

    // The listeners are removed so that the views no longer reach the activity through the
    // anonymous listeners.
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
  }
}
