/*
 * Connects the views of a BillDetailActivity's layout to the activity's fields and routes clicks
 * on eight views to its single OnClick method, then undoes both in unbind. The constructor looks
 * up each view by id under a root view and stores the found views in the target's fields. It also
 * keeps its own reference to every clickable view in a private field, so unbind can detach the
 * listener without going through the activity. unbind must run at most once, after the
 * constructor; a second call throws.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.ItemBillTag;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, which uses null
   * here to detect a repeated call.
   */
  private BillDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The window must already hold the content view, or the required lookups fail.
   */
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing under source makes findRequiredView or findRequiredViewAsType throw, with the
   * quoted text naming the field or method in the message. The layout must therefore contain all
   * twenty-three ids bound below.
   */
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the view and throws if it is not the class given. For
    // example, a tv_time that is not a TextView fails here rather than later.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    target.recycler_view_end_goods = Utils.findRequiredViewAsType(source, R.id.recycler_view_end_goods, "field 'recycler_view_end_goods'", RecyclerView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_maker = Utils.findRequiredViewAsType(source, R.id.tv_maker, "field 'tv_maker'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_goods_remain = Utils.findRequiredViewAsType(source, R.id.tv_goods_remain, "field 'tv_goods_remain'", TextView.class);
    target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    // For views that both fill a field and take clicks, the lookup and the cast are split. The
    // same View object can then be kept for the listener and also given to the typed field.
    view = Utils.findRequiredView(source, R.id.tag_all, "field 'tag_all' and method 'OnClick'");
    target.tag_all = Utils.castView(view, R.id.tag_all, "field 'tag_all'", ItemBillTag.class);
    // Kept here as well as in the activity so unbind can still remove the listener after it has
    // nulled target.tag_all.
    tagAllView = view;
    // Every listener forwards to the same target.OnClick, which must tell the views apart by id.
    // The debouncing base class drops any further click that arrives before the main thread has
    // run again, so a quick double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_bind, "field 'tag_bind' and method 'OnClick'");
    target.tag_bind = Utils.castView(view, R.id.tag_bind, "field 'tag_bind'", ItemBillTag.class);
    tagBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_unbind, "field 'tag_unbind' and method 'OnClick'");
    target.tag_unbind = Utils.castView(view, R.id.tag_unbind, "field 'tag_unbind'", ItemBillTag.class);
    tagUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_sale_detail = Utils.findRequiredViewAsType(source, R.id.ll_sale_detail, "field 'll_sale_detail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_print, "field 'll_print' and method 'OnClick'");
    target.ll_print = Utils.castView(view, R.id.ll_print, "field 'll_print'", LinearLayout.class);
    llPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_end_goods = Utils.findRequiredViewAsType(source, R.id.ll_end_goods, "field 'll_end_goods'", LinearLayout.class);
    target.layout_bill_detail_total = Utils.findRequiredViewAsType(source, R.id.layout_bill_detail_total, "field 'layout_bill_detail_total'", ConstraintLayout.class);
    // ll_back, btn_modify_bill, ll_share and btn_void_bill get only a click listener. No activity
    // field receives them, so the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_bill, "method 'OnClick'");
    btnModifyBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'OnClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_void_bill, "method 'OnClick'");
    btnVoidBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above also trips if a later step here throws.
    this.target = null;

    target.recycler_view = null;
    target.recycler_view1 = null;
    target.recycler_view_end_goods = null;
    target.tv_customer_name = null;
    target.tv_time = null;
    target.tv_maker = null;
    target.tv_remark = null;
    target.tv_shop_name = null;
    target.tv_car_no = null;
    target.tv_goods_remain = null;
    target.tv_bill_no = null;
    target.tv_create_time = null;
    target.tag_all = null;
    target.tag_bind = null;
    target.tag_unbind = null;
    target.ll_sale_detail = null;
    target.ll_print = null;
    target.ll_end_goods = null;
    target.layout_bill_detail_total = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures the activity as target.
    tagAllView.setOnClickListener(null);
    tagAllView = null;
    tagBindView.setOnClickListener(null);
    tagBindView = null;
    tagUnbindView.setOnClickListener(null);
    tagUnbindView = null;
    llPrintView.setOnClickListener(null);
    llPrintView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnModifyBillView.setOnClickListener(null);
    btnModifyBillView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    btnVoidBillView.setOnClickListener(null);
    btnVoidBillView = null;
  }

  /**
   * Each of these eight fields is written only by the constructor and read only by unbind, which
   * leaves them all null.
   */
  private View tagAllView;

  private View tagBindView;

  private View tagUnbindView;

  private View llPrintView;

  private View llBackView;

  private View btnModifyBillView;

  private View llShareView;

  private View btnVoidBillView;
}
