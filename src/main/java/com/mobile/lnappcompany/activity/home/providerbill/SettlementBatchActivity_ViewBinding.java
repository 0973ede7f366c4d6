/*
 * Binds SettlementBatchActivity's four annotated view fields and sends clicks on the text and
 * image back views to its OnClick. The two click views are kept so unbind can remove their
 * listeners before clearing every reference, and unbind can run only once.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SettlementBatchActivity_ViewBinding implements Unbinder {
  private SettlementBatchActivity target;

  private View textBackView;
  private View imageBackView;

  /**
   * Searches under the window's decor view, so the content layout must already be set.
   */
  public SettlementBatchActivity_ViewBinding(SettlementBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementBatchActivity_ViewBinding(final SettlementBatchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the view is missing or has
    // another type.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    textBackView = view;
    // The debouncing listener drops a repeated tap that comes before the previous click finishes,
    // so finish runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.text_title = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;

    textBackView.setOnClickListener(null);
    textBackView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
