// Stand-in for lzy ImagePicker's ImageLoader (not served by any registry): what the app gives the
// picker to draw pictures (the app's GlideImageLoaderUntil implements it).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
