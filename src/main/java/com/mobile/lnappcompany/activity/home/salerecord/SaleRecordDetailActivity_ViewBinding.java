/*
 * Binds the sale-record detail screen of SaleRecordDetailActivity. The constructor assigns
 * thirteen views to activity fields and routes clicks from four views (the right title text, the
 * type label, the add button and the back row) to the activity's OnClick. unbind clears the fields
 * and the listeners in the same two groups, and fails if called twice.
 */
package com.mobile.lnappcompany.activity.home.salerecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class SaleRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind.
   */
  private SaleRecordDetailActivity target;

  private View textRight1View;

  private View tvTypeView;

  private View btnAddView;

  private View llBackView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set; any id
   * missing from it throws immediately.
   */
  public SaleRecordDetailActivity_ViewBinding(SaleRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleRecordDetailActivity_ViewBinding(final SaleRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", ImageView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // text_right1 is both a field and a click source, so the same View is cast for the activity
    // and kept in textRight1View for unbind.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    textRight1View = view;
    // Every debounced listener forwards the tapped view itself, so OnClick has to switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_adjust_money = Utils.findRequiredViewAsType(source, R.id.tv_adjust_money, "field 'tv_adjust_money'", TextView.class);
    target.tv_gathering_money = Utils.findRequiredViewAsType(source, R.id.tv_gathering_money, "field 'tv_gathering_money'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    // tv_type is a TextView that also takes clicks; a layout widget that is not a TextView makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'OnClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_jiezhuan_money = Utils.findRequiredViewAsType(source, R.id.tv_jiezhuan_money, "field 'tv_jiezhuan_money'", TextView.class);
    // btn_add and ll_back have no activity field, so only this binding holds them, for detaching
    // in unbind.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleRecordDetailActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity no longer references its views.
    target.iv_head_img = null;
    target.text_title = null;
    target.text_right1 = null;
    target.recycler_view = null;
    target.tv_customer_name = null;
    target.tv_total_money = null;
    target.tv_adjust_money = null;
    target.tv_gathering_money = null;
    target.tv_receiver = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_no = null;
    target.tv_jiezhuan_money = null;

    // Each listener captured target, so it is removed before the view reference is dropped.
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
