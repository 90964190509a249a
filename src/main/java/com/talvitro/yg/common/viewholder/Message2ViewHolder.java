package com.talvitro.yg.common.viewholder;

import android.view.View;
import android.widget.TextView;

import com.android.adapter.ViewHolder;
import com.talvitro.yg.R;

/**
 * Message row of the work-order message list (item_message2). A non-empty String item becomes
 * the message text; an empty one keeps the layout's text.
 */
public class Message2ViewHolder extends ViewHolder {

    private TextView tvMessageTitle;
    private TextView tvMessageContent;

    @Override
    protected int getLayout() {
        return R.layout.item_message2;
    }

    @Override
    protected void getView(View view) {
        tvMessageTitle = (TextView) view.findViewById(R.id.tv_message_title);
        tvMessageContent = (TextView) view.findViewById(R.id.tv_message_content);
    }

    @Override
    protected void showView() {
        if (item instanceof String && !((String) item).isEmpty()) {
            tvMessageContent.setText((String) item);
        }
    }
}
