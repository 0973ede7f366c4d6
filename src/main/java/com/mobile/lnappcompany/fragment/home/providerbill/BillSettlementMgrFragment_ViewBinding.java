/*
 * Fills BillSettlementMgrFragment's refresh_layout, recycler_view and layNoData fields from views
 * under the layout root, and unbind puts null back into each one. Clearing target makes any later
 * unbind throw, so this binding can be released only once.
 */
package com.mobile.lnappcompany.fragment.home.providerbill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BillSettlementMgrFragment_ViewBinding implements Unbinder {
  private BillSettlementMgrFragment target;

  public BillSettlementMgrFragment_ViewBinding(BillSettlementMgrFragment target, View source) {
    this.target = target;

    // Each lookup throws instead of returning null. A layout without one of these ids or with a
    // different view type fails here, not later at first use.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillSettlementMgrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.layNoData = null;
  }
}
