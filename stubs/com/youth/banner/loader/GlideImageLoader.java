// Stand-in for the GlideImageLoader the project imports from youth Banner's loader package (served by no
// registry): shows each banner entry (URL, file, or drawable id) through Glide.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
