/*
 * Looks up the views of an inflated layout by resource id, checks each one's type, and stores it
 * in a field of the activity. Eight of those views are wired to the activity's single OnClick
 * handler through debouncing listeners. The constructor must run after the layout is inflated,
 * because each lookup throws when an id is absent or its view has the wrong type. The private
 * fields keep the clickable views so unbind can detach their listeners later. unbind clears both
 * the activity's fields and those references, and it may be called only once.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.KeyBoardView;

public class EditGoodsEntryPriceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private EditGoodsEntryPriceActivity target;

  /**
   * References to each view that got a click listener, kept only so unbind can remove the
   * listener; the fields on target cannot serve, because ll_back has no target field.
   */
  private View textRight2View;
  private View clCountView;
  private View clWeightView;
  private View clSalePriceView;
  private View clInPriceView;
  private View llTareWeightView;
  private View llGrossWeightView;
  private View llBackView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set first or
   * every required lookup fails.
   */
  public EditGoodsEntryPriceActivity_ViewBinding(EditGoodsEntryPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditGoodsEntryPriceActivity_ViewBinding(final EditGoodsEntryPriceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if R.id.text_right2 is not under source, and
    // the quoted text names the field and method in that message; castView then checks that the
    // view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'text_right2' and method 'OnClick'");
    target.text_right2 = Utils.castView(view, R.id.text_right2, "field 'text_right2'", TextView.class);
    textRight2View = view;
    // Every listener in this constructor calls the same target.OnClick with the clicked view, so
    // OnClick must tell the sources apart by the view's id. DebouncingOnClickListener ignores
    // further clicks until its re-enable runs on the main thread, which stops a quick double tap
    // from running OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that only need a field are fetched and type-checked in one step, with no listener
    // attached.
    target.tv_count_unit = Utils.findRequiredViewAsType(source, R.id.tv_count_unit, "field 'tv_count_unit'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_count, "field 'cl_count' and method 'OnClick'");
    target.cl_count = Utils.castView(view, R.id.cl_count, "field 'cl_count'", ConstraintLayout.class);
    clCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_weight, "field 'cl_weight' and method 'OnClick'");
    target.cl_weight = Utils.castView(view, R.id.cl_weight, "field 'cl_weight'", ConstraintLayout.class);
    clWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sale_price, "field 'cl_sale_price' and method 'OnClick'");
    target.cl_sale_price = Utils.castView(view, R.id.cl_sale_price, "field 'cl_sale_price'", ConstraintLayout.class);
    clSalePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_in_price, "field 'cl_in_price' and method 'OnClick'");
    target.cl_in_price = Utils.castView(view, R.id.cl_in_price, "field 'cl_in_price'", ConstraintLayout.class);
    clInPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_sale_unit = Utils.findRequiredViewAsType(source, R.id.tv_sale_unit, "field 'tv_sale_unit'", TextView.class);
    target.tv_weight_unit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tv_weight_unit'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.tv_in_price = Utils.findRequiredViewAsType(source, R.id.tv_in_price, "field 'tv_in_price'", TextView.class);
    target.tv_in_unit = Utils.findRequiredViewAsType(source, R.id.tv_in_unit, "field 'tv_in_unit'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_pack_type = Utils.findRequiredViewAsType(source, R.id.tv_pack_type, "field 'tv_pack_type'", TextView.class);
    // Plain View fields need no cast, so findRequiredView is used directly.
    target.line_count = Utils.findRequiredView(source, R.id.line_count, "field 'line_count'");
    target.line_weight = Utils.findRequiredView(source, R.id.line_weight, "field 'line_weight'");
    target.line_in_price = Utils.findRequiredView(source, R.id.line_in_price, "field 'line_in_price'");
    target.line_sale_price = Utils.findRequiredView(source, R.id.line_sale_price, "field 'line_sale_price'");
    target.view_tare = Utils.findRequiredView(source, R.id.view_tare, "field 'view_tare'");
    target.view_gross = Utils.findRequiredView(source, R.id.view_gross, "field 'view_gross'");
    view = Utils.findRequiredView(source, R.id.ll_tare_weight, "field 'll_tare_weight' and method 'OnClick'");
    target.ll_tare_weight = Utils.castView(view, R.id.ll_tare_weight, "field 'll_tare_weight'", LinearLayout.class);
    llTareWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gross_weight, "field 'll_gross_weight' and method 'OnClick'");
    target.ll_gross_weight = Utils.castView(view, R.id.ll_gross_weight, "field 'll_gross_weight'", LinearLayout.class);
    llGrossWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_provider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tv_provider'", TextView.class);
    // The custom KeyBoardView is cast like the standard widgets; a layout element of another type
    // under this id makes the cast throw.
    target.layout_key_board = Utils.findRequiredViewAsType(source, R.id.layout_key_board, "field 'layout_key_board'", KeyBoardView.class);
    // ll_back must exist but is not stored on target; only its listener reference is kept, for
    // unbind.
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
    // Reads target into a local before clearing this.target, so a second unbind call sees null and
    // throws instead of clearing twice.
    EditGoodsEntryPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it stops referring to the views; code that reads
    // them after unbinding gets null.
    target.text_right2 = null;
    target.tv_count_unit = null;
    target.tv_count = null;
    target.tv_weight = null;
    target.cl_count = null;
    target.cl_weight = null;
    target.cl_sale_price = null;
    target.cl_in_price = null;
    target.tv_sale_unit = null;
    target.tv_weight_unit = null;
    target.tv_sale_price = null;
    target.tv_in_price = null;
    target.tv_in_unit = null;
    target.tv_goods_name = null;
    target.tv_pack_type = null;
    target.line_count = null;
    target.line_weight = null;
    target.line_in_price = null;
    target.line_sale_price = null;
    target.view_tare = null;
    target.view_gross = null;
    target.ll_tare_weight = null;
    target.ll_gross_weight = null;
    target.tv_provider = null;
    target.layout_key_board = null;

    // Removing each listener drops the anonymous listener, which captures target, from the view,
    // and then the saved reference is cleared too.
    textRight2View.setOnClickListener(null);
    textRight2View = null;
    clCountView.setOnClickListener(null);
    clCountView = null;
    clWeightView.setOnClickListener(null);
    clWeightView = null;
    clSalePriceView.setOnClickListener(null);
    clSalePriceView = null;
    clInPriceView.setOnClickListener(null);
    clInPriceView = null;
    llTareWeightView.setOnClickListener(null);
    llTareWeightView = null;
    llGrossWeightView.setOnClickListener(null);
    llGrossWeightView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
