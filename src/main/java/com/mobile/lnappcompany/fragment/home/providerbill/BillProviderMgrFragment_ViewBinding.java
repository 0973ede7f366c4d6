/*
 * Connects the fragment's four bound fields to views found by id under the given root, failing at
 * once if any is missing or of the wrong type. unbind sets those fields back to null so the
 * fragment no longer holds the views, and a second call throws. The binding must run before
 * initViews uses recycler_view or refresh_layout.
 */
package com.mobile.lnappcompany.fragment.home.providerbill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BillProviderMgrFragment_ViewBinding implements Unbinder {
  private BillProviderMgrFragment target;

  @UiThread
  public BillProviderMgrFragment_ViewBinding(BillProviderMgrFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.tv_total_unpay_money = Utils.findRequiredViewAsType(source, R.id.tv_total_unpay_money, "field 'tv_total_unpay_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillProviderMgrFragment target = this.target;
    // The target reference is cleared first, so any later unbind call lands in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.tv_total_unpay_money = null;
  }
}
