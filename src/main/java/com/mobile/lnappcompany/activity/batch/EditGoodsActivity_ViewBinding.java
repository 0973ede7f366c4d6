/*
 * Connects the views of an EditGoodsActivity layout to that activity's fields and sends clicks on
 * eight of those views to its single OnClick method, then undoes both in unbind. The constructor
 * looks up each required view by id inside a source view, casts it where the field needs a
 * specific type, and assigns it to the activity. For each clickable view it also keeps a private
 * reference, so unbind can later detach that view's listener. Construct it once the layout exists,
 * and call unbind once: the target field is the shared state that marks whether the bindings are
 * still live.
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

/**
 * Keeps the bound activity plus every view that received a click listener, because unbind needs
 * those exact views to detach their listeners.
 */
public class EditGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; null means the bindings were already cleared.
   */
  private EditGoodsActivity target;

  /**
   * The view bound for text_right2, kept only so unbind can remove its click listener; the other
   * view fields below play the same role for their clickable views.
   */
  private View view7f090469;

  private View view7f0900fb;

  private View view7f09013c;

  private View view7f09012a;

  private View view7f090110;

  private View view7f09032c;

  private View view7f0902dd;

  private View view7f0902b0;

  /**
   * Searches the window's decor view, so the activity's content must already be in the window, or
   * the required lookups fail.
   */
  public EditGoodsActivity_ViewBinding(EditGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditGoodsActivity_ViewBinding(final EditGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string goes
    // into that error message. castView then checks that the view really is the field's declared
    // type before assigning it.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'text_right2' and method 'OnClick'");
    target.text_right2 = Utils.castView(view, R.id.text_right2, "field 'text_right2'", TextView.class);
    view7f090469 = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first
    // one's handling re-enables clicks, so a rapid double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same method with the clicked view, so OnClick must
        // tell the views apart itself, for example by view id.
        target.OnClick(p0);
      }
    });
    // Views without a click handler need no private reference, so the lookup and the type check
    // happen in one call.
    target.tv_count_unit = Utils.findRequiredViewAsType(source, R.id.tv_count_unit, "field 'tv_count_unit'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_count, "field 'cl_count' and method 'OnClick'");
    target.cl_count = Utils.castView(view, R.id.cl_count, "field 'cl_count'", ConstraintLayout.class);
    view7f0900fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_weight, "field 'cl_weight' and method 'OnClick'");
    target.cl_weight = Utils.castView(view, R.id.cl_weight, "field 'cl_weight'", ConstraintLayout.class);
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sale_price, "field 'cl_sale_price' and method 'OnClick'");
    target.cl_sale_price = Utils.castView(view, R.id.cl_sale_price, "field 'cl_sale_price'", ConstraintLayout.class);
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_in_price, "field 'cl_in_price' and method 'OnClick'");
    target.cl_in_price = Utils.castView(view, R.id.cl_in_price, "field 'cl_in_price'", ConstraintLayout.class);
    view7f090110 = view;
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
    // These fields are typed as plain View, so no cast is applied.
    target.line_count = Utils.findRequiredView(source, R.id.line_count, "field 'line_count'");
    target.line_weight = Utils.findRequiredView(source, R.id.line_weight, "field 'line_weight'");
    target.line_in_price = Utils.findRequiredView(source, R.id.line_in_price, "field 'line_in_price'");
    target.line_sale_price = Utils.findRequiredView(source, R.id.line_sale_price, "field 'line_sale_price'");
    target.view_tare = Utils.findRequiredView(source, R.id.view_tare, "field 'view_tare'");
    target.view_gross = Utils.findRequiredView(source, R.id.view_gross, "field 'view_gross'");
    view = Utils.findRequiredView(source, R.id.ll_tare_weight, "field 'll_tare_weight' and method 'OnClick'");
    target.ll_tare_weight = Utils.castView(view, R.id.ll_tare_weight, "field 'll_tare_weight'", LinearLayout.class);
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gross_weight, "field 'll_gross_weight' and method 'OnClick'");
    target.ll_gross_weight = Utils.castView(view, R.id.ll_gross_weight, "field 'll_gross_weight'", LinearLayout.class);
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_provider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tv_provider'", TextView.class);
    target.layout_key_board = Utils.findRequiredViewAsType(source, R.id.layout_key_board, "field 'layout_key_board'", KeyBoardView.class);
    // ll_back has no field on the activity; it is bound only for its click, so unbind clears
    // nothing on the target for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and then nulled before any clearing, so a second unbind call fails at
    // the null check instead of running the teardown again.
    EditGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on the view hierarchy once the bindings are
    // gone.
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

    // Each anonymous listener captures target, so a listener left on its view would keep the
    // activity reachable through that view. Clearing the listeners removes that path.
    view7f090469.setOnClickListener(null);
    view7f090469 = null;
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
