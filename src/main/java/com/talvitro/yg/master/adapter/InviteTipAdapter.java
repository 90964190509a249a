/*
 * Shows each invite message as a tappable line of text in a list built on BaseRecyclerAdapter,
 * using a layout the caller supplies. Tapping a line posts a read update for that message and
 * opens MasterWorkOrderDetailActivity for the work the message refers to.
 */
package com.talvitro.yg.master.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.BaseRecyclerAdapter;
import com.talvitro.yg.manager.adapter.BaseRecyclerHolder;
import com.talvitro.yg.master.activity.MasterWorkOrderDetailActivity;
import com.talvitro.yg.master.request.ModifyMsgRequest;
import com.talvitro.yg.master.response.MasterInviteTipResponse;
import com.talvitro.yg.observer.BaseObserver;

import java.util.List;

public class InviteTipAdapter extends BaseRecyclerAdapter<MasterInviteTipResponse.DataBean.ListBean> {

    public InviteTipAdapter(Context mContext, int layoutId, List<MasterInviteTipResponse.DataBean.ListBean> mDatas) {
        super(mContext, layoutId, mDatas);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, MasterInviteTipResponse.DataBean.ListBean item, int position) {
        TextView tip = (TextView) holder.getView(R.id.invite_tip_tv);
        tip.setOnClickListener(v -> {
            // Sends the item's id in a ModifyMsgRequest. The observer's callback is empty, and the
            // detail screen is started right after subscribing rather than from that callback.
            ModifyMsgRequest request = new ModifyMsgRequest(item.getId());
            HttpAction.getInstance().modifyMsgRead(request)
                    .subscribe(new BaseObserver<>(mContext, response -> {
                    }));
            Intent intent = new Intent(mContext,MasterWorkOrderDetailActivity.class);
            // The work id passed to the detail screen is the message's classify id, and isSaved is
            // always false here.
            intent.putExtra("workId",item.getMessageClassifyId());
            intent.putExtra("isSaved", false);
            mContext.startActivity(intent);
        });
        tip.setText(item.getMessageContent());
    }


}
