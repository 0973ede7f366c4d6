/*
 * Renders one goods row of the nested list for the collect view. Compared with
 * AdapterBatchRightChildList, it shows a single stock line, clears the source label before
 * refilling it, and shows the check mark through its selected state rather than its visibility.
 * AdapterBatchRightCollectList creates one of these per group, sets the collect flag and listens
 * for item clicks, which carry the adapter position.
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
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterBatchRightCollectChildList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    /**
     * When false, the source label is hidden whatever text convert puts in it.
     */
    private boolean isCollectList;

    public AdapterBatchRightCollectChildList(List data) {
        this(R.layout.item_batch_right_child_collect, data);
    }

    public void setCollectList(boolean collectList) {
        isCollectList = collectList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterBatchRightCollectChildList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ConstraintLayout item_goods = helper.getView(R.id.cl_item_goods);
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        TextView tv_goods_remain = helper.getView(R.id.tv_goods_remain);
        TextView tv_pack_type = helper.getView(R.id.tv_pack_type);
        TextView tv_pack_standar = helper.getView(R.id.tv_pack_standar);
        TextView tv_stock_name = helper.getView(R.id.tv_stock_name);
        View line = helper.getView(R.id.line);
        ImageView iv_check = helper.getView(R.id.iv_check);
        tv_stock_name.setVisibility(isCollectList ? View.VISIBLE : View.GONE);

        // The raw list forces a cast, so any element that is not a ProviderGoodsListBean throws
        // ClassCastException here.
        BatchGoodsBean.ProviderGoodsListBean goodsList = (BatchGoodsBean.ProviderGoodsListBean) item;
        String package_type = goodsList.getPackage_type();
        // "定装" rows show stock as the remaining amount, other types as the remaining weight, both
        // after "库存:". For example, a remaining amount of 8 on a fixed package gives "库存:8".
        if (package_type.equals("定装")) {
            tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
            tv_goods_remain.setText("库存:" + goodsList.getRemain_amount());
            tv_pack_standar.setText("规格:" + goodsList.getPackage_standard() + goodsList.getWeight_unit() + "/" + goodsList.getAmount_unit());
        } else {
            tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.Blu54A0FF));
            tv_goods_remain.setText("库存:" + goodsList.getRemain_weight());
            tv_pack_standar.setText("单位:" + goodsList.getWeight_unit());
        }
        tv_pack_type.setText(package_type);
        tv_goods_name.setText(goodsList.getProvider_goods_name());
        // Cleared first so a recycled row never shows the previous item's source when neither
        // branch below sets one.
        tv_stock_name.setText("");
        // 有批次时显示供应商和批次号，否则显示仓库名
        if (goodsList.getBatch_id() != 0){
        // Set only when both provider name and batch number are present; a null in either leaves
        // the label empty.
        if (goodsList.getProvider_name() != null && goodsList.getBatchno() != null){
            tv_stock_name.setText(goodsList.getProvider_name()+" "+goodsList.getBatchno());
        }
        } else {
            if (goodsList.getWarehouse_name() != null){
                tv_stock_name.setText(goodsList.getWarehouse_name());
            }
        }
        // The last row hides its divider with INVISIBLE, which keeps the row height unchanged.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        tv_pack_type.setText(goodsList.getPackage_type());
        item_goods.setSelected(goodsList.isSelect());
        // iv_check stays in the layout, and only its selected flag follows the item.
        iv_check.setSelected(goodsList.isSelect());
        item_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time and passed as an Object that the parent
                    // adapter unboxes as an int.
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }
}
