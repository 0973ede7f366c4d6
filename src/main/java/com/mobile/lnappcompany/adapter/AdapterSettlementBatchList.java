/*
 * Lists settlement batches from a private copy of ProviderBatchListBean items and binds each row
 * through PictureViewHolder, whose views ButterKnife fills from the item layout. setList replaces
 * the copy and redraws. Taps on a row and on its sale-over label go to an ItemBatchClickListener
 * with the bound position. The batch type string picks the left status icon and whether the
 * sale-over label is disabled.
 */
package com.mobile.lnappcompany.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterSettlementBatchList extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<BatchBean.ProviderBatchListBean> mList = new ArrayList<>();
    private final List<Integer> mHeights = new ArrayList<>();
    private final Context mContext;
    /**
     * Both tap handlers call this without a null check, so it must be set before rows are tapped.
     */
    private ItemBatchClickListener itemClickListener;

    public AdapterSettlementBatchList(Context context) {
        this.mContext = context;
    }

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setList(List<BatchBean.ProviderBatchListBean> list) {
        // Copies into the adapter's own list, so later changes to the caller's list show only
        // after another setList; passing null clears the list.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // There is only one view type, and the default case falls through to it, so every type
        // gets a PictureViewHolder.
        switch (viewType) {
            default:
            case 1:
                return new PictureViewHolder(inflater.inflate(R.layout.item_settlement_batch_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which stays current only until the list
                // changes and rows are rebound.
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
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


        PictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(final int position) {
            // With an empty list no data is shown, but the sale-over tap handler below is still
            // attached.
            if (mList.size() > 0) {
                BatchBean.ProviderBatchListBean bean = mList.get(position);
                bean.getStatus();
                String batch_type = bean.getBatch_type();
                // The optional views are hidden on every bind because holders are recycled and
                // must not keep another row's state.
                tv_sale_crete.setVisibility(View.GONE);
                tv_sale_over.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                tv_batch_type.setSelected(true);
                tv_batch_no.setSelected(true);
                tv_create_time.setSelected(true);

                // The batch type must be non-null; "自营" batches get the green marker and every
                // other type gets the orange one.
                if (!batch_type.equals("自营")) {
                    iv_left_status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_left_orange));
                } else {//自营批次
                    iv_left_status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_left_green));
                }

                if (!batch_type.equals("自营")) {
                    tv_sale_over.setEnabled(false);
                }
                tv_batch_type.setText(batch_type);
                // Shows the provider and batch number joined by a hyphen; for example, provider A
                // and batch 1001 give "A-1001".
                tv_batch_no.setText(bean.getProvider_name() + "-" + bean.getBatchno());
                tv_create_time.setText(bean.getCreate_time_str());
            }
            tv_sale_over.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemChildClick(v, position);
                }
            });
        }
    }
}
