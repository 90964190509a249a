/*
 * Feeds a list of order-status tabs, each with a status text and a count, into item_workorder
 * rows, and highlights one selected position. setOrderListBeans swaps the list, and changeSelected
 * moves the highlight, redrawing only when the position differs from the current one. getView
 * shows the count only when it is non-zero. It paints the selected row with the main_bg background
 * and #27B7F3 text, and all other rows white with black text.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.manager.response.GetOrderListByWorkIdAndStatusResponse;

import java.util.List;

public class WorkOrderTypeAdapter extends BaseAdapter {
    List<GetOrderListByWorkIdAndStatusResponse.DataBean.OrderCountBean> orderListBeans;
    /**
     * Index of the highlighted row. It starts at 0, so the first tab is highlighted before any
     * selection, and it is not checked against the list size.
     */
    int mSelect = 0;   //选中项
    private Context context;

    public WorkOrderTypeAdapter(Context context) {
        this.context = context;
    }

    public void setOrderListBeans(List<GetOrderListByWorkIdAndStatusResponse.DataBean.OrderCountBean> orderListBeans) {
        this.orderListBeans = orderListBeans;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list both give 0 rows.
        return orderListBeans != null && orderListBeans.size() > 0 ? orderListBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return orderListBeans.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Skips the redraw when the position is unchanged; for example calling with 2 while 2 is
     * selected does nothing, while 3 updates the field and notifies.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    class WorkOrderTypeViewHolder {

        private TextView tv_workorder_type;
        private TextView tv_workorder_num;
        private RelativeLayout relative_bg;

        public WorkOrderTypeViewHolder(View view) {
            tv_workorder_type = (TextView) view.findViewById(R.id.tv_workorder_type);
            tv_workorder_num = (TextView) view.findViewById(R.id.tv_workorder_num);
            relative_bg = (RelativeLayout) view.findViewById(R.id.relative_bg);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WorkOrderTypeViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated against the parent without attaching to it; recycled rows reuse the holder
            // stored in their tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_workorder, parent, false);
            viewHolder = new WorkOrderTypeViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WorkOrderTypeViewHolder) convertView.getTag();
        }
        // A count of 0 hides the number and any other count shows it; VISIBLE is set again because
        // a recycled row may have been hidden.
        if (orderListBeans.get(position).getCount() == 0) {
            viewHolder.tv_workorder_num.setVisibility(View.GONE);
        } else {
            viewHolder.tv_workorder_num.setVisibility(View.VISIBLE);
            viewHolder.tv_workorder_num.setText(String.valueOf(orderListBeans.get(position).getCount()));
        }
        viewHolder.tv_workorder_type.setText(orderListBeans.get(position).getOrderStatusText());
        /**
         * 高亮选中项
         */
        if (mSelect == position) {
            // Both branches set the background and the text color, so a recycled row never keeps
            // the highlight of the position it showed before.
            viewHolder.relative_bg.setBackgroundResource(R.color.main_bg);
            viewHolder.tv_workorder_type.setTextColor(Color.parseColor("#27B7F3"));
        } else {
            viewHolder.relative_bg.setBackgroundResource(R.color.white);
            viewHolder.tv_workorder_type.setTextColor(Color.parseColor("#000000"));
        }

        return convertView;
    }
}
