/*
 * Connects the views of a KeyBoardView1 to its fields and its click handler, and later undoes
 * that. The constructor looks up each view by id in the source tree, stores it on the target and,
 * for each key that takes clicks, sets a listener that forwards to target.OnClick. Those clicked
 * views are also kept in this object's own fields, so unbind can remove their listeners after it
 * has cleared the target's fields. unbind works once; a second call throws.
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

public class KeyBoardView1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses null to detect a repeated call.
   */
  private KeyBoardView1 target;

  /**
   * Each view7f field holds one view that has a listener so that unbind can detach it; there are
   * sixteen, one for each listened key.
   */
  private View view7f09051b;

  private View view7f0904fb;

  private View view7f0904ee;

  private View view7f0904ab;

  private View view7f0904ac;

  private View view7f0904ad;

  private View view7f0904a4;

  private View view7f0904a5;

  private View view7f0904a6;

  private View view7f0904a7;

  private View view7f0904a8;

  private View view7f0904a9;

  private View view7f0904aa;

  private View view7f090229;

  private View view7f0904ae;

  private View view7f090588;

  /**
   * Uses the target view itself as the tree to search.
   */
  public KeyBoardView1_ViewBinding(KeyBoardView1 target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the quoted
   * description names the field or method in that error. A listened view is first fetched as a
   * plain View, cast for its field when it has one, stored for unbind and then given its listener.
   */
  public KeyBoardView1_ViewBinding(final KeyBoardView1 target, View source) {
    this.target = target;

    target.et_goods_number = Utils.findRequiredViewAsType(source, R.id.et_goods_number, "field 'et_goods_number'", TextView.class);
    target.tv_goods_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tv_goods_unit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_dot, "field 'tv_dot' and method 'OnClick'");
    target.tv_dot = Utils.castView(view, R.id.tv_dot, "field 'tv_dot'", TextView.class);
    view7f09051b = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which passes
    // the clicked view on so that OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'OnClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f0904fb = view;
    // Confirm goes through the same handler, which only calls onConfirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The switch key goes through the same handler, which toggles the layout type and relabels the
    // keys.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'OnClick'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_7 to tv_3 are both fields and click sources; the character each one enters depends on
    // type at the moment of the click.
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
    // These three only fill fields; the hide icon gets its listener in KeyBoardView1.init, and
    // unbind does not clear it.
    target.iv_hide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'iv_hide'", ImageView.class);
    target.ll_hide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    // tv_4, tv_5, tv_6, iv_del, tv_ac and tv_next have no field on the target, so they are kept
    // only in a view7f slot for unbind.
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
    // iv_del removes one character from the value in OnClick.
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
    // tv_next makes OnClick call onNext and nothing else.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'OnClick'");
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must run at most once: a second call finds target null and throws IllegalStateException. The
   * target's fields are nulled first, then each stored view loses its listener, so clicks after
   * unbind no longer reach the keyboard.
   */
  @Override
  public void unbind() {
    KeyBoardView1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_goods_number = null;
    target.tv_goods_unit = null;
    target.tv_dot = null;
    target.tv_goods_count = null;
    target.tv_confirm = null;
    target.tv_change = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_0 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.iv_hide = null;
    target.ll_hide = null;
    target.ll_input = null;

    // Listeners are removed through the stored views, because the target's fields were just set to
    // null.
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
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
    view7f0904a8.setOnClickListener(null);
    view7f0904a8 = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
    view7f090588.setOnClickListener(null);
    view7f090588 = null;
  }
}
