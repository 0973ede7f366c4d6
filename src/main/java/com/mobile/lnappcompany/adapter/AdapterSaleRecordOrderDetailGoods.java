/*
 * Binds one goods line of an order: goods name, formatted unit price, raw line total, and weight
 * and count text chosen by package_type. Each item must be a DetailsListBean whose sale_price
 * parses as a number. Its package_type must be non-null, and for "定装" rows gross_weight must parse
 * too. No exception is caught here.
 */
package com.mobile.lnappcompany.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SaleRecordListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterSaleRecordOrderDetailGoods extends BaseQuickAdapter {
    private Context mContext;
    private List<SaleRecordListBean.OrderListBean.DetailsListBean> mList = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    private ItemClickListener itemClickListener;

    public AdapterSaleRecordOrderDetailGoods(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public AdapterSaleRecordOrderDetailGoods(@Nullable List data) {
        // The default layout must hold every view id read in convert.
        this(R.layout.item_order_datail_list, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvCount = helper.getView(R.id.tv_count);//件数
        TextView tvWeight = helper.getView(R.id.tv_weight);//净重
        TextView tvGrossWeight = helper.getView(R.id.tv_gross_weight);//毛重
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTotalMoney = helper.getView(R.id.tv_total_money);
        SaleRecordListBean.OrderListBean.DetailsListBean info = (SaleRecordListBean.OrderListBean.DetailsListBean) item;
        // Only the price is parsed and formatted through CommonUtil.format2; a null or non-numeric
        // sale_price throws here.
        String price = CommonUtil.format2(Double.parseDouble(info.getSale_price()));
        String money = info.getSale_money();
        String grossWeight = info.getGross_weight();
        tvGoodsName.setText(info.getProvider_goods_name());

        // "定装" rows show net and gross weight (gross only when above zero) plus the package count.
        // "非定装" rows show weight and count. Any other type shows weight only and clears tvCount.
        // package_type must not be null, since equals is called on it.
        tvGrossWeight.setVisibility(View.GONE);
        if (info.getPackage_type().equals("定装")) {
            // Only "定装" rows read the gross weight. For example, "12" shows net and gross with
            // their prefixes, while "0" hides the gross view and shows the weight without a
            // prefix.
            if (Double.parseDouble(grossWeight) > 0) {
                tvGrossWeight.setVisibility(View.VISIBLE);
                tvWeight.setText("净" + info.getWeight() + info.getWeight_unit());
                tvGrossWeight.setText("毛" + grossWeight + info.getWeight_unit());
            } else {
                tvGrossWeight.setVisibility(View.GONE);
                tvWeight.setText(info.getWeight() + info.getWeight_unit());
            }
            //箱子数
            tvCount.setText(info.getAmount() + info.getAmount_unit());
        } else if (info.getPackage_type().equals("非定装")) {
            tvWeight.setText(info.getWeight() + info.getWeight_unit());
            tvCount.setText(info.getAmount() + info.getAmount_unit());
        } else {
            tvWeight.setText(info.getWeight() + info.getWeight_unit());
            // The count is cleared explicitly so that a recycled row does not keep the count of a
            // packaged line.
            tvCount.setText("");
        }
        tvPrice.setText(price + "");
        // The line total is shown exactly as received, unlike the price, which is reformatted.
        tvTotalMoney.setText(money + "");
    }

    /**
     * The callback takes a goods id and a label string.
     */
    public interface OnItemClickListener {
        void onItemClick(String goods_id, String lable);
    }
}
