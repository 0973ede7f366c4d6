package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AddBatchGoodsActivity_ViewBinding implements Unbinder {
  private AddBatchGoodsActivity target;

  private View tvAddGoodsView;

  private View textRight1View;

  private View llBackView;

  public AddBatchGoodsActivity_ViewBinding(AddBatchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBatchGoodsActivity_ViewBinding(final AddBatchGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_provider_type = Utils.findRequiredViewAsType(source, R.id.tv_provider_type, "field 'tv_provider_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_total_entry_count = Utils.findRequiredViewAsType(source, R.id.tv_total_entry_count, "field 'tv_total_entry_count'", TextView.class);
    target.tv_total_entry_weight = Utils.findRequiredViewAsType(source, R.id.tv_total_entry_weight, "field 'tv_total_entry_weight'", TextView.class);
    target.tv_total_remain_count = Utils.findRequiredViewAsType(source, R.id.tv_total_remain_count, "field 'tv_total_remain_count'", TextView.class);
    target.tv_total_remain_weight = Utils.findRequiredViewAsType(source, R.id.tv_total_remain_weight, "field 'tv_total_remain_weight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tv_add_goods' and method 'OnClick'");
    target.tv_add_goods = Utils.castView(view, R.id.tv_add_goods, "field 'tv_add_goods'", TextView.class);
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right1, "field 'text_right'", TextView.class);
    textRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_selected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_choose_goods = Utils.findRequiredViewAsType(source, R.id.tv_choose_goods, "field 'tv_choose_goods'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.iv_sale_over = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'iv_sale_over'", ImageView.class);
    target.cl_add = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'cl_add'", ConstraintLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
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
    AddBatchGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_provider_type = null;
    target.tv_name = null;
    target.tv_car_no = null;
    target.tv_total_entry_count = null;
    target.tv_total_entry_weight = null;
    target.tv_total_remain_count = null;
    target.tv_total_remain_weight = null;
    target.tv_add_goods = null;
    target.text_right = null;
    target.tv_selected = null;
    target.tv_num2 = null;
    target.tv_choose_goods = null;
    target.text_title = null;
    target.refresh_layout = null;
    target.recycler_view = null;
    target.iv_sale_over = null;
    target.cl_add = null;
    target.btn_add = null;
    target.layNoData = null;

    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
