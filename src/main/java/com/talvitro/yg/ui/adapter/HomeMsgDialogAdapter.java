/*
 * Fills each row of the home message dialog with the content text of one system message. The list
 * may be handed to the constructor, and a null list leaves the adapter empty.
 */
package com.talvitro.yg.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.SysMsgResponse;

import java.util.List;

/**
 * @description 首页点击消息后弹出窗口适配器
 */

public class HomeMsgDialogAdapter extends BaseQuickAdapter<SysMsgResponse.DataBean, BaseViewHolder> {


    public HomeMsgDialogAdapter(int layoutResId, @Nullable List<SysMsgResponse.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgResponse.DataBean item) {
        helper.setText(R.id.home_msg_item_tv, item.getMessageContent());
    }
}
