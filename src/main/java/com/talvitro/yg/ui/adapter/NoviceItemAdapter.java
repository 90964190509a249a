/*
 * Shows novice tasks, each with an image, title, deal text, price and an action button styled by
 * status: 0 means go, 1 means to claim, 2 means claimed. For status 0, a tap either reports the
 * position to mOnItemClickListener with code 1 when the jump URL is "wechat", or starts the
 * Activity whose class name is the jump URL. For status 1, a tap shows a wait dialog and requests
 * the red envelope for the "conid" stored in SPUtils; a "200" reply restyles the button as
 * claimed.
 */
package com.talvitro.yg.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.base.rv.BaseRecyclerView;
import com.talvitro.yg.base.rv.ViewHolder;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetRedEnvelopRequest;
import com.talvitro.yg.model.response.NoviceGuideResponse;
import com.talvitro.yg.model.response.RecevingRedResponse;

import java.util.List;

public class NoviceItemAdapter extends BaseRecyclerView<NoviceGuideResponse.DataBean.TaskListBean> {

    public NoviceItemAdapter(Context context, List<NoviceGuideResponse.DataBean.TaskListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, NoviceGuideResponse.DataBean.TaskListBean taskListBean, int position) {
        TextView titleTv = holder.getViewById(R.id.item_title_tv);
        TextView subtitleTv = holder.getViewById(R.id.item_subtitle_tv);
        TextView redMoneyTv = holder.getViewById(R.id.item_red_money_tv);
        TextView actionBtn = holder.getViewById(R.id.item_bt);
        ImageView picIv = holder.getViewById(R.id.item_pic_iv);

        Glide.with(mContext).load(taskListBean.getImg()).into(picIv);
        titleTv.setText(taskListBean.getTitle());
        subtitleTv.setText(taskListBean.getDeal());
        redMoneyTv.setText(taskListBean.getPrice());

        // Status is read once per bind and captured by the click lambda. Clicks therefore act on
        // the status as it was when the row was bound.
        final int status = taskListBean.getStatus();

        // Any status other than 0, 1 or 2 leaves the button's text, color and background as they
        // were from the layout or an earlier binding.
        if (status == 1) { // 待领取
            actionBtn.setText("待领取");
            actionBtn.setTextColor(Color.WHITE);
            actionBtn.setBackgroundResource(R.drawable.login_btn_bg);
        } else if (status == 0) { // 前往
            actionBtn.setText("前往");
            actionBtn.setTextColor(mContext.getResources().getColor(R.color.main_color));
            actionBtn.setBackgroundResource(R.drawable.jump_to_bg);
        } else if (status == 2) { // 已领取
            actionBtn.setText("已领取");
            actionBtn.setTextColor(Color.WHITE);
            actionBtn.setBackgroundResource(R.drawable.login_btn_bg2);
        }

        actionBtn.setOnClickListener(view -> {
            if (status == 0) { // 前往
                // equals is called on the URL itself, so a null jump URL throws
                // NullPointerException when the button is tapped.
                if (taskListBean.getAppJumpUrl().equals("wechat")){
                    // The second argument, 1, is handed to the host's listener, which decides what
                    // it means.
                    mOnItemClickListener.onItemClickListener(position,1);
                }else {
                    try {
                        // The jump URL must be a fully qualified class name. If the class is not
                        // found, the exception is only printed and the tap does nothing.
                        Intent intent = new Intent(mContext, Class.forName(taskListBean.getAppJumpUrl()));
                        mContext.startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else if (status == 1) { // 待领取
                // The wait dialog is shown before the request starts and is cancelled in the
                // response callback below.
                WaitUI.Show(mContext);
                HttpAction.getInstance().getReceiveRed(new GetRedEnvelopRequest(SPUtils.getInstance().getInt("conid"), taskListBean.getId())).subscribe(new BaseObserver(mContext, (BaseObserver.BaseListener<RecevingRedResponse>) recevingRedResponse -> {
                    WaitUI.Cancel();
                    // Only code "200" changes the button. Any other code leaves it as "to claim"
                    // with its listener, so the user can tap again.
                    if (recevingRedResponse.getCode().equals("200")){
                        actionBtn.setText("已领取");
                        actionBtn.setBackgroundResource(R.drawable.login_btn_bg2);
                        // Clearing the listener stops this view from sending a second claim
                        // request after a successful one.
                        actionBtn.setOnClickListener(null);
                    }
                }));
            }
        });

    }
}
