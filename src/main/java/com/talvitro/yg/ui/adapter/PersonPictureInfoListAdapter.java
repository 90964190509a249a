/*
 * Shows a grid of skill pictures in which an item whose URL is "upload" acts as the add-picture
 * tile. Real pictures load with Glide and show a delete icon; its tap is registered as a child
 * click for the host to handle.
 */
package com.talvitro.yg.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShowConsumerJobBean;

import java.util.List;

public class PersonPictureInfoListAdapter extends BaseQuickAdapter<ShowConsumerJobBean.SkillImgListBean, BaseViewHolder> {


    public PersonPictureInfoListAdapter(int layoutResId, @Nullable List<ShowConsumerJobBean.SkillImgListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowConsumerJobBean.SkillImgListBean item) {
        ImageView imageView = helper.getView(R.id.item_iv);

        // The delete click is registered on every row. On the add tile the icon is hidden, so it
        // cannot be tapped there.
        helper.addOnClickListener(R.id.item_delete_iv);


        // The literal "upload" marks the add tile. Because equals is called on the URL, a null URL
        // throws NullPointerException.
        if (item.getImgUrl().equals("upload")) {
            helper.setVisible(R.id.item_delete_iv, false);
            imageView.setImageResource(R.drawable.nb_add_pic_icon);
        } else {
            helper.setVisible(R.id.item_delete_iv, true);

            Glide.with(mContext).load(item.getImgUrl()).into(imageView);
        }
    }
}
