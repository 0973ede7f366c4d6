/*
 * Binds the account-switch screen's back row, title and list into the activity's fields, and sends
 * taps on the back image and back text to the activity's OnClick handler. ll_back is bound as a
 * field only and gets no click listener here. unbind() clears both the fields and the two
 * listeners.
 */
package com.mobile.lnappcompany.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class SwitchUserActivity_ViewBinding implements Unbinder {
  private SwitchUserActivity target;

  private View view7f0901df;

  private View view7f090460;

  public SwitchUserActivity_ViewBinding(SwitchUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchUserActivity_ViewBinding(final SwitchUserActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view is not of the
    // given type.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The shared view variable is reused, so each view is saved into its own field first; unbind()
    // reaches the views through those fields.
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    view7f090460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchUserActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.text_title = null;
    target.recycler = null;

    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
  }
}
