/*
 * Binds RegistActivity's seven view fields to views found under a source view, and routes clicks
 * on five views to the activity's OnClick. For the three views that are both fields and click
 * targets, one lookup serves both, and castView checks the class. The one-argument constructor
 * uses the window's decor view as the source. unbind nulls every field, removes all five listeners
 * and throws if it is called again.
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

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Each click view is kept only so unbind can remove its listener; btn_select and tv_login have
   * no field in the activity.
   */
  private View verifyCodeClick;
  private View doRegistClick;
  private View metMarketClick;
  private View btnSelectClick;
  private View tvLoginClick;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The decor view is the window's root, so every id in the activity's layout is under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.verifyCode, "field 'verifyCode' and method 'OnClick'");
    target.verifyCode = Utils.castView(view, R.id.verifyCode, "field 'verifyCode'", Button.class);
    verifyCodeClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doRegist, "field 'doRegist' and method 'OnClick'");
    target.doRegist = Utils.castView(view, R.id.doRegist, "field 'doRegist'", Button.class);
    doRegistClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These fields take no clicks, so they use the single find-and-cast call.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", MaterialEditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.met_market, "field 'met_market' and method 'OnClick'");
    target.met_market = Utils.castView(view, R.id.met_market, "field 'met_market'", MaterialEditText.class);
    metMarketClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", MaterialEditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", MaterialEditText.class);
    // Bound only for clicks; the activity keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.btn_select, "method 'OnClick'");
    btnSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'OnClick'");
    tvLoginClick = view;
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
    RegistActivity target = this.target;
    // A null target means unbind already ran, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCode = null;
    target.doRegist = null;
    target.tv_user_name = null;
    target.account = null;
    target.met_market = null;
    target.tv_store_name = null;
    target.smsCode = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    verifyCodeClick.setOnClickListener(null);
    verifyCodeClick = null;
    doRegistClick.setOnClickListener(null);
    doRegistClick = null;
    metMarketClick.setOnClickListener(null);
    metMarketClick = null;
    btnSelectClick.setOnClickListener(null);
    btnSelectClick = null;
    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;
  }
}
