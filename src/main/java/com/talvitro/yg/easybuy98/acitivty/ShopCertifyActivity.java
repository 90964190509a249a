/*
 * Shows a shop settings screen that, on each resume, asks the server whether the account has paid
 * its service fee and, if it has, fetches the shop's certification status to label the
 * certification row. The fee flag and several shop settings from that first response are cached in
 * fields. The click handlers read those fields to decide whether to open the certification flow or
 * the discount settings screen, and pass the values on as intent extras. When the fee is unpaid,
 * the screen shows a message, stops reloading on later resumes and opens MyInviteNewActivity.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.util.EnterPriseStrUtils;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.IsLeagleBean;
import com.talvitro.yg.model.response.MyShopBean;
import com.talvitro.yg.ui.activity.MyInviteNewActivity;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class ShopCertifyActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.tvRenZheng)
    TextView tvRenZheng;
    @BindView(R.id.linRenZheng)
    LinearLayout linRenZheng;
    @BindView(R.id.linZheKouEdit)
    LinearLayout linZheKouEdit;
    @BindView(R.id.linshopCircle)
    LinearLayout linshopCircle;
    @BindView(R.id.shop_set_str)
    TextView shopSetStr;
    @BindView(R.id.shop_renzheng_tv)
    TextView shopRenzhengTv;
    @BindView(R.id.tip_text)
    TextView tipText;
    /**
     * Starts at -1 so the shop counts as uncertified until the shop info response overwrites it.
     */
    private int shopstatus = -1;//-1:未认证,2:认证未通过,0:认证中,1:已认证
    /**
     * Cleared when the fee check fails, so that coming back from MyInviteNewActivity does not call
     * initMsg again and reopen that screen each time.
     */
    private boolean isLoad = true;
    /**
     * Read from the launch intent and forwarded unchanged when the fee check fails.
     */
    private int buyTitle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window, and initView and initEvent use the bound fields.
        setContentView(R.layout.activity_shop_certify);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        baseTitleTv.setText(EnterPriseStrUtils.getStrValue("商铺认证"));
        shopSetStr.setText(EnterPriseStrUtils.getStrValue("商家设置"));
        shopRenzhengTv.setText(EnterPriseStrUtils.getStrValue("店铺认证"));
        // Defaults to 0 when the caller sent no "buyTitle" extra.
        buyTitle = getIntent().getIntExtra("buyTitle", 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on return from ShopCertifyFirstActivity or ShopSetActivity, so the
        // status label is refreshed after the user leaves those screens.
        if (isLoad) {
            initMsg();
        }
    }

    private void initEvent() {
        // This row always sends buyTitle 1, whereas the fee-failure path in initMsg forwards the
        // value this activity received.
        linshopCircle.setOnClickListener(view -> {
            Intent intent = new Intent(this, MyInviteNewActivity.class);
            intent.putExtra("buyTitle", 1);
            startActivity(intent);
        });
    }

    /**
     * Filled only by a successful fee check and null before that. "1".equals(isLeagure) is
     * therefore false until the response arrives, and early clicks get the unpaid message.
     */
    private String isLeagure, delivery, full, reduce, userdis, promdis, scope, promoterPhone, shopPhone;

    private void initMsg() {
        // The two requests are chained: the shop info request is sent only from inside the first
        // success callback, and only when the fee flag is "1".
        DataResposible.getInstance().isLeagureByConid(new NullRequest())
                .subscribe(new CommonSubscriber<IsLeagleBean>(this, true) {
                    @Override
                    protected void success(IsLeagleBean isLeagleBean) {
                        isLeagure = isLeagleBean.getIsLeagure();
                        delivery = isLeagleBean.getDelivery();
                        full = isLeagleBean.getFull();
                        reduce = isLeagleBean.getReduce();
                        userdis = isLeagleBean.getUserdis();
                        promdis = isLeagleBean.getPromdis();
                        scope = isLeagleBean.getScope();
                        promoterPhone = isLeagleBean.getPromoterPhone();
                        shopPhone = isLeagleBean.getShopPhone();
                        tipText.setText(isLeagleBean.getShopPrompt());
                        // Any value other than "1", including null, is treated as unpaid.
                        if (!"1".equals(isLeagure)) {
                            showFailMsg("您还未交服务费不能设置");
                            isLoad = false;
                            Intent intent = new Intent(ShopCertifyActivity.this, MyInviteNewActivity.class);
                            intent.putExtra("buyTitle", buyTitle);
                            startActivity(intent);
                        } else {
                            DataResposible.getInstance().getShopInfoByConid(new NullRequest())
                                    .subscribe(new CommonSubscriber<MyShopBean>(ShopCertifyActivity.this, true) {
                                        @Override
                                        protected void success(MyShopBean myShopBean) {
                                            shopstatus = myShopBean.getShopStatus();
                                            // The four status checks are independent ifs. A status
                                            // outside -1 to 2 leaves the label's previous text and
                                            // color unchanged.
                                            if (shopstatus == -1) {
                                                tvRenZheng.setTextColor(0xff999999);
                                                tvRenZheng.setText("未认证");
                                            }
                                            if (shopstatus == 2) {
                                                tvRenZheng.setTextColor(0xff999999);
                                                tvRenZheng.setText("认证未通过");
                                            }
                                            if (shopstatus == 0) {
                                                tvRenZheng.setTextColor(0xff999999);
                                                tvRenZheng.setText("认证中");
                                            }
                                            if (shopstatus == 1) {
                                                tvRenZheng.setTextColor(0xff774df6);
                                                tvRenZheng.setText("已认证");
                                            }
                                        }

                                        @Override
                                        protected void failed(String error) {
                                            // A failed shop info request leaves shopstatus at its
                                            // last value, -1 on the first load.
                                            ToastUtils.showShort(error);
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void failed(String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * Bound to the back icon through the no-argument overload.
     */
    @OnClick({R.id.back_iv})
    public void onViewClicked() {
        finish();
    }

    /**
     * One handler serves both rows and tells them apart by view id.
     */
    @OnClick({R.id.linRenZheng, R.id.linZheKouEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linRenZheng:
                if (!"1".equals(isLeagure)) {
                    ToastUtils.showLong("您还未交服务费不能设置");
                } else {
                    // Statuses -1 and 2 start certification again from the first step, and 0 only
                    // shows a waiting message. Status 1 falls through with no action.
                    if (shopstatus == -1 || shopstatus == 2) {
                        Intent intent1 = new Intent(this, ShopCertifyFirstActivity.class);
                        intent1.putExtra("promoterPhone", promoterPhone);
                        startActivity(intent1);
                    } else if (shopstatus == 0) {
                        ToastUtils.showShort("正在认证，请稍后。。。");
                    }
                }
                break;
            case R.id.linZheKouEdit:
                if (!"1".equals(isLeagure)) {
                    ToastUtils.showLong("您还未交服务费不能设置");
                } else {
                    // Only a certified shop (status 1) may open the settings screen. The value
                    // from getReduce travels under the extra key "minus".
                    if (shopstatus != 1) {
                        ToastUtils.showShort("店铺未认证/未通过,无法设置");
                    } else {
                        Intent intent = new Intent(this, ShopSetActivity.class);
                        intent.putExtra("full", full);
                        intent.putExtra("minus", reduce);
                        intent.putExtra("delivery", delivery);
                        intent.putExtra("userdis", userdis);
                        intent.putExtra("promdis", promdis);
                        intent.putExtra("scope", scope);
                        intent.putExtra("shopPhone", shopPhone);
                        startActivity(intent);
                    }
                }
                break;
        }
    }
}
