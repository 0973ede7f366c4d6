/*
 * Shows the goods already chosen, one SelfSelectedGoodsBean per row, labelled with the name of the
 * first entry in its goods list. Three tap targets report the row position on separate
 * ItemBatchClickListener callbacks: the row goes to onItemClick, the delete icon to
 * onItemChildClick and the edit icon to onItemChild1Click.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfSelectedGoodsBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterChooseShopGoodsSelectList extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;

    public AdapterChooseShopGoodsSelectList(List data) {
        this(R.layout.item_self_choose_shop_goods_select, data);
    }

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterChooseShopGoodsSelectList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout clItemGoods = helper.getView(R.id.cl_item_goods);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        View line = helper.getView(R.id.line);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        ImageView ivEdit = helper.getView(R.id.iv_edit);

        // Any exception from the cast or getters is printed and swallowed. The row then keeps the
        // text and divider its recycled view last had, and the click handlers below are still
        // attached.
        try {
            SelfSelectedGoodsBean bean = (SelfSelectedGoodsBean) item;

            // Only a non-null, non-empty goods list sets the name and divider. With an empty list,
            // both keep whatever the recycled view showed for an earlier row.
            if (bean.getGoodList() != null) {
                if (bean.getGoodList().size() > 0) {
                    tvGoodsName.setText(bean.getGoodList().get(0).getProvider_goods_name());
                    // The divider is hidden only under the final row; in a 3-item list, only
                    // position 2 has no line.
                    line.setVisibility(helper.getAdapterPosition() == mData.size()-1 ? View.GONE : View.VISIBLE);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // All three handlers read the adapter position at click time, so deletions elsewhere in
        // the list do not leave them reporting stale indexes.
        clItemGoods.setOnClickListener(new View.OnClickListener() {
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
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemChild1Click(v, helper.getAdapterPosition());
                }
            }
        });
    }

}
