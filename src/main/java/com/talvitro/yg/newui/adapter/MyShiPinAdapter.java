/*
 * Binds each video to a row with an embedded player, a cover loaded into the player's thumbnail,
 * play count, minutes:seconds duration, time and title. It also wires the share, more and
 * review-notice taps. The constructor's tag decides only the label of the more button. Pressing
 * play starts the player and then sends a browse record through DataResposible, whose response is
 * not used.
 */
package com.talvitro.yg.newui.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.response.GetVideoListsBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.JzvdStd;

public class MyShiPinAdapter extends BaseQuickAdapter<GetVideoListsBean.VideoListsBean, BaseViewHolder> {
    //2为收藏
    int types;

    /**
     * The tag is stored in types and read only in convert, where it picks the tvMore text.
     */
    public MyShiPinAdapter(int layoutResId, int tag) {
        super(layoutResId);
        types = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetVideoListsBean.VideoListsBean item) {
        JzvdStd shipin = helper.getView(R.id.videoplayer);
        // The player gets an empty title; label plus title is shown in tvTitle below instead.
        shipin.setUp(item.getVideolink() + "", "");
        shipin.layout_bom.setVisibility(View.GONE);
        Glide.with(mContext).load(item.getVideocover() + "").into(shipin.thumbImageView);
        helper.setText(R.id.tvNum, "播放 " + item.getPlayCount() + "次");
        // Duration must be a whole number of seconds in a string, or parseInt throws. Seconds are
        // zero-padded to two digits, so 125 becomes "2:05".
        int du = Integer.parseInt(item.getDuration());
        helper.setText(R.id.tvLong,du/60+":"+(du%60<10?"0":"")+du%60+"");
        helper.setText(R.id.tvTimes, item.getTime() + "");
        helper.setText(R.id.tvTitle, item.getLable() + item.getTitle());
        if (types==2){
            helper.setText(R.id.tvMore, "取消收藏");
        }else {
            helper.setText(R.id.tvMore, "更多");
        }
        // Registering these child ids sends their clicks to whatever item-child click listener is
        // set on this adapter, rather than handling them here.
        helper.addOnClickListener(R.id.tvFenXiang);
        helper.addOnClickListener(R.id.tvMore);
        TextView waitTv = helper.getView(R.id.review_wait_tv);
        // State 0 hides the review notice and every other state shows it. Only state 1 gives a
        // toast when the notice is tapped.
        if (item.getState() == 0) {
            helper.setVisible(R.id.review_wait_tv, false);
        } else {
            helper.setVisible(R.id.review_wait_tv, true);
        }
        waitTv.setOnClickListener(v -> {
            if (item.getState() == 1) {
                ToastUtils.showLong("视频正在审核中...");
            }
        });
        // This listener replaces the player's own start handling. It passes the click to the
        // player first so playback still starts, then posts a browse record with the stored conid,
        // this video's conid and id, and the fixed type 15. If getConid is not numeric, parseInt
        // throws after playback has already begun.
        shipin.startButton.setOnClickListener(v -> {
            shipin.onClick(shipin.startButton);
            DataResposible.getInstance()
                    .saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest("",
                            SPUtils.getInstance().getInt("conid"),
                            Integer.parseInt(item.getConid()),
                            item.getVideoid(),
                            15))
                    .subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
                        @Override
                        protected void success(NoDataBean data) {

                        }

                        @Override
                        protected void failed(String msg) {

                        }
                    });
        });
    }
}
