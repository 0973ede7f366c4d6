package com.mobile.lnappcompany.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages showing local image resources (R.mipmap / R.drawable ids).
 */
public class ImageAdapter extends BannerImageAdapter<Integer> {
    private final Context mContext;

    /**
     * @param type the caller's page kind; every page here is a resource image, so it changes nothing
     */
    public ImageAdapter(Context context, List<Integer> images, int type) {
        super(images);
        this.mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        Glide.with(mContext).load(data).into(holder.imageView);
    }
}
