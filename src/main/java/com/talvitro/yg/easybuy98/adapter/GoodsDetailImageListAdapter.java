/*
 * Loads each product detail image as a bitmap and sizes its ImageView to the full screen width.
 * The height is scaled to keep the bitmap's aspect ratio. A view tag ties each asynchronous result
 * to the item the view was bound for.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ProductImageBean;

public class GoodsDetailImageListAdapter extends BaseQuickAdapter<ProductImageBean, BaseViewHolder> {
    public GoodsDetailImageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductImageBean item) {
        final ImageView imageView = helper.getView(R.id.item_iv);
        // Records which item this view is currently bound to, so the asynchronous callback can
        // detect that the view was rebound before the bitmap arrived.
        imageView.setTag(R.id.item_iv, item);
        Glide.with(mContext)
                .asBitmap()
                .load(item.getUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // This is an identity comparison. If the recycled view now belongs to
                        // another item, the late bitmap is dropped instead of overwriting the
                        // newer one.
                        if (imageView.getTag(R.id.item_iv) != item) {
                            return;
                        }
                        imageView.setImageBitmap(resource);
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        int screenWidth = ScreenUtils.getScreenWidth();

                        // Multiplication runs before division so integer truncation happens only
                        // once. For example, a screen width of 1080 with a 750x1500 bitmap gives
                        // 1080*1500/750 = 2160.
                        int ivHeight = screenWidth * bitmapHeight / bitmapWidth;
                        ViewGroup.LayoutParams para;
                        para = imageView.getLayoutParams();
                        para.height = ivHeight; //高度按屏幕宽度等比缩放
                        para.width=screenWidth;
                        imageView.setLayoutParams(para);
                    }
                });
    }
}
