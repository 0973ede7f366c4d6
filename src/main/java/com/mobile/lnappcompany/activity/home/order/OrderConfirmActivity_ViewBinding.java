/*
 * Connects the order-confirmation activity to its inflated layout. The constructor looks up each
 * view by resource id, stores it in the activity's fields, and attaches a debouncing click
 * listener to nineteen views; every listener forwards to the activity's single OnClick method.
 * Each view that gets a listener is also kept in a private field of this object, because unbind
 * needs it to detach that listener, even where the activity has no field for the view. The
 * constructor must run after the layout is in place. The first call to unbind clears the
 * activity's bound fields, and a second call throws.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;

/**
 * Implements Butter Knife's Unbinder. The caller keeps the returned object and calls unbind when
 * the activity's views are torn down.
 */
public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; unbind uses the null value to detect
   * a second call.
   */
  private OrderConfirmActivity target;

  /**
   * Each of these View fields holds one clicked view so unbind can call setOnClickListener(null)
   * on it. All are assigned in the constructor, so after it returns none is null, which is why
   * unbind dereferences them without checks.
   */
  private View textRight1View;

  private View etRemarkView;

  private View itemBasketFeeView;

  private View layoutSelectDateView;

  private View tvAddBasketView;

  private View ivDeleteBasketView;

  private View ivDeleteRemarkView;

  private View ivDeleteAddressView;

  private View imageBackView;

  private View tvAddAddressView;

  private View layoutSelectProviderView;

  private View rlInBasketView;

  private View rlOutBasketView;

  private View textBackView;

  private View tvClearAddressView;

  private View tvAddRemarkView;

  private View tvClearRemarkView;

  private View tvAddFeeView;

  private View layoutParentView;

  /**
   * Uses the window's decor view as the lookup root, so it only works after setContentView has
   * inflated the layout. Before that, the required lookups below find nothing and throw.
   */
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view tree that contains these
   * ids. Every lookup is required: if an id is absent, or the view found is not the requested
   * class, Butter Knife throws IllegalStateException with the quoted description in its message.
   * Fields assigned before that point stay set on the activity.
   */
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // get a field but no listener.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // A view that needs both a field and a listener is found once with findRequiredView, then
    // castView checks its type. Here the layout id text_right1 fills the activity field
    // text_right.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right1, "field 'text_right'", TextView.class);
    // Keeps the untyped reference for unbind, separate from the activity field.
    textRight1View = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind clears the listener. Butter Knife's debouncing listener drops further clicks on any
    // debounced view until its posted re-enable runs, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same OnClick and passes the clicked view. That
        // view is the handler's only way to tell the nineteen sources apart.
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewFee = Utils.findRequiredViewAsType(source, R.id.recyclerViewFee, "field 'recyclerViewFee'", RecyclerView.class);
    // The remark EditText is both a field and a click source, so a tap on the input also reaches
    // OnClick.
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'et_remark' and method 'OnClick'");
    target.et_remark = Utils.castView(view, R.id.et_remark, "field 'et_remark'", EditText.class);
    etRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_basket_fee = Utils.findRequiredViewAsType(source, R.id.et_basket_fee, "field 'et_basket_fee'", EditText.class);
    target.et_basket_fee_deduct = Utils.findRequiredViewAsType(source, R.id.et_basket_fee_deduct, "field 'et_basket_fee_deduct'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // item_basket_fee is cast to ConstraintLayout, so castView throws if the layout declares an
    // unrelated class for this id.
    view = Utils.findRequiredView(source, R.id.item_basket_fee, "field 'item_basket_fee' and method 'OnClick'");
    target.item_basket_fee = Utils.castView(view, R.id.item_basket_fee, "field 'item_basket_fee'", ConstraintLayout.class);
    itemBasketFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.item_layout_address = Utils.findRequiredViewAsType(source, R.id.item_layout_address, "field 'item_layout_address'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_select_date, "field 'layout_select_date' and method 'OnClick'");
    target.layout_select_date = Utils.castView(view, R.id.layout_select_date, "field 'layout_select_date'", ConstraintLayout.class);
    layoutSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_arrears_money = Utils.findRequiredViewAsType(source, R.id.tv_arrears_money, "field 'tv_arrears_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_basket, "field 'tv_add_basket' and method 'OnClick'");
    target.tv_add_basket = Utils.castView(view, R.id.tv_add_basket, "field 'tv_add_basket'", TextView.class);
    tvAddBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_add_fee_title = Utils.findRequiredViewAsType(source, R.id.tv_add_fee_title, "field 'tv_add_fee_title'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_order_date = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", TextView.class);
    target.ll_basket_fee = Utils.findRequiredViewAsType(source, R.id.ll_basket_fee, "field 'll_basket_fee'", LinearLayout.class);
    target.ll_arrears = Utils.findRequiredViewAsType(source, R.id.ll_arrears, "field 'll_arrears'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_basket, "field 'iv_delete_basket' and method 'OnClick'");
    target.iv_delete_basket = Utils.castView(view, R.id.iv_delete_basket, "field 'iv_delete_basket'", ImageView.class);
    ivDeleteBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_remark, "field 'iv_delete_remark' and method 'OnClick'");
    target.iv_delete_remark = Utils.castView(view, R.id.iv_delete_remark, "field 'iv_delete_remark'", ImageView.class);
    ivDeleteRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_address, "field 'iv_delete_address' and method 'OnClick'");
    target.iv_delete_address = Utils.castView(view, R.id.iv_delete_address, "field 'iv_delete_address'", ImageView.class);
    ivDeleteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.item_layout_remark = Utils.findRequiredViewAsType(source, R.id.item_layout_remark, "field 'item_layout_remark'", ConstraintLayout.class);
    target.cl_add_remark = Utils.findRequiredViewAsType(source, R.id.cl_add_remark, "field 'cl_add_remark'", ConstraintLayout.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_goods_total_money = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_money, "field 'tv_goods_total_money'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    // CalendarList is the app's own widget class. The cast requires the layout to declare that
    // class or a subclass for calendarList.
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    // From here on, each id gets only a listener and no activity field, so the private field is
    // the only stored reference to the view.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'OnClick'");
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_provider, "method 'OnClick'");
    layoutSelectProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_in_basket, "method 'OnClick'");
    rlInBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_out_basket, "method 'OnClick'");
    rlOutBasketView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_clear_address, "method 'OnClick'");
    tvClearAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_remark, "method 'OnClick'");
    tvAddRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_remark, "method 'OnClick'");
    tvClearRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_fee, "method 'OnClick'");
    tvAddFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // layout_parent is the last listener attached. It is looked up as required like the others, so
    // the layout must contain this id as well.
    view = Utils.findRequiredView(source, R.id.layout_parent, "method 'OnClick'");
    layoutParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before the field is cleared, so the body can still reach the
    // activity.
    OrderConfirmActivity target = this.target;
    // A second call finds the field null and throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so this binding stays marked as released even if a later
    // step fails.
    this.target = null;

    // Nulls every activity field the constructor assigned, so code that touches them after unbind
    // sees null instead of detached views. Views bound only for a listener have no field here.
    target.text_title = null;
    target.text_right = null;
    target.recyclerView = null;
    target.recyclerViewFee = null;
    target.et_remark = null;
    target.et_basket_fee = null;
    target.et_basket_fee_deduct = null;
    target.et_address = null;
    target.item_basket_fee = null;
    target.item_layout_address = null;
    target.layout_select_date = null;
    target.tv_arrears_money = null;
    target.tv_add_basket = null;
    target.tv_add_fee_title = null;
    target.tv_customer = null;
    target.tv_order_date = null;
    target.ll_basket_fee = null;
    target.ll_arrears = null;
    target.iv_delete_basket = null;
    target.iv_delete_remark = null;
    target.iv_delete_address = null;
    target.item_layout_remark = null;
    target.cl_add_remark = null;
    target.tv_total_money = null;
    target.tv_goods_total_money = null;
    target.btn_add = null;
    target.calendarList = null;

    // Detaching each listener drops the closure's reference to the activity; nulling the field
    // then releases the view from this object.
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    etRemarkView.setOnClickListener(null);
    etRemarkView = null;
    itemBasketFeeView.setOnClickListener(null);
    itemBasketFeeView = null;
    layoutSelectDateView.setOnClickListener(null);
    layoutSelectDateView = null;
    tvAddBasketView.setOnClickListener(null);
    tvAddBasketView = null;
    ivDeleteBasketView.setOnClickListener(null);
    ivDeleteBasketView = null;
    ivDeleteRemarkView.setOnClickListener(null);
    ivDeleteRemarkView = null;
    ivDeleteAddressView.setOnClickListener(null);
    ivDeleteAddressView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    layoutSelectProviderView.setOnClickListener(null);
    layoutSelectProviderView = null;
    rlInBasketView.setOnClickListener(null);
    rlInBasketView = null;
    rlOutBasketView.setOnClickListener(null);
    rlOutBasketView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    tvClearAddressView.setOnClickListener(null);
    tvClearAddressView = null;
    tvAddRemarkView.setOnClickListener(null);
    tvAddRemarkView = null;
    tvClearRemarkView.setOnClickListener(null);
    tvClearRemarkView = null;
    tvAddFeeView.setOnClickListener(null);
    tvAddFeeView = null;
    layoutParentView.setOnClickListener(null);
    layoutParentView = null;
  }
}
