/*
 * Lists goods already chosen for a purchase, one name per row, with a divider between rows and a
 * delete icon. Taps on the row, the delete icon and the edit icon go to an ItemBatchClickListener
 * as onItemClick, onItemChildClick and onItemChild1Click. Items are cast to
 * SelfShopGoodsBean.ShopGoodsListBean. Every bind hides the edit icon, so its handler can only
 * fire if something else makes the icon visible.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterPurchaseChooseGoodsSelectList extends BaseQuickAdapter {
    private ItemBatchClickListener itemClickListener;
    public AdapterPurchaseChooseGoodsSelectList(List data) {
        this(R.layout.item_self_choose_shop_goods_select,data);
    }
    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public AdapterPurchaseChooseGoodsSelectList(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        final ConstraintLayout clItemGoods = helper.getView(R.id.cl_item_goods);
        final TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        final View line = helper.getView(R.id.line);
        final ImageView ivDelete = helper.getView(R.id.iv_delete);
        final ImageView ivEdit = helper.getView(R.id.iv_edit);
        try{
            SelfShopGoodsBean.ShopGoodsListBean bean = (SelfShopGoodsBean.ShopGoodsListBean) item;
            tvGoodsName.setText(bean.getProvider_goods_name() );
            // Only the last row hides its divider. With three items, position 2 equals 3 - 1 and
            // shows no line, while positions 0 and 1 keep theirs.
            line.setVisibility(helper.getAdapterPosition() == mData.size()-1 ? View.GONE : View.VISIBLE);
            // Visibility is set on every bind because a recycled view may still carry another
            // row's state.
            ivDelete.setVisibility(View.VISIBLE);
            ivEdit.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The listener is optional and the position is read at click time. Rows that moved after
        // binding therefore still report their current index.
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
                    itemClickListener.onItemChildClick(v, helper.getAdapterPosition() );
                }
            }
        });
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemChild1Click(v, helper.getAdapterPosition() );
                }
            }
        });
    }
}
