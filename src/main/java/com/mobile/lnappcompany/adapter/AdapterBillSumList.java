/*
 * Fills one summary row per goods from a ProviderGoodsSumBean.BillDetailsBean. It shows the count
 * and weight with their units, the total money, and the average price followed by the unit it is
 * quoted per.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterBillSumList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBillSumList(@Nullable List data) {
        this(R.layout.item_bill_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterBillSumList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTotalMoney = helper.getView(R.id.tv_total_money);

        ProviderGoodsSumBean.BillDetailsBean entity = (ProviderGoodsSumBean.BillDetailsBean) item;
        // avg_price must parse as a number. Double.parseDouble throws on null or non-numeric text,
        // and this bind has no catch.
        String avgPrice = CommonUtil.format2(Double.parseDouble(entity.getAvg_price()));
        String totalMoney = entity.getTotal_money();
        tvGoodsName.setText(entity.getProvider_goods_name());

        // The unit is appended with no space, so total_amount 3 with amount_unit "box" shows as
        // "3box".
        tvCount.setText(entity.getTotal_amount() + entity.getAmount_unit());
        tvWeight.setText(entity.getTotal_weight() + entity.getWeight_unit());
        // The price unit follows price_type: "weight" selects weight_unit and any other value
        // selects amount_unit. For example, price_type "weight" with weight_unit "kg" shows the
        // formatted price, the fixed suffix, then "kg". equals is called on price_type, so a null
        // price_type throws.
        tvPrice.setText(avgPrice + "元/" + (entity.getPrice_type().equals("weight") ? entity.getWeight_unit() : entity.getAmount_unit()));
        tvTotalMoney.setText(totalMoney + "");
    }

}
