// Stand-in for TUIKit's InputLayout (TUIKit is not served by any registry): the chat's input row built in
// code: a text box, a "+" button that opens the panel of added actions (InputMoreActionUnit), and a send
// button that builds a text message and hands it to the message handler. The stand-in offers no voice,
// video-recording or file input of its own, so the disable* switches only record the choice.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout {
    private final EditText textInput;
    private final Button moreButton;
    private final Button sendButton;
    private LinearLayout morePanel;
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private MessageHandler messageHandler;
    private boolean audioInputDisabled;
    private boolean sendFileDisabled;
    private boolean videoRecordDisabled;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        textInput = new EditText(context);
        row.addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        moreButton = new Button(context);
        moreButton.setText("+");
        moreButton.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        row.addView(moreButton);
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> {
            String text = textInput.getText().toString();
            if (text.trim().isEmpty() || messageHandler == null) {
                return;
            }
            textInput.setText("");
            messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        });
        row.addView(sendButton);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        morePanel = new LinearLayout(context);
        morePanel.setOrientation(HORIZONTAL);
        morePanel.setVisibility(GONE);
        addView(morePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshMore();
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    public EditText getInputText() {
        return textInput;
    }

    public void disableAudioInput(boolean disable) {
        audioInputDisabled = disable;
    }

    public void disableSendFileAction(boolean disable) {
        sendFileDisabled = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        videoRecordDisabled = disable;
    }

    public void addAction(InputMoreActionUnit action) {
        actions.add(action);
        refreshMore();
    }

    private void refreshMore() {
        morePanel.removeAllViews();
        for (final InputMoreActionUnit unit : actions) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            if (unit.getIconResId() != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(0, unit.getIconResId(), 0, 0);
            }
            if (unit.getTitleId() != 0) {
                item.setText(unit.getTitleId());
            }
            item.setOnClickListener(v -> {
                morePanel.setVisibility(GONE);
                if (unit.getOnClickListener() != null) {
                    unit.getOnClickListener().onClick(v);
                }
            });
            morePanel.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // The + button hides while no actions have been added, because this stub's panel holds
        // only what addAction was given; TUIKit's own panel also starts with its built-in photo,
        // camera, video and file actions.
        moreButton.setVisibility(actions.isEmpty() ? GONE : VISIBLE);
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
