/*
 * Shows image URLs in an AdapterView, one Glide-loaded ImageView per item. setImageLists only
 * stores the list and does not call notifyDataSetChanged. It must therefore run before the adapter
 * is attached, or be followed by a refresh. getCount reads the list directly, so it must not be
 * null at that point.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvitro.yg.R;

import java.util.ArrayList;

public class ManagerCompleteSituationAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> imageLists;

    public void setImageLists(ArrayList<String> imageLists) {
        this.imageLists = imageLists;
    }

    public ManagerCompleteSituationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageLists.size();
    }

    @Override
    public Object getItem(int position) {
        return imageLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompleteSituationViewHolder completeSituationViewHolder;
        // Inflates a row and creates its holder only when no recycled view is offered; otherwise
        // the holder is taken from the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_complete, parent, false);
            completeSituationViewHolder = new CompleteSituationViewHolder(convertView);
            convertView.setTag(completeSituationViewHolder);
        } else {
            completeSituationViewHolder = (CompleteSituationViewHolder) convertView.getTag();
        }
        // Loading into a recycled ImageView makes Glide replace the earlier request for that view,
        // so an old image does not land on a reused row.
        Glide.with(context).load(imageLists.get(position)).into(completeSituationViewHolder.iv_complete);

        return convertView;
    }

    class CompleteSituationViewHolder {
        ImageView iv_complete;

        public CompleteSituationViewHolder(View view) {
            iv_complete = view.findViewById(R.id.iv_complete);
        }
    }
}
