/*
 * Binds editable goods rows for a purchase return. Each row has count, weight, price and
 * total-money cells plus copy, delete and remark actions. The bean's current index decides which
 * cell is highlighted. The delete-mode flag decides what a cell tap does. In delete mode, any cell
 * or row tap requests deletion. Otherwise a cell tap reports the cell index and its current value
 * so the host can edit it. Every callback receives the adapter position minus one.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

/**
 * 入库退货，
 * 商品编辑
 */
public class AdapterPurchaseBackEditGoods extends BaseQuickAdapter {
    /**
     * In delete mode, taps on cells or on the row body call onDeleteItem instead of starting an
     * edit.
     */
    private boolean isDelete;
    /**
     * Optional; each handler checks for null before calling it.
     */
    private ItemChildClickListener itemClickListener;

    public AdapterPurchaseBackEditGoods(@Nullable List data) {
        this(R.layout.item_purchase_back_goods_edit_list,data);
    }

    public void setIsDelete(boolean delete) {
        isDelete = delete;
    }


    public void setItemChildClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPurchaseBackEditGoods(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        LinearLayout llItem = helper.getView(R.id.ll_item);
        LinearLayout llCopy = helper.getView(R.id.ll_copy);
        LinearLayout llDelete = helper.getView(R.id.ll_delete);
        LinearLayout llRemark = helper.getView(R.id.ll_remark);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTotalMoney = helper.getView(R.id.tv_total_money);
        TextView tvCopy = helper.getView(R.id.tv_copy);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        TextView tvRemark = helper.getView(R.id.tv_remark);
        SelfShopGoodsBean.ShopGoodsListBean itemBean = (SelfShopGoodsBean.ShopGoodsListBean) item;
        String packageType = itemBean.getPackage_type();
        // Every cell's highlight is cleared first because rows are recycled; otherwise a previous
        // row's highlight would remain.
        tvCount.setSelected(false);
        tvWeight.setSelected(false);
        tvPrice.setSelected(false);
        tvTotalMoney.setSelected(false);
        tvCount.setBackgroundResource(0);
        tvWeight.setBackgroundResource(0);
        tvPrice.setBackgroundResource(0);
        tvTotalMoney.setBackgroundResource(0);


        // Index mapping: 0 is count, 1 is weight, 2 is price, 3 is total money. Indexes 4 and 5
        // also highlight weight. Any other value leaves every cell plain.
        int curIndex1 = itemBean.getCurIndex();
        switch (curIndex1) {
            case 0:
                tvCount.setSelected(true);
                tvCount.setBackground(mContext.getResources().getDrawable(R.drawable.selector_goods_edit));
                break;
            case 1:
                tvWeight.setSelected(true);
                tvWeight.setBackground(mContext.getResources().getDrawable(R.drawable.selector_goods_edit));
                break;
            case 2:
                tvPrice.setSelected(true);
                tvPrice.setBackground(mContext.getResources().getDrawable(R.drawable.selector_goods_edit));
                break;
            case 3:
                tvTotalMoney.setSelected(true);
                tvTotalMoney.setBackground(mContext.getResources().getDrawable(R.drawable.selector_goods_edit));
                break;
            case 4:
            case 5:
                tvWeight.setSelected(true);
                tvWeight.setBackground(mContext.getResources().getDrawable(R.drawable.selector_goods_edit));
                break;
            default:
                break;
        }
        String entry_price = CommonUtil.format2Str(Double.parseDouble(itemBean.getEntry_price()));
        String entry_money = itemBean.getEntry_money();
        String entry_amount = itemBean.getEntry_amount()+"";
        String entry_weight = itemBean.getEntry_weight()+"";
        tvGoodsName.setText(itemBean.getProvider_goods_name());
        tvCount.setText(entry_amount+"");
        tvWeight.setText(entry_weight+"");
        // The price suffix follows the price type. For example, price "12" with type "weight" and
        // unit "kg" shows "12.../kg" after format2Str. Any other type uses the amount unit
        // instead.
        tvPrice.setText(entry_price+"/"+(itemBean.getPrice_type().equals("weight")?itemBean.getWeight_unit():itemBean.getAmount_unit()));
        tvTotalMoney.setText(entry_money+"");

        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中再编辑
                if (itemClickListener!=null){
                    if (isDelete){
                        // Positions passed back are adapter position minus one. For example, the
                        // row at adapter position 3 is reported as index 2.
                        itemClickListener.onDeleteItem(helper.getAdapterPosition()-1);
                    }else {
                        // Edit mode sends two callbacks: first the cell index (0 for count), then
                        // the cell's current value as it stands when tapped, with empty strings
                        // for the other arguments.
                        itemClickListener.onItemClick(v,helper.getAdapterPosition()-1,0);
                        // The value is read from the bean at tap time, so an edit made since
                        // binding is reflected.
                        itemClickListener.onItemTitle(v,"",itemBean.getEntry_amount()+"","");
                    }

                }
            }
        });
        tvWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中再编辑
                if (itemClickListener!=null){
                    if (isDelete){
                        itemClickListener.onDeleteItem(helper.getAdapterPosition()-1);
                    }else {
                        // Same two-step report as the count cell, with index 1 and the current
                        // weight.
                        itemClickListener.onItemClick(v,helper.getAdapterPosition()-1,1);
                        itemClickListener.onItemTitle(v,"",itemBean.getEntry_weight()+"","");
                    }
                }
            }
        });
        tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中再编辑
                if (itemClickListener!=null){
                    if (isDelete){
                        itemClickListener.onDeleteItem(helper.getAdapterPosition()-1);
                    }else {
                        // Index 2 and the raw, unformatted entry price string are reported, not
                        // the formatted text shown in the cell.
                        itemClickListener.onItemClick(v,helper.getAdapterPosition()-1,2);
                        itemClickListener.onItemTitle(v,"",itemBean.getEntry_price()+"","");
                    }
                }
            }
        });
        tvTotalMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中再编辑
                if (itemClickListener!=null){
                    if (isDelete){
                        itemClickListener.onDeleteItem(helper.getAdapterPosition()-1);
                    }else {
                        // Index 3 and the current total money are reported, with "元" as the last
                        // argument; the other cells pass an empty string there.
                        itemClickListener.onItemClick(v,helper.getAdapterPosition()-1,3);
                        itemClickListener.onItemTitle(v,"",itemBean.getEntry_money()+"","元");
                    }
                }
            }
        });
        //仅删除
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    // Outside delete mode, a tap on the row body does nothing; only the cells
                    // start edits.
                    if (isDelete){
                        itemClickListener.onDeleteItem(helper.getAdapterPosition()-1);
                    }
                }
            }
        });
        // The delete container and its text each call onDeleteSingleItem, so either tap target
        // deletes this row regardless of delete mode.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onDeleteSingleItem(helper.getAdapterPosition()-1);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onDeleteSingleItem(helper.getAdapterPosition()-1);
                }
            }
        });

        // The copy container and its text both request a copy of this row, using the same shifted
        // index.
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onCopyItem(helper.getAdapterPosition()-1);
                }
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onCopyItem(helper.getAdapterPosition()-1);
                }
            }
        });
        // The remark container and its text both report onRemarkItem with the shifted index.
        llRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onRemarkItem(helper.getAdapterPosition()-1);
                }
            }
        });
        tvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onRemarkItem(helper.getAdapterPosition()-1);
                }
            }
        });
    }
}
