/*
 * Binds each goods batch row from a ProviderGoodsListBean and sends its taps to an
 * ItemSelfBatchClickListener. The shared moreIndex field picks the one adapter position whose
 * action strip (ll_more) is shown. Tapping the edit area toggles that strip and redraws the whole
 * list with setNewData. The edit, remaining, delete and row actions close the strip first and then
 * report the position to the listener. The pack type string decides how the label, the spec line
 * and the price unit are shown, and any exception while binding a row is printed and the row is
 * left as far as it got.
 */
package com.mobile.lnappcompany.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.listener.ItemSelfBatchClickListener;

import java.util.List;

public class AdapterSelfGoodsBatchList extends BaseQuickAdapter {


    /**
     * Every action tap calls this without a null check, so it must be set before rows can be
     * tapped.
     */
    private ItemSelfBatchClickListener itemClickListener;
    /**
     * When true, the remaining-edit action is hidden on every row.
     */
    private boolean isWarehouse;
    /**
     * Adapter position whose action strip is open; -1 means none, and no real position ever equals
     * it.
     */
    private int moreIndex = -1;
    private boolean isSaleOver;
    private int mCheckSize;

    public void setItemClickListener(ItemSelfBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Takes effect only on the next bind; it does not redraw by itself.
     */
    public void setMoreIndex(int moreIndex) {
        this.moreIndex = moreIndex;
    }

    public void setWarehouse(boolean warehouse) {
        isWarehouse = warehouse;
    }

    public void setSaleOver(boolean saleOver) {
        isSaleOver = saleOver;
    }

    public void setmCheckSize(int mCheckSize) {
        this.mCheckSize = mCheckSize;
    }

    public AdapterSelfGoodsBatchList(List data) {
        this(R.layout.item_self_goods_batch_list, data);
    }

    public AdapterSelfGoodsBatchList(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
       try {
           TextView tvPackType = helper.getView(R.id.tv_pack_type);
           TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
           TextView tvStander = helper.getView(R.id.tv_stander);
           TextView tvPrice = helper.getView(R.id.tv_price);
           ImageView ivCheck = helper.getView(R.id.iv_check);
           ImageView ivStopSale = helper.getView(R.id.iv_stop_sale);
           TextView tvEntryCount = helper.getView(R.id.tv_entry_count);
           TextView tvEntryWeight = helper.getView(R.id.tv_entry_weight);
           TextView tvEntryMoney = helper.getView(R.id.tv_entry_money);
           TextView tvProviderName = helper.getView(R.id.tv_provider_name);
           TextView tvEditEntry = helper.getView(R.id.tv_edit_entry);
           TextView tvEditRemain = helper.getView(R.id.tv_edit_remain);
           TextView tvDelete = helper.getView(R.id.tv_delete);
           ConstraintLayout clItem = helper.getView(R.id.cl_item);
           LinearLayout ll_more = helper.getView(R.id.ll_more);
           View viewEdit = helper.getView(R.id.view_edit);
           GoodsListBean.ProviderGoodsListBean bean = (GoodsListBean.ProviderGoodsListBean) item;
           String package_type = bean.getPackage_type();
           String price_type = bean.getPrice_type();
           String remain_weight = bean.getRemain_weight();
           boolean visible = helper.getAdapterPosition() == moreIndex;
           ll_more.setVisibility(visible ? View.VISIBLE : View.GONE);
           // Keep the layout's own background of the pack type label so that other pack types can show it again.
           Object[] defaultPackBg = (Object[]) tvPackType.getTag(R.id.tv_pack_type);
           // The background is wrapped in an array and cached once per recycled label view, keyed
           // by the label's own id. Because the array itself is non-null, even a null layout
           // background counts as cached and is never replaced by a later pack type's drawable.
           if (defaultPackBg == null) {
               defaultPackBg = new Object[]{tvPackType.getBackground()};
               tvPackType.setTag(R.id.tv_pack_type, defaultPackBg);
           }
           // A null package type throws here and the catch below swallows it, so the row keeps the
           // values from its previous binding.
           if (package_type.equals("散装")) {//散装
               if (remain_weight == null || TextUtils.isEmpty(remain_weight)) {
                   remain_weight = bean.getEntry_weight();
               }
               tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
               tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));
               tvStander.setVisibility(View.GONE);
               // Bulk goods are priced per weight unit and the spec line is hidden; for example,
               // entry price 12 with weight unit kg gives "12元/kg".
               tvPrice.setText(bean.getEntry_price() + "元/" + bean.getWeight_unit());

           } else if (package_type.equals("定装")) {//定装
               tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
               tvPackType.setBackground((Drawable) defaultPackBg[0]);
               // The spec line reads standard, weight unit, then amount unit; for example, 20, kg
               // and box give "20kg/box".
               tvStander.setText(bean.getPackage_standard() + bean.getWeight_unit() + "/" + bean.getAmount_unit());
               tvStander.setVisibility(View.VISIBLE);
               // Any non-null price type other than "weight" is priced per amount unit, while a
               // null price type falls back to the weight unit.
               if (price_type != null && !price_type.equals("weight")) {
                   tvPrice.setText(bean.getEntry_price() + "元/" + bean.getAmount_unit());
               } else {
                   tvPrice.setText(bean.getEntry_price() + "元/" + bean.getWeight_unit());
               }

           } else {
               tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu54A0FF));
               tvPackType.setBackground((Drawable) defaultPackBg[0]);
               tvPrice.setText(bean.getEntry_price() + "元/" + bean.getWeight_unit());
               // Other pack types show only the weight unit on the spec line.
               tvStander.setText(bean.getWeight_unit());
               tvStander.setVisibility(View.VISIBLE);
           }

           tvEntryCount.setText(bean.getEntry_amount() + "");
           tvEntryWeight.setText(bean.getEntry_weight() + "");
           tvEntryMoney.setText(bean.getEntry_money() + "");
           ivStopSale.setVisibility(bean.getStatus() == -1 ? View.VISIBLE : View.GONE);
           tvPackType.setText(package_type);
           tvGoodsName.setText(bean.getProvider_goods_name());
           tvProviderName.setText(bean.getProvider_name());
           ivCheck.setVisibility(bean.isEditAble() ? View.VISIBLE : View.GONE);
           // Hidden in warehouse mode, and also hidden for editable rows in either mode, because
           // the next check overrides it.
           tvEditRemain.setVisibility(isWarehouse ? View.GONE : View.VISIBLE);
           if (bean.isEditAble()) {
               tvEditRemain.setVisibility(View.GONE);
           }
           // The check icon's selected state mirrors the bean, so changing the flag only shows
           // after a redraw.
           ivCheck.setSelected(bean.isCheced());
           viewEdit.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Tapping an open row closes it, and tapping a closed row opens it. Because
                   // setNewData rebinds every row, any other open row closes too: with row 2 open,
                   // tapping row 5 sets moreIndex to 5, and on rebind row 2 is hidden and row 5
                   // shown.
                   moreIndex = ll_more.getVisibility() == View.VISIBLE ? -1 : helper.getAdapterPosition();
                   setNewData(mData);
               }
           });
           tvEditEntry.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Closes the strip for this row only, without redrawing the list, before
                   // handing the position to the listener.
                   moreIndex = -1;
                   ll_more.setVisibility(View.GONE);
                   itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
               }
           });
           tvEditRemain.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   moreIndex = -1;
                   ll_more.setVisibility(View.GONE);
                   itemClickListener.onItemChild2Click(v, helper.getAdapterPosition());
               }
           });
           clItem.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   moreIndex = -1;
                   ll_more.setVisibility(View.GONE);
                   itemClickListener.onItemClick(v, helper.getAdapterPosition());
                   // Redraws after the listener runs, so any change it made to the beans, and the
                   // closed strip, show on every row.
                   setNewData(mData);
               }
           });

           tvDelete.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   moreIndex = -1;
                   ll_more.setVisibility(View.GONE);
                   itemClickListener.onItemChild1Click(v, helper.getAdapterPosition());
               }
           });
       }catch (Exception e){
           e.printStackTrace();
       }


    }
}
