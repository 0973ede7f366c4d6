/*
 * Binds BillSumActivity's eight display views, including its refresh layout and no-data panel,
 * into the activity's fields, and hooks ll_back and btn_add to the activity's OnClick. The
 * single-argument constructor searches the activity's decor view, and unbind reverses everything
 * once, throwing if it is called again.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BillSumActivity_ViewBinding implements Unbinder {
  private BillSumActivity target;

  /**
   * Kept only so unbind can remove the click listener from the ll_back view; view7f0900a6 plays
   * the same part for btn_add.
   */
  private View view7f0902b0;

  private View view7f0900a6;

  public BillSumActivity_ViewBinding(BillSumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillSumActivity_ViewBinding(final BillSumActivity target, View source) {
    this.target = target;

    View view;
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // refresh_layout is looked up and checked as the RefreshLayout interface type, so the view at
    // that id has to implement it or this call throws.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // ll_back is bound only for its click, so no field on the activity receives it; both listeners
    // send the tapped view to the same OnClick.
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
    BillSumActivity target = this.target;
    // The local copy lets the field be cleared first, so any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_customer_name = null;
    target.tv_time = null;
    target.tv_search = null;
    target.tv_num2 = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.text_title = null;
    target.layNoData = null;

    // Detaching the listeners here releases their hold on the activity as well as the views' hold
    // on them.
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
