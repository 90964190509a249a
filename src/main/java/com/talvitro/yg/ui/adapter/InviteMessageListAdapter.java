/*
 * Shows each user message of a given type as one line of text. The message content goes into the
 * view with id user_name, and the data is supplied through the base adapter after construction.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetUserMessageListByTypeResponse;

public class InviteMessageListAdapter extends BaseQuickAdapter<GetUserMessageListByTypeResponse.DataBean, BaseViewHolder> {

    public InviteMessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserMessageListByTypeResponse.DataBean item) {
        helper.setText(R.id.user_name,item.getMessageContent());
    }
}
