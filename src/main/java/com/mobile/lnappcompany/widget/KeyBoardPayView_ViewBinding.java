/*
 * Connects a KeyBoardPayView to its inflated keys. The constructor looks up fourteen keys by id,
 * stores the dot and confirm keys in the view's fields and routes every key's click to the view's
 * OnClick. Each key is also held in a field here so unbind can detach its listener later. unbind
 * clears the view's fields and listeners and may run once; a second call throws.
 */
package com.mobile.lnappcompany.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class KeyBoardPayView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private KeyBoardPayView target;

  /**
   * Each of these fields keeps one key so its click listener can be removed on unbind.
   */
  private View view7f09051b;

  private View view7f0904fb;

  private View view7f0904a4;

  private View view7f0904a5;

  private View view7f0904a6;

  private View view7f0904a7;

  private View view7f0904a8;

  private View view7f0904a9;

  private View view7f0904aa;

  private View view7f0904ab;

  private View view7f0904ac;

  private View view7f0904ad;

  private View view7f090229;

  private View view7f0904ae;

  public KeyBoardPayView_ViewBinding(KeyBoardPayView target) {
    // Single-argument form for when the view is both the target and the root to search, as with
    // ButterKnife.bind(view) in KeyBoardPayView.init.
    this(target, target);
  }

  public KeyBoardPayView_ViewBinding(final KeyBoardPayView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message if the id is not found under
    // source, so a layout lacking the key breaks construction.
    view = Utils.findRequiredView(source, R.id.tv_dot, "field 'tv_dot' and method 'OnClick'");
    // castView checks that the found view is a TextView and stores it in the target's
    // package-visible field, which setDotEnable then uses.
    target.tv_dot = Utils.castView(view, R.id.tv_dot, "field 'tv_dot'", TextView.class);
    view7f09051b = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks; every key forwards to the
    // same OnClick, which tells the keys apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'OnClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f0904fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Digit, delete and clear keys are only click sources; no field of the target holds them, so
    // only the local reference is kept here.
    view = Utils.findRequiredView(source, R.id.tv_0, "method 'OnClick'");
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'OnClick'");
    view7f0904a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'OnClick'");
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'OnClick'");
    view7f0904a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'OnClick'");
    view7f0904a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'OnClick'");
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'OnClick'");
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "method 'OnClick'");
    view7f0904ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "method 'OnClick'");
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "method 'OnClick'");
    view7f0904ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'OnClick'");
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ac, "method 'OnClick'");
    view7f0904ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KeyBoardPayView target = this.target;
    // The target reference doubles as the bound flag, so a second call fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view's references to its dot and confirm keys.
    target.tv_dot = null;
    target.tv_confirm = null;

    // Removing each listener releases the inner class, and the target it captured, from the key
    // views.
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f0904a7.setOnClickListener(null);
    view7f0904a7 = null;
    view7f0904a8.setOnClickListener(null);
    view7f0904a8 = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0904ab.setOnClickListener(null);
    view7f0904ab = null;
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
  }
}
