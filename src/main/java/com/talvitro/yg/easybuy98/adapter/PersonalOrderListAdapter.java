/*
 * Binds a buyer's orders to rows showing the shop image and name, creation time, description and
 * amount. It then maps the numeric order status to a status label and up to two action buttons.
 * Both buttons are registered as child clicks in every state.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.PersonOrderListResponse;

public class PersonalOrderListAdapter extends BaseQuickAdapter<PersonOrderListResponse.ListBean, BaseViewHolder> {


    public PersonalOrderListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, PersonOrderListResponse.ListBean item) {
        ImageView iv=helper.getView(R.id.item_iv);
        Glide.with(mContext).load(item.getShopImg())
                .apply(new RequestOptions().error(R.drawable.pic_load_failed_icon).placeholder(R.drawable.pic_load_failed_icon))
                .into(iv);
        helper.setText(R.id.item_name_tv,item.getShopName());
        helper.setText(R.id.item_time_tv, item.getCreatime());
        helper.setText(R.id.item_goods_text_tv, item.getDesc());
        helper.setText(R.id.item_goods_price_tv, item.getOrderMoney());
        TextView statusTv = helper.getView(R.id.item_status_text_tv);
        TextView bt1 = helper.getView(R.id.item_bt_1);
        TextView bt2 = helper.getView(R.id.item_bt_2);
        helper.addOnClickListener(R.id.item_bt_1);
        helper.addOnClickListener(R.id.item_bt_2);
        // Every case sets the visibility of both buttons, so a recycled row never keeps a button
        // from another status. A status outside 0 to 8 matches no case and keeps what the previous
        // binding left.
        int status = item.getOrderStatus();
        switch (status) {
            // 0 means awaiting payment: cancel on the left, pay on the right.
            case 0:
                statusTv.setText("待支付");
                bt1.setVisibility(View.VISIBLE);
                bt1.setText("取消订单");
                bt2.setText("去支付");
                bt2.setVisibility(View.VISIBLE);
                break;
            case 1:
            // 1 and 6 both show awaiting shipment, with only a remind-shipment button.
            case 6:
                statusTv.setText("待发货");
                bt1.setVisibility(View.GONE);
                bt2.setText("提醒发货");
                bt2.setVisibility(View.VISIBLE);
                break;
            case 2:
            // 2 and 5 both show awaiting receipt, with only a confirm-receipt button.
            case 5:
                statusTv.setText("待收货");
                bt2.setText("确认收货");

                bt1.setVisibility(View.GONE);
                bt2.setVisibility(View.VISIBLE);
                break;
            case 3:
                statusTv.setText("已完成");
                bt1.setVisibility(View.VISIBLE);
                bt2.setVisibility(View.VISIBLE);
                bt1.setText("删除订单");
                // Review is offered only when isAppraise is 0. Once reviewed, the button becomes
                // INVISIBLE rather than GONE, so it still takes its space in the layout.
                if (item.getIsAppraise() == 0) {
                    bt2.setText("评价");
                } else {
                    bt2.setVisibility(View.INVISIBLE);
                }
                break;
            case 4:
                // 4, 7 and 8 are cancelled, rejected and timed out, and show no buttons.
                statusTv.setText("已取消");
                bt1.setVisibility(View.GONE);
                bt2.setVisibility(View.GONE);
                break;
            case 7:
                statusTv.setText( "已拒绝");
                statusTv.setVisibility(View.VISIBLE);
                bt1.setVisibility(View.GONE);
                bt2.setVisibility(View.GONE);
                break;
            case 8:
                statusTv.setText("已超时");
                statusTv.setVisibility(View.VISIBLE);
                bt1.setVisibility(View.GONE);
                bt2.setVisibility(View.GONE);
                break;
        }

    }
}
