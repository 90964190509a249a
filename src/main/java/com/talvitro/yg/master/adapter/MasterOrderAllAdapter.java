/*
 * Renders the worker's order list through a ListView-style BaseAdapter, reusing row views through
 * a ViewHolder stored in each view's tag. getView maps each order's status code to a status label,
 * an action-button label and colours, hides the action button in some states, and builds a
 * one-line summary of job, start, duration and pay. The action button carries its row position as
 * an Integer tag, and the adapter's own onClick passes that position to the listener from
 * setOnCurrencyClickListener. setDataList only stores the list and leaves redrawing to the caller.
 */
package com.talvitro.yg.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.master.response.GetOrderListByStatusAndUserIdResponse;

import java.util.List;

public class MasterOrderAllAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Must be set through setDataList before the list is shown, since getCount, getItem and
     * getView read it without a null check.
     */
    private List<GetOrderListByStatusAndUserIdResponse.DataBean.OrderListBean> dataList;

    public MasterOrderAllAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setDataList(List<GetOrderListByStatusAndUserIdResponse.DataBean.OrderListBean> dataList) {
        // Does not call notifyDataSetChanged, so an attached list keeps showing its old rows until
        // the caller notifies it.
        this.dataList = dataList;
    }

    @Override
    public void onClick(View v) {
        if (onCurrencyClickListener != null) {
            //注意这里使用getTag方法获取数据
            onCurrencyClickListener.onCurrencyClick(v, (Integer) v.getTag());
        }
    }

    public interface OnCurrencyClickListener {
        void onCurrencyClick(View view, int position);
    }

    private OnCurrencyClickListener onCurrencyClickListener;

    public void setOnCurrencyClickListener(OnCurrencyClickListener onCurrencyClickListene) {
        this.onCurrencyClickListener = onCurrencyClickListene;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a freshly inflated view gets a new holder. A recycled view returns the holder
        // stored in its tag, so every field below has to be reset on each call.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_master_order_all, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (viewHolder != null) {
            String conduct = "";
            String currency = "";
            // tvEmpty, yulanBtn and orderAllDelTv are hidden for every row.
            viewHolder.tvEmpty.setVisibility(View.INVISIBLE);
            // Statuses 0 to 4 use the main colour on white, 5 to 7 use light gray on the
            // group_list_liner background, and 8 uses style_red; statuses 3 and 8 get no action
            // label. A status outside 0 to 8 leaves both labels empty and sets no colour or
            // background, so those stay as the reused view last had them.
            switch (dataList.get(position).getOrderStatus()) {
                case 0:
                    // Status 0 awaits confirmation (待确认) and offers cancel (取消).
                    conduct = "待确认";
                    currency = "取消";
                    viewHolder.orderAllConductTv.setTextColor(context.getResources().getColor(R.color.main_color));
                    viewHolder.orderRelative.setBackgroundResource(R.color.white);
                    break;
                case 1:
                    // Status 1 awaits arrival (待到达) and offers confirm arrival (确认到达); status 2
                    // awaits completion (待完工) and offers submit completion (提交完成).
                    conduct = "待到达";
                    currency = "确认到达";
                    viewHolder.orderAllConductTv.setTextColor(context.getResources().getColor(R.color.main_color));
                    viewHolder.orderRelative.setBackgroundResource(R.color.white);
                    break;
                case 2:
                    conduct = "待完工";
                    currency = "提交完成";
                    viewHolder.orderAllConductTv.setTextColor(context.getResources().getColor(R.color.main_color));
                    viewHolder.orderRelative.setBackgroundResource(R.color.white);
                    break;
                case 3:
                    conduct = "待验收";
                    viewHolder.orderAllConductTv.setTextColor(context.getResources().getColor(R.color.main_color));
                    viewHolder.orderRelative.setBackgroundResource(R.color.white);
                    break;
                case 4:
                    // Status 4 awaits a review (待评价) and offers review now (马上评价).
                    conduct = "待评价";
                    currency = "马上评价";
                    viewHolder.orderAllConductTv.setTextColor(context.getResources().getColor(R.color.main_color));
                    viewHolder.orderRelative.setBackgroundResource(R.color.white);
                    break;
                case 5:
                    // Statuses 5, 6 and 7 are ended (已结束), rejected (已拒绝) and cancelled (已取消), and
                    // all offer delete (删除).
                    conduct = "已结束";
                    currency = "删除";
                    viewHolder.orderAllConductTv.setTextColor(context.getResources().getColor(R.color.light_gray));
                    viewHolder.orderRelative.setBackgroundResource(R.color.group_list_liner);
                    break;
                case 6:
                    conduct = "已拒绝";
                    currency = "删除";
                    viewHolder.orderAllConductTv.setTextColor(context.getResources().getColor(R.color.light_gray));
                    viewHolder.orderRelative.setBackgroundResource(R.color.group_list_liner);
                    break;
                case 7:
                    conduct = "已取消";
                    currency = "删除";
                    viewHolder.orderAllConductTv.setTextColor(context.getResources().getColor(R.color.light_gray));
                    viewHolder.orderRelative.setBackgroundResource(R.color.group_list_liner);
                    break;
                case 8:
                    conduct = "异常";
                    viewHolder.orderAllConductTv.setTextColor(context.getResources().getColor(R.color.style_red));
                    viewHolder.orderRelative.setBackgroundResource(R.color.group_list_liner);
                    break;
            }
            //任务异常和 等待委托人验收 时不能点击取消按钮
            if (dataList.get(position).getOrderStatus() == 8 || dataList.get(position).getOrderStatus() == 3 ||
                    (dataList.get(position).getWorkerIsAppraise() == 1 && dataList.get(position).getOrderStatus() != 5)) {
                viewHolder.orderAllCurrencyTv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.orderAllCurrencyTv.setVisibility(View.VISIBLE);
            }

            String workType = "";
            // The unit is 天 for type 0, 小时 for type 1 and 次 for type 2; any other type leaves the
            // unit empty.
            if (dataList.get(position).getWorkType() == 0) {
                workType = "天";
            } else if (dataList.get(position).getWorkType() == 1) {
                workType = "小时";
            } else if (dataList.get(position).getWorkType() == 2) {
                workType = "次";
            }
            viewHolder.orderAllTitleTv.setText(dataList.get(position).getWorkTitle());
            viewHolder.orderAllConductTv.setText(conduct);
            // Example: duration 3 with type 0 and reward text "200" yields "... 3天 200元/天" after
            // the job and start texts.
            viewHolder.orderAllInfoTv.setText(dataList.get(position).getWorkJobText()
                    + " " + dataList.get(position).getWorkStartText() + " " + dataList.get(position).getWorkDuration()
                    + workType + " " + dataList.get(position).getWorkRewardText() + "元/"
                    + workType);
            // Shows the total reward text with 元 appended.
            viewHolder.orderAllPricetv.setText(dataList.get(position).getWorkRewardTotalText()+"元");
            viewHolder.orderAllCurrencyTv.setText(currency);
            viewHolder.yulanBtn.setVisibility(View.INVISIBLE);
            viewHolder.orderAllDelTv.setVisibility(View.INVISIBLE);
            // The position tag is refreshed on each bind so a recycled button reports its current
            // row.
            viewHolder.orderAllCurrencyTv.setTag(position);
            viewHolder.orderAllCurrencyTv.setOnClickListener(this);
        }
        return convertView;
    }

     /**
      * Looks up the row's views once per inflated view, so getView avoids repeated findViewById
      * calls.
      */
     class ViewHolder {
        TextView orderAllTitleTv;
        TextView orderAllConductTv;
        TextView orderAllInfoTv;
        TextView orderAllPricetv;
        TextView yulanBtn;
        TextView orderAllCurrencyTv;
        TextView orderAllDelTv;
        TextView tvEmpty;
        RelativeLayout orderRelative;

        public ViewHolder(View view) {
            orderAllTitleTv = (TextView) view.findViewById(R.id.order_all_title_tv);
            orderAllConductTv = (TextView) view.findViewById(R.id.order_all_conduct_tv);
            orderAllInfoTv = (TextView) view.findViewById(R.id.order_all_info_tv);
            orderAllPricetv = (TextView) view.findViewById(R.id.order_all_price_tv);
            yulanBtn = (TextView) view.findViewById(R.id.yulan_btn);
            orderAllCurrencyTv = (TextView) view.findViewById(R.id.order_all_currency_tv);
            orderAllDelTv = (TextView) view.findViewById(R.id.order_all_del_tv);
            tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
            orderRelative = (RelativeLayout) view.findViewById(R.id.order_relative);
        }
    }
}
