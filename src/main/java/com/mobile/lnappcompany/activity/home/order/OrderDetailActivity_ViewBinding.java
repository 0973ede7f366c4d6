/*
 * Binds the order-detail activity to its layout. The constructor finds each view by resource id,
 * assigns it to a field on the activity, and attaches a debouncing click listener to eight views;
 * all eight listeners forward to the activity's OnClick method. Each view that gets a listener is
 * also kept in a private field so unbind can detach it; this includes the back and right-title
 * views, which have no activity field. Construction must follow layout inflation. unbind clears
 * the activity's fields and listeners and may run only once.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

/**
 * Returned to the caller as an Unbinder; the activity's bound fields hold views only between
 * construction and unbind.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to reject a repeated call.
   */
  private OrderDetailActivity target;

  /**
   * Stored only for teardown. All eight are set before the constructor returns, so unbind can use
   * them without null checks.
   */
  private View tvVoidView;

  private View tvChangeView;

  private View tvPrintView;

  private View ivPeisongStateView;

  private View tvSettlementView;

  private View tvReadBeforeView;

  private View llBackView;

  private View textRightView;

  /**
   * Looks up views from the window's decor view, which contains them only after setContentView;
   * before that, the first required lookup throws.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. A missing id, or a view of another class, stops construction
   * with an IllegalStateException naming the quoted description, and the fields assigned before
   * that point stay set.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Four separate RecyclerViews are bound, and each of their ids must be present in the layout.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    target.recycler_view2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recycler_view2'", RecyclerView.class);
    target.recycler_view_other = Utils.findRequiredViewAsType(source, R.id.recycler_view_other, "field 'recycler_view_other'", RecyclerView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.ll_basket = Utils.findRequiredViewAsType(source, R.id.ll_basket, "field 'll_basket'", LinearLayout.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // tv_void is cast to Button, so the layout must declare a Button or a subclass for this id.
    view = Utils.findRequiredView(source, R.id.tv_void, "field 'tv_void' and method 'OnClick'");
    target.tv_void = Utils.castView(view, R.id.tv_void, "field 'tv_void'", Button.class);
    tvVoidView = view;
    // The listener captures the activity. It ignores clicks that arrive before Butter Knife's
    // posted re-enable runs, and that state is shared across all debounced views, so a double tap
    // runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same OnClick with the clicked view, which the handler must
        // use to tell the eight sources apart.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'OnClick'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", Button.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The layout id tv_print fills the activity field text_print; the quoted description names the
    // field, not the id.
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'text_print' and method 'OnClick'");
    target.text_print = Utils.castView(view, R.id.tv_print, "field 'text_print'", Button.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The ImageView for iv_peisong_state is both stored and clickable, so taps on it reach OnClick
    // like the buttons.
    view = Utils.findRequiredView(source, R.id.iv_peisong_state, "field 'iv_peisong_state' and method 'OnClick'");
    target.iv_peisong_state = Utils.castView(view, R.id.iv_peisong_state, "field 'iv_peisong_state'", ImageView.class);
    ivPeisongStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_peisong_status = Utils.findRequiredViewAsType(source, R.id.tv_peisong_status, "field 'tv_peisong_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_receivable_money = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'tv_receivable_money'", TextView.class);
    target.tv_receive_money = Utils.findRequiredViewAsType(source, R.id.tv_receive_money, "field 'tv_receive_money'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tv_settlement' and method 'OnClick'");
    target.tv_settlement = Utils.castView(view, R.id.tv_settlement, "field 'tv_settlement'", Button.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // iv_changed gets a field but no listener, so taps on it are not forwarded.
    target.iv_changed = Utils.findRequiredViewAsType(source, R.id.iv_changed, "field 'iv_changed'", ImageView.class);
    target.tv_arrear_money = Utils.findRequiredViewAsType(source, R.id.tv_arrear_money, "field 'tv_arrear_money'", TextView.class);
    target.tv_receive_money_top = Utils.findRequiredViewAsType(source, R.id.tv_receive_money_top, "field 'tv_receive_money_top'", TextView.class);
    target.tv_history_money_top = Utils.findRequiredViewAsType(source, R.id.tv_history_money_top, "field 'tv_history_money_top'", TextView.class);
    // tv_read_before is a TextView rather than a Button, but it is wired to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_read_before, "field 'tv_read_before' and method 'OnClick'");
    target.tv_read_before = Utils.castView(view, R.id.tv_read_before, "field 'tv_read_before'", TextView.class);
    tvReadBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.cl_receivable = Utils.findRequiredViewAsType(source, R.id.cl_receivable, "field 'cl_receivable'", ConstraintLayout.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_order_remark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tv_order_remark'", TextView.class);
    target.tv_order_adjust_money = Utils.findRequiredViewAsType(source, R.id.tv_order_adjust_money, "field 'tv_order_adjust_money'", TextView.class);
    target.ll_other_fee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'll_other_fee'", LinearLayout.class);
    target.tv_basket_fee_total = Utils.findRequiredViewAsType(source, R.id.tv_basket_fee_total, "field 'tv_basket_fee_total'", TextView.class);
    target.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
    // ll_back and text_right get listeners only; the private fields are the only references this
    // class keeps to them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "method 'OnClick'");
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before the field is cleared.
    OrderDetailActivity target = this.target;
    // Throws on a second call because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets the activity's view fields in the order they were bound, so any access after teardown
    // sees null instead of a detached view.
    target.recycler_view = null;
    target.recycler_view1 = null;
    target.recycler_view2 = null;
    target.recycler_view_other = null;
    target.ll_detail = null;
    target.ll_basket = null;
    target.ll_button = null;
    target.text_title = null;
    target.tv_void = null;
    target.tv_change = null;
    target.text_print = null;
    target.iv_peisong_state = null;
    target.tv_peisong_status = null;
    target.tv_time = null;
    target.tv_receivable_money = null;
    target.tv_receive_money = null;
    target.tv_total_money = null;
    target.tv_weight = null;
    target.tv_count = null;
    target.tv_goods_name = null;
    target.tv_settlement = null;
    target.iv_changed = null;
    target.tv_arrear_money = null;
    target.tv_receive_money_top = null;
    target.tv_history_money_top = null;
    target.tv_read_before = null;
    target.tv_order_state = null;
    target.cl_receivable = null;
    target.tv_order_no = null;
    target.tv_order_time = null;
    target.tv_customer_name = null;
    target.tv_operator = null;
    target.tv_order_money = null;
    target.tv_order_remark = null;
    target.tv_order_adjust_money = null;
    target.ll_other_fee = null;
    target.tv_basket_fee_total = null;
    target.tv_order_address = null;

    // Removing each listener drops its captured reference to the activity; nulling the field then
    // releases the view from this object.
    tvVoidView.setOnClickListener(null);
    tvVoidView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    ivPeisongStateView.setOnClickListener(null);
    ivPeisongStateView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    tvReadBeforeView.setOnClickListener(null);
    tvReadBeforeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
  }
}
