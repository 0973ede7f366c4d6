/*
 * Binds the views of OrderGoodsModifyEditActivity from a view hierarchy into its fields and sends
 * clicks on eight of those views to the activity's single OnClick method. The constructor finds
 * each view by id, checks its type and assigns it. It keeps every clickable view in a private
 * field so that unbind can later detach the listeners. unbind then clears the activity's fields
 * and works only once per binding, because the target reference is nulled as its first step.
 */
package com.mobile.lnappcompany.activity.home.order;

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
import com.mobile.lnappcompany.widget.KeyBoardView;

public class OrderGoodsModifyEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private OrderGoodsModifyEditActivity target;

  /**
   * Held only so unbind can remove their listeners; ll_bottom_close and btn_submit have no field
   * on the activity and are reachable only through these.
   */
  private View llBackView;
  private View ivWeightStateView;
  private View tvGrossWeightView;
  private View tvTareWeightView;
  private View layoutBottomView;
  private View etLabelNameView;
  private View llBottomCloseView;
  private View btnSubmitView;

  public OrderGoodsModifyEditActivity_ViewBinding(OrderGoodsModifyEditActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched; the
    // content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderGoodsModifyEditActivity_ViewBinding(final OrderGoodsModifyEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text only names the field in that error message.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_key_board = Utils.findRequiredViewAsType(source, R.id.layout_key_board, "field 'layout_key_board'", KeyBoardView.class);
    // The lookup and the cast are done as separate steps because the same view is needed both as
    // the typed field and as the holder of a click listener.
    View view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'OnClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap calls OnClick once; every listener here goes to that one method, which has
    // to switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_gross_weight = Utils.findRequiredViewAsType(source, R.id.ll_gross_weight, "field 'll_gross_weight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weight_state, "field 'iv_weight_state' and method 'OnClick'");
    target.iv_weight_state = Utils.castView(view, R.id.iv_weight_state, "field 'iv_weight_state'", ImageView.class);
    ivWeightStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gross_weight, "field 'tv_gross_weight' and method 'OnClick'");
    target.tv_gross_weight = Utils.castView(view, R.id.tv_gross_weight, "field 'tv_gross_weight'", TextView.class);
    tvGrossWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tare_weight, "field 'tv_tare_weight' and method 'OnClick'");
    target.tv_tare_weight = Utils.castView(view, R.id.tv_tare_weight, "field 'tv_tare_weight'", TextView.class);
    tvTareWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom' and method 'OnClick'");
    target.layout_bottom = Utils.castView(view, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    layoutBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    // Bound for its click only: the activity gets no field for this view.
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

  @Override
  public void unbind() {
    // A local copy keeps the target reachable after this.target is nulled below.
    OrderGoodsModifyEditActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.recyclerView = null;
    target.layout_key_board = null;
    target.ll_back = null;
    target.ll_gross_weight = null;
    target.iv_weight_state = null;
    target.tv_gross_weight = null;
    target.tv_tare_weight = null;
    target.layout_bottom = null;
    target.tv_label_length = null;
    target.et_label_name = null;

    // Each anonymous listener captures the activity, so removing it keeps the views from holding
    // the activity after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivWeightStateView.setOnClickListener(null);
    ivWeightStateView = null;
    tvGrossWeightView.setOnClickListener(null);
    tvGrossWeightView = null;
    tvTareWeightView.setOnClickListener(null);
    tvTareWeightView = null;
    layoutBottomView.setOnClickListener(null);
    layoutBottomView = null;
    etLabelNameView.setOnClickListener(null);
    etLabelNameView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
