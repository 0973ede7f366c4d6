/*
 * Binds four views of PurchaseMgrFragment by id from its layout: the list, the refresh layout, the
 * no-data view and the total-owed text. unbind sets those fields back to null. Each lookup is
 * required, so a layout missing one of these ids fails at bind time.
 */
package com.mobile.lnappcompany.fragment.home.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PurchaseMgrFragment_ViewBinding implements Unbinder {
  private PurchaseMgrFragment target;

  public PurchaseMgrFragment_ViewBinding(PurchaseMgrFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.tv_total_unpay_money = Utils.findRequiredViewAsType(source, R.id.tv_total_unpay_money, "field 'tv_total_unpay_money'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseMgrFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.tv_total_unpay_money = null;
  }
}
