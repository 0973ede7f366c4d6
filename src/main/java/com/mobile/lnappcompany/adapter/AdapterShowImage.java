/*
 * Supplies ViewPager pages from a list of image URLs. Each page is built as a full-size ImageView
 * that Glide fills, and it is removed when the pager drops the page. setmList replaces the list
 * and asks the pager to refresh. The click listener is read when a page is tapped, so it can be
 * set at any time.
 */
package com.mobile.lnappcompany.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-size pages of image URLs for a ViewPager. Tapping a page reports its position.
 */
public class AdapterShowImage extends PagerAdapter {
    private final Context mContext;
    private List<String> mList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public AdapterShowImage(Context context) {
        this.mContext = context;
    }

    public void setmList(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so a plain identity
        // comparison matches a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads in the background and sets the image when it arrives; FIT_CENTER keeps the
        // whole picture visible without cropping it.
        Glide.with(mContext).load(mList.get(position)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported here is fixed when the page is created.
                if (itemClickListener != null) itemClickListener.onItemClick(v, position);
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
