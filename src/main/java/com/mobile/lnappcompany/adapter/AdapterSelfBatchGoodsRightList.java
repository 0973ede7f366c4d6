/*
 * Binds one row per lettered group (a SelfShopGoodsBean), showing the group's key and a nested
 * list of its goods through AdapterSelfBatchGoodsRightChildList. A tap in the nested list gives
 * the child position. That position is logged and then sent, together with the group row's
 * position, to an optional ItemChildClickListener, so the receiver can find the goods by group and
 * then by child.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.List;

public class AdapterSelfBatchGoodsRightList extends BaseQuickAdapter {
    private AdapterSelfBatchGoodsRightChildList adapter;
    private ItemChildClickListener itemClickListener;
    private List<SelfShopGoodsBean.ShopGoodsListBean> mList;

    public AdapterSelfBatchGoodsRightList( List data) {
        this(R.layout.item_batch_right, data);
    }

    public void setItemClickListener(ItemChildClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public AdapterSelfBatchGoodsRightList(int layoutResId, List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvBatchLetter=helper.getView(R.id.tv_batch_letter);
        RecyclerView recyclerView1=helper.getView(R.id.recycler_view1);

        SelfShopGoodsBean bean = (SelfShopGoodsBean) item;
        tvBatchLetter.setText(bean.getKey());

        mList=bean.getShopGoodsList();

        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh child adapter is built on each bind, so the adapter field only refers to the
        // group bound last.
        adapter=new AdapterSelfBatchGoodsRightChildList(mList);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // The child adapter reports its position boxed as an Integer.
                int childPosition= (int) object;
                LogTagUtils.logInfo("child"+childPosition);
                if(itemClickListener!=null){
                    // The group position is read when the tap happens, so it matches the row's
                    // place at that moment rather than at bind time.
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(),childPosition);
                }
            }
        });
        recyclerView1.setAdapter(adapter);


    }

}
