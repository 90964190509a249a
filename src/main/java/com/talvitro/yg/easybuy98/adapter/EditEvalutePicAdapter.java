/*
 * Lists images chosen for a review, where the exact string "pic" marks the add-image slot. That
 * slot shows an upload icon and hides the delete button. Any other string is loaded by Glide as an
 * image source, with its delete button shown. Both the image and the delete button are child-click
 * targets for the caller's listener.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;

import java.util.List;

public class EditEvalutePicAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder> {

    public EditEvalutePicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_iv);
        ImageView delete_iv = (ImageView) helper.getView(R.id.item_delete_iv);
        if (item.equals("pic")) {
            // Visibility is set in both branches because a recycled row may switch between the add
            // slot and a real image.
            delete_iv.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.upload_pic_icon);
        } else {
            delete_iv.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.pic_load_failed_icon)
                            .error(R.drawable.pic_load_failed_icon))
                    .into(imageView);
        }
        helper.addOnClickListener(R.id.item_delete_iv);
        helper.addOnClickListener(R.id.item_iv);
    }
}
