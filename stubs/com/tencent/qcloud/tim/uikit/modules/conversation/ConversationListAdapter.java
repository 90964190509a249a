// Stand-in for TUIKit's ConversationListAdapter (TUIKit is not served by any registry): binds conversations to
// rows (title, last message, unread count) and passes row clicks and long clicks on.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows only the title, the last message text and the unread count, whereas TUIKit's rows
 * also show the contact's avatar and the time of the last message.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    private final List<ConversationInfo> data = new ArrayList<>();
    ConversationListLayout.OnItemClickListener onItemClickListener;
    ConversationListLayout.OnItemLongClickListener onItemLongClickListener;

    public void setDataSource(List<ConversationInfo> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /** Null when there is no row at that position. */
    public ConversationInfo getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ConversationInfo info = data.get(position);
        holder.title.setText(info.getTitle());
        holder.lastMessage.setText(info.getLastMessage() == null || info.getLastMessage().getExtra() == null
                ? "" : String.valueOf(info.getLastMessage().getExtra()));
        holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        holder.unread.setVisibility(info.getUnRead() > 0 ? TextView.VISIBLE : TextView.GONE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos, data.get(pos));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemLongClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemLongClickListener.OnItemLongClick(v, pos, data.get(pos));
                return true;
            }
            return false;
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView lastMessage;
        final TextView unread;

        Holder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(parent.getContext());
            lastMessage = new TextView(parent.getContext());
            texts.addView(title);
            texts.addView(lastMessage);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            unread = new TextView(parent.getContext());
            row.addView(unread);
        }
    }
}
