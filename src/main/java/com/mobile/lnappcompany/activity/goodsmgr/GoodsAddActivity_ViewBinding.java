/*
 * Looks up the widgets of a goods-entry screen under a root view, stores them in the fields of a
 * GoodsAddActivity, and routes the clicks of several of them to that activity's single OnClick
 * method. The two-argument constructor does all the binding, and unbind undoes it. The binding and
 * the activity share state: the constructor fills the activity's fields, and this object keeps its
 * own references to every clickable view. Construct it once the layout is in place, and call
 * unbind at most once; after that the activity's bound fields are null.
 */
package com.mobile.lnappcompany.activity.goodsmgr;

import android.view.View;
import android.widget.Button;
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

public class GoodsAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is what makes a
   * second unbind call fail.
   */
  private GoodsAddActivity target;

  /**
   * These raw references to the clickable views let unbind detach their listeners. unbind clears
   * the activity's own fields before it reaches these. image_back and text_back have no activity
   * field at all, so these are the only handles to them.
   */
  private View tvKgView;
  private View tvKgUnitView;
  private View tvJinView;
  private View tvJinUnitView;
  private View tvGoodsType1View;
  private View tvGoodsType2View;
  private View tvGoodsType3View;
  private View tvPriceTypeWeightView;
  private View tvPriceTypeCountView;
  private View clParentView;
  private View clStockView;
  private View llDeleteStockView;
  private View imageBackView;
  private View textBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. If it is not, each required lookup fails.
   */
  public GoodsAddActivity_ViewBinding(GoodsAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is resolved under source. If any required id is not found, or its view has the wrong
   * class, Utils throws, and the description string is used in the error message. Binding then
   * stops partway, with some fields already set.
   */
  public GoodsAddActivity_ViewBinding(final GoodsAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. Views bound this way get no
    // click handler.
    target.ev_goods_name = Utils.findRequiredViewAsType(source, R.id.ev_goods_name, "field 'ev_goods_name'", EditText.class);
    target.et_shop_code = Utils.findRequiredViewAsType(source, R.id.et_shop_code, "field 'et_shop_code'", EditText.class);
    target.et_standard = Utils.findRequiredViewAsType(source, R.id.et_standard, "field 'et_standard'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_entity_amount = Utils.findRequiredViewAsType(source, R.id.et_entity_amount, "field 'et_entity_amount'", EditText.class);
    target.et_entity_price = Utils.findRequiredViewAsType(source, R.id.et_entity_price, "field 'et_entity_price'", EditText.class);
    target.tv_entity_unit = Utils.findRequiredViewAsType(source, R.id.tv_entity_unit, "field 'tv_entity_unit'", TextView.class);
    target.tv_amount_unit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tv_amount_unit'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // For clickable widgets, the view is found once and then cast into the typed field. The
    // untyped reference is kept in tvKgView for unbind. The description names both the field and
    // OnClick so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_kg, "field 'tv_kg' and method 'OnClick'");
    target.tv_kg = Utils.castView(view, R.id.tv_kg, "field 'tv_kg'", TextView.class);
    tvKgView = view;
    // The debouncing listener runs doClick only when clicks are not arriving in rapid succession,
    // so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler forwards to the same OnClick with the clicked view. OnClick must therefore
        // tell the sources apart by the view itself, for example by its id.
        target.OnClick(p0);
      }
    });
    // tv_kg_unit is wired the same way as tv_kg: cast into its field, kept for unbind, and
    // forwarded to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_kg_unit, "field 'tv_kg_unit' and method 'OnClick'");
    target.tv_kg_unit = Utils.castView(view, R.id.tv_kg_unit, "field 'tv_kg_unit'", TextView.class);
    tvKgUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_jin and tv_jin_unit below repeat the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_jin, "field 'tv_jin' and method 'OnClick'");
    target.tv_jin = Utils.castView(view, R.id.tv_jin, "field 'tv_jin'", TextView.class);
    tvJinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jin_unit, "field 'tv_jin_unit' and method 'OnClick'");
    target.tv_jin_unit = Utils.castView(view, R.id.tv_jin_unit, "field 'tv_jin_unit'", TextView.class);
    tvJinUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_sale_unit is only bound to a field. Clicking it does not reach OnClick.
    target.tv_sale_unit = Utils.findRequiredViewAsType(source, R.id.tv_sale_unit, "field 'tv_sale_unit'", TextView.class);
    // All three goods-type views forward to the same OnClick, so any difference between them lives
    // in OnClick.
    view = Utils.findRequiredView(source, R.id.tv_goods_type1, "field 'tv_goods_type1' and method 'OnClick'");
    target.tv_goods_type1 = Utils.castView(view, R.id.tv_goods_type1, "field 'tv_goods_type1'", TextView.class);
    tvGoodsType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type2, "field 'tv_goods_type2' and method 'OnClick'");
    target.tv_goods_type2 = Utils.castView(view, R.id.tv_goods_type2, "field 'tv_goods_type2'", TextView.class);
    tvGoodsType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type3, "field 'tv_goods_type3' and method 'OnClick'");
    target.tv_goods_type3 = Utils.castView(view, R.id.tv_goods_type3, "field 'tv_goods_type3'", TextView.class);
    tvGoodsType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_sale_type = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tv_sale_type'", TextView.class);
    // The weight and count price-type views follow the same pattern. Both clicks land in OnClick.
    view = Utils.findRequiredView(source, R.id.tv_price_type_weight, "field 'tv_price_type_weight' and method 'OnClick'");
    target.tv_price_type_weight = Utils.castView(view, R.id.tv_price_type_weight, "field 'tv_price_type_weight'", TextView.class);
    tvPriceTypeWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_type_count, "field 'tv_price_type_count' and method 'OnClick'");
    target.tv_price_type_count = Utils.castView(view, R.id.tv_price_type_count, "field 'tv_price_type_count'", TextView.class);
    tvPriceTypeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_code_title = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tv_code_title'", TextView.class);
    // A RecyclerView is bound here as well. Its adapter and layout manager are not set in this
    // class.
    target.recycle_unit = Utils.findRequiredViewAsType(source, R.id.recycle_unit, "field 'recycle_unit'", RecyclerView.class);
    target.ll_standard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'll_standard'", LinearLayout.class);
    target.ll_weight_unit = Utils.findRequiredViewAsType(source, R.id.ll_weight_unit, "field 'll_weight_unit'", LinearLayout.class);
    target.ll_count_unit = Utils.findRequiredViewAsType(source, R.id.ll_count_unit, "field 'll_count_unit'", LinearLayout.class);
    target.ll_entity_amount = Utils.findRequiredViewAsType(source, R.id.ll_entity_amount, "field 'll_entity_amount'", LinearLayout.class);
    target.ll_entity_price = Utils.findRequiredViewAsType(source, R.id.ll_entity_price, "field 'll_entity_price'", LinearLayout.class);
    // cl_parent is a ConstraintLayout that is bound to a field and is clickable, wired like the
    // text views above.
    view = Utils.findRequiredView(source, R.id.cl_parent, "field 'cl_parent' and method 'OnClick'");
    target.cl_parent = Utils.castView(view, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // cl_stock follows the same find, cast, store and listen sequence as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.cl_stock, "field 'cl_stock' and method 'OnClick'");
    target.cl_stock = Utils.castView(view, R.id.cl_stock, "field 'cl_stock'", ConstraintLayout.class);
    clStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_stock_name = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tv_stock_name'", TextView.class);
    target.ic_arrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'ic_arrow'", ImageView.class);
    // ll_delete_stock is a clickable LinearLayout. It is kept in llDeleteStockView for unbind like
    // the other clickable views.
    view = Utils.findRequiredView(source, R.id.ll_delete_stock, "field 'll_delete_stock' and method 'OnClick'");
    target.ll_delete_stock = Utils.castView(view, R.id.ll_delete_stock, "field 'll_delete_stock'", LinearLayout.class);
    llDeleteStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_stock_title = Utils.findRequiredViewAsType(source, R.id.ll_stock_title, "field 'll_stock_title'", LinearLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    // image_back is only given a click handler and has no activity field. For that reason the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // text_back is bound the same way: a handler with no field, reachable only through
    // textBackView.
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the activity's fields, then removes the listeners and
   * drops the views this object held.
   */
  @Override
  public void unbind() {
    GoodsAddActivity target = this.target;
    // A second call, or a call after the constructor's binding was cleared, throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the object counts as unbound from here on.
    this.target = null;

    // Every field the constructor assigned is set back to null. Activity code that touches these
    // views after unbind must cope with null.
    target.ev_goods_name = null;
    target.et_shop_code = null;
    target.et_standard = null;
    target.et_price = null;
    target.et_entity_amount = null;
    target.et_entity_price = null;
    target.tv_entity_unit = null;
    target.tv_amount_unit = null;
    target.text_title = null;
    target.tv_kg = null;
    target.tv_kg_unit = null;
    target.tv_jin = null;
    target.tv_jin_unit = null;
    target.tv_sale_unit = null;
    target.tv_goods_type1 = null;
    target.tv_goods_type2 = null;
    target.tv_goods_type3 = null;
    target.tv_sale_type = null;
    target.tv_price_type_weight = null;
    target.tv_price_type_count = null;
    target.tv_code_title = null;
    target.recycle_unit = null;
    target.ll_standard = null;
    target.ll_weight_unit = null;
    target.ll_count_unit = null;
    target.ll_entity_amount = null;
    target.ll_entity_price = null;
    target.cl_parent = null;
    target.cl_stock = null;
    target.tv_stock_name = null;
    target.ic_arrow = null;
    target.ll_delete_stock = null;
    target.ll_stock_title = null;
    target.btn_add = null;

    // Each anonymous listener captures the activity. Detaching it stops the views from keeping the
    // activity reachable, and nulling the field lets this object release the view.
    tvKgView.setOnClickListener(null);
    tvKgView = null;
    tvKgUnitView.setOnClickListener(null);
    tvKgUnitView = null;
    tvJinView.setOnClickListener(null);
    tvJinView = null;
    tvJinUnitView.setOnClickListener(null);
    tvJinUnitView = null;
    tvGoodsType1View.setOnClickListener(null);
    tvGoodsType1View = null;
    tvGoodsType2View.setOnClickListener(null);
    tvGoodsType2View = null;
    tvGoodsType3View.setOnClickListener(null);
    tvGoodsType3View = null;
    tvPriceTypeWeightView.setOnClickListener(null);
    tvPriceTypeWeightView = null;
    tvPriceTypeCountView.setOnClickListener(null);
    tvPriceTypeCountView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
    clStockView.setOnClickListener(null);
    clStockView = null;
    llDeleteStockView.setOnClickListener(null);
    llDeleteStockView = null;
    // The two back views are released here as well, even though the activity never held them in
    // fields.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
