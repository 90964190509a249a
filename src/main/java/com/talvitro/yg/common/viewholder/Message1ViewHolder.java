package com.talvitro.yg.common.viewholder;

import android.view.View;
import android.widget.TextView;

import com.android.adapter.ViewHolder;
import com.talvitro.yg.R;

/**
 * Header row of the work-order message list (item_message1). A non-empty String item replaces
 * the layout's text; an empty one keeps it.
 */
public class Message1ViewHolder extends ViewHolder {

    private TextView tvMessageTime;

    @Override
    protected int getLayout() {
        return R.layout.item_message1;
    }

    @Override
    protected void getView(View view) {
        tvMessageTime = (TextView) view.findViewById(R.id.tv_message_time);
    }

    @Override
    protected void showView() {
        if (item instanceof String && !((String) item).isEmpty()) {
            tvMessageTime.setText((String) item);
        }
    }
}
