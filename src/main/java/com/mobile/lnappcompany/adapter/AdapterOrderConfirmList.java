/*
 * Lists the goods lines of an order awaiting confirmation, one ProviderGoodsListBean per row. A
 * row shows a numbered goods name, a pack-type badge, provider and batch, an optional remark, a
 * price-times-quantity expression and the subtotal. The shape of the expression depends on package
 * type and price type. Two tap targets report through ItemBatchClickListener: the row calls
 * onItemClick and the delete icon calls onItemChildClick, each with the adapter position.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterOrderConfirmList extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;

    public AdapterOrderConfirmList(List data) {
        this(R.layout.item_edit_order_list, data);
    }

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterOrderConfirmList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        ConstraintLayout clItem = helper.getView(R.id.cl_item);

        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvPackType = helper.getView(R.id.tv_pack_type);

        TextView tvProviderBatchName = helper.getView(R.id.tv_provider_batch_name);
        TextView tvCalculateShow = helper.getView(R.id.tv_calculate_show);
        TextView tvTotalMoney = helper.getView(R.id.tv_total_money);
        TextView tv_remark = helper.getView(R.id.tv_remark);
        ImageView ivDelete = helper.getView(R.id.iv_delete);

        // Every element of the data list must be a ProviderGoodsListBean, or this cast throws
        // ClassCastException.
        BatchGoodsBean.ProviderGoodsListBean productListBean = (BatchGoodsBean.ProviderGoodsListBean) object;

        String packTypeStr = productListBean.getPackage_type();//包装类型
        String providerNameStr = productListBean.getProvider_name();
        String showNameStr = productListBean.getShow_name();
        String batchno = productListBean.getBatchno();
        // A null provider name falls back to the show name, and a batch number follows after a
        // space: provider "A" with batch "7" shows "A 7".
        providerNameStr = providerNameStr == null ? showNameStr : providerNameStr;

        if (batchno != null) {
            providerNameStr += (" " + batchno);
        }

        String remark = productListBean.getRemark();
        // A null or empty remark hides the remark view. Otherwise it is shown with a prefix.
        if (remark != null && !TextUtils.isEmpty(remark)) {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText("备注：" + productListBean.getRemark());

        } else {
            tv_remark.setVisibility(View.GONE);
        }


        // There are three branches: bulk ("散装"), fixed ("定装") and everything else, which is styled
        // as non-fixed. A null package type throws NullPointerException before any branch runs.
        if (packTypeStr.equals("散装")) {  //散装

            tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));

            // Bulk rows show the raw price and weight strings without formatting: price "3.5",
            // unit "kg" and weight "2" give "3.5元/kgx2kg".
            tvCalculateShow.setText(productListBean.getSale_price() + "元/" + productListBean.getWeight_unit() + "x" + productListBean.getWeight() + productListBean.getWeight_unit());
        } else if (packTypeStr.equals("定装")) {  //定装

            tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_fixed));


            // A null or "weight" price type prices fixed goods per weight unit times weight. Any
            // other value prices them per amount unit times count. A non-numeric price or weight
            // makes parseDouble throw NumberFormatException, and a null one throws
            // NullPointerException. Neither is caught in this method.
            if (productListBean.getPrice_type() == null || productListBean.getPrice_type().equals("weight")) {
                tvCalculateShow.setText(CommonUtil.format2Str(Double.parseDouble(productListBean.getSale_price())) + "元/" + productListBean.getWeight_unit() + "x" + CommonUtil.format2Str(Double.parseDouble(productListBean.getWeight())) + productListBean.getWeight_unit());
            } else {
                tvCalculateShow.setText(CommonUtil.format2Str(Double.parseDouble(productListBean.getSale_price())) + "元/" + productListBean.getAmount_unit() + "x" + productListBean.getCount() + productListBean.getAmount_unit());
            }
        } else {   //非定装

            tvPackType.setTextColor(mContext.getResources().getColor(R.color.orange_DEA10E));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_unfixed));
            // Non-fixed rows put the count and amount unit first, then a space, then the formatted
            // price per weight unit times the formatted weight.
            tvCalculateShow.setText(productListBean.getCount() + productListBean.getAmount_unit() + " " + CommonUtil.format2Str(Double.parseDouble(productListBean.getSale_price())) + "元/" + productListBean.getWeight_unit() + "x" + CommonUtil.format2Str(Double.parseDouble(productListBean.getWeight())) + productListBean.getWeight_unit());
        }

        tvTotalMoney.setText("小计:" + productListBean.getTotalMoney());
        // The number shown is the adapter position plus one, so the first row reads "1." before
        // the goods name.
        tvGoodsName.setText((helper.getAdapterPosition() + 1) + "." + productListBean.getProvider_goods_name());
        tvPackType.setText(packTypeStr);
        tvProviderBatchName.setText(providerNameStr);

        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition());
                }
            }
        });
        // The delete icon reports through onItemChildClick so that the listener can tell it apart
        // from a tap on the row.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemChildClick(view, helper.getAdapterPosition());
                }
            }
        });


    }
}
