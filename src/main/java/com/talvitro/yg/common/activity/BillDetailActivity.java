/*
 * Shows one bill: the id from the launching intent is sent to the server. The reply fills the
 * price, status, note, type, counterpart name and avatar, creation time and code. A wait indicator
 * covers the request and is cancelled as soon as the reply arrives. Numeric status and type codes
 * become Chinese labels, the price's unit character gets its own style, and the avatar is loaded
 * as a circle.
 */
package com.talvitro.yg.common.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.request.GetDealInfoByIdRequest;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BillDetailActivity extends BaseActivity {
    private TextView dealIsSuccess;
    private TextView dealPrice;
    private TextView dealMark;
    private TextView userName;
    private TextView dealType;
    private TextView dealCreateTime;
    private TextView dealCode;
    ImageView userHeadImg;
    int dealInfoId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        initView();
    }

    public void initView() {
        setTitle("账单详情");
        dealPrice = findViewById(R.id.deal_price);
        dealIsSuccess = findViewById(R.id.deal_is_success);
        dealMark = findViewById(R.id.deal_mark);
        dealType = findViewById(R.id.deal_type);
        dealCreateTime = findViewById(R.id.deal_create_time);
        dealCode = findViewById(R.id.deal_code);
        userName = findViewById(R.id.user_name);
        userHeadImg = findViewById(R.id.user_head_img);
        // Requires an int extra named dealInfoId; it is sent to the server as its decimal string.
        dealInfoId = getIntent().getExtras().getInt("dealInfoId");
        getDealInfoById(dealInfoId+"");
    }

    public void getDealInfoById(String dealInfoId){
        // Shown before the request; the first step of the response handler cancels it, whatever
        // the response code.
        WaitUI.Show(this);
        HttpAction.getInstance().getDealInfoById(new GetDealInfoByIdRequest(dealInfoId)).subscribe(new BaseObserver<>(this, response -> {
            try {
                WaitUI.Cancel();
                // Any code other than 200 only shows the server's message, and the fields keep
                // their layout defaults.
                if (response.getCode()!=200){
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }else{
                    userName.setText(response.getData().getDealsInfo().getConName());
                    String walletstr = response.getData().getDealsInfo().getDealPrice()+"元";
                    SpannableString styledText = new SpannableString(walletstr);
                    // Styles just the last character, the unit. A price of 12.5 gives "12.5元",
                    // length 5, so the span covers index 4 to 5.
                    styledText.setSpan(new TextAppearanceSpan(this, R.style.wallet_style), walletstr.length()-1, walletstr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dealPrice.setText(styledText, TextView.BufferType.SPANNABLE);
                    // Status 1 is shown as failure and 0 as success; any other value leaves the
                    // status text as it was.
                    if (response.getData().getDealsInfo().getDealIsSuccess() == 1){
                        dealIsSuccess.setText("交易失败");
                    }else if (response.getData().getDealsInfo().getDealIsSuccess() == 0){
                        dealIsSuccess.setText("交易成功");
                    }
                    dealMark.setText(response.getData().getDealsInfo().getDealMark());

                    // Codes 0 to 8 map to labels, with 5 and 6 sharing one; any other code shows
                    // an empty type.
                    String dealTypeStr = "";
                    switch (response.getData().getDealsInfo().getDealType()) {

                        case 0:
                            dealTypeStr = "收入";
                            break;
                        case 1:
                            dealTypeStr = "支出";
                            break;
                        case 2:
                            dealTypeStr = "退款";
                            break;
                        case 3:
                            dealTypeStr = "提现";
                            break;
                        case 4:
                            dealTypeStr = "工单自动退款";
                            break;
                        case 5:
                            dealTypeStr = "任务奖励";
                            break;
                        case 6:
                            dealTypeStr = "任务奖励";
                            break;
                        case 7:
                            dealTypeStr = "分销收益";
                            break;
                        case 8:
                            dealTypeStr = "付费加盟支出";
                            break;
                    }
                    dealType.setText(dealTypeStr);
                    // Loads the counterpart image as a bitmap, centre-cropped, with the launcher
                    // icon shown while loading and on error.
                    Glide.with(this)
                            .asBitmap()
                            .load(response.getData().getDealsInfo().getConImg())
                            .centerCrop()
                            .error(R.mipmap.ic_launcher)
                            .placeholder(R.mipmap.ic_launcher)
                            .into(new BitmapImageViewTarget(userHeadImg) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    userHeadImg.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The Date constructor reads the value as milliseconds since the epoch, and
                    // the pattern formats it in the device's default time zone.
                    Date date = new Date(response.getData().getDealsInfo().getDealCreateTime());
                    dealCreateTime.setText(format.format(date));
                    dealCode.setText(response.getData().getDealsInfo().getDealCode());
                }
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }));
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }
}
