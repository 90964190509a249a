/*
 * Shows product images in an editing grid. An entry whose URL is exactly "upload" acts as the
 * add-picture tile: it shows the local add icon and hides the delete icon. Every other entry loads
 * its URL with Glide and shows the delete icon, whose taps reach the host as child clicks.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ProductImageBean;

import java.util.List;

public class NBGoodsInfoEditImageListAdapter extends BaseQuickAdapter<ProductImageBean, BaseViewHolder> {


    public NBGoodsInfoEditImageListAdapter(int layoutResId, @Nullable List<ProductImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductImageBean item) {
        ImageView iv=helper.getView(R.id.item_iv);
        helper.addOnClickListener(R.id.item_delete_iv);
        if (item.getUrl().equals("upload")){
            helper.setVisible(R.id.item_delete_iv,false);
            iv.setImageResource(R.drawable.nb_add_pic_icon);
        }
        else {
            helper.setVisible(R.id.item_delete_iv,true);
            Glide.with(mContext).load(item.getUrl()).into(iv);
        }

    }
}
