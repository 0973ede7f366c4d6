/*
 * Binds SelfSelectStockActivity's title, list and empty-state views by id and routes taps on
 * ll_back to its OnClick(View). unbind() clears those fields and the listener, and it throws if
 * called a second time.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class SelfSelectStockActivity_ViewBinding implements Unbinder {
  private SelfSelectStockActivity target;

  /**
   * Held only so unbind() can remove the back view's click listener, since the activity keeps no
   * field for that view.
   */
  private View viewLlBack;

  public SelfSelectStockActivity_ViewBinding(SelfSelectStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfSelectStockActivity_ViewBinding(final SelfSelectStockActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // Throws IllegalStateException when the layout has no ll_back, so a missing back handler shows
    // up at once rather than silently.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfSelectStockActivity target = this.target;
    // target was nulled by the first unbind(), so a repeat call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.recycler_view = null;
    target.layNoData = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
