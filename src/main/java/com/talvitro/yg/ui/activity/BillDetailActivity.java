/*
 * Shows the details of one bill: the screen reads a deal id from the launching intent and requests
 * that deal through HttpAction while a wait dialog is shown. It then fills the name, amount,
 * status, note, type, avatar, time and code views from the reply. ButterKnife binds only the back
 * button and the title, and initView looks up the other views with findViewById. So onCreate must
 * bind and call initView before the request starts, and every view update happens inside the
 * single response callback.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetDealInfoByIdRequest;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BillDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    /**
     * Found in initView with findViewById rather than bound by ButterKnife, like the TextViews
     * below; it shows the avatar that Glide loads from the deal's image address.
     */
    CircleImageView userHeadImg;


    private TextView userName;
    private TextView dealPrice;
    private TextView dealMark;
    private TextView dealCreateTime;
    private TextView dealCode;
    private TextView dealType;  //账单类型
    private TextView dealIsSuccess;//交易状态


    /**
     * Read once in initView from the intent extra of the same name; Bundle.getInt yields 0 when
     * the extras exist but that key is absent.
     */
    int dealInfoId;//账单id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Needs the layout set by setContentView above, and must run before initView, which uses
        // the bound title view.
        ButterKnife.bind(this);
        initView();

        // Set after initView has already started the request; the listener only closes the screen.
        backIv.setOnClickListener((View view) -> finish());
    }

    public void initView() {
        baseTitleTv.setText("账单详情");
        dealPrice = findViewById(R.id.deal_price);
        dealIsSuccess = findViewById(R.id.deal_is_success);
        dealMark = findViewById(R.id.deal_mark);
        dealType = findViewById(R.id.deal_type);
        dealCreateTime = findViewById(R.id.deal_create_time);
        dealCode = findViewById(R.id.deal_code);
        userName = findViewById(R.id.user_name);
        userHeadImg = findViewById(R.id.user_head_img);
        /**
         * 获取路由传的值
         */
        dealInfoId = getIntent().getExtras().getInt("dealInfoId");
        // The id is sent to the server as a string, so 42 becomes "42".
        String dealInfoIdString = dealInfoId + "";

        getDealInfoById(dealInfoIdString);
    }


    /**
     * Shows the wait dialog and subscribes to the deal request, and the lambda receives the parsed
     * response; the dialog is cancelled first inside the callback, so it is dismissed for a
     * non-200 code as well as on success.
     */
    public void getDealInfoById(String dealInfoId) {
        WaitUI.Show(this);
        HttpAction.getInstance().getDealInfoById(new GetDealInfoByIdRequest(dealInfoId)).subscribe(new BaseObserver<>(this, (response) -> {
            try {
                WaitUI.Cancel();
                // Any code other than 200 shows the server's message as a toast and leaves every
                // field as it was.
                if (response.getCode() != 200) {
                    Toast.makeText(BillDetailActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                userName.setText(response.getData().getDealsInfo().getConName());
                // Appends the currency character, so a price of 12.5 becomes "12.5元"; the span
                // then covers only that last character (indices 4 to 5) and styles it with
                // wallet_style.
                String text = response.getData().getDealsInfo().getDealPrice() + "元";
                SpannableString wallet = new SpannableString(text);
                wallet.setSpan(new TextAppearanceSpan(this, R.style.wallet_style), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dealPrice.setText(wallet, TextView.BufferType.SPANNABLE);
                // Only the values 1 and 0 each pick a fixed label; any other value leaves the
                // status view with the text it already had.
                if (response.getData().getDealsInfo().getDealIsSuccess() == 1) {

                    dealIsSuccess.setText("交易失败");
                } else if (response.getData().getDealsInfo().getDealIsSuccess() == 0) {
                    dealIsSuccess.setText("交易成功");
                }
                dealMark.setText(response.getData().getDealsInfo().getDealMark());
                String typename = "";
                // Maps the numeric deal type to its label; codes that are not listed, such as 13
                // or 24, fall to default and leave typename empty, so the type view is cleared.
                switch (response.getData().getDealsInfo().getDealType()) {
                    case 0:
                        typename = "收入";
                        break;
                    case 1:
                        typename = "支出";
                        break;
                    case 2:
                        typename = "退款";
                        break;
                    case 3:
                        typename = "提现";
                        break;
                    case 4:
                        typename = "人数不足自动退款";
                        break;
                    case 5:
                        typename = "签到奖励";
                        break;
                    case 6:
                        typename = "开工补贴";
                        break;
                    case 7:
                        typename = "分佣收益";
                        break;
                    case 8:
                        typename = "服务费";
                        break;
                    case 9:
                        typename = "一级推广收益";
                        break;
                    case 10:
                        typename = "二级推广收益";
                        break;
                    case 11:
                        typename = "红包收入";
                        break;
                    case 12:
                        typename = "平台分红";
                        break;
                    case 20:
                        typename = "扫码支付";
                        break;
                    case 21:
                        typename = "商家收款";
                        break;
                    case 22:
                        typename = "商铺推广";
                        break;
                    case 23:
                        typename = "推广用户奖励";
                        break;
                    case 27:
                        typename = "用户充值";
                        break;
                    case 28:
                        typename = "充值赠送";
                        break;
                    default:
                        break;
                }

                dealType.setText(typename);
                Glide.with(BillDetailActivity.this).load(response.getData().getDealsInfo().getConImg()).into(userHeadImg);
                // The creation time is passed to Date as milliseconds since the epoch and is
                // formatted in the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(response.getData().getDealsInfo().getDealCreateTime());
                dealCreateTime.setText(sdf.format(date));
                dealCode.setText(response.getData().getDealsInfo().getDealCode());
            } catch (Exception e) {
                // Any exception thrown while the views are filled, such as a null getData(), is
                // only printed; views set before the failure keep their new values and the rest
                // stay unchanged.
                e.printStackTrace();
            }
        }));
    }
}
