/*
 * Turns each wallet transaction into a ListView row. getView reuses or inflates a row, maps the
 * deal type to a sign and label and the deal way to a payment channel, then formats the creation
 * time as a day and a time. A month header appears on the first row, and on any row whose deal
 * falls in a different calendar month from the row above it, so neighbouring rows of one month
 * share one header. setDataList must be called before the list asks for its count.
 */
package com.talvitro.yg.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetIndexDealInfoListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 全部收益
 */
public class WalletDetailAllAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Stored as passed in, not copied; getCount, getItem and getView all read it, so it must be
     * non-null before the adapter is attached.
     */
    private List<GetIndexDealInfoListResponse.DataBean.ListBean> dataList;

    public WalletDetailAllAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setDataList(List<GetIndexDealInfoListResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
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
        // The row position doubles as the item id, so an id follows the position, not the
        // transaction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row; the new row keeps its holder as a tag
        // so later reuse skips the findViewById lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_wallet_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            String str = "";
            String payType = "";
            //交易方式,0收益,1支出,2退款,3提现,4人数不足自动退款
            switch (dataList.get(position).getDealType()) {
                case 0:
                    str = "+";
                    payType = "收入";
                    break;
                case 1:
                    str = "-";
                    payType = "支出";
                    break;
                case 2:
                    str = "+";
                    payType = "退款";
                    break;
                case 3:
                    str = "-";
                    payType = "提现";
                    break;
                case 4:
                    str = "+";
                    payType = "人数不足自动退款";
                    break;
                case 5:
                    str = "+";
                    payType = "签到奖励";
                    break;
                case 6:
                    str = "+";
                    payType = "开工补贴";
                    break;
                case 7:
                    str = "+";
                    payType = "分佣收益";
                    break;
                case 8:
                    str = "-";
                    payType = "服务费";
                    break;
                case 9:
                    str = "+";
                    payType = "一级推广收益";
                    break;
                case 10:
                    str = "+";
                    payType = "二级推广收益";
                    break;
                case 11:
                    str = "+";
                    payType = "红包收入";
                    break;
                case 12:
                    str = "+";
                    payType = "平台分红";
                    break;
                // Deal types not listed fall through here and leave both the sign and the label
                // empty, so the row shows only the bare amount and the channel.
                default:
                    break;
            }

            /***处理月份*****/
            if (position == 0) {
                holder.month.setVisibility(View.VISIBLE);

                // Date.getMonth is zero-based, hence the +1 below: a deal created in March gives 2
                // and is labelled 3月, while a deal in the current month and year is labelled 本月
                // instead.
                if (sameMonth(new Date(dataList.get(position).getDealCreateTime()), new Date())) {
                    holder.month.setText("本月");
                } else {
                    holder.month.setText((new Date(dataList.get(position).getDealCreateTime()).getMonth() + 1) + "月");
                }
            } else {
                if (sameMonth(new Date(dataList.get(position).getDealCreateTime()), new Date(dataList.get(position - 1).getDealCreateTime()))) {
                    // The header must be hidden explicitly because a recycled row may still be
                    // VISIBLE from an earlier position.
                    holder.month.setVisibility(View.GONE);
                } else {
                    holder.month.setVisibility(View.VISIBLE);
                    //当前月份显示本月，否则显示几月
                    if (sameMonth(new Date(dataList.get(position).getDealCreateTime()), new Date())) {
                        holder.month.setText("本月");
                    } else {
                        holder.month.setText((new Date(dataList.get(position).getDealCreateTime()).getMonth() + 1) + "月");
                    }
                }
            }


            // Deal way 0, 1 and 2 map to WeChat, Alipay and balance; any other value leaves this
            // empty, so the message ends in a bare dash.
            String conpamyName = "";
            if (dataList.get(position).getDealWay() == 0) {
                conpamyName = "微信";
            } else if (dataList.get(position).getDealWay() == 1) {
                conpamyName = "支付宝";
            } else if (dataList.get(position).getDealWay() == 2) {
                conpamyName = "余额";
            }

            // Both formats use the device's default time zone, and HH is the 24-hour clock, so a
            // deal at 3 pm shows 15:00.
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
            Date date = new Date(dataList.get(position).getDealCreateTime());
            // The amount is the sign, the raw price and the yuan suffix: deal type 3 with price 50
            // shows as -50元.
            holder.dealPrice.setText(str + dataList.get(position).getDealPrice() + "元");
            holder.resultMessage.setText(payType + "-" + conpamyName);
            // Only a success flag of 0 counts as success, and every other value is shown as a
            // failed transaction.
            holder.dealIsSuccess.setText("" + (dataList.get(position).getDealIsSuccess() == 0 ? "交易成功" : "交易失败"));
            holder.dealCreateDay.setText(simpleDateFormat1.format(date) + "");
            holder.dealCreateTime.setText(simpleDateFormat2.format(date) + "");

        }

        return convertView;
    }

    /**
     * Both year and month must match, so March of two different years gets two separate headers.
     */
    private boolean sameMonth(Date a, Date b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth();
    }

    /**
     * Caches the six TextViews of one row so a recycled row needs no fresh lookups.
     */
    class ViewHolder {
        TextView dealIsSuccess;
        TextView dealPrice;
        TextView dealCreateDay;
        TextView dealCreateTime;
        TextView resultMessage;
        TextView month;

        public ViewHolder(View view) {
            dealIsSuccess = (TextView) view.findViewById(R.id.deal_is_success);
            dealPrice = (TextView) view.findViewById(R.id.deal_price);
            dealCreateDay = (TextView) view.findViewById(R.id.deal_create_day);
            dealCreateTime = (TextView) view.findViewById(R.id.deal_create_time);
            resultMessage = (TextView) view.findViewById(R.id.result_message);
            month = (TextView) view.findViewById(R.id.month);
        }
    }
}
