/*
 * Binds the detail activity's layout to its fields and its click handling. The constructor looks
 * up each required view by id and stores it on the activity. It gives the four clickable views
 * (btn_add, ll_back, ll_bottom_close, btn_submit) a debouncing listener that forwards every click
 * to the activity's OnClick. Those four views are also cached here, so unbind can detach their
 * listeners after nulling the activity's view fields. unbind may run only once per binding.
 */
package com.mobile.lnappcompany.activity.home.basket;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.ItemBasketMoney;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BasketFeeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  private BasketFeeDetailActivity target;

  /**
   * Holds btn_add. The next three View fields hold ll_back, ll_bottom_close and btn_submit, and
   * are the only references this class keeps for clearing their listeners.
   */
  private View view7f0900a6;

  private View view7f0902b0;

  private View view7f0902b7;

  private View view7f0900ba;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the first required lookup throws.
   */
  public BasketFeeDetailActivity_ViewBinding(BasketFeeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasketFeeDetailActivity_ViewBinding(final BasketFeeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the tree or the view has a different
    // type; the quoted text names the field in that error.
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.itemTotalIn = Utils.findRequiredViewAsType(source, R.id.itemTotalIn, "field 'itemTotalIn'", ItemBasketMoney.class);
    target.itemTotalOut = Utils.findRequiredViewAsType(source, R.id.itemTotalOut, "field 'itemTotalOut'", ItemBasketMoney.class);
    target.itemTotalArrear = Utils.findRequiredViewAsType(source, R.id.itemTotalArrear, "field 'itemTotalArrear'", ItemBasketMoney.class);
    // btn_add is both a field and a click target, so the view is found once, then cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    // The debouncing listener drops a second click that arrives before it has re-enabled itself on
    // the main thread, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_basket_fee = Utils.findRequiredViewAsType(source, R.id.et_basket_fee, "field 'et_basket_fee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasketFeeDetailActivity target = this.target;
    // A second call finds target null and throws, because the activity reference is cleared before
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; exactly the fields assigned in the
    // constructor are cleared.
    target.layout_bottom = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.text_title = null;
    target.tv_customer_name = null;
    target.tv_pay_status = null;
    target.itemTotalIn = null;
    target.itemTotalOut = null;
    target.itemTotalArrear = null;
    target.btn_add = null;
    target.et_basket_fee = null;

    // The anonymous listeners capture target, so removing them breaks the link from each view back
    // to the activity before the cached reference is dropped.
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
