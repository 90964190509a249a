/*
 * Binds a shop's incoming orders, showing the delivery contact or a self-delivery label, the
 * creation time and a status label. Up to two action buttons follow, and their text, color and
 * clickability depend on status, sendWay, isfreeshipping and orderSta. A nested product list
 * starts collapsed to one item. Each row also has a hidden checkbox that follows the adapter-wide
 * flag and reports its changes to CheckInterface with the order id.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShopOrderListResponse;

import java.util.List;

public class ShopOrderListAdapter extends BaseQuickAdapter<ShopOrderListResponse.ListBean, BaseViewHolder> {
    /**
     * A flag of 1 checks every row's box as it binds and any other value unchecks it; callers set
     * the flag and then refresh the list.
     */
    private int flag = 0;
    private int type;
    /**
     * Must be set before rows bind, because the listener calls it directly and setChecked below
     * can fire it.
     */
    private CheckInterface checkInterface;
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }
    public ShopOrderListAdapter(int layoutResId) {
        super(layoutResId);

    }
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderListResponse.ListBean item) {
        CheckBox checkBox=helper.getView(R.id.item_select_cb);
        // The listener is attached before setChecked, so when flag flips a box's state, the
        // callback reports that change for this row's order id. If a rebind leaves the state
        // unchanged, nothing is reported.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkInterface.buttonChecked(isChecked,item.getOrderid());
        });
        if (flag == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        helper.setVisible(R.id.item_select_cb, false);
        // sendWay 0 shows the contact name and phone joined by two spaces, plus the address. Any
        // other value shows item_send_byself_tv instead.
        if (item.getSendWay() == 0) {
            helper.setVisible(R.id.item_name_ll, true);
            helper.setVisible(R.id.item_send_byself_tv, false);
            helper.setText(R.id.item_name_tv, item.getConName() + "  " + item.getPhone());
            helper.setText(R.id.item_time_tv, item.getAddress());
        } else {
            helper.setVisible(R.id.item_name_ll, false);
            helper.setVisible(R.id.item_send_byself_tv, true);
        }
        helper.setText(R.id.item_create_time, item.getCreatime());
        int status = item.getOrderStatus();
        TextView statusTv = helper.getView(R.id.item_status_text_tv);
        TextView bt2 = helper.getView(R.id.item_bt_2);
        TextView bt1 = helper.getView(R.id.item_bt_1);
        helper.addOnClickListener(R.id.item_bt_2);
        helper.addOnClickListener(R.id.item_bt_1);
        TextView rideStatusTv = helper.getView(R.id.rider_status_text);
        // Hidden first, so only status 1 with sendWay other than 1 shows the rider status. Its
        // text is the order message only when shipping is not free, and empty otherwise.
        rideStatusTv.setVisibility(View.GONE);

        if (item.getIsfreeshipping()!=1) {
            rideStatusTv.setText(item.getOrderMsg());
        } else {
            rideStatusTv.setText("");
        }

        // bt2 is reset to clickable purple before the switch because status 1 with a non-zero
        // orderSta turns it gray and unclickable. Without the reset, a recycled row would carry
        // that look into other statuses.
        bt2.setClickable(true);
        bt2.setBackgroundResource(R.drawable.purple_stroke_rect_bg);
        bt2.setTextColor(mContext.getResources().getColor(R.color.main_purple_color));
        switch (status) {
            case 1://待发货
                // sendWay 1 gets only a confirm-shipment button. Other send ways offer self
                // delivery and, unless shipping is free, recruiting a rider.
                if (item.getSendWay() == 1) {
                    statusTv.setText("待发货");
                    statusTv.setVisibility(View.VISIBLE);
                    bt2.setVisibility(View.VISIBLE);
                    bt2.setText("确认发货");
                    bt1.setVisibility(View.GONE);
                } else {
                    rideStatusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("待发货");
                    bt2.setVisibility(View.VISIBLE);
                    bt2.setText("自己配送");
                    statusTv.setVisibility(View.VISIBLE);
                    bt1.setText("招募骑手");
                    if (item.getIsfreeshipping() == 1) {//免运费 没有招募骑手按钮
                        bt1.setVisibility(View.GONE);
                    } else {
                        bt1.setVisibility(View.VISIBLE);
                    }
                    // orderSta 0 leaves both buttons active; any other value grays out and
                    // disables both.
                    if (item.getOrderSta() == 0) {  //招募骑手按钮可以点
                        bt1.setTextColor(mContext.getResources().getColor(R.color.main_purple_color));
                        bt1.setBackgroundResource(R.drawable.purple_stroke_rect_bg);
                        bt1.setClickable(true);

                        bt2.setTextColor(mContext.getResources().getColor(R.color.main_purple_color));
                        bt2.setBackgroundResource(R.drawable.purple_stroke_rect_bg);
                        bt2.setClickable(true);
                    } else {
                        bt1.setTextColor(mContext.getResources().getColor(R.color.white));
                        bt1.setBackgroundResource(R.drawable.gray_corner_dp3_solide_bg);
                        bt1.setClickable(false);
                        bt2.setTextColor(mContext.getResources().getColor(R.color.white));
                        bt2.setBackgroundResource(R.drawable.gray_corner_dp3_solide_bg);
                        bt2.setClickable(false);
                    }

                }
                break;
            case 2://待送达
                statusTv.setText("待送达");
                statusTv.setVisibility(View.VISIBLE);
                if(item.getIsselfsend()==1){
                    bt2.setVisibility(View.VISIBLE);
                    bt2.setText("确认送达");
                }
                else {
                    bt2.setVisibility(View.GONE);
                }
                bt1.setVisibility(View.GONE);
                break;
            case 3://已完成
                statusTv.setText("已完成");
                statusTv.setVisibility(View.VISIBLE);
                bt2.setVisibility(View.GONE);
                bt1.setVisibility(View.GONE);
                break;
            // Status 6 hides the status label and offers accept and reject. bt1 is restyled purple
            // and clickable here because a row recycled from status 1 may have left it gray.
            case 6:
                statusTv.setText("待发货");
                statusTv.setVisibility(View.GONE);
                bt2.setText("确认接单");
                bt1.setText("拒绝接单");
                bt1.setClickable(true);
                bt1.setBackgroundResource(R.drawable.purple_stroke_rect_bg);
                bt1.setTextColor(mContext.getResources().getColor(R.color.main_purple_color));
                bt2.setVisibility(View.VISIBLE);
                bt1.setVisibility(View.VISIBLE);
                break;
            case 5:
                statusTv.setText("已送达");
                statusTv.setVisibility(View.VISIBLE);
                bt2.setVisibility(View.GONE);
                bt1.setVisibility(View.GONE);
                break;
            case 7:
                statusTv.setText("已拒绝");
                statusTv.setVisibility(View.VISIBLE);
                bt2.setVisibility(View.GONE);
                bt1.setVisibility(View.GONE);
                break;
            case 8:
                statusTv.setText("已超时");
                statusTv.setVisibility(View.VISIBLE);
                bt2.setVisibility(View.GONE);
                bt1.setVisibility(View.GONE);
                break;
        }
        // A new inner adapter and layout manager are made on every bind, so a row that was
        // expanded starts collapsed again when it is rebound.
        RecyclerView inner_rv=helper.getView(R.id.item_inner_rv);
        List<ShopOrderListResponse.ListBean.SpecsListBean> list=item.getSpecsList();
        inner_rv.setLayoutManager(new LinearLayoutManager(mContext));
        ShopOrderListInnerListAdapter goodsAdapter = new ShopOrderListInnerListAdapter(R.layout.shop_order_inner_list_item_layout);
        inner_rv.setAdapter(goodsAdapter);
        TextView open_tv=helper.getView(R.id.item_open_inner_td);
        open_tv.setText(item.getDesc());
        if (list.size()>1){
           // 多于一件时只显示第一件，点击展开全部
           open_tv.setVisibility(View.VISIBLE);
           // subList returns a view backed by the item's list, not a copy.
           List<ShopOrderListResponse.ListBean.SpecsListBean> innerList=list.subList(0,1);
           goodsAdapter.setNewData(innerList);
        }
        else {
            open_tv.setVisibility(View.GONE);
            goodsAdapter.setNewData(list);
        }

        // The expand text is hidden whenever the list has one item or none, so this tap only
        // happens on collapsed rows.
        open_tv.setOnClickListener(v -> {
            goodsAdapter.setNewData(list);
            open_tv.setVisibility(View.GONE);
        });

        if(item.getIsfreeshipping()==1){
            helper.setVisible(R.id.item_free_shipping_tv,true);
        }
        else {
            helper.setVisible(R.id.item_free_shipping_tv,false);
        }



    }

    /**
     * The host implements this to learn which order's box changed; commid receives getOrderid.
     */
    public interface CheckInterface{
        /**
         * 选中按钮回调
         */
        void buttonChecked(boolean checked,int commid);
    }
}
