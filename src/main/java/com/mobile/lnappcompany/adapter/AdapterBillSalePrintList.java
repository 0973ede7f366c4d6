/*
 * Fills one line of a printable goods summary from a ProviderGoodsSumBean.BillDetailsBean. It
 * follows the same steps as AdapterBillSaleList, except that the count and weight are each
 * followed by their unit text. The average price goes through CommonUtil.format2, and the total
 * money is shown as given.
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

public class AdapterBillSalePrintList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBillSalePrintList(@Nullable List data) {
        this(R.layout.item_sale_datail_print_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterBillSalePrintList(int layoutResId, @Nullable List data) {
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
        // avg_price must parse as a number, because Double.parseDouble throws on null or
        // non-numeric text and no catch surrounds this bind.
        String avgPrice = CommonUtil.format2(Double.parseDouble(entity.getAvg_price()));
        String totalMoney = entity.getTotal_money();
        String totalCount = entity.getTotal_amount() + "";
        String totalWeight = entity.getTotal_weight() + "";
        tvGoodsName.setText(entity.getProvider_goods_name());

        // Units are appended with no space between, so total_amount 3 with amount_unit "box" shows
        // as "3box".
        tvCount.setText(totalCount + entity.getAmount_unit());
        tvWeight.setText(totalWeight + entity.getWeight_unit());
        tvPrice.setText(avgPrice + "");
        tvTotalMoney.setText(totalMoney + "");
    }

}
