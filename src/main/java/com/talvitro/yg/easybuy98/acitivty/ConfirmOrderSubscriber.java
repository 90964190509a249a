/*
 * Handles the reply to the order-confirmation request sent from the spec dialog. On success it
 * opens ShopSettleAcitivity with two extras: the activity's isFreeShipping flag and the whole
 * response. On failure the message goes to the activity's showFailMsg rather than to a plain
 * toast.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Context;
import android.content.Intent;

import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.response.ConfirmShopOrderBean;

class ConfirmOrderSubscriber extends CommonSubscriber<ConfirmShopOrderBean> {
    final ShopDetailActivity activity;

    ConfirmOrderSubscriber(ShopDetailActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    protected void success(ConfirmShopOrderBean resp) {
        Intent intent = new Intent(activity, ShopSettleAcitivity.class);
        intent.putExtra("tempIsFreeShipping", activity.isFreeShipping);
        intent.putExtra("proinfo", resp);
        activity.startActivity(intent);
    }

    @Override
    protected void failed(String msg) {
        activity.showFailMsg(msg);
    }
}
