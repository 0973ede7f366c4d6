/*
 * Connects an activity's layout to its fields and sends clicks from fifteen views to the
 * activity's single OnClick method. The constructor looks up each view by resource id under a
 * source view and stores the typed ones in the activity's fields. For each clickable view it also
 * keeps a private reference, so the listener can be removed later. unbind reverses both steps. It
 * works only once after construction; a second call throws.
 */
package com.mobile.lnappcompany.activity.batch;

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

public class BatchGoodsAddActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields. A null here marks the bindings as already
   * cleared.
   */
  private BatchGoodsAddActivity target;

  /**
   * These private view references exist only so unbind can detach the click listeners. Three of
   * them (btn_add, image_back, text_back) have no matching field on the activity, so these
   * references are the only handle to those views.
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

  private View tvTareWeightView;

  private View tvGrossWeightView;

  private View clParentView;

  private View btnAddView;

  private View imageBackView;

  private View textBackView;

  /**
   * Uses the window's decor view as the lookup root. The activity's layout must already be
   * inflated into the window, or the first required lookup below fails.
   */
  public BatchGoodsAddActivity_ViewBinding(BatchGoodsAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id used below. Each ButterKnife required
   * lookup throws if its id is absent, and the exception message includes the quoted description.
   * So a missing view stops the binding here instead of causing a null later.
   */
  public BatchGoodsAddActivity_ViewBinding(final BatchGoodsAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one step. If the layout declares an id
    // as a different widget class, binding fails at this point rather than at first use.
    target.ev_goods_name = Utils.findRequiredViewAsType(source, R.id.ev_goods_name, "field 'ev_goods_name'", EditText.class);
    target.et_shop_code = Utils.findRequiredViewAsType(source, R.id.et_shop_code, "field 'et_shop_code'", EditText.class);
    target.et_standard = Utils.findRequiredViewAsType(source, R.id.et_standard, "field 'et_standard'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_entity_amount = Utils.findRequiredViewAsType(source, R.id.et_entity_amount, "field 'et_entity_amount'", EditText.class);
    target.et_entity_weight = Utils.findRequiredViewAsType(source, R.id.et_entity_weight, "field 'et_entity_weight'", EditText.class);
    target.et_entity_price = Utils.findRequiredViewAsType(source, R.id.et_entity_price, "field 'et_entity_price'", EditText.class);
    target.tv_entity_unit = Utils.findRequiredViewAsType(source, R.id.tv_entity_unit, "field 'tv_entity_unit'", TextView.class);
    target.tv_amount_unit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tv_amount_unit'", TextView.class);
    target.tv_weight_unit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tv_weight_unit'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // Clickable views with a field take two steps. First the raw view is found once. Then castView
    // checks its class for the field. The raw view is kept for the listener and for unbinding. The
    // description names both the field and the method, so an error message shows both uses.
    View view = Utils.findRequiredView(source, R.id.tv_kg, "field 'tv_kg' and method 'OnClick'");
    target.tv_kg = Utils.castView(view, R.id.tv_kg, "field 'tv_kg'", TextView.class);
    tvKgView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // finished with the current one. A quick double tap on tv_kg therefore reaches OnClick once.
    // Every listener here passes the clicked view through, so OnClick has to tell the sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kg_unit, "field 'tv_kg_unit' and method 'OnClick'");
    target.tv_kg_unit = Utils.castView(view, R.id.tv_kg_unit, "field 'tv_kg_unit'", TextView.class);
    tvKgUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    target.tv_sale_unit = Utils.findRequiredViewAsType(source, R.id.tv_sale_unit, "field 'tv_sale_unit'", TextView.class);
    // The three goods-type views share the same handler. Any selection state between them is kept
    // inside OnClick, not here.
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
    // The price-by-weight and price-by-count views are wired identically. Which one is active is
    // decided by the activity when OnClick receives the view.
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
    view = Utils.findRequiredView(source, R.id.tv_tare_weight, "field 'tv_tare_weight' and method 'OnClick'");
    target.tv_tare_weight = Utils.castView(view, R.id.tv_tare_weight, "field 'tv_tare_weight'", TextView.class);
    tvTareWeightView = view;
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
    target.recycle_unit = Utils.findRequiredViewAsType(source, R.id.recycle_unit, "field 'recycle_unit'", RecyclerView.class);
    target.ll_standard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'll_standard'", LinearLayout.class);
    target.ll_weight_unit = Utils.findRequiredViewAsType(source, R.id.ll_weight_unit, "field 'll_weight_unit'", LinearLayout.class);
    target.ll_count_unit = Utils.findRequiredViewAsType(source, R.id.ll_count_unit, "field 'll_count_unit'", LinearLayout.class);
    target.ll_entity_amount = Utils.findRequiredViewAsType(source, R.id.ll_entity_amount, "field 'll_entity_amount'", LinearLayout.class);
    target.ll_entity_weight = Utils.findRequiredViewAsType(source, R.id.ll_entity_weight, "field 'll_entity_weight'", LinearLayout.class);
    target.ll_entity_price = Utils.findRequiredViewAsType(source, R.id.ll_entity_price, "field 'll_entity_price'", LinearLayout.class);
    // The root ConstraintLayout also gets a listener. Taps that land on the container itself,
    // rather than on a child with its own listener, still reach OnClick.
    view = Utils.findRequiredView(source, R.id.cl_parent, "field 'cl_parent' and method 'OnClick'");
    target.cl_parent = Utils.castView(view, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only the listener is bound here because the activity declares no field for this view. The
    // description therefore mentions the method alone.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    btnAddView = view;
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
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local, then nulls the field before clearing anything. A second unbind
    // sees null and throws, instead of dereferencing views that were already cleared.
    BatchGoodsAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity. After this, any activity code that still reads one
    // of these fields gets null.
    target.ev_goods_name = null;
    target.et_shop_code = null;
    target.et_standard = null;
    target.et_price = null;
    target.et_entity_amount = null;
    target.et_entity_weight = null;
    target.et_entity_price = null;
    target.tv_entity_unit = null;
    target.tv_amount_unit = null;
    target.tv_weight_unit = null;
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
    target.tv_tare_weight = null;
    target.tv_gross_weight = null;
    target.recycle_unit = null;
    target.ll_standard = null;
    target.ll_weight_unit = null;
    target.ll_count_unit = null;
    target.ll_entity_amount = null;
    target.ll_entity_weight = null;
    target.ll_entity_price = null;
    target.cl_parent = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so these
    // views no longer keep it reachable. Each reference is nulled right after its listener is
    // cleared. The order matters: nulling first would make the setOnClickListener call throw.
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
    tvTareWeightView.setOnClickListener(null);
    tvTareWeightView = null;
    tvGrossWeightView.setOnClickListener(null);
    tvGrossWeightView = null;
    // The container listener is removed like the others. Its activity field was already nulled
    // above, so only this private reference still points to it.
    clParentView.setOnClickListener(null);
    clParentView = null;
    // The last three views exist only as private references. This is the only place their
    // listeners are removed.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
