/*
 * Shows top-level fee types, and each row holds its own nested list of child fee types. Every bind
 * builds a fresh AdapterFinanceFeeTypeChild over a copy of the row's children and numbers it with
 * the row's 1-based position. All clicks go to one ItemBatchClickListener: a child delete arrives
 * as onItemChild1Click with the child id, a parent delete as onItemChildClick with the parent id,
 * and the view_child control as onItemClick with the row position. The caller can tell the three
 * events apart only by which callback fires.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.FinanceFeeTypeBean;
import com.mobile.lnappcompany.entity.UnitBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterFinanceFeeTypeMgr extends BaseQuickAdapter {
    private ItemBatchClickListener itemClickListener;

    public AdapterFinanceFeeTypeMgr(List data) {
        this(R.layout.item_finance_fee_type, data);
    }

    /**
     * Swaps the backing list reference and rebinds every row, which also rebuilds every nested
     * child adapter.
     */
    public void refreshList(List<UnitBean> lists) {
        mData = lists;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterFinanceFeeTypeMgr(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvNo = helper.getView(R.id.tv_no);
        TextView tvFeeName = helper.getView(R.id.tv_fee_name);
        TextView tvFeeType = helper.getView(R.id.tv_fee_type);
        View viewDelete = helper.getView(R.id.view_delete);
        View viewChild = helper.getView(R.id.view_child);
        FinanceFeeTypeBean.FirstListBean itemBean = (FinanceFeeTypeBean.FirstListBean) item;
        // A new list on each bind keeps the child adapter from holding the bean's own children
        // list; a null or empty children list gives an empty nested list.
        List list = new ArrayList<>();
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        if (itemBean.getChildren() != null && itemBean.getChildren().size() > 0) {
            list.clear();
            list.addAll(itemBean.getChildren());
        } else {
            list.clear();
        }
        // A new layout manager and child adapter are attached on every bind because the row's
        // RecyclerView may be recycled from a different parent.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        AdapterFinanceFeeTypeChild adapterFinanceFeeTypeChild = new AdapterFinanceFeeTypeChild(list);
        // Row position 0 becomes parent number "1", so its children read 序号1-1, 序号1-2 and so on.
        adapterFinanceFeeTypeChild.setNo("" + (helper.getAdapterPosition() + 1));
        adapterFinanceFeeTypeChild.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // The value is the child id sent by AdapterFinanceFeeTypeChild, and this cast
                // needs it to arrive as an Integer.
                int type = (int) object;
                if (itemClickListener != null)
                    itemClickListener.onItemChild1Click(view, type);
            }
        });
        recyclerView.setAdapter(adapterFinanceFeeTypeChild);
        tvNo.setText("序号" + (helper.getAdapterPosition() + 1));
        tvFeeName.setText(itemBean.getName());
        // Uses the same rule as the child rows: only "outfee" shows 支出 in red, and anything else
        // shows 收入.
        if (itemBean.getType_name().equals("outfee")) {
            tvFeeType.setText("支出");
            tvFeeType.setTextColor(mContext.getResources().getColor(R.color.red_EE2746));
        } else {
            tvFeeType.setText("收入");
            tvFeeType.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }
        viewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A parent delete sends the parent's id through onItemChildClick, which keeps it
                // apart from the child delete callback above.
                if (itemClickListener != null)
                    itemClickListener.onItemChildClick(v, itemBean.getId());
            }
        });
        viewChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the row position, read at click time, rather than an id.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }
}
