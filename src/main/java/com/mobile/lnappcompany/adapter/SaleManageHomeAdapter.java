/*
 * Builds the home-screen entry tiles entirely in code. onCreateViewHolder assembles a vertical
 * stack of icon, title and subtitle once per holder, and onBindViewHolder fills it from the
 * ItemBillManageBean at that position. The list is held by reference, so a caller that changes it
 * must notify the adapter itself. A tap reports the tile's position as it stands at the moment of
 * the tap.
 */
package com.mobile.lnappcompany.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.entity.ItemBillManageBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

/**
 * 首页功能入口: one tile (icon, title, subtitle) per ItemBillManageBean. A tap reports the tile's
 * position.
 */
public class SaleManageHomeAdapter extends RecyclerView.Adapter<SaleManageHomeAdapter.ItemHolder> {
    private final List<ItemBillManageBean> mList;
    private ItemClickListener itemClickListener;

    public SaleManageHomeAdapter(List<ItemBillManageBean> list) {
        this.mList = list;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tile is built in code; no layout file is named for it.
        LinearLayout tile = new LinearLayout(parent.getContext());
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        // dp() converts to pixels with the screen density and truncates the result: at density
        // 2.75, 8 dp gives 22 px and 40 dp gives 110 px.
        int pad = dp(parent, 8);
        tile.setPadding(0, pad, 0, pad);
        // RecyclerView.LayoutParams are used because the tile is a direct child of the
        // RecyclerView; the tile takes the full width of its cell and the height of its content.
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(parent.getContext());
        tile.addView(icon, new LinearLayout.LayoutParams(dp(parent, 40), dp(parent, 40)));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(Color.BLACK);
        tile.addView(title);
        TextView content = new TextView(parent.getContext());
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        content.setTextColor(Color.GRAY);
        // The subtitle stays on one line, so a long subtitle does not make the tile taller.
        content.setSingleLine(true);
        tile.addView(content);
        return new ItemHolder(tile, icon, title, content);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        ItemBillManageBean bean = mList.get(position);
        // getIcon is used as a drawable resource id.
        holder.icon.setImageResource(bean.getIcon());
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read when the tile is tapped, so moves after binding are
                    // reflected; it is RecyclerView.NO_POSITION (-1) if the holder is no longer in
                    // the list.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    private static int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density);
    }

    /**
     * Holds the views built in onCreateViewHolder, so binding needs no view lookups.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView content;

        ItemHolder(View itemView, ImageView icon, TextView title, TextView content) {
            super(itemView);
            this.icon = icon;
            this.title = title;
            this.content = content;
        }
    }
}
