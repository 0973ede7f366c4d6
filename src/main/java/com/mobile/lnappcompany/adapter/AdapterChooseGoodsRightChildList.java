/*
 * Binds one goods entry per row inside a nested list, styling a pack-type tag and stock text by
 * the entry's package type and showing a check mark when the entry is selected. A row click passes
 * the row's current adapter position to an optional ItemClickListener. AdapterChooseGoodsRightList
 * relays that position upward together with its own group position.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterChooseGoodsRightChildList extends BaseQuickAdapter {

    /**
     * Set after construction; while it is null, row clicks do nothing.
     */
    private ItemClickListener itemClickListener;

    public AdapterChooseGoodsRightChildList(List data) {
        this(R.layout.item_batch_right_child_v2, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterChooseGoodsRightChildList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout clItemGoods = helper.getView(R.id.cl_item_goods);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsRemain = helper.getView(R.id.tv_goods_remain);
        TextView tvPackType = helper.getView(R.id.tv_pack_type);
        View line = helper.getView(R.id.line);
        ImageView ivCheck = helper.getView(R.id.iv_check);

        // Items must be GoodsListBean.ProviderGoodsListBean; any other item type makes this cast
        // throw during binding.
        GoodsListBean.ProviderGoodsListBean bean = (GoodsListBean.ProviderGoodsListBean) item;

        // Picks one of three styles by package type. "散装" clears the stock text. "定装" shows entry
        // amount plus amount unit. Any other value shows entry weight plus weight unit, so weight
        // 12 with unit kg gives "库存 12kg".
        String package_type = bean.getPackage_type();
        if(package_type.equals("散装")){
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));
            tvGoodsRemain.setText("");
        } else if(package_type.equals("定装")){
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_fixed));
            tvGoodsRemain.setText("库存 " + bean.getEntry_amount() + bean.getAmount_unit());
        } else {
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.orange_DEA10E));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_unfixed));
            tvGoodsRemain.setText("库存 " + bean.getEntry_weight() + bean.getWeight_unit());
        }
        tvPackType.setText(package_type);
        tvGoodsName.setText(bean.getProvider_goods_name());
        // The divider is hidden only under the last row, so in a 5-item list the row at position 4
        // gets no line.
        line.setVisibility(helper.getAdapterPosition() == mData.size() - 1 ? View.GONE : View.VISIBLE);
        tvPackType.setText(bean.getPackage_type());
        // Selection comes only from the bean's flag and the click handler never changes it, so
        // whoever handles the click must update isSelect and refresh for the check mark to move.
        clItemGoods.setSelected(bean.isSelect());
        ivCheck.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        clItemGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays current after inserts or moves; RecyclerView returns NO_POSITION (-1)
                    // while the row is being removed.
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

}
