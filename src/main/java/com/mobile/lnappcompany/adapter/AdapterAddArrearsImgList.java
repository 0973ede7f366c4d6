/*
 * Binds a list of picked images, each an ImageItem from the image picker library, to the
 * item_arrears_img_list row layout. Each row loads the item's path into a rounded ImageView
 * through GlideUtil, with ic_add_pic as the placeholder. Taps on the image go to the registered
 * ItemClickListener with the row's adapter position.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.GlideUtil;

import java.util.List;

public class AdapterAddArrearsImgList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterAddArrearsImgList(List data) {
        this(R.layout.item_arrears_img_list, data);
    }

    public void setItemClickListener(ItemClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    public AdapterAddArrearsImgList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {
            ImageView ivImg = helper.getView(R.id.iv_img);
            ImageItem imageItem = (ImageItem) item;
            if (imageItem != null) {
                GlideUtil.loadRoundTransformImage(mContext, imageItem.path, R.mipmap.ic_add_pic, ivImg);
            }
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so it stays correct after
                    // rows move. With no listener set, the tap does nothing.
                    if (itemClickListener != null) itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
