/*
 * Wires PrintModelActivity to its layout. recyclerDevices (found by recycler_view) and text_title
 * are looked up as required views, and ll_back clicks reach OnClick through a debouncing listener
 * kept in view7f0902b0.
 */
package com.mobile.lnappcompany.activity.blue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class PrintModelActivity_ViewBinding implements Unbinder {
  private PrintModelActivity target;

  private View view7f0902b0;

  public PrintModelActivity_ViewBinding(PrintModelActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrintModelActivity_ViewBinding(final PrintModelActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerDevices = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerDevices'", RecyclerView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Single-use: the target is cleared first so a second call throws, then the activity's fields
   * are nulled and the stored view loses its listener.
   */
  @Override
  public void unbind() {
    PrintModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDevices = null;
    target.text_title = null;

    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
