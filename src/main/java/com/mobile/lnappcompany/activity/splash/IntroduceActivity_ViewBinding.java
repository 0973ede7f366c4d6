/*
 * Binds the banner view of IntroduceActivity into its mBanner field and clears it again on unbind.
 * The one-argument constructor searches from the window's decor view. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.mobile.lnappcompany.activity.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.youth.banner.Banner;

/**
 * 引导页面的视图绑定
 */

public class IntroduceActivity_ViewBinding implements Unbinder {
  private IntroduceActivity target;

  public IntroduceActivity_ViewBinding(IntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroduceActivity_ViewBinding(IntroduceActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists, or if it is not a Banner.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    IntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
