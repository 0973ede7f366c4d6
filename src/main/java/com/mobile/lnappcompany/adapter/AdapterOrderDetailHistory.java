/*
 * Shows an order's log entries in a RecyclerView beneath a single header row. setList copies the
 * entries into the adapter's own list and refreshes the view. getItemViewType marks position 0 as
 * type 0, which onCreateViewHolder inflates from the head layout, and every later position as type
 * 1, which uses the list layout. onBindViewHolder fills only the list rows and reads entry
 * position - 1, so the header shifts every entry down by one.
 */
package com.mobile.lnappcompany.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterOrderDetailHistory extends RecyclerView.Adapter<AdapterOrderDetailHistory.BaseViewHolder> {
    public OnItemClickListener onItemClickListener;
    private List<OrderDetailBean.DetailsLogBean> mList = new ArrayList<>();
    private Context mContext;
    private ItemClickListener itemClickListener;

    public AdapterOrderDetailHistory(Context context) {
        this.mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(String tag, String value);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list just clears the rows, leaving only the header. Otherwise the entries are copied
     * into mList, so later changes to the caller's list are not shown until setList is called
     * again.
     */
    public void setList(List<OrderDetailBean.DetailsLogBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeadViewholder(LayoutInflater.from(mContext).inflate(R.layout.item_order_datail_head, parent, false));
        } else {
            return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_datail_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // Position 0 is the header and gets no data. For a list of three entries, positions 1 to 3
        // read indices 0 to 2, and the size check skips any index past the end.
        if (position != 0) {
            int index = position - 1;
            if (index < mList.size()) {
                OrderDetailBean.DetailsLogBean itemBean = mList.get(index);
                String sale_price = itemBean.getSale_price();
                String sale_money = itemBean.getSale_money();
                helper.tv_goods_name.setText(itemBean.getProvider_goods_name());
                // Count and weight are each shown with their unit appended directly, with no space
                // between them.
                helper.tv_count.setText(itemBean.getAmount() + itemBean.getAmount_unit());
                helper.tv_weight.setText(itemBean.getWeight() + itemBean.getWeight_unit());
                helper.tv_price.setText("" + sale_price);
                helper.tv_total_money.setText("" + sale_money);

            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Adds no fields of its own; it only lets the head row be created as its own type while
     * sharing the BaseViewHolder view lookups.
     */
    public static class HeadViewholder extends BaseViewHolder {
        public HeadViewholder(View view) {
            super(view);
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tv_goods_name;
        TextView tv_count;
        TextView tv_weight;
        TextView tv_price;
        TextView tv_total_money;

        public BaseViewHolder(View view) {
            super(view);
            this.tv_goods_name = view.findViewById(R.id.tv_goods_name);
            this.tv_count = view.findViewById(R.id.tv_count);
            this.tv_weight = view.findViewById(R.id.tv_weight);
            this.tv_price = view.findViewById(R.id.tv_price);
            this.tv_total_money = view.findViewById(R.id.tv_total_money);
        }
    }
}
