/*
 * Binds provider goods rows for a batch confirmation list. Each row shows the package type, name,
 * specification or unit, entry price, entered count, weight and money, provider name and a
 * stop-sale marker. Fixed-package goods ("定装") get one label color, a per-package specification
 * and a price per weight or per amount unit depending on the price type. Every other package type
 * gets a blue label and a price per weight unit. The check icon is always hidden, and only
 * whole-row taps go to the optional ItemClickListener.
 */
package com.mobile.lnappcompany.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.PurchaseProviderGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterPurchaseGoods extends BaseQuickAdapter {

    private boolean isDelete;
    private ItemClickListener itemClickListener;

    public AdapterPurchaseGoods(List data) {
        this(R.layout.item_self_goods_batch_confirm_list, data);
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setItemChildClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPurchaseGoods(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {
            // 定装和不定装的包装类型文字用不同颜色区分
            final TextView tvPackType = helper.getView(R.id.tv_pack_type);
            final TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
            final TextView tvStander = helper.getView(R.id.tv_stander);
            final TextView tvPrice = helper.getView(R.id.tv_price);
            // 选择
            final ImageView ivCheck = helper.getView(R.id.iv_check);
            final ImageView ivStopSale = helper.getView(R.id.iv_stop_sale);// 停止售卖
            final TextView tvEntryCount = helper.getView(R.id.tv_entry_count);// 进货数量
            final TextView tvEntryWeight = helper.getView(R.id.tv_entry_weight);// 进货重量
            final TextView tvEntryMoney = helper.getView(R.id.tv_entry_money);// 进货金额
            final TextView tvProviderName = helper.getView(R.id.tv_provider_name);
            final ConstraintLayout clItem = helper.getView(R.id.cl_item);
            PurchaseProviderGoodsBean.ListBean bean = (PurchaseProviderGoodsBean.ListBean) item;
            String package_type = bean.getPackage_type();
            String price_type = bean.getPrice_type();
            // The branch depends on an exact string compare. Any other package text falls into the
            // else branch.
            if (package_type.equals("定装")) {
                tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));// 定装
                // For example, standard 10 with weight unit "kg" and amount unit "box" shows
                // "规格：10kg/box".
                tvStander.setText("规格：" + bean.getPackage_standard() + bean.getWeight_unit() + "/" + bean.getAmount_unit());
                // A null price type is treated the same as "weight": price 5 with unit "kg" shows
                // "5元/kg". Any other price type prices per amount unit instead.
                if (price_type == null || price_type.equals("weight")) {
                    tvPrice.setText(bean.getEntry_price() + "元/" + bean.getWeight_unit());
                } else {
                    // 按数量售卖
                    tvPrice.setText(bean.getEntry_price() + "元/" + bean.getAmount_unit());
                }
            } else {
                // 不定装
                tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu54A0FF));
                // Loose goods always price per weight unit whatever their price type. They show
                // only the unit, not a specification.
                tvPrice.setText(bean.getEntry_price()+ "元/" + bean.getWeight_unit());
                tvStander.setText("单位：" +bean.getWeight_unit());
            }
            tvEntryCount.setText("" + bean.getEntry_amount());
            tvEntryWeight.setText("" + bean.getEntry_weight());
            tvEntryMoney.setText("" + bean.getEntry_money());
            // Only status -1 shows the stop-sale icon. Every other status hides it, which also
            // clears the icon on recycled rows.
            ivStopSale.setVisibility(bean.getStatus() == -1 ? View.VISIBLE : View.GONE);
            tvPackType.setText(package_type);
            tvGoodsName.setText(bean.getProvider_goods_name());
            tvProviderName.setText(bean.getProvider_name());
            ivCheck.setVisibility(View.GONE);
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition());
                    }
                }
            });
        } catch (Resources.NotFoundException e) {
            // Only a missing color resource is caught. It is logged, and the fields after the
            // failing step keep what an earlier bind left.
            e.printStackTrace();
        }

    }
}
