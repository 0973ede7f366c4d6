/*
 * Connects a PurchaseBackConfirmGoodsActivity's fields to views in its layout and sends clicks on
 * seven views to the activity's OnClick method, then undoes both on unbind. The constructor looks
 * up each required view by resource id, casts it to the field's type and stores it on the target.
 * Views that get a click listener are also kept in this object's own fields, so unbind can detach
 * those listeners later. unbind works only once: it clears the target reference first, so a second
 * call throws IllegalStateException.
 */
package com.mobile.lnappcompany.activity.home.purchaseback;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;

public class PurchaseBackConfirmGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private PurchaseBackConfirmGoodsActivity target;

  /**
   * Holds the view found for R.id.text_right1 so unbind can remove its listener; the other view
   * fields below do the same for their own ids and are each assigned once in the two-argument
   * constructor.
   */
  private View view7f090468;

  private View view7f0900a6;

  private View view7f0901a0;

  private View view7f0902b0;

  private View view7f0904f7;

  private View view7f09022d;

  private View view7f09027f;

  public PurchaseBackConfirmGoodsActivity_ViewBinding(PurchaseBackConfirmGoodsActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity window;
    // the activity's content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseBackConfirmGoodsActivity_ViewBinding(final PurchaseBackConfirmGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // A single lookup serves both the text_right field and the click listener; the description
    // string names both uses, so an error for a missing view mentions each of them.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right1, "field 'text_right'", TextView.class);
    view7f090468 = view;
    // The debouncing listener filters out repeated clicks that arrive in quick succession before
    // it calls doClick, which forwards the clicked view to the activity's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_choose_goods = Utils.findRequiredViewAsType(source, R.id.tv_choose_goods, "field 'tv_choose_goods'", TextView.class);
    target.tv_selected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    target.tv_add_goods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tv_add_goods'", TextView.class);
    // btn_add is looked up twice, here for the listener and again for the btn_add field further
    // down; both lookups resolve the same id.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    view7f0900a6 = view;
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
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.cl_add = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'cl_add'", ConstraintLayout.class);
    target.item_layout_remark = Utils.findRequiredViewAsType(source, R.id.item_layout_remark, "field 'item_layout_remark'", ConstraintLayout.class);
    // et_remark is an EditText that also gets click handling, so a tap on the edit field reaches
    // OnClick as well.
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'et_remark' and method 'OnClick'");
    target.et_remark = Utils.castView(view, R.id.et_remark, "field 'et_remark'", EditText.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    // ll_back, tv_clear_remark, iv_delete_remark and layout_select_date get listeners only; the
    // activity has no field bound to them here.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_remark, "method 'OnClick'");
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_remark, "method 'OnClick'");
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_date, "method 'OnClick'");
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseBackConfirmGoodsActivity target = this.target;
    // Failing here on a second call stops unbind from going on to call setOnClickListener on view
    // fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null drops the activity's references to the bound views once the binding is
    // released.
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
    target.btn_add = null;
    target.recycler_view = null;
    target.layNoData = null;
    target.cl_add = null;
    target.item_layout_remark = null;
    target.et_remark = null;
    target.calendarList = null;

    // Removing each listener detaches the anonymous listeners, which hold the activity through the
    // captured target.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
  }
}
