/*
 * Binds order goods to editable rows whose shape depends on the package type. Items of type "散装"
 * show the two-cell group cl_2_item with weight and price cells, and every other type shows the
 * four-cell group cl_4_item with count, weight, price and total money. Each item's curIndex picks
 * which cell is drawn selected. Tapping a cell reports the row position and that cell's index to
 * the ItemChildClickListener, then its title, current value and unit; the delete icon reports only
 * the row position.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;

import java.util.List;

/**
 * Items must be OrderDetailBean.DetailsBean. The listener is read when a click happens, not when a
 * row is bound, so it may be set after rows are already on screen.
 */
public class AdapterOrderEditChangeList extends BaseQuickAdapter {
    private ItemChildClickListener itemClickListener;

    public AdapterOrderEditChangeList(List data) {
        this(R.layout.item_order_goods_edit, data);
    }

    public void setItemChildClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterOrderEditChangeList(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both layout groups and all their cells are looked up on every bind, since one holder may
        // show either group depending on the item it is recycled for.
        ConstraintLayout cl2_item = helper.getView(R.id.cl_2_item);
        ConstraintLayout cl4_item = helper.getView(R.id.cl_4_item);
        ConstraintLayout cl_count = helper.getView(R.id.cl_count);
        ConstraintLayout cl_count1 = helper.getView(R.id.cl_count1);

        ConstraintLayout cl_weight = helper.getView(R.id.cl_weight);
        ConstraintLayout cl_weight1 = helper.getView(R.id.cl_weight1);
        ConstraintLayout cl_price = helper.getView(R.id.cl_price);
        ConstraintLayout cl_price1 = helper.getView(R.id.cl_price1);

        ConstraintLayout cl_total_money = helper.getView(R.id.cl_total_money);

        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        TextView tv_pack_type = helper.getView(R.id.tv_pack_type);

        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_price1 = helper.getView(R.id.tv_price1);


        TextView tv_entry_amount = helper.getView(R.id.tv_entry_amount);

        TextView tv_count_unit = helper.getView(R.id.tv_count_unit);
        TextView tv_count_unit1 = helper.getView(R.id.tv_count_unit1);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_count1 = helper.getView(R.id.tv_count1);

        TextView tv_price_unit = helper.getView(R.id.tv_price_unit);
        TextView tv_price_unit1 = helper.getView(R.id.tv_price_unit1);

        TextView tv_weight_unit = helper.getView(R.id.tv_weight_unit);
        TextView tv_weight_unit1 = helper.getView(R.id.tv_weight_unit1);

        TextView tv_weight = helper.getView(R.id.tv_weight);
        TextView tv_weight1 = helper.getView(R.id.tv_weight1);

        TextView tv_count_title = helper.getView(R.id.tv_count_title);
        TextView tv_price_title = helper.getView(R.id.tv_price_title);
        TextView tv_total_money_title = helper.getView(R.id.tv_total_money_title);
        TextView tv_weight_title = helper.getView(R.id.tv_weight_title);
        TextView tv_total_money = helper.getView(R.id.tv_total_money);

        ImageView iv_delete = helper.getView(R.id.iv_delete);

        // The stock line is hidden in every case, although each branch below still fills in its
        // text.
        tv_entry_amount.setVisibility(View.GONE);

        OrderDetailBean.DetailsBean itemBean = (OrderDetailBean.DetailsBean) item;
        // getPackage_type must not return null here, because the branch test below calls equals on
        // it.
        String pack_type = itemBean.getPackage_type();

        // Every cell is cleared before one is selected, because a recycled holder keeps the
        // selected state of the row it showed before; without this, two cells could appear
        // selected at once.
        cl_price.setSelected(false);
        cl_count.setSelected(false);
        cl_price1.setSelected(false);
        cl_weight.setSelected(false);
        cl_weight1.setSelected(false);
        cl_count1.setSelected(false);
        cl_total_money.setSelected(false);


        // The "散装" type uses the two-cell layout, where index 0 means weight and 1 means price,
        // the same numbers the cl_weight1 and cl_price1 click handlers send. A curIndex outside 0
        // and 1 leaves no cell selected.
        if (pack_type.equals("散装")) {
            tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
            tv_pack_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));
            cl2_item.setVisibility(View.VISIBLE);
            cl4_item.setVisibility(View.GONE);

            cl_count1.setVisibility(View.GONE);
            cl_weight1.setVisibility(View.VISIBLE);

            int curIndex = itemBean.getCurIndex();
            switch (curIndex) {
                case 0:
                    cl_weight1.setSelected(true);
                    break;
                case 1:
                    cl_price1.setSelected(true);
                    break;
            }

            // The price is per weight unit; for a weight unit of "kg", both labels read "元/kg".
            tv_price_unit.setText("元/" + itemBean.getWeight_unit());
            tv_price_unit1.setText("元/" + itemBean.getWeight_unit());
            tv_entry_amount.setText("库存：" + itemBean.getWeight());

        } else if (pack_type.equals("定装")) {

            // For "定装" the four-cell layout is used, with index 0 for count, 1 for weight, 2 for
            // price and 3 for total money, matching the numbers sent by the cl_count, cl_weight,
            // cl_price and cl_total_money handlers.
            tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
            tv_pack_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_fixed));
            cl2_item.setVisibility(View.GONE);
            cl4_item.setVisibility(View.VISIBLE);
            int curIndex = itemBean.getCurIndex();
            switch (curIndex) {
                case 0:
                    cl_count.setSelected(true);
                    break;
                case 1:
                    cl_weight.setSelected(true);
                    break;
                case 2:
                    cl_price.setSelected(true);
                    break;
                case 3:
                    cl_total_money.setSelected(true);
                    break;
            }

            // The price is per weight unit when price_type is null or "weight", and per count unit
            // for any other value. For example, with amount unit "box" both labels read "元/box".
            if (itemBean.getPrice_type() == null || itemBean.getPrice_type().equals("weight")) {
                tv_price_unit.setText("元/" + itemBean.getWeight_unit());
                tv_price_unit1.setText("元/" + itemBean.getWeight_unit());
            } else {
                tv_price_unit.setText("元/" + itemBean.getAmount_unit());
                tv_price_unit1.setText("元/" + itemBean.getAmount_unit());
            }
            tv_total_money.setText(itemBean.getTotalMoney());
            tv_entry_amount.setText("库存：" + itemBean.getWeight());
        } else {
            // Any other package type also uses the four-cell layout with the same index numbering,
            // but it always prices per weight unit.
            tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.orange_DEA10E));
            tv_pack_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_unfixed));
            cl2_item.setVisibility(View.GONE);
            cl4_item.setVisibility(View.VISIBLE);
            int curIndex = itemBean.getCurIndex();
            switch (curIndex) {
                case 0:
                    cl_count.setSelected(true);
                    break;
                case 1:
                    cl_weight.setSelected(true);
                    break;
                case 2:
                    cl_price.setSelected(true);
                    break;
                case 3:
                    cl_total_money.setSelected(true);
                    break;
            }
            tv_price_unit.setText("元/" + itemBean.getWeight_unit());
            tv_price_unit1.setText("元/" + itemBean.getWeight_unit());
            tv_total_money.setText(itemBean.getTotalMoney());
            tv_entry_amount.setText("库存：" + itemBean.getWeight());
        }

        // The fields below are set the same way for every package type, so they are written after
        // the branch.
        tv_count_unit.setText(itemBean.getAmount_unit());
        tv_count_unit1.setText(itemBean.getAmount_unit());

        tv_count.setText("" + itemBean.getAmount());
        tv_count1.setText("" + itemBean.getAmount());


        tv_pack_type.setText(pack_type);

        tv_goods_name.setText(itemBean.getProvider_goods_name());


        tv_price.setText("" + itemBean.getSale_price());
        tv_price1.setText("" + itemBean.getSale_price());
        tv_pack_type.setText(pack_type);


        tv_weight.setText("" + itemBean.getWeight());
        tv_weight1.setText("" + itemBean.getWeight());
        tv_weight_unit.setText(itemBean.getWeight_unit());
        tv_weight_unit1.setText(itemBean.getWeight_unit());

        // Click handlers are replaced on every bind, so each one captures the current itemBean and
        // views. The position is read with getAdapterPosition at click time so it stays correct
        // after rows move, and it can be RecyclerView.NO_POSITION while the row is being removed.
        // onItemClick is always called before onItemTitle.
        cl_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition(), 0);
                    // The value comes from the bean, but the title and unit come from the views'
                    // current text, so they follow whatever this bind wrote.
                    itemClickListener.onItemTitle(v, tv_count_title.getText().toString(), itemBean.getAmount() + "", tv_count_unit.getText().toString());
                }
            }
        });
        // The count cell of the two-cell group is hidden for "散装" items, but it reports index 0,
        // like cl_count does.
        cl_count1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition(), 0);
                    itemClickListener.onItemTitle(v, tv_count_title.getText().toString(), itemBean.getAmount() + "", tv_count_unit.getText().toString());
                }
            }
        });
        cl_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition(), 1);
                    itemClickListener.onItemTitle(v, tv_weight_title.getText().toString(), itemBean.getWeight() + "", tv_weight_unit.getText().toString());
                }
            }
        });
        cl_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition(), 2);
                    itemClickListener.onItemTitle(v, tv_price_title.getText().toString(), itemBean.getSale_price() + "", tv_price_unit.getText().toString());
                }
            }
        });
        // The total is reported with the fixed unit "元" rather than with a unit label read from a
        // view.
        cl_total_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition(), 3);
                    itemClickListener.onItemTitle(v, tv_total_money_title.getText().toString(), itemBean.getTotalMoney() + "", "元");
                }
            }
        });
        // In the two-cell group, weight is index 0 and price is index 1, unlike the four-cell
        // group where they are 1 and 2. The same index therefore means different cells depending
        // on the row's package type.
        cl_weight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition(), 0);
                    itemClickListener.onItemTitle(v, tv_weight_title.getText().toString(), itemBean.getWeight() + "", tv_weight_unit.getText().toString());
                }
            }
        });
        cl_price1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition(), 1);
                    itemClickListener.onItemTitle(v, tv_price_title.getText().toString(), itemBean.getSale_price() + "", tv_price_unit.getText().toString());
                }
            }
        });

        // Only the position is reported; this adapter does not remove the item from its data
        // itself.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteItem(helper.getAdapterPosition());
                }
            }
        });
    }


}
