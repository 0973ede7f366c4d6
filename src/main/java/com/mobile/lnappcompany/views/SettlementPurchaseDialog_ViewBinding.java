/*
 * Connects a settlement dialog to its layout. Each required view is looked up under the dialog
 * window's decor view, cast, and stored in the dialog's fields. Five payment rows plus the add and
 * bottom-close views send their clicks to the dialog's single OnClick method. The clicked views
 * are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind works once: it clears the dialog's fields and listeners, and a second call throws.
 */
package com.mobile.lnappcompany.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class SettlementPurchaseDialog_ViewBinding implements Unbinder {
  private SettlementPurchaseDialog target;

  private View view7f090641;

  private View view7f090643;

  private View view7f090642;

  private View view7f090640;

  private View view7f090644;

  private View view7f0900a6;

  private View view7f0902b7;

  public SettlementPurchaseDialog_ViewBinding(SettlementPurchaseDialog target) {
    // The window's decor view is the search root, so the dialog's content must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementPurchaseDialog_ViewBinding(final SettlementPurchaseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.tv_receive_money = Utils.findRequiredViewAsType(source, R.id.tv_receive_money, "field 'tv_receive_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_cash, "field 'pay_cash' and method 'OnClick'");
    target.pay_cash = Utils.castView(view, R.id.pay_cash, "field 'pay_cash'", LinearLayout.class);
    view7f090641 = view;
    // The debouncing listener drops rapid repeat taps, and it passes the tapped view as p0, so
    // OnClick receives which option fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_zhifubao, "field 'pay_zhifubao' and method 'OnClick'");
    target.pay_zhifubao = Utils.castView(view, R.id.pay_zhifubao, "field 'pay_zhifubao'", LinearLayout.class);
    view7f090643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_wechat, "field 'pay_wechat' and method 'OnClick'");
    target.pay_wechat = Utils.castView(view, R.id.pay_wechat, "field 'pay_wechat'", LinearLayout.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bank_card, "field 'pay_bank_card' and method 'OnClick'");
    target.pay_bank_card = Utils.castView(view, R.id.pay_bank_card, "field 'pay_bank_card'", LinearLayout.class);
    view7f090640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_qrcode, "field 'pay_qrcode' and method 'OnClick'");
    target.pay_qrcode = Utils.castView(view, R.id.pay_qrcode, "field 'pay_qrcode'", LinearLayout.class);
    view7f090644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_real_pay = Utils.findRequiredViewAsType(source, R.id.et_real_pay, "field 'et_real_pay'", EditText.class);
    // btn_add and ll_bottom_close get a click listener but no dialog field; only the listener
    // reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_close, "method 'OnClick'");
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementPurchaseDialog target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from keeping its views reachable after unbinding.
    target.titleText = null;
    target.tv_receive_money = null;
    target.pay_cash = null;
    target.pay_zhifubao = null;
    target.pay_wechat = null;
    target.pay_bank_card = null;
    target.pay_qrcode = null;
    target.et_real_pay = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the dialog.
    view7f090641.setOnClickListener(null);
    view7f090641 = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f090640.setOnClickListener(null);
    view7f090640 = null;
    view7f090644.setOnClickListener(null);
    view7f090644 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
  }
}
