/*
 * Outer list of payment records, where each row holds a nested RecyclerView of that record's goods
 * entries shown by AdapterBillPayStatusGoodsList. convert turns the record's pay_status into the
 * child adapter's single pay flag, so all goods under one record share one status label. Each bind
 * builds a new goods list and child adapter, and the last ones built stay in mList and
 * childAdapter.
 */
package com.mobile.lnappcompany.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillForPayStatusGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterBillPayStatusGoodsParentList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    public AdapterBillPayStatusGoodsParentList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);

    }

    public AdapterBillPayStatusGoodsParentList(@Nullable List data) {
        this(R.layout.item_bill_pay_status_list, data);
    }

    private List<BillForPayStatusGoodsBean.GbPayListBean.GbOrderGoodsListBean> mList = new ArrayList<>();

    public void clearList() {
        mList.clear();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private AdapterBillPayStatusGoodsList childAdapter;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any exception here, such as a failed cast of item to GbPayListBean, is printed and the
        // rest of this row's bind is skipped.
        try {
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            BillForPayStatusGoodsBean.GbPayListBean entity = (BillForPayStatusGoodsBean.GbPayListBean) item;
            mList = new ArrayList<>();
            if (entity.getGbOrderGoodsList() != null) {
                mList.addAll(entity.getGbOrderGoodsList());
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            childAdapter = new AdapterBillPayStatusGoodsList(mList);
            // Only pay_status 1 counts as paid, and 0 or any other value gives false. The flag is
            // set before setAdapter so it is in place before the child's first bind.
            childAdapter.setPayStatus(entity.getPay_status() == 1 ? true : false);
            recyclerView.setAdapter(childAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
