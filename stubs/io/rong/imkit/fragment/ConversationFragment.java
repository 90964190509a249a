// Stand-in for RongCloud IMKit's ConversationFragment (not served by any registry): a small chat screen over
// the RongIMClient stand-in's local store. It shows one conversation (from the arguments "targetId" and
// "conversationType", or from the hosting activity's rong://…/conversation/<type>?targetId=… URI) as a list of
// messages with an input row; sending goes through RongIMClient.sendMessage, and new messages of this
// conversation appear as the client hands them to its listeners. Tapping a failed message's status calls
// onResendItemClick, tapping a sent message's status calls onReadReceiptStateClick.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment implements RongIMClient.OnReceiveMessageListener {
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private LinearLayout messageList;
    private ScrollView scroll;
    private EditText input;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        readTarget();
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        scroll = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(context);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || targetId == null) {
                return;
            }
            input.setText("");
            RongIMClient.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)));
        });
        inputRow.addView(send);
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (targetId != null) {
            RongIMClient.getInstance().openConversation(conversationType, targetId, null);
            for (Message m : RongIMClient.getInstance().getHistoryMessages(conversationType, targetId)) {
                addRow(m);
            }
        }
        RongIMClient.getInstance().addOnReceiveMessageListener(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnReceiveMessageListener(this);
        super.onDestroyView();
    }

    @Override
    public boolean onReceived(Message message, int left) {
        if (messageList != null && conversationType == message.getConversationType()
                && TextUtils.equals(targetId, message.getTargetId())) {
            addRow(message);
            return true;
        }
        return false;
    }

    /** A failed message is sent again by default. */
    public void onResendItemClick(Message message) {
        RongIMClient.getInstance().sendMessage(Message.obtain(message.getTargetId(), message.getConversationType(),
                message.getContent()));
    }

    public void onReadReceiptStateClick(Message message) {
    }

    private void readTarget() {
        Bundle args = getArguments();
        if (args != null && args.getString("targetId") != null) {
            targetId = args.getString("targetId");
            String type = args.getString("conversationType");
            if (type != null) {
                conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
            }
            return;
        }
        Uri data = getActivity() == null ? null : getActivity().getIntent().getData();
        if (data != null && data.getQueryParameter("targetId") != null) {
            targetId = data.getQueryParameter("targetId");
            String type = data.getLastPathSegment();
            if (type != null) {
                conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
            }
        }
    }

    private void addRow(final Message message) {
        Context context = messageList.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boolean mine = message.getMessageDirection() == Message.MessageDirection.SEND;
        row.setGravity(mine ? Gravity.END : Gravity.START);
        TextView text = new TextView(context);
        text.setText(String.valueOf(message.getContent()));
        row.addView(text);
        if (mine) {
            TextView status = new TextView(context);
            boolean failed = message.getSentStatus() == Message.SentStatus.FAILED;
            status.setText(failed ? " 发送失败" : " 已发送");
            status.setOnClickListener(v -> {
                if (failed) {
                    onResendItemClick(message);
                } else {
                    onReadReceiptStateClick(message);
                }
            });
            row.addView(status);
        }
        messageList.addView(row);
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }
}
