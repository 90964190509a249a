/*
 * Binds the orders of one work entry into rows of the item_order_all layout, driven mainly by each
 * order's status. setOrderListBeans swaps the list and notifies observers. getView fills in the
 * title, a one-line summary of job, start, duration and reward, and the reward total. It then
 * picks the status label and its color, which of the three buttons show and with what captions,
 * and the row background. Button taps go to the TransmitDateAndView callback: the main action
 * carries order id, status and last location, delete carries id and status, and the side button
 * carries only the row position.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.manager.response.GetOrderListByWorkIdAndStatusResponse;

import java.util.List;

public class WorkOrderAdapter extends BaseAdapter {
    /**
     * Created once from the context, so rows are inflated without a lookup per row.
     */
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Orders shown; null until setOrderListBeans is called, and getCount gives 0 meanwhile. The
     * list is held by reference, not copied.
     */
    private List<GetOrderListByWorkIdAndStatusResponse.DataBean.OrderListBean> orderListBeans;
    /**
     * Receives button taps; the handlers call it without a null check, so it must be set before
     * any button is tapped.
     */
    private TransmitDateAndView transmitDateAndView;

    public WorkOrderAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setTransmitDateAndView(TransmitDateAndView transmitDateAndView) {
        this.transmitDateAndView = transmitDateAndView;
    }

    public void setOrderListBeans(List<GetOrderListByWorkIdAndStatusResponse.DataBean.OrderListBean> temps) {
        orderListBeans = temps;
        // After the list is swapped, observers get both the invalidated and the changed
        // notification.
        notifyDataSetInvalidated();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as 0 rows, and an empty list also gives 0.
        return orderListBeans != null ? orderListBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Expects a list to have been set and position to be within range.
        return orderListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WorkOrderAllViewHolder viewHolder;
        // A new row is inflated and tagged with a fresh holder; otherwise the cached holder is
        // read from the recycled row's tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_order_all, null);
            viewHolder = new WorkOrderAllViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WorkOrderAllViewHolder) convertView.getTag();
        }
        // Final so the click handlers capture the order bound in this call.
        final GetOrderListByWorkIdAndStatusResponse.DataBean.OrderListBean orderListBean = orderListBeans.get(position);
        String workType = "";
        // Maps the work type to its unit: 0 to 天, 1 to 小时, 2 to 次, and any other value gives an
        // empty unit. The unit is used twice in the summary line. A duration printing 3 with type
        // 1 and reward text 80 make the summary end 3小时80元/小时, with no space between unit and
        // reward.
        switch (orderListBean.getWorkType()) {
            case 0:
                workType = "天";
                break;
            case 1:
                workType = "小时";
                break;
            case 2:
                workType = "次";
                break;
            default:
                break;
        }
        /**
         * 显示数据
         */
        viewHolder.order_all_title_tv.setText(orderListBean.getConName());
        //岗位名称 + 开始时间 + 时长 + 酬金/单位
        viewHolder.order_all_info_tv.setText(orderListBean.getWorkJobText() + " "
                + orderListBean.getWorkStartText() + " " + orderListBean.getWorkDuration() + workType + orderListBean.getWorkRewardText() + "元/" + workType);
        //报酬
        viewHolder.order_all_price_tv.setText(orderListBean.getWorkRewardTotalText() + "元");
        //订单状态
        final int status = orderListBean.getOrderStatus();
        // The side button passes only the row position, not the order id. All handlers are reset
        // on each bind so a recycled row acts on its current order.
        viewHolder.yulan_btn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onCanClick(View v) {
                transmitDateAndView.lookTrack(position);
            }
        });
        viewHolder.order_all_del_tv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onCanClick(View v) {
                // Delete passes the order id and the status captured at bind time.
                transmitDateAndView.deleteWorkOrder(orderListBean.getOrderId(), status);
            }
        });
        viewHolder.order_all_currency_tv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onCanClick(View v) {
                // Main action passes the order id, the status and the order's last location text.
                transmitDateAndView.typeTextView(orderListBean.getOrderId(), status,//
                        orderListBean.getLastLocation());
            }
        });
        // Each status from 0 to 8 sets the label text, its color and the visibility of all three
        // buttons, so a recycled row keeps no button from its earlier status. Statuses 0 to 4 use
        // the order_bg drawable and 5 to 8 the group_list_liner color. Any other status leaves the
        // row as it was.
        switch (status) {
            // Status 0 shows 确定 and 移除 and hides the side button.
            case 0://待确认
                viewHolder.order_all_conduct_tv.setText("待确认");
                viewHolder.order_all_conduct_tv.setTextColor(Color.parseColor("#27B7F3"));
                viewHolder.order_all_currency_tv.setText("确定");
                viewHolder.order_all_currency_tv.setVisibility(View.VISIBLE);
                viewHolder.order_all_del_tv.setText("移除");
                viewHolder.order_all_del_tv.setVisibility(View.VISIBLE);
                viewHolder.yulan_btn.setVisibility(View.GONE);
                viewHolder.order_relative.setBackgroundResource(R.drawable.order_bg);
                break;
            // Status 1 shows both actions plus the side button captioned 达人位置.
            case 1:
                viewHolder.order_all_conduct_tv.setText("待到达");
                viewHolder.order_all_conduct_tv.setTextColor(Color.parseColor("#27B7F3"));
                viewHolder.order_all_del_tv.setText("未到达");
                viewHolder.order_all_del_tv.setVisibility(View.VISIBLE);
                viewHolder.order_all_currency_tv.setText("确定到达");
                viewHolder.order_all_currency_tv.setVisibility(View.VISIBLE);
                viewHolder.yulan_btn.setText("达人位置");
                viewHolder.yulan_btn.setVisibility(View.VISIBLE);
                viewHolder.order_relative.setBackgroundResource(R.drawable.order_bg);
                break;
            // Status 2 hides all three buttons and greys the label with #999999.
            case 2:
                viewHolder.order_all_conduct_tv.setText("待完工");
                viewHolder.order_all_conduct_tv.setTextColor(Color.parseColor("#999999"));
                viewHolder.order_all_currency_tv.setVisibility(View.GONE);
                viewHolder.order_all_del_tv.setVisibility(View.GONE);
                viewHolder.yulan_btn.setVisibility(View.GONE);
                viewHolder.order_relative.setBackgroundResource(R.drawable.order_bg);
                break;
            // Status 3 shows only the main action 确定验收 and the side button 完成情况.
            case 3:
                viewHolder.order_all_conduct_tv.setText("待验收");
                viewHolder.order_all_conduct_tv.setTextColor(Color.parseColor("#27B7F3"));
                viewHolder.order_all_currency_tv.setText("确定验收");
                viewHolder.order_all_currency_tv.setVisibility(View.VISIBLE);
                viewHolder.order_all_del_tv.setVisibility(View.GONE);
                viewHolder.yulan_btn.setText("完成情况");
                viewHolder.yulan_btn.setVisibility(View.VISIBLE);
                viewHolder.order_relative.setBackgroundResource(R.drawable.order_bg);
                break;
            case 4://待评价
                viewHolder.order_all_conduct_tv.setText("待评价");
                viewHolder.order_all_conduct_tv.setTextColor(Color.parseColor("#27B7F3"));
                viewHolder.order_all_currency_tv.setText("马上评价");
                // The rate action shows only while getKeeperIsAppraise is not 1; for example 1
                // hides it and 0 shows it.
                viewHolder.order_all_currency_tv.setVisibility(orderListBean.getKeeperIsAppraise() == 1 ? View.GONE : View.VISIBLE);
                viewHolder.order_all_del_tv.setVisibility(View.GONE);
                viewHolder.yulan_btn.setText("查看轨迹");
                viewHolder.yulan_btn.setVisibility(View.VISIBLE);
                viewHolder.order_relative.setBackgroundResource(R.drawable.order_bg);
                break;
            // Status 5 shows delete and the track side button on the group_list_liner background.
            case 5:
                viewHolder.order_all_conduct_tv.setText("已结束");
                viewHolder.order_all_conduct_tv.setTextColor(Color.parseColor("#999999"));
                viewHolder.order_all_currency_tv.setVisibility(View.GONE);
                viewHolder.order_all_del_tv.setText("删除");
                viewHolder.order_all_del_tv.setVisibility(View.VISIBLE);
                viewHolder.yulan_btn.setText("查看轨迹");
                viewHolder.yulan_btn.setVisibility(View.VISIBLE);
                viewHolder.order_relative.setBackgroundResource(R.color.group_list_liner);
                break;
            // Statuses 6 and 7 set the side caption but keep that button hidden, leaving only
            // delete visible.
            case 6://已拒绝
                viewHolder.order_all_conduct_tv.setText("已拒绝");
                viewHolder.order_all_conduct_tv.setTextColor(Color.parseColor("#999999"));
                viewHolder.order_all_currency_tv.setVisibility(View.GONE);
                viewHolder.order_all_del_tv.setText("删除");
                viewHolder.order_all_del_tv.setVisibility(View.VISIBLE);
                viewHolder.yulan_btn.setText("查看轨迹");
                viewHolder.yulan_btn.setVisibility(View.GONE);
                viewHolder.order_relative.setBackgroundResource(R.color.group_list_liner);
                break;
            case 7:
                viewHolder.order_all_conduct_tv.setText("已取消");
                viewHolder.order_all_conduct_tv.setTextColor(Color.parseColor("#999999"));
                viewHolder.order_all_currency_tv.setVisibility(View.GONE);
                viewHolder.order_all_del_tv.setText("删除");
                viewHolder.order_all_del_tv.setVisibility(View.VISIBLE);
                viewHolder.order_relative.setBackgroundResource(R.color.group_list_liner);
                viewHolder.yulan_btn.setText("查看轨迹");
                viewHolder.yulan_btn.setVisibility(View.GONE);
                break;
            // Status 8 hides all three buttons and colors the label #ee2222.
            case 8:
                viewHolder.order_all_conduct_tv.setText("异常");
                viewHolder.order_all_conduct_tv.setTextColor(Color.parseColor("#ee2222"));
                viewHolder.order_all_currency_tv.setVisibility(View.GONE);
                viewHolder.order_all_del_tv.setVisibility(View.GONE);
                viewHolder.order_relative.setBackgroundResource(R.color.group_list_liner);
                viewHolder.yulan_btn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Caches the row's child views once per inflated row.
     */
    public class WorkOrderAllViewHolder {
        private TextView yulan_btn;
        private RelativeLayout order_relative;
        private TextView order_all_currency_tv;
        private ImageView ye_ka_bg;
        private TextView order_all_del_tv;
        private TextView order_all_title_tv;
        private TextView order_all_info_tv;
        private TextView order_all_price_tv;
        private TextView order_all_conduct_tv;

        public WorkOrderAllViewHolder(View view) {
            yulan_btn = (TextView) view.findViewById(R.id.yulan_btn);
            order_relative = (RelativeLayout) view.findViewById(R.id.order_relative);
            order_all_currency_tv = (TextView) view.findViewById(R.id.order_all_currency_tv);
            ye_ka_bg = (ImageView) view.findViewById(R.id.ye_ka_bg);
            order_all_del_tv = (TextView) view.findViewById(R.id.order_all_del_tv);
            order_all_title_tv = (TextView) view.findViewById(R.id.order_all_title_tv);
            order_all_info_tv = (TextView) view.findViewById(R.id.order_all_info_tv);
            order_all_price_tv = (TextView) view.findViewById(R.id.order_all_price_tv);
            order_all_conduct_tv = (TextView) view.findViewById(R.id.order_all_conduct_tv);
            // Hidden once when the holder is built; no bind step shows it again, so it stays
            // hidden on every reused row.
            ye_ka_bg.setVisibility(View.GONE);
        }
    }

    /**
     * Host callbacks for the order row buttons.
     */
    public interface TransmitDateAndView {
        /**
         * @param position 列表中的位置
         */
        void lookTrack(int position);

        /**
         * Called from the main action with order id, status and last location.
         */
        void typeTextView(int orderId, int orderStatus, String lastLocation);

        /**
         * Serves whichever caption the status gave the delete button: 移除, 未到达 or 删除.
         */
        void deleteWorkOrder(int orderId, int orderStatus);
    }


}
