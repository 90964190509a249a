// Stand-in for TUIKit's MessageLayout (TUIKit is not served by any registry): the RecyclerView of a chat's
// messages. Position 0 is an empty header row, as in the real kit, so message i sits at adapter position i+1.
// Each row has an avatar (initial of the sender) and a bubble; text shows as text, custom elements are drawn
// by the custom-message draw listener. Avatar taps and bubble long presses go to the item click listener;
// without one, a long press opens the item pop menu (复制 / 删除).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.LocalChatStore;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> data = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private OnItemClickListener onItemClickListener;
    private String chatId;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(adapter);
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Shows the given chat's messages (the chat layout calls this whenever its store changes). */
    public void setMessages(String chatId, List<MessageInfo> messages) {
        this.chatId = chatId;
        data.clear();
        data.addAll(messages);
        adapter.notifyDataSetChanged();
        scrollToPosition(adapter.getItemCount() - 1);
    }

    /** index is the message's place in the list (adapter position - 1). */
    public void showItemPopMenu(int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null || index < 0 || index >= data.size()) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        final boolean text = messageInfo.getElement() instanceof TIMTextElem;
        if (text) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        // 删除 here only drops the message from LocalChatStore, and the menu never offers 撤回;
        // TUIKit's own MessageLayout deletes the message through the IM SDK and offers 撤回 on the
        // user's own messages.
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message",
                        ((TIMTextElem) messageInfo.getElement()).getText()));
            } else {
                LocalChatStore.getInstance().remove(chatId, messageInfo);
            }
            return true;
        });
        menu.show();
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    /** The bubble a message is drawn into. */
    static class Bubble extends FrameLayout implements ICustomMessageViewGroup {
        Bubble(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }

    static class Holder extends ViewHolder {
        final TextView avatar;
        final Bubble bubble;

        Holder(View itemView, TextView avatar, Bubble bubble) {
            super(itemView);
            this.avatar = avatar;
            this.bubble = bubble;
        }
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        private static final int HEADER = 0;
        private static final int MESSAGE = 1;

        @Override
        public int getItemCount() {
            return data.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? HEADER : MESSAGE;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (viewType == HEADER) {
                return new Holder(row, null, null);
            }
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView avatar = new TextView(context);
            avatar.setGravity(Gravity.CENTER);
            avatar.setMinWidth(pad * 5);
            Bubble bubble = new Bubble(context);
            row.addView(avatar);
            row.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(row, avatar, bubble);
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            if (position == 0) {
                return;
            }
            final MessageInfo info = data.get(position - 1);
            LinearLayout row = (LinearLayout) holder.itemView;
            // Own messages sit on the right with the avatar after the bubble.
            row.removeAllViews();
            row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            if (info.isSelf()) {
                row.addView(holder.bubble);
                row.addView(holder.avatar);
            } else {
                row.addView(holder.avatar);
                row.addView(holder.bubble);
            }
            String from = info.getFromUser();
            holder.avatar.setText(from == null || from.isEmpty() ? (info.isSelf() ? "我" : "?") : from.substring(0, 1));
            holder.bubble.removeAllViews();
            if (info.getElement() instanceof TIMCustomElem && onCustomMessageDrawListener != null) {
                onCustomMessageDrawListener.onDraw(holder.bubble, info);
            } else {
                TextView text = new TextView(holder.bubble.getContext());
                text.setText(info.getElement() instanceof TIMTextElem ? ((TIMTextElem) info.getElement()).getText()
                        : String.valueOf(info.getExtra()));
                if (info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
                    text.append(" (发送失败)");
                }
                holder.bubble.addMessageContentView(text);
            }
            holder.avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, holder.getAdapterPosition(), info);
                }
            });
            holder.bubble.setOnLongClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, pos, info);
                } else {
                    showItemPopMenu(pos - 1, info, v);
                }
                return true;
            });
        }
    }
}
