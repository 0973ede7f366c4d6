/*
 * Renders one stock item inside a warehouse group. The package type picks the tag colours, the tag
 * background and the stock text. A status of -1 shows a stop-sale marker. The divider is hidden on
 * the last row. A tap on the row reports this row's adapter position to the listener, which
 * AdapterStockGoodsList installs.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.StockGoodsListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

/**
 *
 * 库存货品管理adapter
 */
public class AdapterStockGoodsChildList extends BaseQuickAdapter {

    /**
     * Receives row taps. The second argument is the row's adapter position, boxed as an Integer,
     * which the parent adapter casts back.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterStockGoodsChildList(List data) {
        this(R.layout.item_stock_goods_child, data);
    }

    public AdapterStockGoodsChildList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout clItemGoods = helper.getView(R.id.cl_item_goods);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsRemain = helper.getView(R.id.tv_goods_remain);
        TextView tvPackType = helper.getView(R.id.tv_pack_type);
        TextView tvStopSale = helper.getView(R.id.tv_stop_sale);
        View line = helper.getView(R.id.line);
        // Items must be StockGoodsListBean.ListKeyBean.ListBean. Any other type fails this cast
        // with a ClassCastException.
        StockGoodsListBean.ListKeyBean.ListBean bean =
                (StockGoodsListBean.ListKeyBean.ListBean) item;

        String packageType = bean.getPackage_type();
        // Only the exact text "定装" counts as fixed packaging. Every other value, including a
        // mismatch in spelling, takes the unfixed branch.
        if (packageType.equals("定装")) {
            //定装
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_fixed));
            // Fixed packs show the pack spec and the stock count in amount units. For example,
            // spec 10, weight unit kg, amount unit 箱 and stock 5 give "规格 10kg/箱  库存 5 箱".
            tvGoodsRemain.setText("规格 " + bean.getPackage_standard() + bean.getWeight_unit() + "/"
                    + bean.getAmount_unit() + "  库存 " + bean.getStock_amount() + " " + bean.getAmount_unit());
        } else {
            //不定装
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.orange_DEA10E));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_unfixed));
            // Unfixed packs have no per-unit spec, so only the total stock weight and its weight
            // unit are shown.
            tvGoodsRemain.setText("库存 " + bean.getStock_weight() + " " + bean.getWeight_unit());
        }
        tvPackType.setText(packageType);
        tvGoodsName.setText(bean.getProvider_goods_name());
        // This hides the divider under the final row only. With 3 items, position 2 gets GONE and
        // positions 0 and 1 keep it.
        line.setVisibility(helper.getAdapterPosition() == mData.size() - 1 ?
                View.GONE : View.VISIBLE);
        tvPackType.setText(bean.getPackage_type());
        tvStopSale.setVisibility(bean.getStatus() == -1 ? View.VISIBLE : View.GONE);

        //货品点击
        clItemGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time, so it follows the
                // row after inserts or removals above it.
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }
}
