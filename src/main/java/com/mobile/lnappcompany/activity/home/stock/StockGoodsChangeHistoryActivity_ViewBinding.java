/*
 * Binds the views of StockGoodsChangeHistoryActivity's layout to the activity's fields and sends
 * clicks on fifteen of those views to target.OnClick, which tells them apart by view id. The
 * constructor looks up every view in the source tree, assigns the typed fields and attaches a
 * debouncing listener to each clickable one. Each clickable view is also kept in a field of this
 * class, so that unbind can detach its listener later. unbind may run only once: it nulls the
 * target's fields, removes every listener and drops every stored view.
 */
package com.mobile.lnappcompany.activity.home.stock;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StockGoodsChangeHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released, so a second unbind call fails.
   */
  private StockGoodsChangeHistoryActivity target;

  /**
   * Each clickable view is held here, not only on the target, so unbind can remove its listener.
   * This includes ll_back, btn_add, tv_add_reason, ll_bottom_close and btn_submit, which have no
   * field on the activity.
   */
  private View clParentView;
  private View textRight2View;
  private View tvAddView;
  private View tvReduceView;
  private View tvAddWeightView;
  private View tvReduceWeightView;
  private View etStockView;
  private View etStockWeightView;
  private View etReasonView;
  private View etLabelNameView;
  private View llBackView;
  private View btnAddView;
  private View tvAddReasonView;
  private View llBottomCloseView;
  private View btnSubmitView;

  /**
   * Uses the window's decor view as the search root, so views are looked up across the whole
   * window content, not inside one sub-tree.
   */
  public StockGoodsChangeHistoryActivity_ViewBinding(StockGoodsChangeHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses a findRequired variant, so the layout behind source must contain all of
   * these ids. A missing id or a view of the wrong class throws while the binding is built, and
   * the quoted description names the field or method involved.
   */
  public StockGoodsChangeHistoryActivity_ViewBinding(final StockGoodsChangeHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched untyped first, then cast into the
    // field, and then the same View reference is stored for unbinding.
    view = Utils.findRequiredView(source, R.id.cl_parent, "field 'cl_parent' and method 'OnClick'");
    target.cl_parent = Utils.castView(view, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    clParentView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another before the main
    // thread has run its next posted task. The surviving click goes to doClick, which forwards the
    // clicked view to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that are only displayed or changed, never clicked, are bound in a single typed lookup
    // and get no listener.
    target.cl_amount_entry = Utils.findRequiredViewAsType(source, R.id.cl_amount_entry, "field 'cl_amount_entry'", ConstraintLayout.class);
    target.cl_weight_entry = Utils.findRequiredViewAsType(source, R.id.cl_weight_entry, "field 'cl_weight_entry'", ConstraintLayout.class);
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
    target.tv_pack_type = Utils.findRequiredViewAsType(source, R.id.tv_pack_type, "field 'tv_pack_type'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    // The stock input fields also carry click listeners, so tapping them reaches OnClick as well
    // as taking focus the normal way.
    view = Utils.findRequiredView(source, R.id.et_stock, "field 'et_stock' and method 'OnClick'");
    target.et_stock = Utils.castView(view, R.id.et_stock, "field 'et_stock'", EditText.class);
    etStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_stock_weight, "field 'et_stock_weight' and method 'OnClick'");
    target.et_stock_weight = Utils.castView(view, R.id.et_stock_weight, "field 'et_stock_weight'", EditText.class);
    etStockWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_reason, "field 'et_reason' and method 'OnClick'");
    // et_reason is bound as a TextView, so the activity's field for it only needs the TextView
    // type even though its id names an edit text.
    target.et_reason = Utils.castView(view, R.id.et_reason, "field 'et_reason'", TextView.class);
    etReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_reason_count = Utils.findRequiredViewAsType(source, R.id.tv_reason_count, "field 'tv_reason_count'", TextView.class);
    target.tv_reason_tip = Utils.findRequiredViewAsType(source, R.id.tv_reason_tip, "field 'tv_reason_tip'", TextView.class);
    target.tv_label_length = Utils.findRequiredViewAsType(source, R.id.tv_label_length, "field 'tv_label_length'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_label_name, "field 'et_label_name' and method 'OnClick'");
    target.et_label_name = Utils.castView(view, R.id.et_label_name, "field 'et_label_name'", EditText.class);
    etLabelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The list, the pull-to-refresh container and the reason list are plain typed bindings;
    // refresh_layout is typed as the SmartRefresh RefreshLayout interface, not as a concrete view
    // class.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.recycler_view_reason = Utils.findRequiredViewAsType(source, R.id.recycler_view_reason, "field 'recycler_view_reason'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    // These ids are bound only for their click handling. The view is kept solely in this class and
    // the activity has no reference to it.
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
    view = Utils.findRequiredView(source, R.id.tv_add_reason, "method 'OnClick'");
    tvAddReasonView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Releases the binding, normally when the activity is torn down, so the views and the activity
   * no longer reference each other through it.
   */
  @Override
  public void unbind() {
    StockGoodsChangeHistoryActivity target = this.target;
    // Calling unbind a second time throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding no longer points at the
    // activity even if a later step fails.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity stops holding the view
    // hierarchy after unbinding.
    target.cl_parent = null;
    target.cl_amount_entry = null;
    target.cl_weight_entry = null;
    target.text_title = null;
    target.text_right2 = null;
    target.tv_add = null;
    target.tv_reduce = null;
    target.tv_add_weight = null;
    target.tv_reduce_weight = null;
    target.tv_pack_type = null;
    target.tv_goods_name = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_goods_count = null;
    target.et_stock = null;
    target.et_stock_weight = null;
    target.et_reason = null;
    target.tv_reason_count = null;
    target.tv_reason_tip = null;
    target.tv_label_length = null;
    target.et_label_name = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.recycler_view_reason = null;
    target.layNoData = null;
    target.layout_bottom = null;

    // Each anonymous listener captures target, so removing it from its view breaks the link from
    // the view back to the activity. The stored view is dropped afterwards.
    clParentView.setOnClickListener(null);
    clParentView = null;
    textRight2View.setOnClickListener(null);
    textRight2View = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddWeightView.setOnClickListener(null);
    tvAddWeightView = null;
    tvReduceWeightView.setOnClickListener(null);
    tvReduceWeightView = null;
    etStockView.setOnClickListener(null);
    etStockView = null;
    etStockWeightView.setOnClickListener(null);
    etStockWeightView = null;
    etReasonView.setOnClickListener(null);
    etReasonView = null;
    etLabelNameView.setOnClickListener(null);
    etLabelNameView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvAddReasonView.setOnClickListener(null);
    tvAddReasonView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
