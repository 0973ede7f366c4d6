/*
 * Binds the views of a purchase-back details layout into PurchaseBackDetailsActivity's fields and
 * sends five clickable views to the activity's single OnClick method. The one-argument constructor
 * searches under the window's decor view, so it must run after the activity's content view is set.
 * The two-argument constructor accepts any root view. unbind reverses the work: it nulls all
 * nineteen fields it filled and detaches all five listeners, and it can be called only once.
 */
package com.mobile.lnappcompany.activity.home.purchaseback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;

public class PurchaseBackDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private PurchaseBackDetailsActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners; ll_back, btn_add and
   * layout_select_date get no activity field, so these references are the only handle on them.
   */
  private View textRightView;

  private View tvAddGoodsView;

  private View llBackView;

  private View btnAddView;

  private View layoutSelectDateView;

  public PurchaseBackDetailsActivity_ViewBinding(PurchaseBackDetailsActivity target) {
    // The decor view is the window's root, so any id anywhere in the activity's window is
    // reachable; before setContentView the required lookups below would fail.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseBackDetailsActivity_ViewBinding(final PurchaseBackDetailsActivity target,
      View source) {
    this.target = target;

    // The required lookups throw IllegalStateException, naming the quoted field, if the id is
    // absent under source; the typed lookup and castView also throw if the view is not of the
    // given class. A layout mismatch therefore fails here rather than as a later
    // NullPointerException.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    View view;
    // The layout id text_right1 is stored in the field text_right, so OnClick sees
    // R.id.text_right1, not an id named after the field.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right1, "field 'text_right'", TextView.class);
    textRightView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's flag is reset on the next main-thread post, so a fast double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same OnClick, so the activity must tell the views apart by
        // p0's id.
        target.OnClick(p0);
      }
    });
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_choose_goods = Utils.findRequiredViewAsType(source, R.id.tv_choose_goods, "field 'tv_choose_goods'", TextView.class);
    target.tv_selected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tv_add_goods' and method 'OnClick'");
    target.tv_add_goods = Utils.castView(view, R.id.tv_add_goods, "field 'tv_add_goods'", TextView.class);
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_remark_title = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tv_remark_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_total_weight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tv_total_weight'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.cl_add = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'cl_add'", ConstraintLayout.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_back_no = Utils.findRequiredViewAsType(source, R.id.tv_back_no, "field 'tv_back_no'", TextView.class);
    target.tv_operator_name = Utils.findRequiredViewAsType(source, R.id.tv_operator_name, "field 'tv_operator_name'", TextView.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    // This view is bound for its click only; no field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_date, "method 'OnClick'");
    layoutSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a repeated unbind throws
    // instead of running twice.
    PurchaseBackDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_right = null;
    target.tv_num2 = null;
    target.tv_name = null;
    target.tv_choose_goods = null;
    target.tv_selected = null;
    target.tv_add_goods = null;
    target.tv_remark_title = null;
    target.tv_time = null;
    target.tv_total_count = null;
    target.tv_total_weight = null;
    target.tv_total_money = null;
    target.recycler_view = null;
    target.layNoData = null;
    target.cl_add = null;
    target.tv_remark = null;
    target.tv_back_no = null;
    target.tv_operator_name = null;
    target.calendarList = null;

    // Removing listeners drops the anonymous listeners' captured reference to the activity, so
    // these views no longer hold it after unbind.
    textRightView.setOnClickListener(null);
    textRightView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    layoutSelectDateView.setOnClickListener(null);
    layoutSelectDateView = null;
  }
}
