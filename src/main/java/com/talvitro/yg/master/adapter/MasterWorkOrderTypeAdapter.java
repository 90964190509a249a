/*
 * Lists order-status tabs, each showing its status text and a count badge, and highlights one
 * selected row. mSelect holds the selected index, starting at 0; changeSelected moves it and
 * redraws. setOrderListBeans replaces the data and redraws, and getView reuses row views through a
 * holder kept in each view's tag.
 */
package com.talvitro.yg.master.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.master.response.GetOrderListByStatusAndUserIdResponse;

import java.util.List;

public class MasterWorkOrderTypeAdapter extends BaseAdapter {
    private Context context;
    List<GetOrderListByStatusAndUserIdResponse.DataBean.OrderCountBean> orderListBeans;
    /**
     * Index of the highlighted row; a value outside the list highlights no row.
     */
    int mSelect = 0;

    public MasterWorkOrderTypeAdapter(Context context) {
        this.context = context;
    }

    public void setOrderListBeans(List<GetOrderListByStatusAndUserIdResponse.DataBean.OrderCountBean> orderListBeans) {
        this.orderListBeans = orderListBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows, so getView is not reached before
        // data arrives.
        return orderListBeans != null && orderListBeans.size() > 0 ? orderListBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return orderListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void changeSelected(int positon) { //刷新方法
        // Skips the redraw when the already selected row is selected again.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WorkOrderTypeViewHolder workOrderTypeViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_workorder, parent, false);
            workOrderTypeViewHolder = new WorkOrderTypeViewHolder(convertView);
            convertView.setTag(workOrderTypeViewHolder);
        } else {
            workOrderTypeViewHolder = (WorkOrderTypeViewHolder) convertView.getTag();
        }
        // A count of 0 hides the badge with GONE so it takes no space; otherwise the badge shows
        // the number, so a count of 5 shows "5". Both branches run on every bind because views are
        // reused.
        if (orderListBeans.get(position).getCount() == 0) {
            workOrderTypeViewHolder.tv_workorder_num.setVisibility(View.GONE);
        } else {
            workOrderTypeViewHolder.tv_workorder_num.setVisibility(View.VISIBLE);
            workOrderTypeViewHolder.tv_workorder_num.setText(String.valueOf(orderListBeans.get(position).getCount()));
        }
        workOrderTypeViewHolder.tv_workorder_type.setText(orderListBeans.get(position).getOrderStatusText());
        // The selected row gets the main_bg background and the highlight text colour. Every other
        // row is reset to white with black text, which clears any old highlight on a reused view.
        if (mSelect == position) {
            workOrderTypeViewHolder.relative_bg.setBackgroundResource(R.color.main_bg);
            workOrderTypeViewHolder.tv_workorder_type.setTextColor(Color.parseColor("#27B7F3"));
        } else {
            workOrderTypeViewHolder.relative_bg.setBackgroundResource(R.color.white);
            workOrderTypeViewHolder.tv_workorder_type.setTextColor(Color.parseColor("#000000"));
        }
        return convertView;
    }

     class WorkOrderTypeViewHolder {
        private TextView tv_workorder_type;
        private TextView tv_workorder_num;
        private RelativeLayout relative_bg;

        public WorkOrderTypeViewHolder(View itemView) {
            tv_workorder_type = (TextView) itemView.findViewById(R.id.tv_workorder_type);
            tv_workorder_num = (TextView) itemView.findViewById(R.id.tv_workorder_num);
            relative_bg = (RelativeLayout) itemView.findViewById(R.id.relative_bg);
        }
    }
}
