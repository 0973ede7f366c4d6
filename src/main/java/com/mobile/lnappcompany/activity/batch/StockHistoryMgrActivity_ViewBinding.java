/*
 * Wires StockHistoryMgrActivity to its layout with ButterKnife. The constructor fills twenty-five
 * of the activity's view fields and makes sixteen views call its single OnClick(View) handler; ten
 * views are both stored and clickable. OnClick must switch on the view id to tell these apart, and
 * that includes the text inputs et_stock, et_stock_weight, et_label_name and et_reason, whose taps
 * are routed there too. unbind() runs once, nulls all twenty-five fields and removes all sixteen
 * listeners.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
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

public class StockHistoryMgrActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the binding as already cleared.
   */
  private StockHistoryMgrActivity target;

  /**
   * One field per clickable view, held solely so unbind() can detach its listener. Six of them
   * (ll_back, cl_goods_info, btn_add, btn_submit, ll_bottom_close, tv_add_reason) have no field in
   * the activity.
   */
  private View etStockView;

  private View etStockWeightView;

  private View tvAddWeightView;

  private View tvReduceWeightView;

  private View textRight2View;

  private View clParentView;

  private View etLabelNameView;

  private View etReasonView;

  private View tvAddView;

  private View tvReduceView;

  private View llBackView;

  private View clGoodsInfoView;

  private View btnAddView;

  private View btnSubmitView;

  private View llBottomCloseView;

  private View tvAddReasonView;

  public StockHistoryMgrActivity_ViewBinding(StockHistoryMgrActivity target) {
    // Searches from the decor view, so the ids may sit anywhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  public StockHistoryMgrActivity_ViewBinding(final StockHistoryMgrActivity target, View source) {
    this.target = target;

    View view;
    // A tap on the et_stock input is sent to OnClick, so the handler sees input fields as well as
    // buttons.
    view = Utils.findRequiredView(source, R.id.et_stock, "field 'et_stock' and method 'OnClick'");
    target.et_stock = Utils.castView(view, R.id.et_stock, "field 'et_stock'", EditText.class);
    etStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field-only views that follow get no listener. If one is missing or not of the requested
    // class, construction throws IllegalStateException and the views after it stay unbound.
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_pack_type = Utils.findRequiredViewAsType(source, R.id.tv_pack_type, "field 'tv_pack_type'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.cl_weight_entry = Utils.findRequiredViewAsType(source, R.id.cl_weight_entry, "field 'cl_weight_entry'", ConstraintLayout.class);
    // et_stock_weight, tv_add_weight and tv_reduce_weight are each both stored and clickable, and
    // like every listener here they forward to the same OnClick.
    view = Utils.findRequiredView(source, R.id.et_stock_weight, "field 'et_stock_weight' and method 'OnClick'");
    target.et_stock_weight = Utils.castView(view, R.id.et_stock_weight, "field 'et_stock_weight'", EditText.class);
    etStockWeightView = view;
    // A click that arrives before the previous click's re-enable has run on the main thread is
    // dropped. This covers quick taps on two different debounced views, not just repeats on one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_weight, "field 'tv_add_weight' and method 'OnClick'");
    target.tv_add_weight = Utils.castView(view, R.id.tv_add_weight, "field 'tv_add_weight'", TextView.class);
    tvAddWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce_weight, "field 'tv_reduce_weight' and method 'OnClick'");
    target.tv_reduce_weight = Utils.castView(view, R.id.tv_reduce_weight, "field 'tv_reduce_weight'", TextView.class);
    tvReduceWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'text_right2' and method 'OnClick'");
    target.text_right2 = Utils.castView(view, R.id.text_right2, "field 'text_right2'", TextView.class);
    textRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_reason_count, tv_label_length and tv_reason_tip are display-only here: they are looked up
    // but get no click handler through this binding.
    target.tv_reason_count = Utils.findRequiredViewAsType(source, R.id.tv_reason_count, "field 'tv_reason_count'", TextView.class);
    target.tv_label_length = Utils.findRequiredViewAsType(source, R.id.tv_label_length, "field 'tv_label_length'", TextView.class);
    target.tv_reason_tip = Utils.findRequiredViewAsType(source, R.id.tv_reason_tip, "field 'tv_reason_tip'", TextView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    // cl_parent is clickable as well as stored, so OnClick also receives taps that land on the
    // container itself rather than on a clickable child.
    view = Utils.findRequiredView(source, R.id.cl_parent, "field 'cl_parent' and method 'OnClick'");
    target.cl_parent = Utils.castView(view, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_label_name, "field 'et_label_name' and method 'OnClick'");
    target.et_label_name = Utils.castView(view, R.id.et_label_name, "field 'et_label_name'", EditText.class);
    etLabelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_reason, "field 'et_reason' and method 'OnClick'");
    // castView accepts any view that is a TextView, EditText included, and the activity then sees
    // et_reason only through TextView methods.
    target.et_reason = Utils.castView(view, R.id.et_reason, "field 'et_reason'", TextView.class);
    etReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'OnClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tv_reduce' and method 'OnClick'");
    target.tv_reduce = Utils.castView(view, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // recycler_view_reason is a second list, separate from recycler_view; both are field-only and
    // get no listener here.
    target.recycler_view_reason = Utils.findRequiredViewAsType(source, R.id.recycler_view_reason, "field 'recycler_view_reason'", RecyclerView.class);
    // The remaining six views are click-only. They get no activity field, and the View stored here
    // is the only reference the binding keeps for unbind().
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_goods_info, "method 'OnClick'");
    clGoodsInfoView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_close, "method 'OnClick'");
    llBottomCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_reason, "method 'OnClick'");
    tvAddReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockHistoryMgrActivity target = this.target;
    // A repeated unbind() throws here before touching anything, since target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After all twenty-five fields are nulled, any activity code running after unbind() sees null
    // views and must check them before use.
    target.et_stock = null;
    target.iv_arrow = null;
    target.tv_goods_name = null;
    target.tv_pack_type = null;
    target.tv_price = null;
    target.tv_weight = null;
    target.tv_goods_count = null;
    target.layNoData = null;
    target.recycler_view = null;
    target.cl_weight_entry = null;
    target.et_stock_weight = null;
    target.tv_add_weight = null;
    target.tv_reduce_weight = null;
    target.text_title = null;
    target.text_right2 = null;
    target.tv_reason_count = null;
    target.tv_label_length = null;
    target.tv_reason_tip = null;
    target.layout_bottom = null;
    target.cl_parent = null;
    target.et_label_name = null;
    target.et_reason = null;
    target.tv_add = null;
    target.tv_reduce = null;
    target.recycler_view_reason = null;

    // Each listener is an anonymous class holding the final target. Clearing it stops a view that
    // outlives the activity from keeping the activity reachable.
    etStockView.setOnClickListener(null);
    etStockView = null;
    etStockWeightView.setOnClickListener(null);
    etStockWeightView = null;
    tvAddWeightView.setOnClickListener(null);
    tvAddWeightView = null;
    tvReduceWeightView.setOnClickListener(null);
    tvReduceWeightView = null;
    textRight2View.setOnClickListener(null);
    textRight2View = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
    etLabelNameView.setOnClickListener(null);
    etLabelNameView = null;
    etReasonView.setOnClickListener(null);
    etReasonView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    clGoodsInfoView.setOnClickListener(null);
    clGoodsInfoView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
    tvAddReasonView.setOnClickListener(null);
    tvAddReasonView = null;
  }
}
