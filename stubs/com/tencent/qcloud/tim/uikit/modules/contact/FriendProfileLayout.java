// Stand-in for TUIKit's FriendProfileLayout (TUIKit is not served by any registry): a contact's profile built
// in code: name, account id and a chat button. The button carries the app's R.id.btnChat (looked up by name,
// since the stand-in is compiled apart from the app's resources).
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class FriendProfileLayout extends LinearLayout {
    private final TextView nameView;
    private final TextView idView;
    private final Button chatButton;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        nameView = new TextView(context);
        idView = new TextView(context);
        chatButton = new Button(context);
        chatButton.setText("发送消息");
        int id = getResources().getIdentifier("btnChat", "id", context.getPackageName());
        if (id != 0) {
            chatButton.setId(id);
        }
        addView(nameView);
        addView(idView);
        addView(chatButton);
    }

    /** Takes the ChatInfo of the contact (a plain id string is shown as the id). */
    public void initData(Object data) {
        if (data instanceof ChatInfo) {
            ChatInfo info = (ChatInfo) data;
            nameView.setText(info.getChatName());
            idView.setText("ID：" + info.getId());
        } else if (data instanceof String) {
            nameView.setText((String) data);
            idView.setText("ID：" + data);
        }
    }
}
