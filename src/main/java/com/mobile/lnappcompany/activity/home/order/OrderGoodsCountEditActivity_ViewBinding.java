/*
 * Binds OrderGoodsCountEditActivity's fields to widgets in its window and sends clicks on nine
 * widgets to the activity's one OnClick method. The constructor finds each widget by id under a
 * root view, casts it and assigns it to the activity. For click sources it also records the widget
 * in a private field so the listener can be removed. unbind must be called at most once: it clears
 * the activity reference, nulls the eleven activity fields and detaches each listener it attached.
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

public class OrderGoodsCountEditActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind has run; the check in unbind relies on this.
   */
  private OrderGoodsCountEditActivity target;

  /**
   * References to every widget that got a listener; image_back, text_back, btn_submit and
   * ll_bottom_close appear only here, not on the activity.
   */
  private View layoutBottomView;

  private View etLabelNameView;

  private View tvGrossWeightView;

  private View tvTareWeightView;

  private View ivWeightStateView;

  private View imageBackView;

  private View textBackView;

  private View btnSubmitView;

  private View llBottomCloseView;

  public OrderGoodsCountEditActivity_ViewBinding(OrderGoodsCountEditActivity target) {
    // Searching from the decor view covers the whole window, so this constructor is only valid
    // once the activity's layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OrderGoodsCountEditActivity_ViewBinding(final OrderGoodsCountEditActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a widget of the wrong class throws at once, with the quoted field name in
    // the message; fields assigned before that point stay set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_key_board = Utils.findRequiredViewAsType(source, R.id.layout_key_board, "field 'layout_key_board'", KeyBoardView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // ll_back is bound as a plain field here and gets no click listener from this binding, unlike
    // in the sibling edit screens.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    // The widget is looked up once and then serves both as the activity field and as the click
    // source kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom' and method 'OnClick'");
    target.layout_bottom = Utils.castView(view, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    layoutBottomView = view;
    // The debouncing listener ignores a second click that arrives before its reset has run; it
    // holds target, so it keeps the activity reachable until unbind clears it.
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
    target.tv_label_length = Utils.findRequiredViewAsType(source, R.id.tv_label_length, "field 'tv_label_length'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.iv_weight_state, "field 'iv_weight_state' and method 'OnClick'");
    target.iv_weight_state = Utils.castView(view, R.id.iv_weight_state, "field 'iv_weight_state'", ImageView.class);
    ivWeightStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_gross_weight = Utils.findRequiredViewAsType(source, R.id.ll_gross_weight, "field 'll_gross_weight'", LinearLayout.class);
    // image_back and text_back only forward clicks to OnClick; the activity gets no field for
    // either.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    textBackView = view;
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
  }

  @Override
  public void unbind() {
    OrderGoodsCountEditActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared so the activity no longer points at widgets of the layout
    // being discarded.
    target.recyclerView = null;
    target.layout_key_board = null;
    target.text_title = null;
    target.ll_back = null;
    target.layout_bottom = null;
    target.et_label_name = null;
    target.tv_label_length = null;
    target.tv_gross_weight = null;
    target.tv_tare_weight = null;
    target.iv_weight_state = null;
    target.ll_gross_weight = null;

    // Each listener is detached before the binding's reference is dropped, releasing the activity
    // that the anonymous listener captured.
    layoutBottomView.setOnClickListener(null);
    layoutBottomView = null;
    etLabelNameView.setOnClickListener(null);
    etLabelNameView = null;
    tvGrossWeightView.setOnClickListener(null);
    tvGrossWeightView = null;
    tvTareWeightView.setOnClickListener(null);
    tvTareWeightView = null;
    ivWeightStateView.setOnClickListener(null);
    ivWeightStateView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
  }
}
