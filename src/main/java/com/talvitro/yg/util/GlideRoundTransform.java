/*
 * Crops a bitmap to fill the requested size and then rounds its corners, as a Glide
 * transformation. The radius is turned from dp to pixels once, when the transformation is built.
 * The cache key, equality and hash all rest on the class ID and that pixel radius, so instances
 * with the same radius share cached results.
 */
package com.talvitro.yg.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crop to the target size, then round the corners by radiusDp dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.talvitro.yg.util.GlideRoundTransform";
    /**
     * The ID is encoded once here, so updateDiskCacheKey never re-encodes the string.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radiusPx;

    public GlideRoundTransform(Context context, int radiusDp) {
        super();
        this.radiusPx = SizeUtils.dp2px(radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is added as four big-endian bytes, so a 16 px radius adds 0,0,0,16 and a
        // different radius lands in a different disk cache entry.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }
}
