/*
 * Binds warehouse choices, each a SelectStockBean, into rows that show the warehouse name, a check
 * mark and a stop-sale label. The check mark follows the bean's select flag. A row tap is passed
 * to an optional listener with the row's position. The adapter only reads the select flags and
 * never changes them, so the caller must update the bean and refresh the list to move the check
 * mark.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelectStockBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterSelectStockList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;
    public AdapterSelectStockList( List data) {
        this(R.layout.item_select_stock, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public AdapterSelectStockList(int layoutResId,List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ConstraintLayout clItem=helper.getView(R.id.cl_item);
        TextView tvItemName=helper.getView(R.id.text_item_name);
        TextView tvStopSale=helper.getView(R.id.tv_stop_sale);
        ImageView ivCheck=helper.getView(R.id.iv_check);
        SelectStockBean bean= (SelectStockBean) item;
        tvItemName.setText(bean.getWarehouse_name());
        ivCheck.setSelected(bean.isSelect());

        // Status -1 is the only value that shows the stop-sale label; any other status hides it
        // and gives up its space.
        tvStopSale.setVisibility(bean.getStatus()==-1?View.VISIBLE:View.GONE);
        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    // The position is read when the tap happens, not when the row was bound, so it
                    // stays right after rows move. It can be RecyclerView.NO_POSITION (-1) if the
                    // row is being removed.
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });

    }

}
