/*
 * Connects PayActivity's title, amount and tip text views, its clickable rows, payment-method rows
 * and keypad view to their views by id. Twelve views get listeners that all forward to the
 * activity's single OnClick method. Ten of them are also stored as fields, while the two back
 * controls are click-only. unbind reverses all of this once, nulling the fields and detaching
 * every listener.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.KeyBoardPayView;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; its null state is how a repeated unbind is
   * detected.
   */
  private PayActivity target;

  /**
   * The clicked views are held here only so unbind can remove their listeners.
   */
  private View view2131297593;

  private View view2131297594;

  private View view2131297595;

  private View view2131298261;

  private View view2131298327;

  private View view2131297857;

  private View view2131297859;

  private View view2131297858;

  private View view2131297856;

  private View view2131297860;

  private View view2131296465;

  private View view2131298244;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing or the view is not of the requested
    // type.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // For views that are both a field and a click target, the view is found once, cast-checked
    // into the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.cl_receivable, "field 'cl_receivable' and method 'OnClick'");
    target.cl_receivable = Utils.castView(view, R.id.cl_receivable, "field 'cl_receivable'", ConstraintLayout.class);
    view2131297593 = view;
    // Debounced, so rapid repeat taps on the row are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_adjust, "field 'cl_adjust' and method 'OnClick'");
    target.cl_adjust = Utils.castView(view, R.id.cl_adjust, "field 'cl_adjust'", ConstraintLayout.class);
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_gathering, "field 'cl_gathering' and method 'OnClick'");
    target.cl_gathering = Utils.castView(view, R.id.cl_gathering, "field 'cl_gathering'", ConstraintLayout.class);
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adjustment, "field 'tv_adjustment' and method 'OnClick'");
    target.tv_adjustment = Utils.castView(view, R.id.tv_adjustment, "field 'tv_adjustment'", TextView.class);
    view2131298261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overcharge, "field 'tv_overcharge' and method 'OnClick'");
    target.tv_overcharge = Utils.castView(view, R.id.tv_overcharge, "field 'tv_overcharge'", TextView.class);
    view2131298327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Display-only fields; these views get no listener and so need no view reference for unbind.
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_receivable_money = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'tv_receivable_money'", TextView.class);
    target.tv_adjust_money = Utils.findRequiredViewAsType(source, R.id.tv_adjust_money, "field 'tv_adjust_money'", TextView.class);
    target.tv_gathering_money = Utils.findRequiredViewAsType(source, R.id.tv_gathering_money, "field 'tv_gathering_money'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_arrears_money = Utils.findRequiredViewAsType(source, R.id.tv_arrears_money, "field 'tv_arrears_money'", TextView.class);
    target.tv_contain_basket = Utils.findRequiredViewAsType(source, R.id.tv_contain_basket, "field 'tv_contain_basket'", TextView.class);
    // The five payment-method rows are each stored and clickable, and all share the one OnClick
    // handler, which has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.pay_cash, "field 'pay_cash' and method 'OnClick'");
    target.pay_cash = Utils.castView(view, R.id.pay_cash, "field 'pay_cash'", LinearLayout.class);
    view2131297857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_zhifubao, "field 'pay_zhifubao' and method 'OnClick'");
    target.pay_zhifubao = Utils.castView(view, R.id.pay_zhifubao, "field 'pay_zhifubao'", LinearLayout.class);
    view2131297859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_wechat, "field 'pay_wechat' and method 'OnClick'");
    target.pay_wechat = Utils.castView(view, R.id.pay_wechat, "field 'pay_wechat'", LinearLayout.class);
    view2131297858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bank_card, "field 'pay_bank_card' and method 'OnClick'");
    target.pay_bank_card = Utils.castView(view, R.id.pay_bank_card, "field 'pay_bank_card'", LinearLayout.class);
    view2131297856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_qrcode, "field 'pay_qrcode' and method 'OnClick'");
    target.pay_qrcode = Utils.castView(view, R.id.pay_qrcode, "field 'pay_qrcode'", LinearLayout.class);
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The keypad is looked up as the custom KeyBoardPayView type, so the layout must declare that
    // class for this id.
    target.layout_key_board = Utils.findRequiredViewAsType(source, R.id.layout_key_board, "field 'layout_key_board'", KeyBoardPayView.class);
    // The back image and text are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    view2131298244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; after it, the activity's bound fields are null and
   * none of the twelve views call back into the activity.
   */
  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind hits this check because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every stored field, including the clickable ones, so the activity holds no references
    // to these views.
    target.text_title = null;
    target.cl_receivable = null;
    target.cl_adjust = null;
    target.cl_gathering = null;
    target.tv_adjustment = null;
    target.tv_overcharge = null;
    target.tv_customer = null;
    target.tv_receivable_money = null;
    target.tv_adjust_money = null;
    target.tv_gathering_money = null;
    target.tv_tip = null;
    target.tv_arrears_money = null;
    target.tv_contain_basket = null;
    target.pay_cash = null;
    target.pay_zhifubao = null;
    target.pay_wechat = null;
    target.pay_bank_card = null;
    target.pay_qrcode = null;
    target.layout_key_board = null;

    // Removes each listener before dropping the view reference, so the views stop pointing at the
    // activity.
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131298261.setOnClickListener(null);
    view2131298261 = null;
    view2131298327.setOnClickListener(null);
    view2131298327 = null;
    view2131297857.setOnClickListener(null);
    view2131297857 = null;
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
    view2131297858.setOnClickListener(null);
    view2131297858 = null;
    view2131297856.setOnClickListener(null);
    view2131297856 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131298244.setOnClickListener(null);
    view2131298244 = null;
  }
}
