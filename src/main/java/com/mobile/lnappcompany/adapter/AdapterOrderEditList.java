/*
 * Binds each goods entry of an order being edited into a row whose editable fields depend on the
 * item's package type, and forwards taps on those fields to one ItemChildClickListener. For the
 * first package-type literal the row shows a two-field group with weight and price. For any other
 * type it shows a four-field group with count, weight, price and total money. The item's curIndex
 * picks which field is drawn selected, and each field's click reports an index in the same scheme
 * together with the field's title, current value text and unit.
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
 * Every item in the data list must be a BatchGoodsBean.ProviderGoodsListBean, because convert
 * casts each one without checking.
 */
public class AdapterOrderEditList extends BaseQuickAdapter {
    /**
     * Optional; while it is null, every tap on a field or on the delete icon is ignored.
     */
    private ItemChildClickListener itemClickListener;
    /**
     * Uses the item_order_goods_edit row layout.
     */
    public AdapterOrderEditList(List data) {
        this(R.layout.item_order_goods_edit,data);
    }
    public void setItemChildClickListener(ItemChildClickListener itemChildClickListener){
        this.itemClickListener = itemChildClickListener;
    }
    public AdapterOrderEditList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind, including rebinds of recycled rows, so every view state it relies on is
     * reset or set again here.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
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
        TextView tv_price_unit = helper.getView(R.id.tv_price_unit);
        TextView tvPriceUnit1 = helper.getView(R.id.tv_price_unit1);
        TextView tvWeightUnit  = helper.getView(R.id.tv_weight_unit);
        TextView tvWeightUnit1  = helper.getView(R.id.tv_weight_unit1);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvWeight1 = helper.getView(R.id.tv_weight1);
        TextView tv_count_title = helper.getView(R.id.tv_count_title);
        TextView tv_price_title = helper.getView(R.id.tv_price_title);
        TextView tv_total_money_title = helper.getView(R.id.tv_total_money_title);
        TextView tv_weight_title = helper.getView(R.id.tv_weight_title);
        TextView tvTotalMoney = helper.getView(R.id.tv_total_money);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        // package_type must be non-null, because equals is called on it directly in the branches
        // below.
        BatchGoodsBean.ProviderGoodsListBean itemBean = (BatchGoodsBean.ProviderGoodsListBean) item;
        String package_type = itemBean.getPackage_type();
        // Clears the selection on all field containers first: a recycled row may still show
        // another item's highlight, and each branch below selects at most one field.
        clPrice.setSelected(false);
        clCount.setSelected(false);
        clPrice1.setSelected(false);
        clWeight.setSelected(false);
        clWeight1.setSelected(false);
        clCount1.setSelected(false);
        clTotalMoney.setSelected(false);
        // Two-field layout: weight is index 0 and price is index 1, and clCount1 is hidden, so
        // count cannot be tapped here.
        if(package_type.equals("散装")){
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));
            clItem2.setVisibility(View.VISIBLE);
            clItem4.setVisibility(View.GONE);
            clCount1.setVisibility(View.GONE);
            clWeight1.setVisibility(View.VISIBLE);
            int curIndex = itemBean.getCurIndex();
            // A curIndex outside 0..1 leaves no field selected.
            switch (curIndex){
                case 0:
                    clWeight1.setSelected(true);
                    break;
                case 1:
                    clPrice1.setSelected(true);
                    break;
            }
            // Bulk price is always per weight unit, so weight_unit "kg" gives "元/kg"; stock is
            // shown as remaining weight.
            tv_price_unit.setText("元/"+itemBean.getWeight_unit());
            tvPriceUnit1.setText("元/"+itemBean.getWeight_unit());
            tvEntryAmount.setText("库存："+itemBean.getRemain_weight());
        }else if(package_type.equals("定装")){
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_fixed));
            clItem2.setVisibility(View.GONE);
            clItem4.setVisibility(View.VISIBLE);
            int curIndex = itemBean.getCurIndex();
            switch (curIndex){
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
            // A null price_type is treated as weight pricing; any other value prices per amount
            // unit, so the price unit label follows that choice.
            if(itemBean.getPrice_type() == null||itemBean.getPrice_type().equals("weight")){
                tv_price_unit.setText("元/"+itemBean.getWeight_unit());
                tvPriceUnit1.setText("元/"+itemBean.getWeight_unit());
            }else{
                tv_price_unit.setText("元/"+itemBean.getAmount_unit());
                tvPriceUnit1.setText("元/"+itemBean.getAmount_unit());
            }
            tvTotalMoney.setText(itemBean.getTotalMoney());
            // Stock here is the remaining amount, while the other two branches show remaining
            // weight.
            tvEntryAmount.setText("库存："+itemBean.getRemain_amount());
        }else{
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.orange_DEA10E));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_unfixed));
            clItem2.setVisibility(View.GONE);
            clItem4.setVisibility(View.VISIBLE);
            int curIndex = itemBean.getCurIndex();
            switch (curIndex){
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
            tv_price_unit.setText("元/"+itemBean.getWeight_unit());
            tvPriceUnit1.setText("元/"+itemBean.getWeight_unit());
            tvTotalMoney.setText(itemBean.getTotalMoney());
            tvEntryAmount.setText("库存："+itemBean.getRemain_weight());
        }
        // Fields shared by both layouts are filled in both the plain and the 1-suffixed views, so
        // whichever group is visible shows the same values.
        tvCountUnit.setText(itemBean.getAmount_unit());
        tvCountUnit1.setText(itemBean.getAmount_unit());
        tvCount.setText(""+itemBean.getCount());
        tvCount1.setText(""+itemBean.getCount());
        tvPackType.setText(package_type);
        tvGoodsName.setText(itemBean.getProvider_goods_name());
        tvPrice.setText(""+itemBean.getSale_price());
        tvPrice1.setText(""+itemBean.getSale_price());
        tvPackType.setText(package_type);
        tvWeight.setText(""+itemBean.getWeight());
        tvWeight1.setText(""+itemBean.getWeight());
        tvWeightUnit.setText(itemBean.getWeight_unit());
        tvWeightUnit1.setText(itemBean.getWeight_unit());
        // Listeners are recreated on every bind and capture this itemBean. The position is read at
        // click time through getAdapterPosition, so a row that has moved reports its current
        // index.
        clCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    // onItemClick receives the field index and onItemTitle receives the field's
                    // title, current value text and unit; the two calls always come in this order.
                    itemClickListener.onItemClick(v,helper.getAdapterPosition(),0);
                    itemClickListener.onItemTitle(v,tv_count_title.getText().toString(),itemBean.getCount()+"",tvCountUnit.getText().toString());
                }
            }
        });
        // Sends the same report as clCount; this container is hidden in the bulk branch.
        clCount1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(v,helper.getAdapterPosition(),0);
                    itemClickListener.onItemTitle(v,tv_count_title.getText().toString(),itemBean.getCount()+"",tvCountUnit.getText().toString());
                }
            }
        });
        clWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(v,helper.getAdapterPosition(),1);
                    itemClickListener.onItemTitle(v,tv_weight_title.getText().toString(),itemBean.getWeight()+"",tvWeightUnit.getText().toString());
                }
            }
        });
        clPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(v,helper.getAdapterPosition(),2);
                    itemClickListener.onItemTitle(v,tv_price_title.getText().toString(),""+itemBean.getSale_price(),tv_price_unit.getText().toString());
                }
            }
        });
        // Total money has no unit view, so the fixed literal "元" is passed as its unit.
        clTotalMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(v,helper.getAdapterPosition(),3);
                    itemClickListener.onItemTitle(v,tv_total_money_title.getText().toString(),""+itemBean.getTotalMoney(),"元");
                }
            }
        });
        // In the two-field group weight is index 0, unlike index 1 in the four-field group. The
        // title and unit are read from the four-field views, which are set to the same text.
        clWeight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(v,helper.getAdapterPosition(),0);
                    itemClickListener.onItemTitle(v,tv_weight_title.getText().toString(),itemBean.getWeight()+"",tvWeightUnit.getText().toString());
                }
            }
        });
        // Price is index 1 in the two-field group, against index 2 in the four-field group.
        clPrice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(v,helper.getAdapterPosition(),1);
                    itemClickListener.onItemTitle(v,tv_price_title.getText().toString(),""+itemBean.getSale_price(),tv_price_unit.getText().toString());
                }
            }
        });
        // Delete passes only the position; the adapter does not remove the item itself.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onDeleteItem(helper.getAdapterPosition());
                }
            }
        });
    }
}
