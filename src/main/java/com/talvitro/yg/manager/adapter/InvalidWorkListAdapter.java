/*
 * Binds job orders into BaseRecyclerAdapter rows through convert, showing the title, a summary
 * line and the amount per order. The confirm button reports the order's work id together with its
 * adapter position to the TransmitData given at construction.
 */
package com.talvitro.yg.manager.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.manager.response.InvalidOrderResponse;

import java.util.List;

public class InvalidWorkListAdapter extends BaseRecyclerAdapter<InvalidOrderResponse.DataBean.WorkListBean> {
    private TransmitData transmitData;

    public interface TransmitData {
        void transmitDataPos(int workId,int pos);
    }


    public InvalidWorkListAdapter(Context context, int itemLayoutId, List<InvalidOrderResponse.DataBean.WorkListBean> datas, TransmitData transmitData) {
        super(context, itemLayoutId, datas);
        this.transmitData = transmitData;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, InvalidOrderResponse.DataBean.WorkListBean item, int position) {
        TextView title = holder.getView(R.id.order_all_title_tv);
        TextView subTitle = holder.getView(R.id.order_all_info_tv);
        TextView totalCost = holder.getView(R.id.order_all_price_tv);
        RelativeLayout view = holder.getView(R.id.invalid_work_rl);
        TextView confirm = holder.getView(R.id.order_all_conduct_tv);
        // The lambda captures both the item and its position, so the callback can act on the order
        // and on its row.
        confirm.setOnClickListener(view1 -> transmitData.transmitDataPos(item.getWorkId(),position));
        title.setText(item.getWorkTitle());
        StringBuffer sb = new StringBuffer();
        // With job text A, start text B and work number 3, the summary reads "AB需要3人".
        sb.append(item.getWorkJobText()).append(item.getWorkStartText()).append("需要").append(item.getWorkNumber());
        sb.append("人");
        subTitle.setText(sb);
        // The amount is joined to the unit text before String.valueOf is applied, so valueOf only
        // receives that finished string.
        totalCost.setText(String.valueOf(item.getWorkAmount() + "元/单"));
    }

}
