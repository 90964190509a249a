/*
 * Handles the reply to a request that removes the product from the user's favourites. On success
 * it toasts, sets the activity's iscollect to 0, swaps the icon and reloads the whole product
 * through initData. On failure it only toasts the server message.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.response.NoDataBean;

class CancelCollectShopSubscriber extends CommonSubscriber<NoDataBean> {
    final ShopDetailActivity activity;

    CancelCollectShopSubscriber(ShopDetailActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    protected void success(NoDataBean resp) {
        ToastUtils.showShort("取消收藏成功");
        activity.iscollect = 0;
        activity.itemCollectIv.setImageResource(R.drawable.main_cancel_collect_goods_icon);
        activity.initData();
    }

    @Override
    protected void failed(String msg) {
        ToastUtils.showShort(msg);
    }
}
