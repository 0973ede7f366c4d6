package com.mobile.lnappcompany.adapter;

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

/**
 * Outer list whose rows each host a nested list of sale-goods lines. Items must be
 * BatchStaticsBean.SaleGoodsSumBean.
 */
public class AdapterSaleStaticsList extends BaseQuickAdapter {

    private AdapterBatchSaleStaticsList adapterBatchSaleStaticsList;
    private ItemClickListener itemClickListener;
    /**
     * Not used by row binds; each bind builds its own list. Only clearList empties it.
     */
    private List<BatchStaticsBean.SaleGoodsSumBean.ListBean> mList=new ArrayList<>();

    public AdapterSaleStaticsList(int layoutResId,List data) {
        super(layoutResId,data);
    }

    public AdapterSaleStaticsList(List data) {
        this(R.layout.item_batch_sale_statics_list, data);
    }

    public void clearList(){
        mList.clear();
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvProviderName=helper.getView(R.id.tv_provider_name);
        RecyclerView recyclerView=helper.getView(R.id.recyclerView);

        BatchStaticsBean.SaleGoodsSumBean goodsbean= (BatchStaticsBean.SaleGoodsSumBean) item;

        // A null list adds nothing, and the nested adapter shows an empty list for this row.
        List<BatchStaticsBean.SaleGoodsSumBean.ListBean> rowList=new ArrayList<>();
        if(goodsbean.getList()!=null){
            rowList.addAll(goodsbean.getList());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each bind builds a new nested adapter over this row's own list.
        adapterBatchSaleStaticsList=new AdapterBatchSaleStaticsList(rowList);
        recyclerView.setAdapter(adapterBatchSaleStaticsList);

        tvProviderName.setText("销售统计");

    }

}
