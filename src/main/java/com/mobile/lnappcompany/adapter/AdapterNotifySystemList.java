/*
 * Binds system notification entries into the same row layout as the general notification list,
 * always styled as an unread system notice. Each item is cast to
 * NotifySystemBean.SystemInfoListBean, and taps on the row go with the adapter position to the
 * optional ItemClickListener.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.NotifySystemBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterNotifySystemList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterNotifySystemList(List data) {
        this(R.layout.item_notify_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterNotifySystemList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object object) {

        ConstraintLayout clItem = helper.getView(R.id.cl_item);

        TextView tvNotifyType = helper.getView(R.id.tv_notify_type);
        TextView tvNotifyTitle = helper.getView(R.id.tv_notify_title);
        TextView tvNotifyContent = helper.getView(R.id.tv_notify_content);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Every element of the data list must be a SystemInfoListBean, or this cast throws
        // ClassCastException.
        NotifySystemBean.SystemInfoListBean listBean = (NotifySystemBean.SystemInfoListBean) object;


        // No read flag is checked here, so every row gets the green badge and selected text
        // regardless of state.
        tvNotifyType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_notify_c_green_r_2));

        tvNotifyTitle.setSelected(true);
        tvNotifyContent.setSelected(true);
        tvTime.setSelected(true);


        tvNotifyType.setText("系统");
        tvNotifyTitle.setText(listBean.getTitle());
        tvNotifyContent.setText(listBean.getContent());

        // Only the "T" is replaced, so the date keeps its hyphens: yyyy-MM-ddTHH:mm:ss shows as
        // yyyy-MM-dd-HH:mm:ss. A value without "T" is shown unchanged, and a null time throws
        // NullPointerException.
        tvTime.setText(listBean.getCreate_time().replace("T", "-"));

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
