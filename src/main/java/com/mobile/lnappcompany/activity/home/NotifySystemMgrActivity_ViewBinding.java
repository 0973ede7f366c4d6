/*
 * Wires NotifySystemMgrActivity to its layout. Five views (refresh layout, list, parent container,
 * title, no-data view) fill the activity's fields, and ll_back is the only clickable view, routed
 * to OnClick through a debouncing listener stored in view7f0902b0. unbind runs once, nulling the
 * five fields and detaching that listener.
 */
package com.mobile.lnappcompany.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NotifySystemMgrActivity_ViewBinding implements Unbinder {
  private NotifySystemMgrActivity target;

  private View view7f0902b0;

  public NotifySystemMgrActivity_ViewBinding(NotifySystemMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifySystemMgrActivity_ViewBinding(final NotifySystemMgrActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, so the layout must hold
    // all five views.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.cl_parent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // ll_back has no field in the activity; it is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotifySystemMgrActivity target = this.target;
    // Throws on a repeated call, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.cl_parent = null;
    target.text_title = null;
    target.layNoData = null;

    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
