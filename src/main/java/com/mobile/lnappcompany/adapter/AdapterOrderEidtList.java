/*
 * Binds each detail line of an order into a read-only summary row. The row shows the goods name
 * numbered by position, a colored package-type tag, the source label, a price-times-quantity text
 * whose form depends on package type, the line subtotal and an optional remark. Taps on the row
 * and on the delete icon go to an optional ItemBatchClickListener together with the current
 * adapter position.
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
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

/**
 * Every data item must be an OrderDetailBean.DetailsBean, because convert casts each one without
 * checking.
 */
public class AdapterOrderEidtList extends BaseQuickAdapter {
    private ItemBatchClickListener itemClickListener;

    public AdapterOrderEidtList(List data) {
        this(R.layout.item_edit_order_list, data);
    }

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterOrderEidtList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ConstraintLayout clItem = helper.getView(R.id.cl_item);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvPackType = helper.getView(R.id.tv_pack_type);
        TextView tvProviderBatchName = helper.getView(R.id.tv_provider_batch_name);
        TextView tvCalculateShow = helper.getView(R.id.tv_calculate_show);
        TextView tvTotalMoney = helper.getView(R.id.tv_total_money);
        TextView tvRemark = helper.getView(R.id.tv_remark);
        ImageView ivDelete = helper.getView(R.id.iv_delete);

        OrderDetailBean.DetailsBean bean = (OrderDetailBean.DetailsBean) item;
        String package_type = bean.getPackage_type();
        String provider_name = bean.getProvider_name();
        String warehouse_name = bean.getWarehouse_name();
        String batchno = bean.getBatchno();
        // A positive warehouse id makes the warehouse name replace the provider name. A non-null
        // batchno is then appended after a space, so warehouse "W1" with batchno "B7" gives "W1
        // B7".
        if (bean.getWarehouse_id() > 0) {
            provider_name = warehouse_name;
        }
        if (batchno != null) {
            provider_name += " " + batchno;
        }
        // The remark row appears only for non-empty text and is hidden otherwise, so a recycled
        // row never keeps an old remark.
        if (bean.getRemark() != null && !TextUtils.isEmpty(bean.getRemark())) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("备注：" + bean.getRemark());
        }else{
            tvRemark.setVisibility(View.GONE);
        }
        // Bulk shows the raw strings without formatting: the price per weight unit times the
        // weight.
        if (package_type.equals("散装")) {
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));
            tvCalculateShow.setText(bean.getSale_price() + "元/" + bean.getWeight_unit() + "x" + bean.getWeight() + bean.getWeight_unit());
        } else if(package_type.equals("定装")) {
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_fixed));
            // A null price_type counts as weight pricing; otherwise the quantity is the amount in
            // amount units. sale_price and weight must parse as numbers here, or parseDouble
            // throws NumberFormatException.
            if(bean.getPrice_type() == null||bean.getPrice_type().equals("weight")){
                tvCalculateShow.setText(CommonUtil.format2Str(Double.parseDouble(bean.getSale_price()))+"元/"+bean.getWeight_unit()+"x"+CommonUtil.format2Str(Double.parseDouble(bean.getWeight()))+bean.getWeight_unit());
            }else{
                tvCalculateShow.setText(CommonUtil.format2Str(Double.parseDouble(bean.getSale_price()))+"元/"+bean.getAmount_unit()+"x"+bean.getAmount()+bean.getAmount_unit());
            }
        }else{
            // Other package types put the amount and its unit before the price-per-weight times
            // weight part.
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.orange_DEA10E));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_unfixed));
            tvCalculateShow.setText(bean.getAmount() + bean.getAmount_unit() + " " + CommonUtil.format2Str(Double.parseDouble(bean.getSale_price())) + "元/" + bean.getWeight_unit() + "x" + CommonUtil.format2Str(Double.parseDouble(bean.getWeight())) + bean.getWeight_unit());

        }
        tvTotalMoney.setText("小计:"+bean.getSale_money());

        // The integer addition happens before the string concatenation, so position 0 yields the
        // prefix "1.".
        tvGoodsName.setText(helper.getAdapterPosition() + 1 + "." + bean.getProvider_goods_name());
        tvPackType.setText(package_type);
        tvProviderBatchName.setText(provider_name);
        // The position is read at click time rather than captured at bind time, so it stays
        // current after items move.
        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
                }
            }
        });
    }
}
