/*
 * Binds one editable order line to a row whose layout depends on the pack type: bulk lines show a
 * two-field weight/price block, and every other type shows a four-field count/weight/price/total
 * block. The bean's curIndex picks which field is drawn selected. Each field's click sends that
 * same index, plus a title, the current value and a unit, to the listener set through
 * setItemChildClickListener, so the host can open an editor for that field. Deletion goes through
 * onDeleteItem with the row's position, and while the listener is null clicks do nothing.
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

//订单修改编辑
public class AdapterOrderModifyEditList extends BaseQuickAdapter {

    /**
     * Receives field clicks and delete requests; it is read at click time, so setting it after
     * rows are bound still takes effect.
     */
    private ItemChildClickListener itemClickListener;


    /**
     * Uses the order edit row layout; data must hold OrderDetailBean.DetailsBean items, since
     * convert casts each item to that type.
     */
    public AdapterOrderModifyEditList(List data) {
        this(R.layout.item_order_goods_modify_edit, data);
    }

    public void setItemChildClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterOrderModifyEditList(int layoutResId, List data) {
        super(layoutResId, data);
    }


    /**
     * Runs on every bind, including rebinding a recycled row, so every view state it touches is
     * set afresh here rather than assumed from the previous item.
     */
    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout clItem2 = helper.getView(R.id.cl_2_item);
        ConstraintLayout clItem4 = helper.getView(R.id.cl_4_item);
        ConstraintLayout clCount = helper.getView(R.id.cl_count);
        ConstraintLayout clCount1 = helper.getView(R.id.cl_count1);
        ConstraintLayout cl_weight = helper.getView(R.id.cl_weight);
        ConstraintLayout cl_weight1 = helper.getView(R.id.cl_weight1);
        ConstraintLayout cl_price = helper.getView(R.id.cl_price);
        ConstraintLayout cl_price1 = helper.getView(R.id.cl_price1);
        ConstraintLayout cl_total_money = helper.getView(R.id.cl_total_money);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvPackType = helper.getView(R.id.tv_pack_type);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvPrice1 = helper.getView(R.id.tv_price1);
        TextView tvEntryAmount = helper.getView(R.id.tv_entry_amount);

        // The final views here are captured by the click listeners below, which read their text
        // when the click happens.
        final TextView tvCountUnit = helper.getView(R.id.tv_count_unit);
        TextView tvCountUnit1 = helper.getView(R.id.tv_count_unit1);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvCount1 = helper.getView(R.id.tv_count1);
        TextView tvPriceUnit = helper.getView(R.id.tv_price_unit);
        TextView tvPriceUnit1 = helper.getView(R.id.tv_price_unit1);
        final TextView tvWeightUnit = helper.getView(R.id.tv_weight_unit);
        final TextView tvWeightUnit1 = helper.getView(R.id.tv_weight_unit1);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvWeight1 = helper.getView(R.id.tv_weight1);

        final TextView tvCountTitle = helper.getView(R.id.tv_count_title);
        final TextView tvPriceTitle = helper.getView(R.id.tv_price_title);
        final TextView tvTotalMoneyTitle = helper.getView(R.id.tv_total_money_title);
        final TextView tvWeightTitle = helper.getView(R.id.tv_weight_title);

        final TextView tvTotalMoney = helper.getView(R.id.tv_total_money);

        ImageView iv_delete = helper.getView(R.id.iv_delete);
        // Any other item type fails this cast with ClassCastException, and package_type must be
        // non-null because the branches below call equals on it.
        final OrderDetailBean.DetailsBean itemBean = (OrderDetailBean.DetailsBean) item;
        String package_type = itemBean.getPackage_type();

        // Rows are recycled, so all highlight states are cleared before one field is selected
        // below; without this a row could show two selected fields.
        cl_price.setSelected(false);
        clCount.setSelected(false);
        cl_price1.setSelected(false);
        cl_weight.setSelected(false);
        cl_weight1.setSelected(false);
        clCount1.setSelected(false);
        cl_total_money.setSelected(false);

        // Bulk lines use only the two-field block, so curIndex 0 means weight and 1 means price,
        // matching the indices the cl_weight1 and cl_price1 clicks send.
        if (package_type.equals("散装")) {
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));

            clItem2.setVisibility(View.VISIBLE);
            clItem4.setVisibility(View.GONE);

            clCount1.setVisibility(View.GONE);
            cl_weight1.setVisibility(View.VISIBLE);
            // A curIndex outside the listed cases leaves every field unselected.
            int curIndex = itemBean.getCurIndex();
            switch (curIndex) {
                case 0:
                    cl_weight1.setSelected(true);
                    break;
                case 1:
                    cl_price1.setSelected(true);
                    break;

            }
            // The price is per weight unit, so a weight unit of kg shows "元/kg".
            tvPriceUnit.setText("元/" + itemBean.getWeight_unit());
            tvPriceUnit1.setText("元/" + itemBean.getWeight_unit());
            // Only this branch writes the stock line, and it uses the line's weight.
            tvEntryAmount.setText("库存：" + itemBean.getWeight());

        } else if (package_type.equals("定装")) {
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_fixed));

            clItem2.setVisibility(View.GONE);
            clItem4.setVisibility(View.VISIBLE);
            int curIndex = itemBean.getCurIndex();
            switch (curIndex) {
                case 0:
                    clCount.setSelected(true);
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
            tvPriceUnit.setText("元/" + itemBean.getWeight_unit());
            tvPriceUnit1.setText("元/" + itemBean.getWeight_unit());
            tvTotalMoney.setText(itemBean.getTotalMoney());

        } else {
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.orange_DEA10E));
            tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_unfixed));

            clItem2.setVisibility(View.GONE);
            clItem4.setVisibility(View.VISIBLE);
            int curIndex = itemBean.getCurIndex();
            switch (curIndex) {
                case 0:
                    clCount.setSelected(true);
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
            tvPriceUnit.setText("元/" + itemBean.getWeight_unit());
            tvPriceUnit1.setText("元/" + itemBean.getWeight_unit());
            tvTotalMoney.setText(itemBean.getTotalMoney());

        }
        // These values go to both blocks whatever the pack type, so the hidden block mirrors the
        // visible one.
        tvCountUnit.setText(itemBean.getAmount_unit());
        tvCountUnit1.setText(itemBean.getAmount_unit());

        tvCount.setText("" + itemBean.getAmount());
        tvCount1.setText("" + itemBean.getAmount());
        tvPackType.setText(package_type);
        tvGoodsName.setText(itemBean.getProvider_goods_name());
        tvPrice.setText("" + itemBean.getSale_price());
        tvPrice1.setText("" + itemBean.getSale_price());
        tvPackType.setText(package_type);

        tvWeight.setText("" + itemBean.getWeight());
        tvWeight1.setText("" + itemBean.getWeight());

        tvWeightUnit.setText(itemBean.getWeight_unit());
        tvWeightUnit1.setText(itemBean.getWeight_unit());

        // The bean is read when the click happens, so the value passed reflects edits made to the
        // bean after binding; the position is also taken at click time and can be
        // RecyclerView.NO_POSITION while the row is being removed.
        clCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(), 0);
                    itemClickListener.onItemTitle(view, tvCountTitle.getText().toString(), itemBean.getAmount() + "", tvCountUnit.getText().toString());
                }
            }
        });

        // Sends the same index, title, value and unit as the count field above.
        clCount1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(), 0);
                    itemClickListener.onItemTitle(view, tvCountTitle.getText().toString(), itemBean.getAmount() + "", tvCountUnit.getText().toString());

                }
            }
        });

        cl_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(), 1);
                    itemClickListener.onItemTitle(view, tvWeightTitle.getText().toString(), itemBean.getWeight() + "", tvWeightUnit.getText().toString());
                }
            }
        });

        cl_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(), 2);
                    itemClickListener.onItemTitle(view, tvPriceTitle.getText().toString(), itemBean.getSale_price() + "", tvPriceUnit.getText().toString());
                }
            }
        });
        // Total money has no unit view, so the unit is passed as the fixed text 元.
        cl_total_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(), 3);
                    itemClickListener.onItemTitle(view, tvTotalMoneyTitle.getText().toString(), itemBean.getTotalMoney() + "", "元");
                }
            }
        });
        // In the two-field block weight is index 0, unlike the four-field block where cl_weight
        // sends 1.
        cl_weight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(), 0);
                    itemClickListener.onItemTitle(view, tvWeightTitle.getText().toString(), itemBean.getWeight() + "", tvWeightUnit.getText().toString());

                }
            }
        });
        // Price is index 1 here, against 2 for cl_price in the four-field block.
        cl_price1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(), 1);
                    itemClickListener.onItemTitle(view, tvPriceTitle.getText().toString(), itemBean.getSale_price() + "", tvPriceUnit.getText().toString());
                }
            }
        });


        // Only the position is passed; taking the item out of the data is left to the listener.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteItem(helper.getAdapterPosition());
                }
            }
        });


    }


}
