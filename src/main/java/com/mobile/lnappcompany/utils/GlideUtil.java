/*
 * Loads a URL into an ImageView with Glide, either cropped to a circle or centre-cropped with
 * rounded corners, showing the same placeholder resource while loading and after an error.
 */
package com.mobile.lnappcompany.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide 图片加载
 */
public class GlideUtil {

    /** 圆角半径（dp） */
    private static final int ROUND_RADIUS_DP = 6;

    /** 圆形图片（头像），加载中和失败时显示 placeholder */
    public static void loadCircleImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .circleCrop()
                .into(imageView);
    }

    /** 圆角图片，加载中和失败时显示 placeholder */
    public static void loadRoundTransformImage(Context context, String url, int placeholder, ImageView imageView) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image; the 6
        // dp radius is turned into pixels for the current screen through dip2px.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(CommonUtil.dip2px(context, ROUND_RADIUS_DP)))
                .into(imageView);
    }
}
