/*
 * Binds each row of an order-goods edit list from a BatchGoodsBean.ProviderGoodsListBean, choosing
 * between a two-field layout (weight, price) and a four-field layout (count, weight, price, total
 * money) by the item's package type. The item's getCurIndex picks which field container is
 * highlighted, and each field's click reports that field's index plus its title, current value and
 * unit to the listener set through setItemChildClickListener. The listener field is read at click
 * time, so it can be set before or after rows are bound.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;

import java.util.List;

/**
 * <pre>
 * desc   : 编辑商品
 * </pre>
 */
public class AdapterOrderGoodsEditList extends BaseQuickAdapter {

  /**
   * Receives field and delete clicks from every row; while null, all clicks in convert are
   * ignored.
   */
  private ItemChildClickListener itemClickListener;

  /**
   * Binds rows with the item_order_goods_edit layout.
   */
  public AdapterOrderGoodsEditList(List data) {
    this(R.layout.item_order_goods_edit, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    // cl_2_item holds the two-field layout and cl_4_item the four-field one; exactly one of them
    // is made visible below.
    ConstraintLayout clItem2 = helper.getView(R.id.cl_2_item);
    ConstraintLayout clItem4 = helper.getView(R.id.cl_4_item);

    ConstraintLayout clCount = helper.getView(R.id.cl_count);
    ConstraintLayout clCount1 = helper.getView(R.id.cl_count1);

    ConstraintLayout clWeight = helper.getView(R.id.cl_weight);
    ConstraintLayout clWeight1 = helper.getView(R.id.cl_weight1);

    ConstraintLayout clPrice = helper.getView(R.id.cl_price);
    ConstraintLayout clPrice1 = helper.getView(R.id.cl_price1);

    ConstraintLayout clTotalMoney = helper.getView(R.id.cl_total_money);

    TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
    TextView tvPackType = helper.getView(R.id.tv_pack_type);

    TextView tvPrice = helper.getView(R.id.tv_price);
    TextView tvPrice1 = helper.getView(R.id.tv_price1);

    TextView tvEntryAmount = helper.getView(R.id.tv_entry_amount);

    TextView tvCountUnit = helper.getView(R.id.tv_count_unit);
    TextView tvCountUnit1 = helper.getView(R.id.tv_count_unit1);
    TextView tvCount = helper.getView(R.id.tv_count);
    TextView tvCount1 = helper.getView(R.id.tv_count1);

    TextView tvPriceUnit = helper.getView(R.id.tv_price_unit);
    TextView tvPriceUnit1 = helper.getView(R.id.tv_price_unit1);

    TextView tvWeightUnit = helper.getView(R.id.tv_weight_unit);
    TextView tvWeightUnit1 = helper.getView(R.id.tv_weight_unit1);
    TextView tvWeight = helper.getView(R.id.tv_weight);
    TextView tvWeight1 = helper.getView(R.id.tv_weight1);

    TextView tvCountTitle = helper.getView(R.id.tv_count_title);
    TextView tvPriceTitle = helper.getView(R.id.tv_price_title);
    TextView tvTotalMoneyTitle = helper.getView(R.id.tv_total_money_title);
    TextView tvWeightTitle = helper.getView(R.id.tv_weight_title);

    TextView tvTotalMoney = helper.getView(R.id.tv_total_money);
    ImageView ivDelete = helper.getView(R.id.iv_delete);

    // The cast requires every list item to be a ProviderGoodsListBean; any other type throws
    // ClassCastException here.
    final BatchGoodsBean.ProviderGoodsListBean itemBean = (BatchGoodsBean.ProviderGoodsListBean) item;
    /**包装类型*/
    String package_type = itemBean.getPackage_type();

    // Rows are reused by RecyclerView, so every highlight is cleared first; otherwise a reused row
    // would keep the previous item's selection next to the new one.
    clPrice.setSelected(false);
    clCount.setSelected(false);
    clPrice1.setSelected(false);
    clWeight.setSelected(false);
    clWeight1.setSelected(false);
    clCount1.setSelected(false);
    clTotalMoney.setSelected(false);

    // getPackage_type must not return null, since equals is called on it; any value other than 散装
    // or 定装 falls to the last branch.
    if (package_type.equals("散装")) {
      tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
      tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));
      clItem2.setVisibility(View.VISIBLE);
      clItem4.setVisibility(View.GONE);

      clCount1.setVisibility(View.GONE);
      clWeight1.setVisibility(View.VISIBLE);

      // In the two-field layout curIndex 0 highlights weight and 1 highlights price, matching the
      // indexes sent by clWeight1 and clPrice1; any other value leaves nothing highlighted.
      int curIndex = itemBean.getCurIndex();
      switch (curIndex) {
        case 0:
          clWeight1.setSelected(true);
          break;
        case 1:
          clPrice1.setSelected(true);
          break;
      }

      // Bulk goods are always priced per weight unit, so both price-unit labels read 元/ followed
      // by the weight unit.
      tvPriceUnit.setText("元" + "/" + itemBean.getWeight_unit());
      tvPriceUnit1.setText("元" + "/" + itemBean.getWeight_unit());

      tvEntryAmount.setText("库存：" + itemBean.getRemain_weight());
    } else if (package_type.equals("定装")) {
      tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
      tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_fixed));
      clItem2.setVisibility(View.GONE);
      clItem4.setVisibility(View.VISIBLE);

      // In the four-field layout curIndex 0 to 3 highlight count, weight, price and total money,
      // the same numbers the click listeners below pass to onItemClick.
      int curIndex = itemBean.getCurIndex();
      switch (curIndex) {
        case 0:
          clCount.setSelected(true);
          break;
        case 1:
          clWeight.setSelected(true);
          break;
        case 2:
          clPrice.setSelected(true);
          break;
        case 3:
          clTotalMoney.setSelected(true);
          break;
      }

      // The price unit is the amount unit only when price_type is non-null and not "weight"; a
      // null price_type or "weight" gives the weight unit.
      if (itemBean.getPrice_type() != null && !itemBean.getPrice_type().equals("weight")) {
        tvPriceUnit.setText("元" + "/" + itemBean.getAmount_unit());
        tvPriceUnit1.setText("元" + "/" + itemBean.getAmount_unit());
      } else {
        tvPriceUnit.setText("元" + "/" + itemBean.getWeight_unit());
        tvPriceUnit1.setText("元" + "/" + itemBean.getWeight_unit());
      }
      tvTotalMoney.setText(itemBean.getTotalMoney());

      // Fixed-pack stock is shown as a remaining amount, while the other two branches show
      // remaining weight.
      tvEntryAmount.setText("库存：" + itemBean.getRemain_amount());
    } else {
      /**其他包装类型*/
      tvPackType.setTextColor(mContext.getResources().getColor(R.color.orange_DEA10E));
      tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_unfixed));
      clItem2.setVisibility(View.GONE);
      clItem4.setVisibility(View.VISIBLE);

      // Same highlight mapping as the fixed-pack branch, but the price unit below is always the
      // weight unit regardless of price_type.
      int curIndex = itemBean.getCurIndex();
      switch (curIndex) {
        case 0:
          clCount.setSelected(true);
          break;
        case 1:
          clWeight.setSelected(true);
          break;
        case 2:
          clPrice.setSelected(true);
          break;
        case 3:
          clTotalMoney.setSelected(true);
          break;
      }

      tvPriceUnit.setText("元" + "/" + itemBean.getWeight_unit());
      tvPriceUnit1.setText("元" + "/" + itemBean.getWeight_unit());
      tvTotalMoney.setText(itemBean.getTotalMoney());

      tvEntryAmount.setText("库存：" + itemBean.getRemain_weight());
    }

    // Runs after the branches, so the delete icon and the stock line are hidden for every package
    // type even though the stock text was filled above.
    ivDelete.setVisibility(View.GONE);
    tvEntryAmount.setVisibility(View.GONE);

    // Count, price and weight values are written to both layouts' views, so either visible layout
    // shows the same data; numbers are turned into text by appending "".
    String amountUnit = itemBean.getAmount_unit();
    tvCountUnit.setText(amountUnit);
    tvCountUnit1.setText(itemBean.getAmount_unit());
    tvCount.setText(itemBean.getCount() + "");
    tvCount1.setText(itemBean.getCount() + "");
    tvPackType.setText(package_type);
    tvGoodsName.setText(itemBean.getProvider_goods_name());
    tvPrice.setText(itemBean.getSale_price() + "");
    tvPrice1.setText(itemBean.getSale_price() + "");
    tvPackType.setText(package_type);
    tvWeight.setText(itemBean.getWeight() + "");
    tvWeight1.setText(itemBean.getWeight() + "");
    String weightUnit = itemBean.getWeight_unit();
    tvWeightUnit.setText(weightUnit);
    tvWeightUnit1.setText(itemBean.getWeight_unit());

    // getAdapterPosition is read when the click happens, not when the row was bound, so it
    // reflects later inserts and removals and can be RecyclerView.NO_POSITION if the row is being
    // removed.
    clCount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, helper.getAdapterPosition(), 0);
          itemClickListener.onItemTitle(v,
              tvCountTitle.getText().toString(), itemBean.getCount() + "",
              tvCountUnit.getText().toString());
        }
      }
    });
    // Reports index 0 and the count title, value and unit, exactly as clCount does.
    clCount1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, helper.getAdapterPosition(), 0);
          itemClickListener.onItemTitle(v,
              tvCountTitle.getText().toString(), itemBean.getCount() + "",
              tvCountUnit.getText().toString());
        }
      }
    });
    clWeight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, helper.getAdapterPosition(), 1);
          itemClickListener.onItemTitle(v,
              tvWeightTitle.getText().toString(), itemBean.getWeight() + "",
              tvWeightUnit.getText().toString());
        }
      }
    });
    clPrice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, helper.getAdapterPosition(), 2);
          itemClickListener.onItemTitle(v,
              tvPriceTitle.getText().toString(), itemBean.getSale_price() + "",
              tvPriceUnit.getText().toString());
        }
      }
    });
    // Total money has no unit label of its own, so the unit passed is the literal 元.
    clTotalMoney.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, helper.getAdapterPosition(), 3);
          itemClickListener.onItemTitle(v,
              tvTotalMoneyTitle.getText().toString(), itemBean.getTotalMoney() + "", "元");
        }
      }
    });

    // In the two-field layout weight is index 0, so this sends 0 where clWeight sends 1; the unit
    // text is taken from tvWeightUnit, which holds the same text as tvWeightUnit1.
    clWeight1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, helper.getAdapterPosition(), 0);
          itemClickListener.onItemTitle(v,
              tvWeightTitle.getText().toString(), itemBean.getWeight() + "",
              tvWeightUnit.getText().toString());
        }
      }
    });

    // Price is index 1 in the two-field layout; the unit is read from tvPriceUnit, which convert
    // always sets to the same text as tvPriceUnit1.
    clPrice1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, helper.getAdapterPosition(), 1);
          itemClickListener.onItemTitle(v,
              tvPriceTitle.getText().toString(), itemBean.getSale_price() + "",
              tvPriceUnit.getText().toString());
        }
      }
    });

    // Deletion reports only the row position; the listener gets no view or field index.
    ivDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onDeleteItem(helper.getAdapterPosition());
        }
      }
    });
  }

  /**
   * Replaces any earlier listener; passing null silences all row clicks.
   */
  public void setItemChildClickListener(ItemChildClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public AdapterOrderGoodsEditList(int layoutResId, List data) {
    super(layoutResId, data);
  }
}
