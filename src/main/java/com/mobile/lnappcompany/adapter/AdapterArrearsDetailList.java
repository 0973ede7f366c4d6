/*
 * Lists the orders behind a customer's arrears, one ArrearsDetialBean.OrderListBean per row. Each
 * row shows the order number, a type label, date, goods, total and remaining arrears. The check
 * mark is visible only when setCheckAble(true) was set before binding, and its selected state
 * mirrors the bean's isChecked flag. Row taps go to onItemClick and check-mark taps go to
 * onItemChildClick of one ItemBatchClickListener, so the caller tells the two apart by method.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ArrearsDetialBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterArrearsDetailList extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;
    private boolean mCheckAble;

    public AdapterArrearsDetailList(List data) {
        this(R.layout.item_arrears_detail_list, data);
    }

    public void setItemClickListener(ItemBatchClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    public void setCheckAble(boolean checkAble) {
        mCheckAble = checkAble;
    }

    public AdapterArrearsDetailList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout clArrearsItem = helper.getView(R.id.cl_arrears_item);
        TextView tvOrderNo = helper.getView(R.id.tv_order_no);
        TextView tvIsJiezhuan = helper.getView(R.id.tv_is_jiezhuan);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvArrearsMoney = helper.getView(R.id.tv_arrears_money);
        ArrearsDetialBean.OrderListBean orderListBean = (ArrearsDetialBean.OrderListBean) item;
        tvOrderNo.setText("单号：" + orderListBean.getOrderno());
        // The first matching rule picks the label. A positive jiezhuan_gather_id gives 结欠单, then
        // is_credit == 1 gives 赊欠录入单, then an order number starting with R gives 退货单. For example,
        // gather id 5 with is_credit 1 shows 结欠单. The last branch clears text left over from a
        // recycled row.
        if (orderListBean.getJiezhuan_gather_id() > 0) {
            tvIsJiezhuan.setText("结欠单");
        } else if (orderListBean.getIs_credit() == 1) {
            tvIsJiezhuan.setText("赊欠录入单");
        } else if (orderListBean.getOrderno().startsWith("R")) {
            tvIsJiezhuan.setText("退货单");
        } else {
            tvIsJiezhuan.setText("");
        }

        // setCheckAble takes effect only as rows are bound, so visible rows need a notify call
        // before they show the change.
        ivCheck.setVisibility(mCheckAble ? View.VISIBLE : View.GONE);
        ivCheck.setSelected(orderListBean.isChecked());
        tvTime.setText(orderListBean.getOrderDate());
        tvGoodsName.setText(orderListBean.getGoodsList());
        // Amounts become strings through + "" and are inserted into the R.string.money format.
        tvMoney.setText(mContext.getResources().getString(R.string.money, orderListBean.getTotalMoeny() + ""));
        tvArrearsMoney.setText(mContext.getResources().getString(R.string.money, orderListBean.getRemainArrears() + ""));

        clArrearsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
            }
        });

    }
}
