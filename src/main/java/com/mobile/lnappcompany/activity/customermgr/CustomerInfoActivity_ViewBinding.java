/*
 * Connects CustomerInfoActivity's annotated fields to views found under a root view and attaches a
 * debounced click listener to each of the eight views that route to the activity's OnClick. The
 * constructor looks up each view and fails with the given description if a required id is missing.
 * It then assigns the fields and stores the clickable views. unbind reverses this: it clears the
 * fields, detaches the listeners and drops the stored views, and it may be called only once.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class CustomerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, set to null by unbind so a second call can be detected.
   */
  private CustomerInfoActivity target;

  /**
   * Click targets are held separately because unbind must detach their listeners, and ll_back,
   * tv_edit, tv_sheqian, layout_look_sheqian and layout_order_detail have no field in the
   * activity.
   */
  private View ivOpenStateView;
  private View btnReturnView;
  private View tvUnbindView;
  private View llBackView;
  private View tvEditView;
  private View tvSheqianView;
  private View layoutLookSheqianView;
  private View layoutOrderDetailView;

  public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerInfoActivity_ViewBinding(final CustomerInfoActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_wechat_head = Utils.findRequiredViewAsType(source, R.id.iv_wechat_head, "field 'iv_wechat_head'", ImageView.class);
    View view;
    // The description names both the field and the OnClick method so that a missing view reports
    // what needed it; castView then checks the type before assigning.
    view = Utils.findRequiredView(source, R.id.iv_open_state, "field 'iv_open_state' and method 'OnClick'");
    target.iv_open_state = Utils.castView(view, R.id.iv_open_state, "field 'iv_open_state'", ImageView.class);
    ivOpenStateView = view;
    // The debouncing listener drops further clicks until the first one has been handled, so a
    // double tap cannot open two screens or send the status toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The btn_return view is assigned to the activity field named btn_save.
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btn_save' and method 'OnClick'");
    target.btn_save = Utils.castView(view, R.id.btn_return, "field 'btn_save'", TextView.class);
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_sheqian_money = Utils.findRequiredViewAsType(source, R.id.tv_sheqian_money, "field 'tv_sheqian_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tv_unbind' and method 'OnClick'");
    target.tv_unbind = Utils.castView(view, R.id.tv_unbind, "field 'tv_unbind'", TextView.class);
    tvUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_bind_title = Utils.findRequiredViewAsType(source, R.id.tv_bind_title, "field 'tv_bind_title'", TextView.class);
    target.cl_unbind = Utils.findRequiredViewAsType(source, R.id.cl_unbind, "field 'cl_unbind'", ConstraintLayout.class);
    // Views that only carry a click handler are looked up for the listener and assigned to no
    // activity field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'OnClick'");
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sheqian, "method 'OnClick'");
    tvSheqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_look_sheqian, "method 'OnClick'");
    layoutLookSheqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_detail, "method 'OnClick'");
    layoutOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerInfoActivity target = this.target;
    // A second call fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_credit = null;
    target.iv_head = null;
    target.iv_wechat_head = null;
    target.iv_open_state = null;
    target.btn_save = null;
    target.text_title = null;
    target.tv_sheqian_money = null;
    target.tv_unbind = null;
    target.tv_bind_title = null;
    target.cl_unbind = null;

    // Clearing each listener drops the reference from the view back to the activity, so views that
    // outlive the activity do not keep it alive.
    ivOpenStateView.setOnClickListener(null);
    ivOpenStateView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvSheqianView.setOnClickListener(null);
    tvSheqianView = null;
    layoutLookSheqianView.setOnClickListener(null);
    layoutLookSheqianView = null;
    layoutOrderDetailView.setOnClickListener(null);
    layoutOrderDetailView = null;
  }
}
