/*
 * Binds each goods line of an editable, draggable list to a row that shows the name, stock, count,
 * weight, unit price and total money, and routes every tap to one ItemChildClickListener. convert
 * first clears the four value cells, then highlights the one picked by the item's current index,
 * so a recycled row never keeps an old highlight. Taps on the value cells either pick the row for
 * deletion or ask to edit that field, depending on the isDelete flag set through setIsDelete.
 * Copy, delete and remark taps always fire their own callbacks. Each callback receives the
 * holder's adapter position minus one, so adapter row 3 is reported as index 2.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;

import java.util.List;

/**
 * Draggable adapter for goods lines, using the library's BaseViewHolder.
 */
public class AdapterEditGoods extends BaseItemDraggableAdapter<BatchGoodsBean.ProviderGoodsListBean
        , BaseViewHolder> {

    /**
     * Uses the standard goods-edit row layout for the given data list.
     */
    public AdapterEditGoods(List data) {
        this(R.layout.item_goods_edit_list, data);
    }

    /**
     * Receives all row events; while it is null, every tap is ignored.
     */
    private ItemChildClickListener itemClickListener;

    /**
     * Read inside each click handler when the tap happens, not when the row is bound, so changing
     * it affects rows already on screen without rebinding them.
     */
    private boolean isDelete;

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setItemChildClickListener(ItemChildClickListener clickListener) {
        itemClickListener = clickListener;
    }

    /**
     * Passes the layout and list straight to the library adapter.
     */
    public AdapterEditGoods(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchGoodsBean.ProviderGoodsListBean itemBean) {
        // Looks up every child view once per bind; the same handlers are set again on each bind,
        // replacing the previous item's handlers on recycled views.
        LinearLayout rlItem = helper.getView(R.id.ll_item);
        LinearLayout llCopy = helper.getView(R.id.ll_copy);
        LinearLayout llDelete = helper.getView(R.id.ll_delete);
        LinearLayout llRemark = helper.getView(R.id.ll_remark);
        TextView tvTitle = helper.getView(R.id.tv_goods_name);

        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvMoney = helper.getView(R.id.tv_total_money);

        TextView tvAmount = helper.getView(R.id.tv_entry_amount);

        TextView tvCopy = helper.getView(R.id.tv_copy);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        TextView tvRemark = helper.getView(R.id.tv_remark);

        itemBean.getPackage_type();
        // Clears the selected state and background of all four cells before one is highlighted,
        // because a recycled view may still carry the last item's highlight.
        tvCount.setSelected(false);
        tvWeight.setSelected(false);
        tvPrice.setSelected(false);
        tvMoney.setSelected(false);
        tvCount.setBackgroundResource(0);
        tvWeight.setBackgroundResource(0);
        tvPrice.setBackgroundResource(0);
        tvMoney.setBackgroundResource(0);
        // curIndex 0 to 3 highlights count, weight, price and money in turn; 4 and 5 both
        // highlight weight; any other value leaves every cell plain.
        switch (itemBean.getCurIndex()) {
            case 0:
                tvCount.setSelected(true);
                tvCount.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.selector_goods_edit));
                break;
            case 1:
                tvWeight.setSelected(true);
                tvWeight.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.selector_goods_edit));
                break;
            case 2:
                tvPrice.setSelected(true);
                tvPrice.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.selector_goods_edit));
                break;
            case 3:
                tvMoney.setSelected(true);
                tvMoney.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.selector_goods_edit));
                break;
            case 4:
            case 5:
                tvWeight.setSelected(true);
                tvWeight.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.selector_goods_edit));
                break;
        }
        tvAmount.setText("库存：" + itemBean.getRemain_amount());
        // The row's selected state follows the item's delete pick, so rows chosen in delete mode
        // stay marked after rebinding.
        rlItem.setSelected(itemBean.isDeleteSelect());
        String dSalePrice = itemBean.getSale_price1();
        String money = itemBean.getTotalMoney();
        // Turns the numeric count into text so it can be compared with "-0" in the same way as the
        // string fields.
        String count = itemBean.getCount() + "";
        String weight = itemBean.getWeight();
        tvTitle.setText(itemBean.getProvider_goods_name());
        // The text "-0" is shown as "-"; any other value, "0" included, is shown as it is.
        tvCount.setText(count.equals("-0") ? "-" : count);
        tvWeight.setText(weight.equals("-0") ? "-" : weight);
        // Shows sale_price1 followed by "/" and a unit: the weight unit when price_type equals
        // "weight", otherwise the amount unit.
        tvPrice.setText((dSalePrice.equals("-0") ? "-" : dSalePrice) + "/" +
                (itemBean.getPrice_type().equals("weight") ? itemBean.getWeight_unit() :
                        itemBean.getAmount_unit()));
        tvMoney.setText(money.equals("-0") ? "-" : money);

        // In delete mode, a tap on a value cell only reports the row; otherwise it sends the field
        // index, which matches the curIndex cases, and then the cell's current value.
        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (isDelete) {
                        itemClickListener.onDeleteItem(helper.getAdapterPosition() - 1);
                    } else {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition() - 1,
                                0);
                        // The first and last arguments are empty for count; only the money cell
                        // passes a unit.
                        itemClickListener.onItemTitle(v, "",
                                itemBean.getCount() + "", "");
                    }
                }
            }
        });
        tvWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (isDelete) {
                        itemClickListener.onDeleteItem(helper.getAdapterPosition() -
                                1);
                    } else {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition() -
                                1, 1);
                        itemClickListener.onItemTitle(v, "",
                                itemBean.getWeight() + "", "");
                    }
                }
            }
        });
        tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (isDelete) {
                        itemClickListener.onDeleteItem(helper.getAdapterPosition() -
                                1);
                    } else {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition() -
                                1, 2);
                        // Sends the raw sale price, not the sale_price1 string shown in the cell.
                        itemClickListener.onItemTitle(v, "",
                                itemBean.getSale_price() + "", "");
                    }
                }
            }
        });
        tvMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (isDelete) {
                        itemClickListener.onDeleteItem(helper.getAdapterPosition() -
                                1);
                    } else {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition() -
                                1, 3);
                        // The money cell is the only one that passes "元" as the last argument.
                        itemClickListener.onItemTitle(v, "",
                                itemBean.getTotalMoney() + "", "元");
                    }
                }
            }
        });
        // Taps on the row outside the cells act only in delete mode; in edit mode they do nothing.
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (isDelete) {
                        itemClickListener.onDeleteItem(helper.getAdapterPosition() -
                                1);
                    }
                }
            }
        });

        // The delete container and its label both call onDeleteSingleItem, so a tap on either
        // deletes the row, whatever isDelete is.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteSingleItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteSingleItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        // The copy container and its label both report the row to onCopyItem, whatever the mode.
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onCopyItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onCopyItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        // The remark container and its label both report the row to onRemarkItem, whatever the
        // mode.
        llRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onRemarkItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        tvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onRemarkItem(helper.getAdapterPosition() - 1);
                }
            }
        });
    }
}
