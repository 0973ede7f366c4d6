/*
 * Connects a keypad view to its own child views. The view itself is the search root; required
 * children are found by id and stored in its fields, and sixteen views send their clicks to its
 * single OnClick method through debouncing listeners. Each clicked view is also kept in a field of
 * this object so that unbind can remove its listener. Some views are field-only, some are
 * listener-only, and the rest are both. unbind works once: it nulls sixteen keypad fields and
 * detaches sixteen listeners.
 */
package com.mobile.lnappcompany.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class KeyBoardView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private KeyBoardView target;

  private View view7f09051b;

  private View view7f0904ee;

  private View view7f0904ab;

  private View view7f0904ac;

  private View view7f0904ad;

  private View view7f0904a4;

  private View view7f0904a5;

  private View view7f0904a6;

  private View view7f0904a7;

  private View view7f0904fb;

  private View view7f0904ae;

  private View view7f0904a8;

  private View view7f0904a9;

  private View view7f0904aa;

  private View view7f090229;

  private View view7f090588;

  public KeyBoardView_ViewBinding(KeyBoardView target) {
    // The keypad is both target and root, so lookups search its own children and must run after
    // its layout is inflated.
    this(target, target);
  }

  public KeyBoardView_ViewBinding(final KeyBoardView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the keypad or the view has another type; the
    // quoted text names the field in that error.
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    // et_goods_number is bound as a TextView, so its field must be of that type or a supertype.
    target.et_goods_number = Utils.findRequiredViewAsType(source, R.id.et_goods_number, "field 'et_goods_number'", TextView.class);
    // A view that is both a field and a click source is found once, cast for the field and then
    // given the listener, the same three steps used for every such key below.
    view = Utils.findRequiredView(source, R.id.tv_dot, "field 'tv_dot' and method 'OnClick'");
    target.tv_dot = Utils.castView(view, R.id.tv_dot, "field 'tv_dot'", TextView.class);
    view7f09051b = view;
    // Every listener passes the tapped view as p0, so OnClick receives which key fired; the
    // debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'OnClick'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_goods_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tv_goods_unit'", TextView.class);
    // Keys 7, 8, 9, 0, 1, 2 and 3 get both a field and a listener, while 4, 5 and 6 further down
    // get only a listener.
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv_7' and method 'OnClick'");
    target.tv_7 = Utils.castView(view, R.id.tv_7, "field 'tv_7'", TextView.class);
    view7f0904ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'tv_8' and method 'OnClick'");
    target.tv_8 = Utils.castView(view, R.id.tv_8, "field 'tv_8'", TextView.class);
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv_9' and method 'OnClick'");
    target.tv_9 = Utils.castView(view, R.id.tv_9, "field 'tv_9'", TextView.class);
    view7f0904ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_0, "field 'tv_0' and method 'OnClick'");
    target.tv_0 = Utils.castView(view, R.id.tv_0, "field 'tv_0'", TextView.class);
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'OnClick'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    view7f0904a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'OnClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'OnClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    view7f0904a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The hide and input containers and the hide icon are only stored as fields; no click handling
    // is attached to them here.
    target.ll_hide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.iv_hide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'iv_hide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'OnClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f0904fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views get no keypad field; the listener reference kept in this object is
    // their only link for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ac, "method 'OnClick'");
    view7f0904ae = view;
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
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'OnClick'");
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // If a lookup throws partway through, the constructor fails after earlier listeners were
    // already attached, and there is no binding object to unbind them.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'OnClick'");
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KeyBoardView target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen keypad fields are nulled, including those that also have listeners, so the
    // keypad no longer holds its children through them.
    target.tv_goods_count = null;
    target.et_goods_number = null;
    target.tv_dot = null;
    target.tv_change = null;
    target.tv_goods_unit = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_0 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.ll_hide = null;
    target.ll_input = null;
    target.iv_hide = null;
    target.tv_confirm = null;

    // Each listener captured target, so removing it keeps a child view from holding the keypad
    // after unbinding; these removals are independent of one another.
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f0904ab.setOnClickListener(null);
    view7f0904ab = null;
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f0904a7.setOnClickListener(null);
    view7f0904a7 = null;
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
    view7f0904a8.setOnClickListener(null);
    view7f0904a8 = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090588.setOnClickListener(null);
    view7f090588 = null;
  }
}
