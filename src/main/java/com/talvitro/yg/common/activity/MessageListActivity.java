package com.talvitro.yg.common.activity;

/**
 * App B's entry to one message category. It takes the same "title" (String) and "type" (int)
 * extras as ui.activity.MessageListActivity and shows the same list.
 */
public class MessageListActivity extends com.talvitro.yg.ui.activity.MessageListActivity {
}
