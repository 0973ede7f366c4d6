package com.mobile.lnappcompany.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 把图片（网址、文件或资源 id）显示到 ImageView。
 * IntroduceActivity 只创建它，引导页图片由 banner 的 ImageAdapter 加载。
 */
public class GlideImageLoad {

    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
