/*
 * Binds each goods row of a batch editing list: one of the count, weight, price or total-money
 * cells is highlighted according to the row's current index, the cells are filled from the goods
 * bean, and every tap is reported to an ItemChildClickListener. While delete mode is on, a tap on
 * any of the four value cells or on the row body reports a delete of that row instead of opening
 * the cell for editing. The copy, delete and remark controls report their own events whatever the
 * mode. Each tap passes the adapter position read when the tap happens, not when the row was
 * bound, so it still matches after rows are inserted or removed.
 */
package com.mobile.lnappcompany.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;

import java.util.List;

public class AdapterBatchGoodsEditGoods extends BaseQuickAdapter {

    /**
     * Receives every tap event from the rows; while it is null, all taps are silently ignored.
     */
    private ItemChildClickListener itemClickListener;
    /**
     * Read inside each click handler rather than at bind time, so switching delete mode changes
     * the behaviour of rows already on screen without rebinding them.
     */
    private boolean isDelete;

    public AdapterBatchGoodsEditGoods(List data) {
        // Delegates to the two-argument constructor with the batch edit row layout, whose ids the
        // binding below looks up.
        this(R.layout.item_self_batch_goods_edit_list, data);
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setItemChildClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterBatchGoodsEditGoods(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {

            LinearLayout llItem = helper.getView(R.id.ll_item);
            LinearLayout llCopy = helper.getView(R.id.ll_copy);
            LinearLayout llDelete = helper.getView(R.id.ll_delete);
            LinearLayout llRemark = helper.getView(R.id.ll_remark);

            TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
            final TextView tvCount = helper.getView(R.id.tv_count);
            final TextView tvWeight = helper.getView(R.id.tv_weight);
            final TextView tvPrice = helper.getView(R.id.tv_price);
            final TextView tvTotalMoney = helper.getView(R.id.tv_total_money);
            final TextView tvEntryAmount = helper.getView(R.id.tv_entry_amount);

            TextView tvCopy = helper.getView(R.id.tv_copy);
            TextView tvDelete = helper.getView(R.id.tv_delete);
            TextView tvRemark = helper.getView(R.id.tv_remark);

            // Items must be this bean type; any other type throws ClassCastException, which the
            // catch at the end does not handle because it only catches missing resources.
            final SelfShopGoodsBean.ShopGoodsListBean itemBean = (SelfShopGoodsBean.ShopGoodsListBean) item;

            String package_type = itemBean.getPackage_type();

            // Row views are recycled, so the selected state and background of all four cells are
            // cleared first; otherwise a highlight left from a previously bound item would stay
            // visible next to the new one.
            tvCount.setSelected(false);
            tvWeight.setSelected(false);
            tvPrice.setSelected(false);
            tvTotalMoney.setSelected(false);

            tvCount.setBackgroundResource(0);
            tvWeight.setBackgroundResource(0);
            tvPrice.setBackgroundResource(0);
            tvTotalMoney.setBackgroundResource(0);

            // The current index picks the highlighted cell: 0 count, 1 weight, 2 price, 3 total
            // money, and 4 or 5 also highlight weight. Any other value leaves all four cells
            // plain.
            switch (itemBean.getCurIndex()) {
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

            }


            // The entry amount view is hidden on every row.
            tvEntryAmount.setVisibility(View.GONE);

            String entry_price = itemBean.getEntry_price();
            String entry_money = itemBean.getEntry_money();

            // Appending "" turns the amount into text, so a null amount is shown as "null".
            String entryAmount = itemBean.getEntry_amount() + "";
            String entry_weight = itemBean.getEntry_weight();


            tvGoodsName.setText(itemBean.getProvider_goods_name());
            tvCount.setText(entryAmount + "");
            tvWeight.setText(entry_weight + "");
            // The price carries a unit suffix: the weight unit when the price type equals
            // "weight", otherwise the amount unit, e.g. price "12" with weight unit "kg" shows
            // "12/kg". A null price type throws NullPointerException here.
            tvPrice.setText(entry_price + "/" + (itemBean.getPrice_type().equals("weight") ? itemBean.getWeight_unit() : itemBean.getAmount_unit()));
            tvTotalMoney.setText(entry_money + "");


            // Each value cell passes its field index to onItemClick (0 count, 1 weight, 2 price, 3
            // money, matching the highlight indexes above) and then passes its raw value to
            // onItemTitle; only the money cell adds the unit "元".
            tvCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        if (isDelete) {
                            itemClickListener.onDeleteItem(helper.getAdapterPosition());
                        } else {
                            itemClickListener.onItemClick(v, helper.getAdapterPosition(), 0);
                            itemClickListener.onItemTitle(v, "", itemBean.getEntry_amount() + "", "");
                        }
                    }
                }
            });
            tvWeight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        if (isDelete) {
                            itemClickListener.onDeleteItem(helper.getAdapterPosition());
                        } else {
                            itemClickListener.onItemClick(v, helper.getAdapterPosition(), 1);
                            itemClickListener.onItemTitle(v, "", itemBean.getEntry_weight() + "", "");
                        }
                    }
                }
            });
            tvPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        if (isDelete) {
                            itemClickListener.onDeleteItem(helper.getAdapterPosition());
                        } else {
                            itemClickListener.onItemClick(v, helper.getAdapterPosition(), 2);
                            itemClickListener.onItemTitle(v, "", itemBean.getEntry_price() + "", "");
                        }
                    }
                }
            });
            tvTotalMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        if (isDelete) {
                            itemClickListener.onDeleteItem(helper.getAdapterPosition());
                        } else {
                            itemClickListener.onItemClick(v, helper.getAdapterPosition(), 3);
                            itemClickListener.onItemTitle(v, "", itemBean.getEntry_money() + "", "元");
                        }
                    }
                }
            });

            // The row body reacts only in delete mode; outside it, a tap on the row body does
            // nothing.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        if (isDelete) {
                            itemClickListener.onDeleteItem(helper.getAdapterPosition());
                        }
                    }
                }
            });

            // The delete container and its text both call onDeleteSingleItem, so a tap on either
            // reaches the same handler, in or out of delete mode.
            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onDeleteSingleItem(helper.getAdapterPosition());
                    }
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onDeleteSingleItem(helper.getAdapterPosition());
                    }
                }
            });


            // The copy container and its text both call onCopyItem with the same position.
            llCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onCopyItem(helper.getAdapterPosition());
                    }
                }
            });

            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onCopyItem(helper.getAdapterPosition());
                    }
                }
            });

            // The remark container and its text both call onRemarkItem with the same position.
            llRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onRemarkItem(helper.getAdapterPosition());
                    }
                }
            });

            tvRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onRemarkItem(helper.getAdapterPosition());
                    }
                }
            });


        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught and logged, which can leave the row partly bound.
            e.printStackTrace();
        }
    }

}
