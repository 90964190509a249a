/*
 * Adapter for a two-level expandable list of job categories. Each entry of `list` is a group, and
 * that entry's sub-level list holds its children. Every row shows only the category name. setList
 * swaps in new data and redraws the list. Group and child counts fall to zero when their lists are
 * null or empty. Inflated rows are recycled through holder objects kept in each view's tag.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.manager.response.GetJobCategoryListResponse;

import java.util.List;

public class WorkTypeAdapter extends BaseExpandableListAdapter {
    /**
     * Public and writable, but assigning it directly skips notifyDataSetChanged, so the list won't
     * redraw until something notifies it.
     */
    public List<GetJobCategoryListResponse.DataBean.ListBean.SubLevelListBeanX> list;
    LayoutInflater inflater;

    Context context;

    public WorkTypeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<GetJobCategoryListResponse.DataBean.ListBean.SubLevelListBeanX> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null or empty list reports zero groups, so the methods that index `list` are only
        // reached once it holds data.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose sub-level list is null or empty reports zero children, so getChild and
        // getChildView are never asked for its rows.
        return (list.get(groupPosition).getSubLevelList() != null && list.get(groupPosition).getSubLevelList().size() > 0) ? list.get(groupPosition).getSubLevelList().size() : 0;

    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getSubLevelList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and child ids repeat in every group, which is why hasStableIds
        // returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GViewHolder holder;
        // A new row and holder are built only when there is no recycled view; a reused view brings
        // its holder back through the tag.
        if (convertView == null) {
            holder = new GViewHolder();
            convertView = inflater.inflate(R.layout.item_worktype1_group, null);
            holder.text = (TextView) convertView.findViewById(R.id.tv_worktype);
            holder.img = (ImageView) convertView.findViewById(R.id.iv_worktype);

            convertView.setTag(holder);
        } else {
            holder = (GViewHolder) convertView.getTag();
        }
        // The text is reset on every call because a recycled row still shows the name of the group
        // it last displayed.
        holder.text.setText(list.get(groupPosition).getCategoryName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CViewHolder holder;
        if (convertView == null) {
            holder = new CViewHolder();
            convertView = inflater.inflate(R.layout.item_worktype1_child, null);
            holder.text = (TextView) convertView.findViewById(R.id.tv_worktype);

            convertView.setTag(holder);
        } else {
            holder = (CViewHolder) convertView.getTag();
        }
        // The child is looked up through its group's sub-level list, in the same way as getChild.
        holder.text.setText(list.get(groupPosition).getSubLevelList().get(childPosition).getCategoryName());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be clicked, so a child-click listener on the list
        // receives them.
        return true;
    }

    public class GViewHolder {
        TextView text;
        ImageView img;
    }

    public class CViewHolder {
        TextView text;
    }
}
