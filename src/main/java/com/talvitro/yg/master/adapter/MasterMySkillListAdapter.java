/*
 * Shows one ListView row per GetSkillListByIdResponse ListBean, with the skill name and the work
 * age. Rows are recycled through a SkillViewHolder kept in the view's tag. getCount treats a null
 * list as empty, and getItem and getView index the list directly.
 */
package com.talvitro.yg.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.master.response.GetSkillListByIdResponse;

import java.util.List;

/**
 * The worker's skills, one row each with the skill name and work age. The list is the caller's
 * own and is read on every redraw.
 */
public class MasterMySkillListAdapter extends BaseAdapter {
    private Context context;
    private List<GetSkillListByIdResponse.DataBean.ListBean> dataBeans;

    public MasterMySkillListAdapter(Context context, List<GetSkillListByIdResponse.DataBean.ListBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to particular skills.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SkillViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_master_my_skill_list, parent, false);
            holder = new SkillViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses its cached holder instead of looking up the views again.
            holder = (SkillViewHolder) convertView.getTag();
        }
        GetSkillListByIdResponse.DataBean.ListBean bean = dataBeans.get(position);
        holder.tvName.setText(bean.getName());
        // The age is wrapped in a fixed prefix and suffix; a skill age of 3 shows "工龄3年".
        holder.tvAge.setText("工龄" + bean.getSkillAge() + "年");
        return convertView;
    }

    class SkillViewHolder {
        private TextView tvName;
        private TextView tvAge;

        public SkillViewHolder(View itemView) {
            tvName = (TextView) itemView.findViewById(R.id.tv_item_my_skill_name);
            tvAge = (TextView) itemView.findViewById(R.id.tv_item_my_skill_age);
        }
    }
}
