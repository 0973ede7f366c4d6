/*
 * Connects OrderSearchGoodsActivity's list, search box and no-data layout to their views by id,
 * and sends clicks on the three search-area views to its single OnClick method. The view
 * references are kept so that unbind can detach the listeners and clear the activity's fields.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class OrderSearchGoodsActivity_ViewBinding implements Unbinder {
  private OrderSearchGoodsActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view2131297815;

  private View view2131297047;

  private View view2131296542;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public OrderSearchGoodsActivity_ViewBinding(OrderSearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchGoodsActivity_ViewBinding(final OrderSearchGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the layout or its view has a
    // different type.
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerSearch'", RecyclerView.class);
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    view2131297815 = view;
    // All three listeners call the same OnClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and removes every listener; calling it a second time throws.
   */
  @Override
  public void unbind() {
    OrderSearchGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearch = null;
    target.mEditSearchInput = null;
    target.layNoData = null;

    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
