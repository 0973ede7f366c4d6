/*
 * Shows the filtered User rows for the fuzzy provider search. It reuses the contact-row layout
 * with the letter header hidden. In multi-select mode a check icon is shown, and its selected
 * state follows each user's checked flag. Rows are read from mDataList, which the fuzzy-search
 * base adapter keeps.
 */
package com.mobile.lnappcompany.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.tuacy.fuzzysearchlibrary.FuzzySearchBaseAdapter;

import java.util.List;

/**
 * 货主模糊搜索适配: the rows of AdapterSort (item_costomer) without letter headers. A tap passes
 * the User itself on.
 */
public class ProviderSearchAdapter extends FuzzySearchBaseAdapter<User, ProviderSearchAdapter.ItemHolder> {

    private ItemClickListener itemClickListener;
    private boolean selectMore;

    public ProviderSearchAdapter(List<User> dataList) {
        super(null, dataList);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * In multi-select mode each row shows its check icon.
     */
    public void setSelectMore(boolean selectMore) {
        // This only stores the flag for later binds; rows already on screen keep their old icon
        // state until the adapter is notified.
        this.selectMore = selectMore;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_costomer, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        final User user = mDataList.get(position);
        // The header is hidden on every bind, because the search list has no letter groups and
        // holders are reused.
        holder.tvCatalog.setVisibility(View.GONE);
        holder.tvName.setText(user.getName());
        holder.ivCheck.setVisibility(selectMore ? View.VISIBLE : View.GONE);
        holder.ivCheck.setSelected(user.isChecked());
        // Only the name text takes taps, not the whole row. The listener gets the User bound here
        // rather than a position, so filtering that moves rows does not change which user is
        // reported.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, user);
                }
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCatalog;
        ImageView ivCheck;

        /**
         * The three views are looked up once per holder and reused on every bind.
         */
        ItemHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
            tvCatalog = itemView.findViewById(R.id.catalog);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
