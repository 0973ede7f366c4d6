/*
 * Fills a read-only goods summary row from a ProviderGoodsSumBean.BillDetailsBean. The row shows
 * the name, the total count and weight without unit text, the average price passed through
 * CommonUtil.format2, and the total money exactly as given.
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

public class AdapterBillSaleList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBillSaleList(@Nullable List data) {
        this(R.layout.item_sale_datail_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterBillSaleList(int layoutResId, @Nullable List data) {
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
        // avg_price arrives as text and must parse as a number. Double.parseDouble throws on null
        // or non-numeric text, and nothing in this bind catches it.
        String avgPrice = CommonUtil.format2(Double.parseDouble(entity.getAvg_price()));
        String totalMoney = entity.getTotal_money();
        // Appending "" turns the count and weight into strings whatever their numeric type, so an
        // int 3 reaches setText as "3" and not as a resource id.
        String totalCount = entity.getTotal_amount() + "";
        String totalWeight = entity.getTotal_weight() + "";
        tvGoodsName.setText(entity.getProvider_goods_name());

        tvCount.setText(totalCount + "");
        tvWeight.setText(totalWeight + "");
        tvPrice.setText(avgPrice + "");
        tvTotalMoney.setText(totalMoney + "");
    }

}
