/*
 * Assigns PurchaseSettlementMgrFragment's list, refresh layout and empty view from the layout root
 * passed in. unbind nulls the same three fields so the views can be collected while the fragment
 * lives on. A second unbind finds target already null and throws IllegalStateException.
 */
package com.mobile.lnappcompany.fragment.home.purchase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PurchaseSettlementMgrFragment_ViewBinding implements Unbinder {
  private PurchaseSettlementMgrFragment target;

  public PurchaseSettlementMgrFragment_ViewBinding(PurchaseSettlementMgrFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception that names the field if the id is missing or the
    // view's class does not match.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseSettlementMgrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
  }
}
