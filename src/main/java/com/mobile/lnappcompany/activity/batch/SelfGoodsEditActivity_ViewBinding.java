package com.mobile.lnappcompany.activity.batch;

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

public class SelfGoodsEditActivity_ViewBinding implements Unbinder {
  private SelfGoodsEditActivity target;

  private View clParentView;

  private View btnAddView;

  private View btnSaveView;

  private View viewUneditView;

  private View tvGoodsType1View;

  private View tvGoodsType2View;

  private View tvGoodsType3View;

  private View llAddBatchView;

  private View tvKgView;

  private View tvJinView;

  private View tvKgUnitView;

  private View tvJinUnitView;

  private View tvGrossWeightView;

  private View tvTareWeightView;

  private View tvPriceTypeCountView;

  private View tvPriceTypeWeightView;

  private View llBackView;

  public SelfGoodsEditActivity_ViewBinding(SelfGoodsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfGoodsEditActivity_ViewBinding(final SelfGoodsEditActivity target, View source) {
    this.target = target;

    View view;
    target.recycle_unit = Utils.findRequiredViewAsType(source, R.id.recycle_unit, "field 'recycle_unit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_parent, "field 'cl_parent' and method 'OnClick'");
    target.cl_parent = Utils.castView(view, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'OnClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_unedit, "field 'view_unedit' and method 'OnClick'");
    target.view_unedit = view;
    viewUneditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_confirm1 = Utils.findRequiredViewAsType(source, R.id.ll_confirm1, "field 'll_confirm1'", LinearLayout.class);
    target.ll_standard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'll_standard'", LinearLayout.class);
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
    target.tv_stander_confirm = Utils.findRequiredViewAsType(source, R.id.tv_stander_confirm, "field 'tv_stander_confirm'", TextView.class);
    target.tv_sale_type_confirm = Utils.findRequiredViewAsType(source, R.id.tv_sale_type_confirm, "field 'tv_sale_type_confirm'", TextView.class);
    target.tv_pack_type_confirm = Utils.findRequiredViewAsType(source, R.id.tv_pack_type_confirm, "field 'tv_pack_type_confirm'", TextView.class);
    target.tv_amount_unit_confirm = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit_confirm, "field 'tv_amount_unit_confirm'", TextView.class);
    target.tv_goods_price_confirm = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_confirm, "field 'tv_goods_price_confirm'", TextView.class);
    target.tv_sale_price_confirm = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_confirm, "field 'tv_sale_price_confirm'", TextView.class);
    target.tv_entry_amount_confirm = Utils.findRequiredViewAsType(source, R.id.tv_entry_amount_confirm, "field 'tv_entry_amount_confirm'", TextView.class);
    target.tv_entry_weight_confirm = Utils.findRequiredViewAsType(source, R.id.tv_entry_weight_confirm, "field 'tv_entry_weight_confirm'", TextView.class);
    target.tv_entry_weight_type_confirm = Utils.findRequiredViewAsType(source, R.id.tv_entry_weight_type_confirm, "field 'tv_entry_weight_type_confirm'", TextView.class);
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_batch, "field 'll_add_batch' and method 'OnClick'");
    target.ll_add_batch = Utils.castView(view, R.id.ll_add_batch, "field 'll_add_batch'", LinearLayout.class);
    llAddBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_entity_amount = Utils.findRequiredViewAsType(source, R.id.ll_entity_amount, "field 'll_entity_amount'", LinearLayout.class);
    target.et_entity_price = Utils.findRequiredViewAsType(source, R.id.et_entity_price, "field 'et_entity_price'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_entity_amount = Utils.findRequiredViewAsType(source, R.id.et_entity_amount, "field 'et_entity_amount'", EditText.class);
    target.et_entity_weight = Utils.findRequiredViewAsType(source, R.id.et_entity_weight, "field 'et_entity_weight'", EditText.class);
    target.ll_entity_price = Utils.findRequiredViewAsType(source, R.id.ll_entity_price, "field 'll_entity_price'", LinearLayout.class);
    target.ll_entity_weight = Utils.findRequiredViewAsType(source, R.id.ll_entity_weight, "field 'll_entity_weight'", LinearLayout.class);
    target.ll_count_unit = Utils.findRequiredViewAsType(source, R.id.ll_count_unit, "field 'll_count_unit'", LinearLayout.class);
    target.ll_weight_unit = Utils.findRequiredViewAsType(source, R.id.ll_weight_unit, "field 'll_weight_unit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kg, "field 'tv_kg' and method 'OnClick'");
    target.tv_kg = Utils.castView(view, R.id.tv_kg, "field 'tv_kg'", TextView.class);
    tvKgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_standard = Utils.findRequiredViewAsType(source, R.id.et_standard, "field 'et_standard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jin, "field 'tv_jin' and method 'OnClick'");
    target.tv_jin = Utils.castView(view, R.id.tv_jin, "field 'tv_jin'", TextView.class);
    tvJinView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_jin_unit, "field 'tv_jin_unit' and method 'OnClick'");
    target.tv_jin_unit = Utils.castView(view, R.id.tv_jin_unit, "field 'tv_jin_unit'", TextView.class);
    tvJinUnitView = view;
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
    target.tv_sale_type = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tv_sale_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_type_count, "field 'tv_price_type_count' and method 'OnClick'");
    target.tv_price_type_count = Utils.castView(view, R.id.tv_price_type_count, "field 'tv_price_type_count'", TextView.class);
    tvPriceTypeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_type_weight, "field 'tv_price_type_weight' and method 'OnClick'");
    target.tv_price_type_weight = Utils.castView(view, R.id.tv_price_type_weight, "field 'tv_price_type_weight'", TextView.class);
    tvPriceTypeWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_amount_unit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tv_amount_unit'", TextView.class);
    target.tv_sale_unit = Utils.findRequiredViewAsType(source, R.id.tv_sale_unit, "field 'tv_sale_unit'", TextView.class);
    target.tv_entity_unit = Utils.findRequiredViewAsType(source, R.id.tv_entity_unit, "field 'tv_entity_unit'", TextView.class);
    target.tv_weight_unit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tv_weight_unit'", TextView.class);
    target.ll_editable = Utils.findRequiredViewAsType(source, R.id.ll_editable, "field 'll_editable'", LinearLayout.class);
    target.ll_editable1 = Utils.findRequiredViewAsType(source, R.id.ll_editable1, "field 'll_editable1'", LinearLayout.class);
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
    SelfGoodsEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_unit = null;
    target.cl_parent = null;
    target.text_title = null;
    target.recycler_view = null;
    target.btn_add = null;
    target.btn_save = null;
    target.view_unedit = null;
    target.ll_confirm1 = null;
    target.ll_standard = null;
    target.tv_goods_type1 = null;
    target.tv_goods_type2 = null;
    target.tv_goods_type3 = null;
    target.tv_stander_confirm = null;
    target.tv_sale_type_confirm = null;
    target.tv_pack_type_confirm = null;
    target.tv_amount_unit_confirm = null;
    target.tv_goods_price_confirm = null;
    target.tv_sale_price_confirm = null;
    target.tv_entry_amount_confirm = null;
    target.tv_entry_weight_confirm = null;
    target.tv_entry_weight_type_confirm = null;
    target.ll_confirm = null;
    target.ll_add_batch = null;
    target.ll_entity_amount = null;
    target.et_entity_price = null;
    target.et_price = null;
    target.et_entity_amount = null;
    target.et_entity_weight = null;
    target.ll_entity_price = null;
    target.ll_entity_weight = null;
    target.ll_count_unit = null;
    target.ll_weight_unit = null;
    target.tv_kg = null;
    target.et_standard = null;
    target.tv_jin = null;
    target.tv_kg_unit = null;
    target.tv_jin_unit = null;
    target.tv_gross_weight = null;
    target.tv_tare_weight = null;
    target.tv_sale_type = null;
    target.tv_price_type_count = null;
    target.tv_price_type_weight = null;
    target.tv_amount_unit = null;
    target.tv_sale_unit = null;
    target.tv_entity_unit = null;
    target.tv_weight_unit = null;
    target.ll_editable = null;
    target.ll_editable1 = null;

    clParentView.setOnClickListener(null);
    clParentView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    viewUneditView.setOnClickListener(null);
    viewUneditView = null;
    tvGoodsType1View.setOnClickListener(null);
    tvGoodsType1View = null;
    tvGoodsType2View.setOnClickListener(null);
    tvGoodsType2View = null;
    tvGoodsType3View.setOnClickListener(null);
    tvGoodsType3View = null;
    llAddBatchView.setOnClickListener(null);
    llAddBatchView = null;
    tvKgView.setOnClickListener(null);
    tvKgView = null;
    tvJinView.setOnClickListener(null);
    tvJinView = null;
    tvKgUnitView.setOnClickListener(null);
    tvKgUnitView = null;
    tvJinUnitView.setOnClickListener(null);
    tvJinUnitView = null;
    tvGrossWeightView.setOnClickListener(null);
    tvGrossWeightView = null;
    tvTareWeightView.setOnClickListener(null);
    tvTareWeightView = null;
    tvPriceTypeCountView.setOnClickListener(null);
    tvPriceTypeCountView = null;
    tvPriceTypeWeightView.setOnClickListener(null);
    tvPriceTypeWeightView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
