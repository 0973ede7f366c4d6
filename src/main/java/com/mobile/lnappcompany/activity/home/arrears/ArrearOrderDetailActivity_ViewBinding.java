/*
 * Wires ArrearOrderDetailActivity to its layout. The constructor looks up each bound view under
 * the given root, stores it in the activity's field, and sends clicks on the settle, void, back
 * and right-title views to the activity's OnClick. These four clicked views are also kept in this
 * object so unbind can detach their listeners. unbind may run once: it nulls the activity's view
 * fields and removes the listeners.
 */
package com.mobile.lnappcompany.activity.home.arrears;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class ArrearOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ArrearOrderDetailActivity target;

  /**
   * Settle button view, kept only so unbind can remove its click listener; the next three fields
   * do the same for the void, back and right-title views.
   */
  private View view7f090621;

  private View view7f09066a;

  private View view7f0902b0;

  private View view7f090467;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window.
   */
  public ArrearOrderDetailActivity_ViewBinding(ArrearOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArrearOrderDetailActivity_ViewBinding(final ArrearOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_arrear_date = Utils.findRequiredViewAsType(source, R.id.tv_arrear_date, "field 'tv_arrear_date'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_order_remark = Utils.findRequiredViewAsType(source, R.id.tv_arrear_remark, "field 'tv_order_remark'", TextView.class);
    // Views with both a field and a click handler are found once, cast for the field, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tv_settlement' and method 'OnClick'");
    target.tv_settlement = Utils.castView(view, R.id.tv_settlement, "field 'tv_settlement'", Button.class);
    view7f090621 = view;
    // DebouncingOnClickListener drops clicks that arrive before the first one has been handled, so
    // a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_void, "field 'tv_void' and method 'OnClick'");
    target.tv_void = Utils.castView(view, R.id.tv_void, "field 'tv_void'", Button.class);
    view7f09066a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_arrear_record = Utils.findRequiredViewAsType(source, R.id.ll_arrear_record, "field 'll_arrear_record'", LinearLayout.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.recycler_view_arrear = Utils.findRequiredViewAsType(source, R.id.recycler_view_arrear, "field 'recycler_view_arrear'", RecyclerView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // The back and right-title views have no field; only their click listener is set.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "method 'OnClick'");
    view7f090467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArrearOrderDetailActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_order_no = null;
    target.tv_order_time = null;
    target.tv_arrear_date = null;
    target.tv_customer_name = null;
    target.tv_operator = null;
    target.tv_order_money = null;
    target.tv_order_remark = null;
    target.tv_settlement = null;
    target.tv_void = null;
    target.ll_arrear_record = null;
    target.ll_button = null;
    target.recycler_view_arrear = null;
    target.view_pager = null;

    // Listeners are removed from the stored views so they no longer reference the activity.
    view7f090621.setOnClickListener(null);
    view7f090621 = null;
    view7f09066a.setOnClickListener(null);
    view7f09066a = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
  }
}
