/*
 * Binds notification entries into rows of a BaseQuickAdapter list. Each item is cast to
 * NotifyListBean.NotificationListBean, styled by its read flag and type, and filled with type,
 * title, content and a reformatted timestamp. The row container forwards taps, with the adapter
 * position, to the optional ItemClickListener given through setItemClickListener.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.NotifyListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterNotifyList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterNotifyList(List data) {
        this(R.layout.item_notify_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterNotifyList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object object) {

        ConstraintLayout clItem = helper.getView(R.id.cl_item);

        TextView tvNotifyType = helper.getView(R.id.tv_notify_type);
        TextView tvNotifyTitle = helper.getView(R.id.tv_notify_title);
        TextView tvNotifyContent = helper.getView(R.id.tv_notify_content);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Every element of the data list must be a NotificationListBean, or this cast throws
        // ClassCastException while binding.
        NotifyListBean.NotificationListBean listBean = (NotifyListBean.NotificationListBean) object;

        // An is_read of 0 counts as unread and gets a type-colored badge with selected text views;
        // any other value gets the gray badge and unselected text. A null type throws
        // NullPointerException. An unread type outside the three known ones gets no setBackground
        // call, so the badge keeps whatever background the reused view already had.
        if (listBean.getIs_read() == 0) {

            // 系统 绿色  改单 红色  收银 黄色  未读
            if (listBean.getType().equals("系统")) {
                tvNotifyType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_notify_c_green_r_2));
            } else if (listBean.getType().equals("改单")) {
                tvNotifyType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_notify_c_red_r_2));
            } else if (listBean.getType().equals("收银")) {
                tvNotifyType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_notify_c_yellow_r_2));
            }
            tvNotifyTitle.setSelected(true);
            tvNotifyContent.setSelected(true);
            tvTime.setSelected(true);

        } else {
            tvNotifyType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_notify_c_gray_r_2));

            tvNotifyTitle.setSelected(false);
            tvNotifyContent.setSelected(false);
            tvTime.setSelected(false);
        }

        tvNotifyType.setText(listBean.getType());
        tvNotifyTitle.setText(listBean.getTitle());
        tvNotifyContent.setText(listBean.getContent());

        // The date half has its hyphens turned into dots and is joined to the time half by a
        // hyphen, so yyyy-MM-ddTHH:mm:ss shows as yyyy.MM.dd-HH:mm:ss. A value without "T" has no
        // split[1] and throws ArrayIndexOutOfBoundsException.
        String[] split = listBean.getCreate_time().split("T");
        tvTime.setText(split[0].replace("-", ".") + "-" + split[1]);

        // Both the listener field and getAdapterPosition are read at tap time, so a listener set
        // after binding still gets taps and the reported position reflects later moves.
        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition());
                }
            }
        });

    }
}
