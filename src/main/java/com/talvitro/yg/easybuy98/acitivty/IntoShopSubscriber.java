/*
 * Handles the reply to saving a shop-browsing record, which is sent when the user taps the
 * into-shop text. Only once the record is saved does it open EasyBuyShopDetailActivity with the
 * shopid and categoryid that initData loaded. A failed save shows a toast and opens nothing.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.response.NoDataBean;

class IntoShopSubscriber extends CommonSubscriber<NoDataBean> {
    final ShopDetailActivity activity;

    IntoShopSubscriber(ShopDetailActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    protected void success(NoDataBean resp) {
        Intent intent = new Intent(activity, EasyBuyShopDetailActivity.class);
        intent.putExtra("shopid", activity.shopid);
        intent.putExtra("cateid", activity.categoryid);
        activity.startActivity(intent);
    }

    @Override
    protected void failed(String msg) {
        ToastUtils.showShort(msg);
    }
}
