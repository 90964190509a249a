/*
 * Loads picked images from local file paths into views for the image picker. Each path is turned
 * into a file URI and handed to Glide, which is bound to the activity passed in.
 */
package com.talvitro.yg.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Image loader for the image picker: loads local picture files through Glide.
 */
public class GlideImageLoaderUntil implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The grid image caches both the original data and the transformed result on disk, so
        // showing the same path again can skip decoding the file.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /**
     * Full-size preview of a picked picture.
     */
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
