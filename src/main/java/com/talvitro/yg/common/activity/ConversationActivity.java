package com.talvitro.yg.common.activity;

import android.os.Bundle;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;

/**
 * Hosts the IM conversation screen (ConversationFragmentEx). RongIM opens it by the address
 * rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=…, for example the customer-service chat.
 */
public class ConversationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
    }
}
