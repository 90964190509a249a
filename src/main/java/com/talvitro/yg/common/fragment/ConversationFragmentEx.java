/*
 * Conversation fragment whose resend and read-receipt click handlers are overridden with empty
 * bodies, so those taps do nothing.
 */
package com.talvitro.yg.common.fragment;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Message;

public class ConversationFragmentEx extends ConversationFragment {

    @Override
    public void onResendItemClick(Message message) {

    }

    @Override
    public void onReadReceiptStateClick(Message message) {

    }
}
