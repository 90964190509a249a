/*
 * Handles the reply to a request that adds the product to favourites. On success it stores the
 * returned collectid on the activity, sets iscollect to 1 and swaps the icon. A later cancel
 * request sends that collectid back. Failures only toast the message.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.response.CollectShopGoodsBean;

class CollectShopSubscriber extends CommonSubscriber<CollectShopGoodsBean> {
    final ShopDetailActivity activity;

    CollectShopSubscriber(ShopDetailActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    protected void success(CollectShopGoodsBean resp) {
        ToastUtils.showLong("收藏成功");
        activity.collectid = resp.getCollectid();
        activity.iscollect = 1;
        activity.itemCollectIv.setImageResource(R.drawable.main_collect_goods_icon);
    }

    @Override
    protected void failed(String msg) {
        ToastUtils.showShort(msg);
    }
}
