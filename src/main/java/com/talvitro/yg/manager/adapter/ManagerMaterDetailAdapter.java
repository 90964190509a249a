/*
 * Feeds a list view with one row per worker skill: the skill name, years of experience,
 * certification state and, when present, the expected daily pay. The owner passes the list through
 * setWorkerSkillDtos, which also tells the list view to redraw. Until then the count is zero and
 * no row is requested. Row views are reused through a holder stored in the view tag.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.manager.response.GetConsumerInfoByIdResponse;

import java.util.List;

/**
 * 类名：ManagerMaterDetailAdapter.java
 */
public class ManagerMaterDetailAdapter extends BaseAdapter {
    private Context context;
    private List<GetConsumerInfoByIdResponse.DataBean.WorkerSkillDtoBean> workerSkillDtos;


    public ManagerMaterDetailAdapter(Context context) {
        this.context = context;
    }


    /**
     * The list is kept by reference and replaced as a whole; calling this again with a new list
     * redraws every row.
     */
    public void setWorkerSkillDtos(List<GetConsumerInfoByIdResponse.DataBean.WorkerSkillDtoBean> workerSkillDtos) {
        this.workerSkillDtos = workerSkillDtos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so getItem and getView, which index the list
        // directly, are not reached before data arrives.
        return workerSkillDtos != null && workerSkillDtos.size() != 0 ? workerSkillDtos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return workerSkillDtos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MasterViewHolder masterViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_masterddetail, null);
            masterViewHolder = new MasterViewHolder(convertView);
            // The holder is stored in the tag so a recycled view skips the id lookups; the else
            // branch relies on every view passed back having been created here.
            convertView.setTag(masterViewHolder);
        } else {
            masterViewHolder = (MasterViewHolder) convertView.getTag();
        }
        masterViewHolder.tv_work_type.setText(workerSkillDtos.get(position).getName());//种类
        masterViewHolder.tv_work_type_year.setText(workerSkillDtos.get(position).getSkillAge() + "年");//手艺
        // A missing expected pay hides the text with INVISIBLE, which keeps its space in the row
        // layout.
        if (workerSkillDtos.get(position).getSalaryExpectation() != null) {
            masterViewHolder.tv_work_money.setText("期望薪酬" + workerSkillDtos.get(position).getSalaryExpectation() + "元/天");//期望薪酬
            masterViewHolder.tv_work_money.setVisibility(View.VISIBLE);
        } else {
            masterViewHolder.tv_work_money.setVisibility(View.INVISIBLE);
        }


        // Only an approval flag of 1 shows 已认证 (certified); every other value shows 未认证 (not
        // certified).
        if (workerSkillDtos.get(position).getSkillIsApprove() == 1) {
            masterViewHolder.tv_work_type_state.setText("已认证");
        } else {
            masterViewHolder.tv_work_type_state.setText("未认证");
        }
        return convertView;
    }


    /**
     * Holds the four text views of one row, looked up once when the row is first inflated.
     */
    class MasterViewHolder {
        private TextView tv_work_type;//种类
        private TextView tv_work_type_year;//手艺
        private TextView tv_work_type_state;//认证
        private TextView tv_work_money;//期望薪酬

        public MasterViewHolder(View itemView) {
            tv_work_type = (TextView) itemView.findViewById(R.id.tv_work_type);//种类
            tv_work_type_year = (TextView) itemView.findViewById(R.id.tv_work_type_year);//手艺
            tv_work_type_state = (TextView) itemView.findViewById(R.id.tv_work_type_state);//认证
            tv_work_money = (TextView) itemView.findViewById(R.id.tv_work_money);//期望薪酬
        }
    }
}
