/*
 * Binds the goods edit layout's views into PurchaseBackGoodsEditActivity's fields and sends ten
 * clickable views, including weight fields, a label input and a submit button, to the activity's
 * single OnClick method. The one-argument constructor searches under the window's decor view, so
 * the content view must already be set. unbind undoes the binding in one pass: it nulls all
 * thirteen fields it filled and detaches all ten listeners. A second unbind call throws.
 */
package com.mobile.lnappcompany.activity.home.purchaseback;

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
import com.mobile.lnappcompany.widget.KeyBoardView1;

public class PurchaseBackGoodsEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private PurchaseBackGoodsEditActivity target;

  /**
   * Each clickable view is held so unbind can detach its listener; ll_bottom_close and btn_submit
   * have no activity field and are reachable only through these references.
   */
  private View textRight2View;

  private View textRight3View;

  private View llBackView;

  private View layoutBottomView;

  private View ivWeightStateView;

  private View tvGrossWeightView;

  private View tvTareWeightView;

  private View etLabelNameView;

  private View llBottomCloseView;

  private View btnSubmitView;

  public PurchaseBackGoodsEditActivity_ViewBinding(PurchaseBackGoodsEditActivity target) {
    // Binding against the decor view covers the whole window, so setContentView must already have
    // run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseBackGoodsEditActivity_ViewBinding(final PurchaseBackGoodsEditActivity target,
      View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the quoted field when the id is missing
    // or the view has the wrong class, so layout and field types must stay in step.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    View view;
    // The layout id text_right2 is stored in the field text_right, so OnClick receives a view
    // whose id is R.id.text_right2.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right2, "field 'text_right'", TextView.class);
    textRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same OnClick, which must branch on p0's id; the debouncing
        // listener lets a rapid double tap through only once.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right3, "field 'text_right3' and method 'OnClick'");
    target.text_right3 = Utils.castView(view, R.id.text_right3, "field 'text_right3'", TextView.class);
    textRight3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The typed lookup checks that the layout's view really is a KeyBoardView1; a plain view under
    // this id makes binding throw.
    target.layout_key_board = Utils.findRequiredViewAsType(source, R.id.layout_key_board, "field 'layout_key_board'", KeyBoardView1.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'OnClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_gross_weight = Utils.findRequiredViewAsType(source, R.id.ll_gross_weight, "field 'll_gross_weight'", LinearLayout.class);
    // layout_bottom is a container with its own listener, so taps on any child that is not itself
    // clickable also reach OnClick with this container's id.
    view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom' and method 'OnClick'");
    target.layout_bottom = Utils.castView(view, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    layoutBottomView = view;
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
    target.tv_label_length = Utils.findRequiredViewAsType(source, R.id.tv_label_length, "field 'tv_label_length'", TextView.class);
    // If this EditText is focusable in touch mode, Android's first tap on it only takes focus, so
    // OnClick fires from the next tap on.
    view = Utils.findRequiredView(source, R.id.et_label_name, "field 'et_label_name' and method 'OnClick'");
    target.et_label_name = Utils.castView(view, R.id.et_label_name, "field 'et_label_name'", EditText.class);
    etLabelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These last two views are bound only for their clicks; no field is assigned.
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
    PurchaseBackGoodsEditActivity target = this.target;
    // The target is moved to a local and the field nulled first, so a second unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_right = null;
    target.text_right3 = null;
    target.recyclerView = null;
    target.layout_key_board = null;
    target.ll_back = null;
    target.ll_gross_weight = null;
    target.layout_bottom = null;
    target.iv_weight_state = null;
    target.tv_gross_weight = null;
    target.tv_tare_weight = null;
    target.tv_label_length = null;
    target.et_label_name = null;

    // Detaching listeners releases the anonymous listeners' hold on the activity; each reference
    // is then nulled so this binding keeps no views alive.
    textRight2View.setOnClickListener(null);
    textRight2View = null;
    textRight3View.setOnClickListener(null);
    textRight3View = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    layoutBottomView.setOnClickListener(null);
    layoutBottomView = null;
    ivWeightStateView.setOnClickListener(null);
    ivWeightStateView = null;
    tvGrossWeightView.setOnClickListener(null);
    tvGrossWeightView = null;
    tvTareWeightView.setOnClickListener(null);
    tvTareWeightView = null;
    etLabelNameView.setOnClickListener(null);
    etLabelNameView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
