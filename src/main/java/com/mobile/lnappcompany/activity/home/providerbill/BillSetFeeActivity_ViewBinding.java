/*
 * Binds a BillSetFeeActivity to its layout: three selector rows, two lists, fee and money text
 * views, rate and service-fee inputs, and a KeyBoardView1 panel. Clicks on seventeen views go
 * through debounced listeners to the activity's one OnClick, so that method must tell controls
 * apart by the view it receives. Some of those views are also stored as activity fields; the rest
 * live only in private fields here. unbind must be called once. It clears every activity field,
 * then removes all seventeen listeners.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.KeyBoardView1;

public class BillSetFeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind treats null as "already cleared" and throws
   * on a repeat call.
   */
  private BillSetFeeActivity target;

  /**
   * This field and the sixteen below each keep a view that received a click listener, named after
   * its id, so unbind can detach it. The constructor either assigns all of them or throws, so
   * unbind skips null checks.
   */
  private View llSelectMoneyView;

  private View llSelectWeightView;

  private View llSelectAmountView;

  private View layoutBottomView;

  private View textRight1View;

  private View etRemarkView;

  private View etRateView;

  private View etServiceFeeView;

  private View textBackView;

  private View imageBackView;

  private View clParentView;

  private View llCloseView;

  private View btnSubmitView;

  private View tvClearView;

  private View clFeeTypeView;

  private View llAddEndGoodsView;

  private View clAddFeeView;

  /**
   * Looks views up under the window's decor view. It must therefore be called after the activity's
   * content view is set, or the first required lookup throws.
   */
  public BillSetFeeActivity_ViewBinding(BillSetFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming its description if the id is absent
   * or of the wrong type. A throw leaves the fields bound so far still assigned on the activity.
   */
  public BillSetFeeActivity_ViewBinding(final BillSetFeeActivity target, View source) {
    this.target = target;

    // Holds each looked-up view before casting, so the same object goes to the listener, to the
    // private field and, via castView, to the activity.
    View view;
    // The money, weight and amount rows are each both an activity field and a click source.
    // OnClick receives the row that was tapped.
    view = Utils.findRequiredView(source, R.id.ll_select_money, "field 'll_select_money' and method 'OnClick'");
    target.ll_select_money = Utils.castView(view, R.id.ll_select_money, "field 'll_select_money'", LinearLayout.class);
    llSelectMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_weight, "field 'll_select_weight' and method 'OnClick'");
    target.ll_select_weight = Utils.castView(view, R.id.ll_select_weight, "field 'll_select_weight'", LinearLayout.class);
    llSelectWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_amount, "field 'll_select_amount' and method 'OnClick'");
    target.ll_select_amount = Utils.castView(view, R.id.ll_select_amount, "field 'll_select_amount'", LinearLayout.class);
    llSelectAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Here btn_add is bound only as a Button field and gets no click listener, so taps on it do
    // not reach OnClick through this binding.
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // layout_bottom is a clickable ConstraintLayout. A tap on it that no child consumes reaches
    // OnClick with this container as the view.
    view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom' and method 'OnClick'");
    target.layout_bottom = Utils.castView(view, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    layoutBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view_end_goods = Utils.findRequiredViewAsType(source, R.id.recycler_view_end_goods, "field 'recycler_view_end_goods'", RecyclerView.class);
    // text_right1 is both a field and a click source, following the same find, cast, store and
    // listen order.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    textRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_fee_type = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tv_fee_type'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_input_count = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tv_input_count'", TextView.class);
    // et_car_no is typed as TextView. castView accepts any subclass, so the field exposes only the
    // TextView API whatever subclass the layout declares.
    target.et_car_no = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'et_car_no'", TextView.class);
    // et_remark is bound as a clickable TextView. Its click goes to the shared OnClick like the
    // rest.
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'et_remark' and method 'OnClick'");
    target.et_remark = Utils.castView(view, R.id.et_remark, "field 'et_remark'", TextView.class);
    etRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.tv_set_money = Utils.findRequiredViewAsType(source, R.id.tv_set_money, "field 'tv_set_money'", TextView.class);
    target.tv_goods_remain_money = Utils.findRequiredViewAsType(source, R.id.tv_goods_remain_money, "field 'tv_goods_remain_money'", TextView.class);
    target.tv_type_rate_title = Utils.findRequiredViewAsType(source, R.id.tv_type_rate_title, "field 'tv_type_rate_title'", TextView.class);
    target.tv_service_fee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tv_service_fee'", TextView.class);
    target.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
    // et_rate and et_service_fee are EditText fields that also get click listeners. If the layout
    // leaves them focusable in touch mode, Android's first tap only gives focus and the listener
    // fires on a later tap.
    view = Utils.findRequiredView(source, R.id.et_rate, "field 'et_rate' and method 'OnClick'");
    target.et_rate = Utils.castView(view, R.id.et_rate, "field 'et_rate'", EditText.class);
    etRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_service_fee, "field 'et_service_fee' and method 'OnClick'");
    target.et_service_fee = Utils.castView(view, R.id.et_service_fee, "field 'et_service_fee'", EditText.class);
    etServiceFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The KeyBoardView1 panel is bound by type only. Any wiring between it and the inputs happens
    // outside this binding.
    target.layout_key_board = Utils.findRequiredViewAsType(source, R.id.layout_key_board, "field 'layout_key_board'", KeyBoardView1.class);
    target.tv_add_end_goods = Utils.findRequiredViewAsType(source, R.id.tv_add_end_goods, "field 'tv_add_end_goods'", TextView.class);
    target.ll_bottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'll_bottom1'", LinearLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    // line1 is stored as a plain View with no cast, so any view type under that id binds.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    // From text_back onward each view is click-only. The activity gets no field, and the private
    // reference exists only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'OnClick'");
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_submit is click-only. Its tap reaches OnClick, but the activity has no direct field for
    // it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'OnClick'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // cl_fee_type, ll_add_end_goods and cl_add_fee are clickable containers. Their views, not the
    // tapped children inside them, are what OnClick receives.
    view = Utils.findRequiredView(source, R.id.cl_fee_type, "method 'OnClick'");
    clFeeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_end_goods, "method 'OnClick'");
    llAddEndGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_add_fee, "method 'OnClick'");
    clAddFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillSetFeeActivity target = this.target;
    // Clearing target before anything else means a second unbind throws at once instead of running
    // the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field bound above, including the clickable ones. After this the activity
    // must not touch them.
    target.ll_select_money = null;
    target.ll_select_weight = null;
    target.ll_select_amount = null;
    target.btn_add = null;
    target.recycler_view = null;
    target.layout_bottom = null;
    target.recycler_view_end_goods = null;
    target.text_right1 = null;
    target.text_title = null;
    target.tv_fee_type = null;
    target.tv_money = null;
    target.tv_input_count = null;
    target.et_car_no = null;
    target.et_remark = null;
    target.tv_num3 = null;
    target.tv_set_money = null;
    target.tv_goods_remain_money = null;
    target.tv_type_rate_title = null;
    target.tv_service_fee = null;
    target.tv_type_title = null;
    target.et_rate = null;
    target.et_service_fee = null;
    target.layout_key_board = null;
    target.tv_add_end_goods = null;
    target.ll_bottom1 = null;
    target.ll_select = null;
    target.line1 = null;

    // Removing each listener drops the anonymous class that captures both this binding and the
    // activity, so views that outlive it no longer keep it reachable.
    llSelectMoneyView.setOnClickListener(null);
    llSelectMoneyView = null;
    llSelectWeightView.setOnClickListener(null);
    llSelectWeightView = null;
    llSelectAmountView.setOnClickListener(null);
    llSelectAmountView = null;
    layoutBottomView.setOnClickListener(null);
    layoutBottomView = null;
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    etRemarkView.setOnClickListener(null);
    etRemarkView = null;
    etRateView.setOnClickListener(null);
    etRateView = null;
    etServiceFeeView.setOnClickListener(null);
    etServiceFeeView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    clFeeTypeView.setOnClickListener(null);
    clFeeTypeView = null;
    llAddEndGoodsView.setOnClickListener(null);
    llAddEndGoodsView = null;
    clAddFeeView.setOnClickListener(null);
    clAddFeeView = null;
  }
}
