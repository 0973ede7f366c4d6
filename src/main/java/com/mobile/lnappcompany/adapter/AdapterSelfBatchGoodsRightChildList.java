/*
 * Binds the goods of one group as selectable rows, each with a name, a pack type label and a spec
 * or unit line. The pack type label and the spec or unit line change depending on whether the pack
 * type is fixed. Selection is drawn from each bean's select flag as the row's selected state plus
 * a check mark. A tap only reports the row's position to an optional listener, so the caller
 * changes the flags and refreshes. The last row hides its divider line.
 */
package com.mobile.lnappcompany.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterSelfBatchGoodsRightChildList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;
    public AdapterSelfBatchGoodsRightChildList( List data) {
        this(R.layout.item_self_batch_right_child, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public AdapterSelfBatchGoodsRightChildList(int layoutResId, List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ConstraintLayout clItemGoods=helper.getView(R.id.cl_item_goods);
        TextView tvGoodsName=helper.getView(R.id.tv_goods_name);
        TextView tvGoodsStandard=helper.getView(R.id.tv_goods_standar);
        TextView tvPackType=helper.getView(R.id.tv_pack_type);
        View line=helper.getView(R.id.line);
        ImageView ivCheck=helper.getView(R.id.iv_check);
        SelfShopGoodsBean.ShopGoodsListBean bean = (SelfShopGoodsBean.ShopGoodsListBean) item;
        String packType=bean.getPackage_type();
        // Keep the layout's own background of the pack type label so that a fixed pack can show it again.
        Object[] defaultPackBg=(Object[]) tvPackType.getTag(R.id.tv_pack_type);
        // The background is stored only on the first bind of this view, before either branch has
        // replaced it. Wrapping it in an array keeps the tag non-null even when the layout
        // background is null, so a null original is still remembered.
        if(defaultPackBg==null){
            defaultPackBg=new Object[]{tvPackType.getBackground()};
            tvPackType.setTag(R.id.tv_pack_type, defaultPackBg);
        }
        // packType must not be null because equals is called on it. Only the exact text 定装 counts
        // as fixed. Example: standard 10, weight unit kg and amount unit box gives 规格：10kg/box.
        if(packType.equals("定装")){
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
            tvPackType.setBackground((Drawable) defaultPackBg[0]);
            tvGoodsStandard.setText("规格："+bean.getPackage_standard()+bean.getWeight_unit()
                    + "/" + bean.getAmount_unit());
        }else{
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.orange_DEA10E));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_unfixed));
            // An unfixed pack shows only the weight unit, not the standard or the amount unit.
            tvGoodsStandard.setText("单位："+bean.getWeight_unit());
        }
        tvPackType.setText(packType);
        tvGoodsName.setText(bean.getProvider_goods_name());
        // The check uses the list size at bind time. With 3 goods, only position 2 hides its line,
        // and positions 0 and 1 keep it.
        line.setVisibility(helper.getAdapterPosition()==(mData.size()-1)?View.GONE:View.VISIBLE);
        clItemGoods.setSelected(bean.isSelect());
        ivCheck.setVisibility(bean.isSelect()?View.VISIBLE:View.GONE);
        clItemGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }

            }
        });

    }

}
