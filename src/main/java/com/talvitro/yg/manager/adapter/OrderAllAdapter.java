/*
 * Binds a list of work entries from a keeper-work response into rows of the item_order_all layout
 * for an AdapterView. setDataList swaps the list and notifies observers. getView then builds or
 * reuses a row and fills in a title, a composed info line, a price, a count badge and a status
 * label. It also sets the captions of the main action and delete buttons from the work status.
 * Tapping the row body opens WorkOrderActivity with the work id and status. The preview, main
 * action and delete buttons report to the TransmitDataAndView callback, which the host sets
 * through setTransmitDataAndView.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.manager.activity.WorkOrderActivity;
import com.talvitro.yg.manager.response.GetKeeperWorkResponse;
import com.utils.DateUtils;

import java.util.List;

public class OrderAllAdapter extends BaseAdapter {

    /**
     * Used both to inflate rows and to start WorkOrderActivity when a row body is tapped.
     */
    private Context context;
    /**
     * Created once from the context, so getView does not look up an inflater for every row.
     */
    private LayoutInflater layoutInflater;
    /**
     * Rows currently shown; null until setDataList is called, and getCount reports 0 meanwhile.
     * The list is held by reference, so later changes to it appear only after another
     * notification.
     */
    List<GetKeeperWorkResponse.DataBean.WorkListBean> dataBeans;
    /**
     * Receiver of the preview, main action and delete taps; null until setTransmitDataAndView is
     * called, and the click handlers call it without a check.
     */
    TransmitDataAndView transmitDataAndView;

    public OrderAllAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setTransmitDataAndView(TransmitDataAndView transmitDataAndView) {
        this.transmitDataAndView = transmitDataAndView;
    }

    /**
     * 设置当前
     */
    public void setDataList(List<GetKeeperWorkResponse.DataBean.WorkListBean> dataBeans) {
        // Replaces the whole list and notifies observers so the host queries getCount and getView
        // again.
        this.dataBeans = dataBeans;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Gives the list size, or 0 when no list was set; for example a list of 5 gives 5, and an
        // empty list or null gives 0.
        return dataBeans != null && dataBeans.size() != 0 ? dataBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Reads straight from the list, so it expects a list to have been set and position to be
        // below getCount.
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The position doubles as the id, so an id names a row slot and not a particular work
        // entry.
        return position;
    }

    /**
     * Caches a row's child views once per inflated row, so reused rows skip the findViewById
     * lookups.
     */
    public class OrderAllViewHolder {

        private TextView yulan_btn;
        private RelativeLayout order_relative;
        private TextView order_all_currency_tv;
        private TextView order_all_title_tv;
        private TextView order_all_info_tv;
        private TextView order_all_price_tv;
        private TextView order_all_conduct_tv;
        private TextView order_all_del_tv;
        private TextView tv_orderCount;
        /**
         * The delete button's caption as inflated from the layout; statuses 1 and 3 overwrite it,
         * and statuses 0 and 2 put this value back on a reused row.
         */
        private CharSequence order_all_del_default;

        public OrderAllViewHolder(View view) {
            yulan_btn = (TextView) view.findViewById(R.id.yulan_btn);
            order_relative = (RelativeLayout) view.findViewById(R.id.order_relative);
            order_all_currency_tv = (TextView) view.findViewById(R.id.order_all_currency_tv);
            order_all_title_tv = (TextView) view.findViewById(R.id.order_all_title_tv);
            order_all_info_tv = (TextView) view.findViewById(R.id.order_all_info_tv);
            order_all_price_tv = (TextView) view.findViewById(R.id.order_all_price_tv);
            order_all_conduct_tv = (TextView) view.findViewById(R.id.order_all_conduct_tv);
            order_all_del_tv = (TextView) view.findViewById(R.id.order_all_del_tv);
            tv_orderCount = (TextView) view.findViewById(R.id.tv_orderCount);
            order_all_del_default = order_all_del_tv.getText();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderAllViewHolder viewHolder = null;
        // A new row is inflated and tagged with its holder; otherwise the holder is read back from
        // the recycled row's tag, so every row returned here must carry that tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_order_all, parent, false);
            viewHolder = new OrderAllViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderAllViewHolder) convertView.getTag();
        }
        // Final so the click handlers below capture this row's entry and not whatever the reused
        // view showed earlier.
        final GetKeeperWorkResponse.DataBean.WorkListBean vo = dataBeans.get(position);
        /**
         * 显示数据
         */
        viewHolder.order_all_title_tv.setText(vo.getWorkTitle());
        // The info line is built by appending in order: job text, two spaces, start time, two
        // spaces, duration with unit, two spaces, reward, the 元 sign and the per-unit suffix.
        viewHolder.order_all_info_tv.setText(//
                vo.getWorkJobText());
        viewHolder.order_all_info_tv.append("  ");
        {
            // The start text is parsed with yyyy-MM-dd HH:mm:ss and shown as MM-dd HH:mm. If
            // parsing or formatting throws, the trace is printed and the time is left out, but the
            // spaces around it stay.
            try {
                DateUtils dateUtils = new DateUtils(vo.getWorkStartText(), "yyyy-MM-dd HH:mm:ss");
                viewHolder.order_all_info_tv.append(dateUtils.getString("MM-dd HH:mm"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Maps the work type to the unit used after both the duration and the reward: 0 to 天, 1 to
        // 小时, 2 to 次. Any other value leaves the unit empty.
        String wageType = "";
        switch (vo.getWorkType()) {
            case 0:
                wageType = "天";
                break;
            case 1:
                wageType = "小时";
                break;
            case 2:
                wageType = "次";
                break;
            default:
                break;
        }
        viewHolder.order_all_info_tv.append("  ");
        // A duration that prints as 3 with type 1, and a reward that prints as 80, give 3小时
        // 80元/小时. With an unknown type the same values give 3  80元/.
        viewHolder.order_all_info_tv.append(vo.getWorkDuration() + wageType);
        viewHolder.order_all_info_tv.append("  ");
        viewHolder.order_all_info_tv.append(String.valueOf(vo.getWorkReward())); //薪资
        viewHolder.order_all_info_tv.append("元");
        viewHolder.order_all_info_tv.append("/" + wageType);
        // The price line is the work amount followed by 元/单.
        viewHolder.order_all_price_tv.setText(vo.getWorkAmount() + "元/单");
        // Listeners are replaced on every bind, so a recycled row acts on the entry it now shows.
        // The row body starts WorkOrderActivity itself, passing the work status as orderType along
        // with workId.
        viewHolder.order_relative.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onCanClick(View v) {
                Intent intent = new Intent(context, WorkOrderActivity.class);
                intent.putExtra("orderType", vo.getWorkStatus());
                intent.putExtra("workId", vo.getWorkId());
                context.startActivity(intent);
            }
        });
        viewHolder.yulan_btn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onCanClick(View v) {
                // Preview hands the host this row's work id and status.
                transmitDataAndView.workOrderDetail(vo.getWorkId(), vo.getWorkStatus());
            }
        });
        viewHolder.order_all_currency_tv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onCanClick(View v) {
                // Main action also passes the work code and the row position, so the host knows
                // which row was tapped.
                transmitDataAndView.againOneOrder(vo.getWorkId(), vo.getWorkStatus(), //
                        vo.getWorkCode(), position);
            }
        });
        viewHolder.order_all_del_tv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onCanClick(View v) {
                // Delete passes id and status; the caption on this button comes from the status
                // switch below.
                transmitDataAndView.deleteOrderOrder(vo.getWorkId(), vo.getWorkStatus());
            }
        });
        /**
         * 显示角标
         */
        if (vo.getOrderCount() == 0) {
            viewHolder.tv_orderCount.setVisibility(View.GONE);
        } else {
            if (vo.getOrderCount() > 99) {
                viewHolder.tv_orderCount.setVisibility(View.VISIBLE);
                viewHolder.tv_orderCount.setText("99+");
            } else {
                viewHolder.tv_orderCount.setVisibility(View.VISIBLE);
                viewHolder.tv_orderCount.setText(String.valueOf(vo.getOrderCount()));
            }
        }
        // Statuses 0 to 3 set the status label, the main action caption and the delete caption.
        // Status 1 shows 取消, status 3 shows 删除, and statuses 0 and 2 restore the layout's default
        // delete caption. Any other status leaves these views as the reused row last had them.
        switch (vo.getWorkStatus()) {
            case 0:
                viewHolder.order_all_conduct_tv.setText("待支付");
                viewHolder.order_all_currency_tv.setText("支付");
                viewHolder.order_all_del_tv.setVisibility(View.VISIBLE);
                viewHolder.order_all_del_tv.setText(viewHolder.order_all_del_default);
                break;
            case 1:
                viewHolder.order_all_conduct_tv.setText("进行中");
                viewHolder.order_all_currency_tv.setText("再来一单");
                viewHolder.order_all_del_tv.setVisibility(View.VISIBLE);
                viewHolder.order_all_del_tv.setText("取消");
                break;
            case 2:
                viewHolder.order_all_conduct_tv.setText("已完成");
                viewHolder.order_all_currency_tv.setText("再来一单");
                viewHolder.order_all_del_tv.setVisibility(View.VISIBLE);
                viewHolder.order_all_del_tv.setText(viewHolder.order_all_del_default);
                break;
            case 3:
                viewHolder.order_all_conduct_tv.setText("已取消");
                viewHolder.order_all_currency_tv.setText("再来一单");
                viewHolder.order_all_del_tv.setText("删除");
                viewHolder.order_all_del_tv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Host callbacks for the row buttons; each one receives the work id and status of the tapped
     * row.
     */
    public interface TransmitDataAndView {

        /**
         * 再来一单
         *
         * @param workId     工单id
         * @param status     工单状态
         * @param workCode   工单编码
         * @param layoutSite 点击的item
         */
        void againOneOrder(int workId, int status, String workCode, int layoutSite);

        /**
         * 工单详情，预览效果
         *
         * @param workId 工单ID
         * @param status 工单状态
         */
        void workOrderDetail(int workId, int status);

        /**
         * Called from the delete button with the tapped row's work id and status.
         */
        void deleteOrderOrder(int workId, int status);
    }
}
