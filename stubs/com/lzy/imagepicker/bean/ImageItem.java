/* Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker, not served by any registry here):
   one picked image; path is what image loaders such as Glide can open (a content: or file: URI). */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
