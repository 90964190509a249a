/*
 * Binds message rows with a title, the content, an image loaded by Glide and a red mark driven by
 * the messageRead value.
 */
package com.talvitro.yg.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetUserMessageReadStatusResponse;

/**
 * @description: 主控端消息列表适配器
 */

public class MasterMessageListAdapter extends BaseQuickAdapter<GetUserMessageReadStatusResponse.DataBean, BaseViewHolder> {

    public MasterMessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserMessageReadStatusResponse.DataBean item) {
        helper.setText(R.id.tv_item_master_message_list_title, item.getMessageTitle());
        helper.setText(R.id.tv_item_master_message_list_desc, item.getMessageContent());
        //messageRead不为0时显示图标
        helper.setVisible(R.id.tv_my_message_list_item_red, item.getMessageRead() == 0 ? false : true);
        ImageView iv = helper.getView(R.id.iv_item_master_message_list_image);
        // The launcher icon stands in while the message image loads and whenever the image fails
        // to load.
        Glide.with(mContext).load(item.getMessageImg())
                .apply(new RequestOptions().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher))
                .into(iv);
    }
}
