/*
 * A plain RecyclerView adapter that shows an order's line items below a single header row.
 * getItemCount adds one slot for the header, getItemViewType returns 0 only at position 0, and
 * onCreateViewHolder inflates the header layout for that type. onBindViewHolder shifts every other
 * position back by one to index mList and leaves the header unbound. setList replaces the contents
 * and refreshes the whole list.
 */
package com.mobile.lnappcompany.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterOrderDetail extends RecyclerView.Adapter<AdapterOrderDetail.BaseViewHolder> {

    /**
     * setList copies the caller's elements into this list, so later changes to which items the
     * caller's list holds show only after another setList call.
     */
    private List<OrderDetailBean.DetailsBean> mList = new ArrayList<>();
    private Context mContext;
    private ItemClickListener itemClickListener;
    public OnItemClickListener onItemClickListener;


    public AdapterOrderDetail(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * A null argument empties the list, which leaves only the header row.
     */
    public void setList(List<OrderDetailBean.DetailsBean> data) {
        mList.clear();
        if (data != null)
            mList.addAll(data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            // HeadViewholder inherits the item holder's constructor, so its view lookups run
            // against the header layout. Any ID missing there leaves its field null, which is
            // never read because position 0 is not bound.
            return new HeadViewholder(LayoutInflater.from(mContext).inflate(R.layout.item_order_datail_head, parent, false));
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_datail_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // position 0 is the header row
        if (position != 0 && (position - 1) < mList.size()) {
            OrderDetailBean.DetailsBean bean = mList.get(position - 1);
            // The sale price is parsed and formatted, while the sale money is shown as given. A
            // non-numeric price throws NumberFormatException.
            String trim = CommonUtil.format2(Double.parseDouble(bean.getSale_price()));
            String sale_money = bean.getSale_money();
            String gross_weight = bean.getGross_weight();
            holder.tv_goods_name.setText(bean.getProvider_goods_name());
            // A gross weight above zero shows net weight prefixed "净" and gross weight prefixed
            // "毛". Otherwise only the plain weight shows. A null gross_weight throws
            // NullPointerException from parseDouble.
            if (Double.parseDouble(gross_weight) > 0) {
                holder.tv_gross_weight.setVisibility(View.VISIBLE);
                holder.tv_weight.setText("净" + bean.getWeight() + bean.getWeight_unit());
                holder.tv_gross_weight.setText("毛" + gross_weight + bean.getWeight_unit());
            } else {
                holder.tv_gross_weight.setVisibility(View.GONE);
                holder.tv_weight.setText(bean.getWeight() + bean.getWeight_unit());
            }


            holder.tv_count.setText(bean.getAmount() + bean.getAmount_unit());
            holder.tv_price.setText("" + trim);
            holder.tv_total_money.setText("" + sale_money);

            String remark = bean.getRemark();
            if (remark != null && !TextUtils.isEmpty(remark)) {
                holder.ll_remark.setVisibility(View.VISIBLE);
                holder.tv_remark.setText("备注: " + bean.getRemark());
            } else {
                holder.ll_remark.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The extra slot is the header: three items give a count of 4, and an empty list still
        // gives 1.
        return mList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }


    public static class HeadViewholder extends BaseViewHolder {

        public HeadViewholder(@NonNull View itemView) {
            super(itemView);

        }
    }


    /**
     * Holds the views of one goods row. It is also the base type of the header holder, which lets
     * onCreateViewHolder return both kinds of holder.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView tv_goods_name;
        TextView tv_count;
        TextView tv_weight;
        TextView tv_gross_weight;
        TextView tv_price;
        TextView tv_total_money;
        LinearLayout ll_remark;
        TextView tv_remark;


        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_weight = itemView.findViewById(R.id.tv_weight);
            tv_gross_weight = itemView.findViewById(R.id.tv_gross_weight);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_total_money = itemView.findViewById(R.id.tv_total_money);
            ll_remark = itemView.findViewById(R.id.ll_remark);
            tv_remark = itemView.findViewById(R.id.tv_remark);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String type, String value);
    }
}
