/*
 * Fills each row of a red-package detail list from a SenRpkListBean: an amount prefixed with a
 * minus sign, a formatted send time, and a label chosen by the item's mark.
 */
package com.talvitro.yg.redpackage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.RedPackageDetailListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description: 红包详情列表
 */
public class RedPackageListDetailAdapter extends BaseQuickAdapter<RedPackageDetailListResponse.SenRpkListBean, BaseViewHolder> {


    public RedPackageListDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackageDetailListResponse.SenRpkListBean item) {
        helper.setText(R.id.item_amount_tv,"-"+item.getRpk_money());
        // A new formatter is built for every row, and its pattern separates year, month and day
        // with colons as well as the time fields.
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        String time = formatTime.format(new Date(item.getRpk_start()));
        helper.setText(R.id.item_send_time_tv,time);
        // Mark 0 shows the activity red-package label; every other value, including negative ones,
        // shows the group red-package label.
        if (item.getRpk_mark()==0){
            helper.setText(R.id.send_red_type_tv,"发送活动红包");
        }else {
            helper.setText(R.id.send_red_type_tv,"发送群红包");
        }

    }
}
