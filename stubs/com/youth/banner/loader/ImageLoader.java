// Stand-in for youth Banner 1.x's ImageLoader (not served by any registry): the Banner hands each image
// entry (whatever setImages was given) to displayImage together with the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
