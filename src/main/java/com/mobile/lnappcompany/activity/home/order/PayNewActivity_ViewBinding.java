/*
 * Connects the views of the PayNewActivity layout to that activity's fields and sends taps on
 * twelve of those views to its single OnClick method. The constructor looks up every view by
 * resource id under a source view, which by default is the window's decor view, and stops with an
 * error if a required view is missing or has the wrong type. The twelve clickable views are also
 * kept in this object's own fields, so that unbind can later remove their listeners. unbind clears
 * the activity's fields and those listeners, and it may run only once per binding.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.CommonItemView;
import com.mobile.lnappcompany.widget.ItemPayEdit;
import com.mobile.lnappcompany.widget.ItemTotal;

/**
 * ButterKnife's Unbinder contract: the owner keeps this object from the moment it binds and calls
 * unbind when the views are no longer used.
 */
public class PayNewActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null while the binding is live; unbind sets it to null, and that null value
   * is how a second unbind call is detected.
   */
  private PayNewActivity target;

  /**
   * Each of these fields holds a view that was given a click listener. The activity fields for the
   * last four are never assigned, so unbind needs these references to detach the listeners.
   */
  private View itemDateView;
  private View btnAddView;
  private View payCashView;
  private View payZhifubaoView;
  private View payWechatView;
  private View payBankCardView;
  private View payQrcodeView;
  private View payMultipleView;
  private View imageBackView;
  private View textBackView;
  private View clParentView;
  private View clContentView;

  /**
   * This constructor binds against the activity's decor view, so every id below must be found
   * somewhere in the activity's window hierarchy.
   */
  public PayNewActivity_ViewBinding(PayNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Each listener calls target.OnClick
   * directly, so taps go to the activity even after unbind has nulled this.target, until that
   * listener itself is removed.
   */
  public PayNewActivity_ViewBinding(final PayNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if the
    // id is absent or the view cannot be cast. The constructor therefore fails part-way, with some
    // fields already set, when the layout lacks any of these ids.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_pay_type_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_title, "field 'tv_pay_type_title'", TextView.class);
    target.tv_receivable_money = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'tv_receivable_money'", ItemTotal.class);
    target.tv_receivable_money1 = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money1, "field 'tv_receivable_money1'", ItemTotal.class);
    target.tv_gathering_money = Utils.findRequiredViewAsType(source, R.id.tv_gathering_money, "field 'tv_gathering_money'", ItemTotal.class);
    target.tv_arrears_money = Utils.findRequiredViewAsType(source, R.id.tv_arrears_money, "field 'tv_arrears_money'", ItemTotal.class);
    target.tv_arrears_money1 = Utils.findRequiredViewAsType(source, R.id.tv_arrears_money1, "field 'tv_arrears_money1'", TextView.class);
    // When a view is both a field and a click source, the lookup is split into findRequiredView
    // and castView. This keeps the untyped View for the listener and the stored reference, and the
    // message string names both uses for error reports.
    View view = Utils.findRequiredView(source, R.id.item_date, "field 'item_date' and method 'OnClick'");
    target.item_date = Utils.castView(view, R.id.item_date, "field 'item_date'", CommonItemView.class);
    itemDateView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier tap's re-enable is
    // still pending. This guards OnClick against double taps, for example submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_add follows the same pattern as item_date: it is stored both on the activity and in
    // btnAddView so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These edit items are bound only as fields with no listener, so any reaction to their input
    // must be wired up by the activity itself.
    target.item_adjust = Utils.findRequiredViewAsType(source, R.id.item_adjust, "field 'item_adjust'", ItemPayEdit.class);
    target.item_gathering = Utils.findRequiredViewAsType(source, R.id.item_gathering, "field 'item_gathering'", ItemPayEdit.class);
    target.item_wechat = Utils.findRequiredViewAsType(source, R.id.item_wechat, "field 'item_wechat'", ItemPayEdit.class);
    target.item_cash = Utils.findRequiredViewAsType(source, R.id.item_cash, "field 'item_cash'", ItemPayEdit.class);
    target.item_zhifubao = Utils.findRequiredViewAsType(source, R.id.item_zhifubao, "field 'item_zhifubao'", ItemPayEdit.class);
    target.item_bank_card = Utils.findRequiredViewAsType(source, R.id.item_bank_card, "field 'item_bank_card'", ItemPayEdit.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_contain_basket = Utils.findRequiredViewAsType(source, R.id.tv_contain_basket, "field 'tv_contain_basket'", TextView.class);
    // The six pay_* rows all share OnClick, so OnClick has to tell them apart by the id of the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.pay_cash, "field 'pay_cash' and method 'OnClick'");
    target.pay_cash = Utils.castView(view, R.id.pay_cash, "field 'pay_cash'", LinearLayout.class);
    payCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_zhifubao, "field 'pay_zhifubao' and method 'OnClick'");
    target.pay_zhifubao = Utils.castView(view, R.id.pay_zhifubao, "field 'pay_zhifubao'", LinearLayout.class);
    payZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_wechat, "field 'pay_wechat' and method 'OnClick'");
    target.pay_wechat = Utils.castView(view, R.id.pay_wechat, "field 'pay_wechat'", LinearLayout.class);
    payWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bank_card, "field 'pay_bank_card' and method 'OnClick'");
    target.pay_bank_card = Utils.castView(view, R.id.pay_bank_card, "field 'pay_bank_card'", LinearLayout.class);
    payBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_qrcode, "field 'pay_qrcode' and method 'OnClick'");
    target.pay_qrcode = Utils.castView(view, R.id.pay_qrcode, "field 'pay_qrcode'", LinearLayout.class);
    payQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_multiple, "field 'pay_multiple' and method 'OnClick'");
    target.pay_multiple = Utils.castView(view, R.id.pay_multiple, "field 'pay_multiple'", LinearLayout.class);
    payMultipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These containers are plain fields that the activity can show, hide or scroll. No clicks are
    // routed from them.
    target.ll_multiple = Utils.findRequiredViewAsType(source, R.id.ll_multiple, "field 'll_multiple'", LinearLayout.class);
    target.ll_total1 = Utils.findRequiredViewAsType(source, R.id.ll_total1, "field 'll_total1'", LinearLayout.class);
    target.ll_total2 = Utils.findRequiredViewAsType(source, R.id.ll_total2, "field 'll_total2'", LinearLayout.class);
    target.nsv_content = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsv_content'", NestedScrollView.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    // image_back, text_back, cl_parent and cl_content exist only as click sources. They are never
    // stored on the activity, so the private fields here are their only references.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // cl_parent and cl_content also go to OnClick. A tap on cl_content does not reach cl_parent's
    // listener, because cl_content handles the tap itself.
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_content, "method 'OnClick'");
    clContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * This method releases view references so the activity does not keep a destroyed hierarchy
   * alive. It must not be called twice.
   */
  @Override
  public void unbind() {
    PayNewActivity target = this.target;
    // A second call throws instead of returning quietly, which makes a doubled unbind show up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields are nulled, so this binding is marked finished even
    // if a later step throws.
    this.target = null;

    // This nulls every field that the constructor assigned on the activity. Code that reads these
    // fields after unbind will see null.
    target.text_title = null;
    target.tv_customer = null;
    target.tv_pay_type_title = null;
    target.tv_receivable_money = null;
    target.tv_receivable_money1 = null;
    target.tv_gathering_money = null;
    target.tv_arrears_money = null;
    target.tv_arrears_money1 = null;
    target.item_date = null;
    target.btn_add = null;
    target.item_adjust = null;
    target.item_gathering = null;
    target.item_wechat = null;
    target.item_cash = null;
    target.item_zhifubao = null;
    target.item_bank_card = null;
    target.et_remark = null;
    target.tv_contain_basket = null;
    target.pay_cash = null;
    target.pay_zhifubao = null;
    target.pay_wechat = null;
    target.pay_bank_card = null;
    target.pay_qrcode = null;
    target.pay_multiple = null;
    target.ll_multiple = null;
    target.ll_total1 = null;
    target.ll_total2 = null;
    target.nsv_content = null;
    target.calendarList = null;

    // Each listener is detached before its reference is dropped. Otherwise a captured target could
    // still receive OnClick calls from views that outlive this binding.
    itemDateView.setOnClickListener(null);
    itemDateView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    payCashView.setOnClickListener(null);
    payCashView = null;
    payZhifubaoView.setOnClickListener(null);
    payZhifubaoView = null;
    payWechatView.setOnClickListener(null);
    payWechatView = null;
    payBankCardView.setOnClickListener(null);
    payBankCardView = null;
    payQrcodeView.setOnClickListener(null);
    payQrcodeView = null;
    payMultipleView.setOnClickListener(null);
    payMultipleView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
    clContentView.setOnClickListener(null);
    clContentView = null;
  }
}
