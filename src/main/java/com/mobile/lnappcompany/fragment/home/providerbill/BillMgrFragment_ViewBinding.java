/*
 * Binds the fragment's RecyclerView, refresh layout and empty-state layout by id, and sends clicks
 * on the add and statistics views to the fragment's OnClick through debounced listeners. unbind
 * clears those fields and listeners, and a second call throws.
 */
package com.mobile.lnappcompany.fragment.home.providerbill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BillMgrFragment_ViewBinding implements Unbinder {
  private BillMgrFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View btnAddView;
  private View tvStaticView;

  public BillMgrFragment_ViewBinding(final BillMgrFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // Each required view must exist in the layout; the description string names the field or
    // method it serves.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static, "method 'OnClick'");
    tvStaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillMgrFragment target = this.target;
    // A second unbind is rejected because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;

    // Removing the listeners drops their reference to the fragment, and nulling the fields
    // releases the views.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvStaticView.setOnClickListener(null);
    tvStaticView = null;
  }
}
