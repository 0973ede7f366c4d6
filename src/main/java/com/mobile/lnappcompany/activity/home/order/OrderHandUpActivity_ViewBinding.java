/*
 * Binds OrderHandUpActivity's title text, list and empty-state layout from its window and forwards
 * clicks on ll_back to the activity's OnClick. unbind, allowed once, nulls those three fields and
 * removes the click listener.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class OrderHandUpActivity_ViewBinding implements Unbinder {
  private OrderHandUpActivity target;

  /**
   * Holds the ll_back widget, which is only a click source, so unbind can remove its listener.
   */
  private View view7f0902b0;

  public OrderHandUpActivity_ViewBinding(OrderHandUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderHandUpActivity_ViewBinding(final OrderHandUpActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // Throws if ll_back is missing from the window; it is required even though no activity field
    // receives it.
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
    OrderHandUpActivity target = this.target;
    // unbind throws when called a second time, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.recycler_view = null;
    target.layNoData = null;

    // Detaching the listener releases the activity reference that the anonymous listener captured.
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
