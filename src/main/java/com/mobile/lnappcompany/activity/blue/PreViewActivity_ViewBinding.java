/*
 * Butter Knife binding for PreViewActivity. The constructor finds iv_pre in the given view, by
 * default the window's decor view, and assigns it to the activity; unbind clears that field.
 */
package com.mobile.lnappcompany.activity.blue;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class PreViewActivity_ViewBinding implements Unbinder {
  private PreViewActivity target;

  public PreViewActivity_ViewBinding(PreViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreViewActivity_ViewBinding(PreViewActivity target, View source) {
    this.target = target;

    target.iv_pre = Utils.findRequiredViewAsType(source, R.id.iv_pre, "field 'iv_pre'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreViewActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pre = null;
  }
}
