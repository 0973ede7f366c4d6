/*
 * Binds one order-detail goods line per row: name, count, weight, unit price and total. The cell
 * named by the item's curIndex is highlighted. Every tap goes to an ItemChildClickListener set by
 * the host, and the isDelete flag decides whether taps on the value cells mean edit or
 * mark-for-deletion. Both fields are read when a click happens, not when the row is bound, so the
 * host can change mode or listener without rebinding, though row visuals change only after a
 * rebind. Every index handed to the listener is the adapter position minus one.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;

import java.util.List;

public class AdapterEditGoodsSingleChange extends BaseQuickAdapter {

    /**
     * Receives every row event; while it is null, every tap in every row is ignored.
     */
    private ItemChildClickListener itemClickListener;

    /**
     * When true, taps on the count, weight, price and total cells and on the row body report
     * onDeleteItem instead of starting an edit.
     */
    private boolean isDelete ;

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setItemChildClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Uses the shared single-goods edit row layout, which must contain every view id looked up in
     * convert.
     */
    public AdapterEditGoodsSingleChange(List data) {
        this(R.layout.item_single_goods_edit_list, data);
    }

    public AdapterEditGoodsSingleChange(int layoutResId, List data) {
        super(layoutResId, data);
    }


    /**
     * Called on each bind; view holders are recycled, so every view state is set on every call,
     * including the resets below.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        LinearLayout llItem = helper.getView(R.id.ll_item);
        LinearLayout llCopy = helper.getView(R.id.ll_copy);
        LinearLayout llDelete = helper.getView(R.id.ll_delete);
        LinearLayout llRemark = helper.getView(R.id.ll_remark);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTotalMoney = helper.getView(R.id.tv_total_money);
        TextView tvEntryAmount = helper.getView(R.id.tv_entry_amount);
        TextView tvCopy = helper.getView(R.id.tv_copy);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        TextView tvRemark = helper.getView(R.id.tv_remark);

        // Items must be OrderDetailBean.DetailsBean; any other type fails this cast.
        OrderDetailBean.DetailsBean itemBean = (OrderDetailBean.DetailsBean) item;
        final String packageType = itemBean.getPackage_type();

        /** 默认 */
        tvCount.setSelected(false);
        tvWeight.setSelected(false);
        tvPrice.setSelected(false);
        tvTotalMoney.setSelected(false);
        // Clearing backgrounds as well as the selected state keeps a recycled row from showing the
        // highlight of the item it last held.
        tvCount.setBackgroundResource(0);
        tvWeight.setBackgroundResource(0);
        tvPrice.setBackgroundResource(0);
        tvTotalMoney.setBackgroundResource(0);
        // curIndex picks the highlighted cell: 0 count, 1 weight, 2 price, 3 total. Values 4 and 5
        // also highlight weight, and any other value leaves all four cells plain.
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


        // This list always hides the stock line that the shared layout carries.
        tvEntryAmount.setVisibility(View.GONE);
        // The whole row's selected state mirrors the item's delete mark, so marked rows look
        // different in delete mode.
        llItem.setSelected(itemBean.isDeleteSelect());

        String price = itemBean.getSale_price1();
        String totalMoney = itemBean.getTotalMoney();
        String amount = itemBean.getAmount() + "";
        String weight = itemBean.getWeight();
        tvGoodsName.setText(itemBean.getProvider_goods_name());
        // A value whose text is exactly "-0" is shown as "-". For example, amount text "-0"
        // displays "-", while "0" or "3" display unchanged.
        tvCount.setText(amount.equals("-0") ? "-" : amount);
        tvWeight.setText(weight.equals("-0") ? "-" : weight);
        // Price text is the sale_price1 value, a slash and a unit. The unit is the weight unit
        // when price_type is "weight" and the amount unit otherwise, so price "12.5" with
        // price_type "weight" shows 12.5, "/" and the weight unit.
        tvPrice.setText((price.equals("-0") ? "-" : price) +"/" + (itemBean.getPrice_type().equals("weight") ? itemBean.getWeight_unit() : itemBean.getAmount_unit()));
        tvTotalMoney.setText(totalMoney.equals("-0") ? "-" : totalMoney);
        // Each value cell reports its column number (0 to 3, matching the curIndex highlight
        // values) through onItemClick, then passes the cell's current value as text to
        // onItemTitle.
        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (isDelete) {
                        // getAdapterPosition is read at click time, so the index follows the row
                        // if it moved after binding; adapter position 3 is reported as index 2.
                        itemClickListener.onDeleteItem(helper.getAdapterPosition() - 1);
                    } else {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition() - 1, 0);
                        itemClickListener.onItemTitle(v, "", itemBean.getAmount() + "", "");
                    }
                }
            }
        });
        tvWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (isDelete) {
                        itemClickListener.onDeleteItem(helper.getAdapterPosition() - 1);
                    } else {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition() - 1, 1);
                        itemClickListener.onItemTitle(v, "", itemBean.getWeight() + "", "");
                    }
                }
            }
        });
        tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (isDelete) {
                        itemClickListener.onDeleteItem(helper.getAdapterPosition() - 1);
                    } else {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition() - 1, 2);
                        // The value passed for editing comes from getSale_price, not from the
                        // sale_price1 text shown in the cell.
                        itemClickListener.onItemTitle(v, "", itemBean.getSale_price() + "", "");
                    }
                }
            }
        });
        tvTotalMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (isDelete) {
                        itemClickListener.onDeleteItem(helper.getAdapterPosition() - 1);
                    } else {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition() - 1, 3);
                        // Total money is the only cell whose title call carries a unit, 元.
                        itemClickListener.onItemTitle(v, "", itemBean.getTotalMoney() + "", "元");
                    }
                }
            }
        });

        // A tap on the row body does nothing outside delete mode.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && isDelete) {
                    itemClickListener.onDeleteItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        // The delete, copy and remark actions each have a layout and a text view wired to the same
        // callback, so a tap on either gives the same result. These three ignore isDelete.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteSingleItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteSingleItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onCopyItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onCopyItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        llRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onRemarkItem(helper.getAdapterPosition() - 1);
                }
            }
        });
        tvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onRemarkItem(helper.getAdapterPosition() - 1);
                }
            }
        });
    }

}
