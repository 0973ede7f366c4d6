/*
 * Binder that connects `OrderSearchCollectGoodsActivity` to its layout. Construction looks up
 * three required views and assigns them to the activity's fields. It then attaches debouncing
 * click listeners to three more views, and each listener forwards to `target.OnClick`. `unbind()`
 * clears those fields and listeners and may run only once.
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

public class OrderSearchCollectGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding cleared.
   */
  private OrderSearchCollectGoodsActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090617;

  private View view7f090317;

  private View view7f09011e;

  public OrderSearchCollectGoodsActivity_ViewBinding(OrderSearchCollectGoodsActivity target) {
    // Binds against the window's decor view, so the layout must already be set; a missing id makes
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchCollectGoodsActivity_ViewBinding(final OrderSearchCollectGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the requested type; the quoted string names
    // the field in that message.
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerSearch'", RecyclerView.class);
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    view7f090617 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity.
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
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    view7f09011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSearchCollectGoodsActivity target = this.target;
    // A second unbind call fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearch = null;
    target.mEditSearchInput = null;
    target.layNoData = null;

    // Removing the listeners drops their references to the activity.
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
  }
}
