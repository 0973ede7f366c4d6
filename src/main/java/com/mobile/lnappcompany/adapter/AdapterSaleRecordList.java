/*
 * Binds one payment-record row: customer name and avatar, date and time split from create_time,
 * amount, adjustment, payment type and a status label. A tap anywhere on the row reports the row's
 * current adapter position to the ItemClickListener, if one is set.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SaleRecordBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.GlideUtil;

import java.util.List;

public class AdapterSaleRecordList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    public AdapterSaleRecordList(@Nullable List data) {
        this(R.layout.item_sale_record, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterSaleRecordList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ConstraintLayout clRecordItem = helper.getView(R.id.cl_record_item);
        TextView tvCustomerName = helper.getView(R.id.tv_customer_name);
        ImageView ivHeadImg = helper.getView(R.id.iv_head_img);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvAdjustMoney = helper.getView(R.id.tv_adjust_money);
        TextView tvBack = helper.getView(R.id.tv_back);
        TextView tvPayType = helper.getView(R.id.tv_pay_type);

        SaleRecordBean.WgListBean info = (SaleRecordBean.WgListBean) item;
        // create_time must contain a "T". Text before it becomes the date and text after it
        // becomes the time; a value without one yields a single element, and createTime[1] then
        // throws ArrayIndexOutOfBoundsException.
        String[] createTime = info.getCreate_time().split("T");
        tvCustomerName.setText(info.getCustomer_name());
        tvBack.setText(info.getRemark() + "");
        // The remark label is shown only when gathering_status is exactly -1 and hidden for every
        // other status.
        tvBack.setVisibility(info.getGathering_status() != -1 ? View.GONE : View.VISIBLE);
        // A non-empty avatar URL is loaded as a circle with the default head as placeholder;
        // otherwise the default head is set directly, so recycled rows do not keep an old image.
        if (!TextUtils.isEmpty(info.getHeadimgurl())) {
            GlideUtil.loadCircleImage(mContext, info.getHeadimgurl(), R.mipmap.ic_default_head, ivHeadImg);
        } else {
            ivHeadImg.setImageResource(R.mipmap.ic_default_head);
        }
        tvDate.setText(createTime[0]);
        tvTime.setText(createTime[1]);
        tvMoney.setText(info.getGathering_money() + "元");
        tvAdjustMoney.setText(mContext.getResources().getString(R.string.adjust_money, info.getAdjustment_money()));
        tvPayType.setText(info.getPay_type_title() + "");

        // The adjustment is hidden for null or the exact string "0"; a value such as "0.00" still
        // shows it.
        tvAdjustMoney.setVisibility((info.getAdjustment_money() == null || info.getAdjustment_money().equals("0")) ? View.GONE : View.VISIBLE);

        clRecordItem.setOnClickListener(new View.OnClickListener() {//订单详情
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still
                // receives clicks, and the position is looked up at that moment rather than at
                // bind time.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }
}
