/*
 * Shows one card per provider from BatchStaticsBean.SaleGoodsSumBean. Each card holds a nested
 * vertical list of that provider's sale rows, shown by AdapterBatchSaleStaticsList under a freshly
 * inflated header.
 */
package com.mobile.lnappcompany.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BatchStaticsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterSelfSaleStaticsList extends BaseQuickAdapter {

    private AdapterBatchSaleStaticsList adapterBatchSaleStaticsList;
    private ItemClickListener itemClickListener;
    private List<BatchStaticsBean.SaleGoodsSumBean.ListBean> mList = new ArrayList<>();

    public AdapterSelfSaleStaticsList(List data) {
        this(R.layout.item_self_batch_sale_statics_list, data);
    }

    public AdapterSelfSaleStaticsList(int layoutResId, List data) {
        super(layoutResId, data);

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvProviderName = helper.getView(R.id.tv_provider_name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        BatchStaticsBean.SaleGoodsSumBean bean = (BatchStaticsBean.SaleGoodsSumBean) item;
        // Replaced on each bind, so the field only holds a copy of the most recently bound
        // provider's rows; a null list gives an empty nested list.
        mList = new ArrayList<>();
        if (bean.getList() != null) {
            mList.addAll(bean.getList());
        }
        // A new header view, layout manager and nested adapter are built on every bind, so a
        // recycled card never keeps the previous provider's rows or gains a second header.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_sale_statics_head, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapterBatchSaleStaticsList = new AdapterBatchSaleStaticsList(mList);
        adapterBatchSaleStaticsList.addHeaderView(headView);
        recyclerView.setAdapter(adapterBatchSaleStaticsList);
        // The provider name is the only text bound on the card itself; all sale figures live in
        // the nested list.
        tvProviderName.setText(bean.getProvider_name());

    }
}
