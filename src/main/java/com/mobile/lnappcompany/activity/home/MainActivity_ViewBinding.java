/*
 * Wires MainActivity to its layout. ibtBottom, ll_vip_tip and tv_remain_day are looked up into the
 * activity's fields, and clicks on ibtBottom and tv_tip_tip both go to onViewClicked with the
 * clicked view, through debouncing listeners. unbind runs once, nulling the three fields and
 * detaching both listeners.
 */
package com.mobile.lnappcompany.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ibtBottomView;

  private View tvTipTipView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so the content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ImageView field and the listener.
    view = Utils.findRequiredView(source, R.id.ibtBottom, "field 'ibtBottom' and method 'onViewClicked'");
    target.ibtBottom = Utils.castView(view, R.id.ibtBottom, "field 'ibtBottom'", ImageView.class);
    ibtBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_vip_tip = Utils.findRequiredViewAsType(source, R.id.ll_vip_tip, "field 'll_vip_tip'", LinearLayout.class);
    target.tv_remain_day = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'tv_remain_day'", TextView.class);
    // tv_tip_tip is click-only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_tip_tip, "method 'onViewClicked'");
    tvTipTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtBottom = null;
    target.ll_vip_tip = null;
    target.tv_remain_day = null;

    ibtBottomView.setOnClickListener(null);
    ibtBottomView = null;
    tvTipTipView.setOnClickListener(null);
    tvTipTipView = null;
  }
}
