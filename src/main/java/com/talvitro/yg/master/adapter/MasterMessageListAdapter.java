/*
 * Shows one ListView row per message category from a list of
 * GetUserMessageReadStatusResponse.DataBean. getView reuses recycled rows through a
 * MessageViewHolder kept in the row's tag, then fills in the title, the content, the unread mark
 * and the image. getCount treats a null list as empty, while getItem and getView index the list
 * directly; the ListView calls them only for positions below getCount.
 */
package com.talvitro.yg.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.common.response.GetUserMessageReadStatusResponse;

import java.util.List;

/**
 * Message categories of the worker side, one row each, on a ListView. Rows use the same layout as
 * ui.adapter.MasterMessageListAdapter; the list is the caller's own and is read on every redraw.
 */
public class MasterMessageListAdapter extends BaseAdapter {
    private Context context;
    private List<GetUserMessageReadStatusResponse.DataBean> messageListBeans;

    public MasterMessageListAdapter(Context context, List<GetUserMessageReadStatusResponse.DataBean> messageListBeans) {
        this.context = context;
        this.messageListBeans = messageListBeans;
    }

    @Override
    public int getCount() {
        return messageListBeans == null ? 0 : messageListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return messageListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order and do not stay with an item
        // when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent gives the row its layout params, and attachToRoot false
            // leaves adding the row to the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_master_message_list, parent, false);
            holder = new MessageViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so the findViewById lookups run only once
            // per inflated row.
            holder = (MessageViewHolder) convertView.getTag();
        }
        GetUserMessageReadStatusResponse.DataBean item = messageListBeans.get(position);
        holder.tvTitle.setText(item.getMessageTitle());
        holder.tvDesc.setText(item.getMessageContent());
        // messageRead 1 means unread: the red mark shows only then.
        holder.tvRed.setVisibility(item.getMessageRead() == 0 ? View.GONE : View.VISIBLE);
        // The launcher icon shows while the image loads and if it fails. A new load into the same
        // ImageView replaces the one a recycled row started earlier.
        Glide.with(context).load(item.getMessageImg())
                .apply(new RequestOptions().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher))
                .into(holder.ivImage);
        return convertView;
    }

    /**
     * Caches the four child views of one row.
     */
    class MessageViewHolder {
        private TextView tvTitle;
        private TextView tvDesc;
        private TextView tvRed;
        private ImageView ivImage;

        public MessageViewHolder(View itemView) {
            tvTitle = (TextView) itemView.findViewById(R.id.tv_item_master_message_list_title);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_item_master_message_list_desc);
            tvRed = (TextView) itemView.findViewById(R.id.tv_my_message_list_item_red);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_item_master_message_list_image);
        }
    }
}
