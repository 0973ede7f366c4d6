/*
 * Feeds a RecyclerView with one card per provider batch. setList replaces the backing list in
 * place and redraws everything. onCreateViewHolder inflates item_batch_list into a
 * PictureViewHolder, and onBindViewHolder attaches the row click before handing off to bindView,
 * which reads mList at that position. bindView styles the card by batch status, fills its texts
 * and routes two child-view clicks to the listener. The listener must be set through
 * setItemClickListener before anything is tapped, because the click handlers call it without a
 * null check.
 */
package com.mobile.lnappcompany.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterBatchList extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Final, so the adapter always reads the same list object; setList refills it rather than
     * replacing it.
     */
    private final List<BatchBean.ProviderBatchListBean> mList = new ArrayList<>();
    private final List<Integer> mHeights = new ArrayList<>();
    /**
     * Used by the holder to load drawables while binding.
     */
    private final Context mContext;
    private ItemBatchClickListener itemClickListener;

    public AdapterBatchList(Context context) {
        this.mContext = context;
    }

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null argument leaves the adapter empty instead of failing. notifyDataSetChanged redraws
     * every row because individual changes are not tracked.
     */
    public void setList(List<BatchBean.ProviderBatchListBean> list) {
        mList.clear();
        if (null != list) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so RecyclerView adds the view itself while the parent's layout
        // params still apply.
        return new AdapterBatchList.PictureViewHolder(inflater.inflate(R.layout.item_batch_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, final int position) {
        if (viewHolder != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });
            // Dispatches to PictureViewHolder.bindView through BaseViewHolder.
            viewHolder.bindView(position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so onCreateViewHolder always receives 1.
        return 1;
    }

    class PictureViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_batch_type)
        TextView tv_batch_type;
        @BindView(R.id.tv_batch_no)
        TextView tv_batch_no;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.iv_left_status)
        ImageView iv_left_status;
        @BindView(R.id.tv_sale_crete)
        TextView tv_sale_crete;
        @BindView(R.id.tv_sale_over)
        TextView tv_sale_over;
        @BindView(R.id.tv_money_title1)
        TextView tv_money_title1;
        @BindView(R.id.tv_money1)
        TextView tv_money1;
        @BindView(R.id.tv_provider_name)
        TextView tv_provider_name;
        @BindView(R.id.tv_stock_name)
        TextView tv_stock_name;
        @BindView(R.id.tv_add_fee)
        TextView tv_add_fee;
        @BindView(R.id.ll_money1)
        LinearLayout ll_money1;

        /**
         * The iv_left_status background as inflated from the layout. It is kept so a recycled row
         * that was switched to the orange or green marker can be restored for other statuses.
         */
        private final Drawable mDefaultLeftStatus;

        PictureViewHolder(View itemView) {
            super(itemView);
            // Binding must come before reading iv_left_status on the next line, since the field is
            // null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            mDefaultLeftStatus = iv_left_status.getBackground();
        }

        @Override
        public void bindView(final int position) {
            // Any exception while binding is printed and swallowed, which leaves the row partly
            // filled instead of crashing the list.
            try {
                // With an empty list the texts are left untouched, but the click listeners below
                // are still attached.
                if (mList.size() > 0) {
                    BatchBean.ProviderBatchListBean batchListBean = mList.get(position);
                    int status = batchListBean.getStatus();
                    String batch_type = batchListBean.getBatch_type();
                    // Status 1 marks all texts selected, hides imageView, labels the button "售罄"
                    // and uses an orange left marker, or green when batch_type equals "自营". Any
                    // other status clears the selection, shows imageView, labels the button "在售"
                    // and restores the default marker. Both branches set every state explicitly
                    // because holders are recycled.
                    if (status == 1) {
                        tv_batch_type.setSelected(true);
                        tv_batch_no.setSelected(true);
                        tv_create_time.setSelected(true);
                        tv_sale_crete.setSelected(true);
                        tv_sale_over.setSelected(true);
                        tv_provider_name.setSelected(true);
                        imageView.setVisibility(View.GONE);
                        tv_sale_over.setEnabled(true);
                        tv_sale_over.setText("售罄");
                        tv_sale_crete.setVisibility(View.GONE);
                        tv_sale_over.setBackground(mContext.getResources().getDrawable(R.drawable.bg_orange_r15));
                        iv_left_status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_left_orange));
                        if (batch_type.equals("自营")) {
                            iv_left_status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_left_green));
                        }
                    } else {
                        tv_batch_type.setSelected(false);
                        tv_batch_no.setSelected(false);
                        tv_create_time.setSelected(false);
                        tv_sale_crete.setSelected(false);
                        tv_sale_over.setSelected(false);
                        tv_sale_over.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_green_r_15));
                        iv_left_status.setBackground(mDefaultLeftStatus);
                        tv_provider_name.setSelected(false);
                        imageView.setVisibility(View.VISIBLE);
                        tv_sale_over.setText("在售");
                        tv_sale_crete.setVisibility(View.GONE);
                    }
                    // A positive warehouse id picks the warehouse name, otherwise the provider
                    // name. For example, warehouse_id 3, warehouse name W and batchno 12 give
                    // "W-12".
                    String Warehouse_name = batchListBean.getWarehouse_id() > 0 ? batchListBean.getWarehouse_name() : batchListBean.getProvider_name();
                    tv_batch_no.setText(Warehouse_name + "-" + batchListBean.getBatchno());
                    tv_provider_name.setVisibility(View.GONE);
                    tv_money_title1.setText("销售金额(元)");
                    tv_money1.setText(batchListBean.getSale_total_money());
                    tv_batch_type.setText(batch_type);
                    // Keeps only the text before the first "T", so a value shaped like
                    // "yyyy-MM-ddTHH:mm:ss" shows as "yyyy-MM-dd". A null date shows an empty
                    // string.
                    tv_create_time.setText(batchListBean.getBatch_date() == null ? ""
                            : batchListBean.getBatch_date().split("T")[0]);
                }
                // Hidden again outside the non-empty branch so the view stays gone even when the
                // list is empty.
                tv_sale_crete.setVisibility(View.GONE);
                //  设置售罄、增加费用点击事件
                tv_sale_over.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sale-status button reports through onItemChildClick and the add-fee
                        // view through onItemChild1Click. Both pass the bound position, so the
                        // listener tells the two apart by which method is called.
                        itemClickListener.onItemChildClick(v, position);
                    }
                });
                tv_add_fee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemChild1Click(v, position);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
