/*
 * Binds DeviceListActivity's title and device list views and routes clicks on the back and search
 * views to its OnClick method. It keeps both clickable views so unbind can detach their listeners
 * and clear the activity's view fields.
 */
package com.mobile.lnappcompany.activity.blue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  private View llBackView;

  private View tvSearchView;

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // Uses the activity's window decor view as the root, so the bound ids are looked up in the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recyclerDevices = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerDevices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the view to OnClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.recyclerDevices = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
