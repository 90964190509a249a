/*
 * Binds wallet transactions to rows through BaseQuickAdapter. convert maps each item's deal type
 * to a sign and label and its deal way to a channel name, then formats the creation time as a full
 * date and time. Beyond the ListView adapter's mapping, it adds deal types 20 to 36 and deal way
 * 3, and it shows no month headers.
 */
package com.talvitro.yg.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetIndexDealInfoListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WalletDetailAllNewAdapter extends BaseQuickAdapter<GetIndexDealInfoListResponse.DataBean.ListBean, BaseViewHolder> {

    public WalletDetailAllNewAdapter(int layoutResId, @Nullable List<GetIndexDealInfoListResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetIndexDealInfoListResponse.DataBean.ListBean item) {
        String str = "";
        String payType = "";
        //交易方式,0收益,1支出,2退款,3提现,4人数不足自动退款
        int dealType = item.getDealType();
        switch (dealType) {
            case 0:
                str = "+";
                payType = "收入";
                break;
            case 1:
                str = "-";
                payType = "支出";
                break;
            case 2:
                str = "+";
                payType = "退款";
                break;
            case 3:
                str = "-";
                payType = "提现";
                break;
            case 4:
                str = "+";
                payType = "人数不足自动退款";
                break;
            case 5:
                str = "+";
                payType = "签到奖励";
                break;
            case 6:
                str = "+";
                payType = "开工补贴";
                break;
            case 7:
                str = "+";
                payType = "分佣收益";
                break;
            case 8:
                str = "-";
                payType = "服务费";
                break;
            case 9:
                str = "+";
                payType = "一级推广收益";
                break;
            case 10:
                str = "+";
                payType = "二级推广收益";
                break;
            case 11:
                str = "+";
                payType = "红包收入";
                break;
            case 12:
                str = "+";
                payType = "平台分红";
                break;
            case 20 :
                str = "-";
                payType = "扫码支付";
                break;
            case 21 :
                str = "+";
                payType = "商家收款";
                break;
            case 22 :
                str = "+";
                payType = "商铺推广";
                break;
            case 23 :
                str = "+";
                payType = "推广用户奖励";
                break;
            case 27 :
                str = "-";
                payType = "用户充值";
                break;
            case 28 :
                str = "+";
                payType = "充值赠送";
                break;
            case 29 :
                str = "+";
                payType = "红包赠送";
                break;
            case 35 :
                str = "+";
                payType = "抢红包";
                break;
            case 36 :
                // Type 36 is the only case whose sign depends on the deal way: way 3 gives a
                // minus, any other way a plus.
                str = item.getDealWay() ==3?"-":"+";
                payType = "授权额度";
                break;
            // Types not listed, such as 13 to 19 or 24 to 26, leave both the sign and the label
            // empty.
            default:
                break;
        }

        // Way 3 is the same value that turns type 36 into a minus above; values outside 0 to 3
        // leave the channel empty.
        String company = "";
        if (item.getDealWay() == 0) {
            company = "微信";
        } else if (item.getDealWay() == 1) {
            company = "支付宝";
        } else if (item.getDealWay() == 2) {
            company = "余额";
        } else if (item.getDealWay() == 3) {
            company = "额度扣除";
        }

        // The pattern is applied in the device's default time zone, and HH is the 24-hour clock,
        // so a deal at 3 pm shows hour 15.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(item.getDealCreateTime());

        // The price is concatenated as its getter returns it, so any decimals come from the item
        // itself.
        helper.setText(R.id.deal_price,str + item.getDealPrice() + "元");
        helper.setText(R.id.result_message, payType + "-" + company);
        // A success flag of 0 is shown as success and any other value as failure.
        helper.setText(R.id.deal_is_success, "" + (item.getDealIsSuccess() == 0 ? "交易成功" : "交易失败"));
        helper.setText(R.id.deal_create_time, simpleDateFormat.format(date) + "");
    }


}
