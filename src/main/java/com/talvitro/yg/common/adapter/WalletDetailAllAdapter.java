/*
 * Turns wallet transaction records into ListView rows. Each row shows a signed amount, a type and
 * channel label, a success status, and the deal's day and time. Rows are recycled through a
 * ViewHolder kept in each view's tag. A month header appears on a row only when its month or year
 * differs from the previous record, so headers group correctly only if the list arrives ordered by
 * time.
 */
package com.talvitro.yg.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.common.response.GetIndexDealInfoListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WalletDetailAllAdapter extends BaseAdapter {

    /**
     * setDataList assigns this list as given, and getCount, getItem and getView all index into it,
     * so it must be set before the ListView first asks for its count.
     */
    private List<GetIndexDealInfoListResponse.DataBean.ListBean> dataList;
    private LayoutInflater layoutInflater;
    private Context context;

    public WalletDetailAllAdapter(Context context) {
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
    }
    public void setDataList(List<GetIndexDealInfoListResponse.DataBean.ListBean> dataList){
        this.dataList=dataList;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder=null;
        // A new row is inflated once and its holder stored as the tag; a recycled row reuses that
        // holder and skips the findViewById lookups.
        if(convertView==null){
            convertView=layoutInflater.inflate(R.layout.item_wallet_detail,parent,false);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }

        if(viewHolder!=null){
            String dealType="";
            String dealTypeStr="";
            // Types 1, 3 and 8 get a minus sign and the rest a plus. A code outside 0 to 8 leaves
            // both sign and label empty, so the message line then begins with the dash.
            switch (dataList.get(position).getDealType()) {
                case 0:
                    dealType="+";
                    dealTypeStr="收入";
                    break;
                case 1:
                    dealType="-";
                    dealTypeStr="支出";
                    break;
                case 2:
                    dealType="+";
                    dealTypeStr="退款";
                    break;
                case 3:
                    dealType="-";
                    dealTypeStr="提现";
                    break;
                case 4:
                    dealType="+";
                    dealTypeStr="工单自动退款";
                    break;
                case 5:
                    dealType="+";
                    dealTypeStr="任务奖励";
                    break;
                case 6:
                    dealType="+";
                    dealTypeStr="任务奖励";
                    break;
                case 7:
                    dealType="+";
                    dealTypeStr="分销收益";
                    break;
                case 8:
                    dealType="-";
                    dealTypeStr="付费加盟支出";
                    break;
            }
            // Show the month header only on the first item of each month
            if (position == 0 || new Date(dataList.get(position).getDealCreateTime()).getMonth() != new Date(dataList.get(position - 1).getDealCreateTime()).getMonth()
                    || new Date(dataList.get(position).getDealCreateTime()).getYear() != new Date(dataList.get(position - 1).getDealCreateTime()).getYear()) {
                // The year is compared as well, so the same month in two different years still
                // gets a header; getYear's 1900 offset cancels out because both sides carry it.
                viewHolder.month.setVisibility(View.VISIBLE);
                // The current calendar month gets a fixed label. Any other month shows only its
                // number, e.g. getMonth() 2 shows 3 plus the month suffix, so the same month of an
                // earlier year looks identical.
                if (new Date(dataList.get(position).getDealCreateTime()).getMonth() == new Date().getMonth() && new Date(dataList.get(position).getDealCreateTime()).getYear() == new Date().getYear()){
                    viewHolder.month.setText("本月");
                }
                else {
                    // Date.getMonth() is zero-based
                    viewHolder.month.setText((new Date(dataList.get(position).getDealCreateTime()).getMonth() + 1) + "月");
                }


            } else {
                // Must be hidden explicitly because a recycled row may still carry a visible
                // header from its previous position.
                viewHolder.month.setVisibility(View.GONE);
            }
            String dealWay="";
            if(dataList.get(position).getDealWay()==0){
                dealWay="微信";
            }else if(dataList.get(position).getDealWay()==1) {
                dealWay = "支付宝";
            }

            // These formatters are built on each call and use the default locale and time zone,
            // the same zone the month check above reads through Date.
            SimpleDateFormat day=new SimpleDateFormat("MM-dd");
            SimpleDateFormat time=new SimpleDateFormat("HH:mm");
            Date date=new Date(dataList.get(position).getDealCreateTime());

            viewHolder.dealPrice.setText(dealType+dataList.get(position).getDealPrice()+"元");
            viewHolder.resultMessage.setText(dealTypeStr+"-"+dealWay);
            // A success flag of 0 shows the success label; every other value shows the failure
            // label.
            viewHolder.dealIsSuccess.setText(""+(dataList.get(position).getDealIsSuccess()==0?"交易成功":"交易失败"));
            viewHolder.dealCreateDay.setText(""+day.format(date));
            viewHolder.dealCreateTime.setText(""+time.format(date));
        }
        return convertView;
    }

    /**
     * Caches the six TextViews of item_wallet_detail so recycled rows are filled without new
     * lookups.
     */
    class ViewHolder{

        TextView dealIsSuccess;
        TextView dealPrice;
        TextView dealCreateDay;
        TextView dealCreateTime;
        TextView resultMessage;
        TextView month;

        public ViewHolder(View itemView) {
            this.dealIsSuccess = (TextView) itemView.findViewById(R.id.deal_is_success);
            this.dealPrice = (TextView) itemView.findViewById(R.id.deal_price);
            this.dealCreateDay = (TextView) itemView.findViewById(R.id.deal_create_day);
            this.dealCreateTime = (TextView) itemView.findViewById(R.id.deal_create_time);
            this.resultMessage = (TextView) itemView.findViewById(R.id.result_message);
            this.month = (TextView) itemView.findViewById(R.id.month);
        }
    }
}
