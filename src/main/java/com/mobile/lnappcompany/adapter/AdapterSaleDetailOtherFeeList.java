/*
 * Lists a sale order's other fees by reusing the basket-fee row layout. The views named for the
 * date and basket counts therefore hold a row number, the fee date, the fee name and the money.
 * Items are cast to SaleRecordListBean.OrderListBean.OtherFeeListBean, and binding failures are
 * logged.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SaleRecordListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterSaleDetailOtherFeeList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterSaleDetailOtherFeeList(List data) {
        this(R.layout.item_basket_fee_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterSaleDetailOtherFeeList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {
            // 复用筐费布局：依次显示序号、费用日期、费用名称、金额
            final TextView tvDate = helper.getView(R.id.tv_date);
            final TextView tvInBasket = helper.getView(R.id.tv_in_basket);
            final TextView tvOutBasket = helper.getView(R.id.tv_out_basket);
            final TextView tvSurplusBasket = helper.getView(R.id.tv_surplus_basket);

            SaleRecordListBean.OrderListBean.OtherFeeListBean bean = (SaleRecordListBean.OrderListBean.OtherFeeListBean) item;
            // The row number is the holder's adapter position. It counts from 0 and includes any
            // header rows the adapter holds.
            tvDate.setText("" + helper.getAdapterPosition());
            // Splitting on "T" keeps only the text before the first "T", the date part of a
            // timestamp. A value with no "T" is shown whole.
            tvInBasket.setText(bean.getFee_date().split("T")[0]);
            tvOutBasket.setText(bean.getName() );
            tvSurplusBasket.setText(bean.getMoney());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
