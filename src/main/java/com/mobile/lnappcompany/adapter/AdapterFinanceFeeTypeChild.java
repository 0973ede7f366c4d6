/*
 * Lists the child fee types nested under one parent fee type row. Each child is labelled with the
 * parent's number and its own 1-based position, and is marked as income or expense.
 * AdapterFinanceFeeTypeMgr builds one of these for every parent row it binds and calls setNo
 * before attaching it. It also listens for this adapter's delete clicks, which carry the child's
 * id.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.FinanceFeeTypeBean;
import com.mobile.lnappcompany.entity.UnitBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterFinanceFeeTypeChild extends BaseQuickAdapter {
    private String parentNo;
    private List<FinanceFeeTypeBean.FirstListBean.ChildrenBean> mList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private AdapterBillGoodsDetailsChildList childAdapter;

    public AdapterFinanceFeeTypeChild(List data) {
        this(R.layout.item_finance_fee_type_child, data);
    }

    public AdapterFinanceFeeTypeChild(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Must be called before rows bind; otherwise string concatenation puts "null" in the label
     * where the parent number belongs.
     */
    public void setNo(String parentNo) {
        this.parentNo = parentNo;
    }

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
        FinanceFeeTypeBean.FirstListBean.ChildrenBean itemBean = (FinanceFeeTypeBean.FirstListBean.ChildrenBean) item;
        // For parent number "2", the third child's label reads 序号2-3.
        tvNo.setText("序号" + parentNo + "-" + (helper.getAdapterPosition() + 1));
        tvFeeName.setText(itemBean.getName());
        // Only "outfee" is shown as 支出 in red; every other type name, including "infee", falls
        // through to 收入 in the main colour.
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
                // Sends the child's id rather than its position; AdapterFinanceFeeTypeMgr casts
                // that value to int before passing it on.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, itemBean.getId());
            }
        });
    }
}
