/*
 * Connects BindWechatActivity to its layout. The constructor finds the three display views and
 * stores them in the activity. It gives the back and share views a debouncing click listener that
 * forwards to OnClick. unbind clears the fields and detaches both listeners, and it may run only
 * once.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class BindWechatActivity_ViewBinding implements Unbinder {
  private BindWechatActivity target;

  private View view7f0902b0;

  private View view7f090467;

  public BindWechatActivity_ViewBinding(BindWechatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWechatActivity_ViewBinding(final BindWechatActivity target, View source) {
    this.target = target;

    View view;
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.iv_user_avator = Utils.findRequiredViewAsType(source, R.id.iv_user_avator, "field 'iv_user_avator'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // ll_back and text_right are click targets only, with no activity field; the views are kept so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "method 'OnClick'");
    view7f090467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindWechatActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qrcode = null;
    target.iv_user_avator = null;
    target.tv_user_name = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
  }
}
