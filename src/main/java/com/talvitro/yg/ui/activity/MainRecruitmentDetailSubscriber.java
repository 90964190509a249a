/*
 * Handles the server reply for a recruitment entry picked on the main screen. A successful reply,
 * whose body is not read, opens RecruitmentDetailActivity for that entry; a failure shows the
 * returned message in a short toast.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.response.MainRecAndWantedItemBean;
import com.talvitro.yg.model.response.NoDataBean;

class MainRecruitmentDetailSubscriber extends CommonSubscriber<NoDataBean> {
    final MainActivity activity;
    final MainRecAndWantedItemBean item;

    MainRecruitmentDetailSubscriber(MainActivity activity, Context context, boolean showProgress, MainRecAndWantedItemBean mainRecAndWantedItemBean) {
        super(context, showProgress);
        this.activity = activity;
        this.item = mainRecAndWantedItemBean;
    }

    @Override
    protected void success(NoDataBean noDataBean) {

        Intent intent = new Intent(this.activity, RecruitmentDetailActivity.class);
        // Appending an empty string turns the job id into a String for "content"; "workerid"
        // passes publishid as it is.
        intent.putExtra("content",this.item.getJobid()+"");
        intent.putExtra("workerid",this.item.getPublishid());
        activity.startActivity(intent);
    }

    @Override
    protected void failed(String msg) {
        ToastUtils.showShort(msg);

    }

}
