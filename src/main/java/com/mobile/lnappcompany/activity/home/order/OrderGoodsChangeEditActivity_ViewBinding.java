/*
 * Connects OrderGoodsChangeEditActivity's view fields to the widgets in its window and sends
 * clicks on ten of those widgets to the activity's single OnClick method. The constructor finds
 * each widget by resource id under a root view, casts it to the field's type and stores it on the
 * activity. For clickable widgets it also keeps its own reference, so the listener can be taken
 * off later. unbind reverses this: it drops the activity reference, nulls the thirteen activity
 * fields and detaches every listener. The constructor needs the layout to exist already, and
 * unbind may run only once.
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

public class OrderGoodsChangeEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is what marks the binding as already
   * released.
   */
  private OrderGoodsChangeEditActivity target;

  /**
   * Clickable widgets are also kept here so unbind can remove their listeners after the activity's
   * fields are nulled; btnSubmitView and llBottomCloseView have no activity field at all.
   */
  private View textRight3View;

  private View ivWeightStateView;

  private View tvGrossWeightView;

  private View tvTareWeightView;

  private View llBackView;

  private View textRight2View;

  private View etLabelNameView;

  private View layoutBottomView;

  private View btnSubmitView;

  private View llBottomCloseView;

  public OrderGoodsChangeEditActivity_ViewBinding(OrderGoodsChangeEditActivity target) {
    // The window's decor view is the search root, so any id in the whole window can be found; the
    // content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public OrderGoodsChangeEditActivity_ViewBinding(final OrderGoodsChangeEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the quoted text, when the id is absent
    // or the widget has another type. Lookups run in order, so a failure leaves the fields bound
    // before it in place.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // A widget that is both a field and a click source is found once, cast for the field, kept for
    // unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.text_right3, "field 'text_right3' and method 'OnClick'");
    target.text_right3 = Utils.castView(view, R.id.text_right3, "field 'text_right3'", TextView.class);
    textRight3View = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset has run, so a
    // fast double tap reaches OnClick once. The anonymous listener captures target, which is why
    // unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click in this binding lands in the same OnClick, with the clicked view as its only
        // argument.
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
    target.layout_key_board = Utils.findRequiredViewAsType(source, R.id.layout_key_board, "field 'layout_key_board'", KeyBoardView.class);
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
    target.ll_gross_weight = Utils.findRequiredViewAsType(source, R.id.ll_gross_weight, "field 'll_gross_weight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'OnClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The widget with id text_right2 is stored in the activity field text_right, so code that
    // reads text_right gets this view.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right2, "field 'text_right'", TextView.class);
    textRight2View = view;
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
    view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom' and method 'OnClick'");
    target.layout_bottom = Utils.castView(view, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    layoutBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_submit and ll_bottom_close are only click sources: they must exist, but they are not
    // stored on the activity.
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
    OrderGoodsChangeEditActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown makes any later call fail at the check
    // above.
    this.target = null;

    // Nulling the activity's fields keeps it from reaching widgets of a layout that is being torn
    // down.
    target.recyclerView = null;
    target.text_title = null;
    target.text_right3 = null;
    target.iv_weight_state = null;
    target.layout_key_board = null;
    target.tv_gross_weight = null;
    target.tv_tare_weight = null;
    target.ll_gross_weight = null;
    target.ll_back = null;
    target.text_right = null;
    target.et_label_name = null;
    target.tv_label_length = null;
    target.layout_bottom = null;

    // Removing each listener drops the activity reference that the anonymous listener captured;
    // then the binding's own view reference is released.
    textRight3View.setOnClickListener(null);
    textRight3View = null;
    ivWeightStateView.setOnClickListener(null);
    ivWeightStateView = null;
    tvGrossWeightView.setOnClickListener(null);
    tvGrossWeightView = null;
    tvTareWeightView.setOnClickListener(null);
    tvTareWeightView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    textRight2View.setOnClickListener(null);
    textRight2View = null;
    etLabelNameView.setOnClickListener(null);
    etLabelNameView = null;
    layoutBottomView.setOnClickListener(null);
    layoutBottomView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
  }
}
