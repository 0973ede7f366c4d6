/*
 * Connects AddOrderSuccessActivity to its layout. Seven views are found by id and stored in its
 * fields. Taps on five views (settlement, add, back, print and detail) all go to the activity's
 * OnClick, which switches on the view id. The binding keeps those five views so unbind can remove
 * their listeners after it clears the fields. Every id used must exist in the layout, since each
 * required lookup throws when its view is missing.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class AddOrderSuccessActivity_ViewBinding implements Unbinder {
  private AddOrderSuccessActivity target;

  /**
   * One field for each clickable view, needed only by unbind. Back, print and detail have no field
   * in the activity.
   */
  private View viewTvSettlement;

  private View viewBtnAdd;

  private View viewLlBack;

  private View viewTvPrint;

  private View viewTvDetail;

  public AddOrderSuccessActivity_ViewBinding(AddOrderSuccessActivity target) {
    // Searches the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrderSuccessActivity_ViewBinding(final AddOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_basket_fee = Utils.findRequiredViewAsType(source, R.id.tv_basket_fee, "field 'tv_basket_fee'", TextView.class);
    // tv_settlement is both a field and a click source. It is found once, cast to TextView, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tv_settlement' and method 'OnClick'");
    target.tv_settlement = Utils.castView(view, R.id.tv_settlement, "field 'tv_settlement'", TextView.class);
    viewTvSettlement = view;
    // DebouncingOnClickListener drops a tap that comes too soon after the one before. For example,
    // this keeps a double tap from starting PayNewActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'OnClick'");
    viewTvPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'OnClick'");
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrderSuccessActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_customer_name = null;
    target.tv_order_no = null;
    target.tv_total_money = null;
    target.tv_basket_fee = null;
    target.tv_settlement = null;
    target.btn_add = null;

    // Removing the listeners lets go of the anonymous listeners, which each hold a reference to
    // the activity.
    viewTvSettlement.setOnClickListener(null);
    viewTvSettlement = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvPrint.setOnClickListener(null);
    viewTvPrint = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
  }
}
