/*
 * Flat list adapter that shows the name of each top-level job category, one row per entry.
 * setListBeans replaces the data and redraws. A null or empty list gives zero rows. Each row's
 * TextView is cached in a holder stored in the view's tag.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.manager.response.GetJobCategoryListResponse;

import java.util.List;

public class WorkTypeListAdapter extends BaseAdapter {

    private Context context;
    private List<GetJobCategoryListResponse.DataBean.ListBean> listBeans;

    public WorkTypeListAdapter(Context context) {
        this.context = context;
    }

    public void setListBeans(List<GetJobCategoryListResponse.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView only index `listBeans` after it
        // has been set with data.
        return listBeans != null && listBeans.size() != 0 ? listBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WorkTypeListViewHolder workTypeListViewHolder;
        if (convertView == null) {
            // A new row is inflated only when no recycled view is available, and its holder is
            // built once and saved in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_worktype, null);
            workTypeListViewHolder = new WorkTypeListViewHolder(convertView);
            convertView.setTag(workTypeListViewHolder);
        } else {
            workTypeListViewHolder = (WorkTypeListViewHolder) convertView.getTag();
        }
        // Rebinding happens every time because a recycled row still shows the previous category
        // name.
        GetJobCategoryListResponse.DataBean.ListBean listBean = listBeans.get(position);
        workTypeListViewHolder.tv_worktype.setText(listBean.getCategoryName());
        return convertView;
    }

    class WorkTypeListViewHolder {
        TextView tv_worktype;
        public WorkTypeListViewHolder(View view) {
            tv_worktype = (TextView) view.findViewById(R.id.tv_worktype);
        }
    }
}
