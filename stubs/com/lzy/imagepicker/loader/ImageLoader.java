/* Stand-in for ImagePicker's ImageLoader (com.lzy.imagepicker, not served by any registry here):
   how the app would draw a picked image. The stand-in's picker is the system one, which draws its
   own, so the picker keeps the loader without calling it. */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
