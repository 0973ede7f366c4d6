/*
 * Binds bank account entries into a list, one row per BankAccountListBean.ListBean, showing a
 * 1-based serial label and the account name. A delete view on each row forwards that entry's id to
 * the ItemClickListener given through setItemClickListener. The click handler reads the listener
 * field at click time, so the listener may be set before or after rows bind.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BankAccountListBean;
import com.mobile.lnappcompany.entity.UnitBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterFinanceBankAccountMgr extends BaseQuickAdapter {
    private String parentNo;
    private List<BankAccountListBean.ListBean> mList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    /**
     * Uses the item_finance_bank_account row layout; data must hold BankAccountListBean.ListBean
     * objects because convert casts each item to that type.
     */
    public AdapterFinanceBankAccountMgr(List data) {
        this(R.layout.item_finance_bank_account, data);
    }

    public AdapterFinanceBankAccountMgr(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Swaps in the given list reference as the backing data without copying it, then redraws every
     * row.
     */
    public void refreshList(List<UnitBean> lists) {
        mData = lists;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvNo = helper.getView(R.id.tv_no);
        TextView tvFeeName = helper.getView(R.id.tv_fee_name);
        TextView tvFeeType = helper.getView(R.id.tv_fee_type);
        View viewDelete = helper.getView(R.id.view_delete);
        View line = helper.getView(R.id.line);
        // Rows are recycled, so both visibilities are set on every bind: the divider is shown and
        // the fee type column, which this list does not fill, is hidden.
        line.setVisibility(View.VISIBLE);
        tvFeeType.setVisibility(View.GONE);
        BankAccountListBean.ListBean itemBean = (BankAccountListBean.ListBean) item;
        // Adapter position 0 is shown as 1, so the third row reads 序号3.
        tvNo.setText("序号" + (helper.getAdapterPosition() + 1));
        tvFeeName.setText(itemBean.getName());
        viewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows be clicked before any listener is set; the payload is
                // the account id, not the row position.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, itemBean.getId());
            }
        });
    }
}
