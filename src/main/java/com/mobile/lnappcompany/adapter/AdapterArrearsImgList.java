/*
 * Shows a list of image URL strings in the item_arrears_img_list layout. Each URL loads through
 * GlideUtil into a rounded ImageView, with ic_default_head as the placeholder. Taps on an image go
 * to the ItemClickListener with the row's adapter position, which the caller can use to find the
 * URL in the same list.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.GlideUtil;

import java.util.List;

public class AdapterArrearsImgList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterArrearsImgList(List data) {
        this(R.layout.item_arrears_img_list, data);
    }

    public void setItemClickListener(ItemClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    public AdapterArrearsImgList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {
            ImageView ivImg = helper.getView(R.id.iv_img);
            // Items must be Strings. Any other type throws ClassCastException, which is printed,
            // and the row is left without a click listener.
            String imgUrl = (String) item;
            // A null or empty URL skips the load, and the recycled view shows the default image.
            if (!TextUtils.isEmpty(imgUrl)) {
                GlideUtil.loadRoundTransformImage(mContext, imgUrl, R.mipmap.ic_default_head, ivImg);
            } else {
                ivImg.setImageResource(R.mipmap.ic_default_head);
            }
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
