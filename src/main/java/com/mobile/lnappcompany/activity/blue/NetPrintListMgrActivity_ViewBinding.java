/*
 * Wires NetPrintListMgrActivity to its layout. The constructor looks up the list, title and
 * no-data views in source and stores them in the activity's fields, then routes clicks on ll_back
 * to the activity's OnClick. unbind reverses this once, clearing the fields and the listener; a
 * second call throws.
 */
package com.mobile.lnappcompany.activity.blue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class NetPrintListMgrActivity_ViewBinding implements Unbinder {
  private NetPrintListMgrActivity target;

  private View view7f0902b0;

  /**
   * Binds against the window's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  public NetPrintListMgrActivity_ViewBinding(NetPrintListMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetPrintListMgrActivity_ViewBinding(final NetPrintListMgrActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    // The debouncing wrapper drops a repeat click that arrives before the earlier one has been
    // handled, then forwards the view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetPrintListMgrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.text_title = null;
    target.layNoData = null;

    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
