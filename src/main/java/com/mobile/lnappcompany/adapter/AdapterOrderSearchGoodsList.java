/*
 * Binds stock goods search results to rows showing name, pack type, a provider label with batch
 * number, remaining stock and package spec. The stock line reads amount or weight depending on the
 * pack type, and the check icon appears only on selected items. A tap on the row goes to the
 * ItemClickListener with the position read at click time; selection lives on the bean and is not
 * changed here.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderSearchGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

//库存列表
public class AdapterOrderSearchGoodsList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;


    public AdapterOrderSearchGoodsList(List data) {
        this(R.layout.item_order_search_goods, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterOrderSearchGoodsList(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout cl_item = helper.getView(R.id.cl_item);
        ImageView iv_check = helper.getView(R.id.iv_check);
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        TextView tv_pack_type = helper.getView(R.id.tv_pack_type);
        TextView tv_provider_name = helper.getView(R.id.tv_provider_name);
        TextView tv_stander = helper.getView(R.id.tv_stander);
        TextView tv_goods_entry = helper.getView(R.id.tv_goods_entry);

        // Any other item type fails this cast, and there is no catch, so the exception leaves the
        // bind.
        OrderSearchGoodsBean.ListBean itemBean = (OrderSearchGoodsBean.ListBean) item;
        String package_type = itemBean.getPackage_type();
        String provider_name = itemBean.getProvider_name();
        String show_name = itemBean.getShow_name();
        String batchno = itemBean.getBatchno();
        // The label falls back to show_name when provider_name is null and gets the batch number
        // appended, so provider "A" with batch "B01" shows "A-B01"; without a batch the name
        // stands alone.
        provider_name = provider_name == null ? show_name : provider_name;
        if (batchno != null)
            provider_name += "-" + batchno;

            // package_type must be non-null. Fixed-pack goods count stock in amount units and
            // every other type in weight units; a null remainder shows as 0, so a remaining amount
            // of 12 with unit 箱 shows "库存 12 箱".
            if(package_type.equals("定装")){
                tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
                tv_goods_entry.setText("库存 " + ((itemBean.getRemain_amount()==null)?"0":itemBean.getRemain_amount()) + " " + itemBean.getAmount_unit());
            }else {
                tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.Blu54A0FF));
                tv_goods_entry.setText("库存 " + ((itemBean.getRemain_weight()==null)?"0":itemBean.getRemain_weight()) + " " + itemBean.getWeight_unit());
            }

        // An unselected item has its icon hidden rather than shown in the unselected state.
        iv_check.setSelected(itemBean.isSelect());
        iv_check.setVisibility(itemBean.isSelect() ? View.VISIBLE : View.GONE);

        tv_goods_name.setText(itemBean.getProvider_goods_name());
        tv_pack_type.setText(package_type);
        tv_provider_name.setText(provider_name);
        // The spec reads standard, weight unit, then amount unit, so 20, kg and 箱 give "规格
        // 20kg/箱".
        tv_stander.setText("规格 " + itemBean.getPackage_standard() + itemBean.getWeight_unit() + "/" + itemBean.getAmount_unit());

        // Only the position is passed; any change to the bean's selection is left to the listener.
        cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition());
                }
            }
        });
    }
}
