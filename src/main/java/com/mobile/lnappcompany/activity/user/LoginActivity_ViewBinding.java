/*
 * Binds LoginActivity's two MaterialEditText fields and two buttons to views found under a source
 * view, and sends clicks on the register text and the login button to the activity's OnClick. The
 * one-argument constructor uses the activity window's decor view as that source. unbind nulls the
 * fields and detaches both listeners, and a second call throws because the target is already
 * cleared.
 */
package com.mobile.lnappcompany.activity.user;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Click views are kept only so unbind can remove their listeners; the register text has no field
   * in the activity.
   */
  private View tvRegistClick;
  private View doLoginClick;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root view, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change breaks binding at once rather than later.
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", MaterialEditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", MaterialEditText.class);
    target.doLogin = Utils.findRequiredViewAsType(source, R.id.doLogin, "field 'doLogin'", Button.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'OnClick'");
    tvRegistClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // doLogin was already bound as a field; this second lookup finds the same view to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.doLogin, "field 'doLogin' and method 'OnClick'");
    doLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind has already run; it clears target first so a repeated call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.smsCode = null;
    target.doLogin = null;
    target.verifyCode = null;

    tvRegistClick.setOnClickListener(null);
    tvRegistClick = null;
    doLoginClick.setOnClickListener(null);
    doLoginClick = null;
  }
}
