/*
 * Pager adapter whose pages are built on demand: each page is a new ImageView that Glide loads
 * from the address at that position, and it is removed from the container when the pager drops the
 * page.
 */
package com.talvitro.yg.common.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;

import java.util.List;

/**
 * One page per image address for MyImagePreviewActivity. Each page is an ImageView that Glide
 * fills; the page view itself is the key object.
 */
public class ImagePreviewPageAdapter extends PagerAdapter {
    private Context context;
    private List<String> images;

    public ImagePreviewPageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The launcher icon shows while the image loads and stays if the address fails to load.
        Glide.with(context).load(images.get(position))
                .apply(new RequestOptions().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher))
                .into(imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView that instantiateItem returned, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough, since every page gets its own ImageView.
        return view == object;
    }
}
