/*
 * Lists messages of one type with their creation time and content, shown as given. Taps on each
 * row's delete view go to the base adapter's child-click listener, so the screen decides what a
 * delete tap does.
 */
package com.talvitro.yg.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetUserMessageListByTypeResponse;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<GetUserMessageListByTypeResponse.DataBean, BaseViewHolder> {

    /**
     * The list may be null, and the base adapter then starts with an empty list.
     */
    public MessageListAdapter(int layoutResId, @Nullable List<GetUserMessageListByTypeResponse.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserMessageListByTypeResponse.DataBean item) {
        TextView tvTime = helper.getView(R.id.tv_adapter_message_list_time);
        TextView tvContent = helper.getView(R.id.tv_adapter_message_list_content);
        tvTime.setText(item.getMessageCreateTime());
        tvContent.setText(item.getMessageContent());

        helper.addOnClickListener(R.id.del_item_tv);
    }

}
