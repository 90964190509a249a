/*
 * Screen for a shop's service settings, with two switches (voice and show) and three entry rows.
 * initView restores both switches from SPUtils values. initMsg asks the server for isLeagure and,
 * only when that is "1", for shopstatus; each switch toggle and row click checks both before
 * acting. An allowed toggle flips the local flag, then sends it to the server: success saves the
 * flag in SPUtils, and failure flips it back and repaints the switch with the listeners detached.
 * Until the replies arrive, isLeagure is null and shopstatus is -1, so every guarded action is
 * refused.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.HomeIndexRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SetShopRequest;
import com.talvitro.yg.model.requestbody.SetShopShowRequest;
import com.talvitro.yg.model.response.IsLeagleBean;
import com.talvitro.yg.model.response.MsgBean;
import com.talvitro.yg.model.response.NoDataBean;

public class ShopFuWuActivity extends AppCompatActivity {

    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.show_voice_switch)
    SwitchCompat showVoiceSwitch;
    @BindView(R.id.show_shop_switch)
    SwitchCompat showShopSwitch;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tvRenZheng)
    TextView tvRenZheng;
    @BindView(R.id.linRenZheng)
    LinearLayout linRenZheng;
    @BindView(R.id.linZheKouEdit)
    LinearLayout linZheKouEdit;
    @BindView(R.id.linZangDanInfo)
    LinearLayout linZangDanInfo;
    /**
     * Answer from isLeagureByConid. It stays null until that reply arrives, and only "1" lets
     * settings change.
     */
    private String isLeagure;
    /**
     * -1 covers both "not loaded yet" and "not verified". Only 1 unlocks the switches and the
     * discount and bill rows.
     */
    private int shopstatus = -1;

    /**
     * 0 or 1, mirroring showVoiceSwitch. The listener changes it before setShop is called, and
     * setShop's failed callback reverts it.
     */
    private int isvoice;
    /**
     * Same pattern as isvoice, for showShopSwitch and setShopShow.
     */
    private int isshow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_fuwu);

        ButterKnife.bind(this);
        // initView runs before initEvent, so restoring the saved checked states fires no listener
        // and sends no request.
        initView();
        initMsg();
        initEvent();
    }

    private void initView() {
        baseTitleTv.setText("商铺服务");
        // Any stored value other than 0 counts as on, so the switch is checked and isvoice becomes
        // 1.
        if (SPUtils.getInstance().getInt("isvoice") == 0) {
            showVoiceSwitch.setChecked(false);
            isvoice = 0;
        } else {
            showVoiceSwitch.setChecked(true);
            isvoice = 1;
        }

        // The key is "ishow", which is the same key that setShopShow writes back on success.
        if (SPUtils.getInstance().getInt("ishow") == 0) {
            showShopSwitch.setChecked(false);
            isshow = 0;
        } else {
            showShopSwitch.setChecked(true);
            isshow = 1;
        }
    }

    private void setShopShow() {
        // shopid is read from SPUtils at request time. The request sends isshow after the listener
        // has already flipped it.
        DataResposible.getInstance().setShopInfoIsShow(
                new SetShopShowRequest(SPUtils.getInstance().getInt("shopid"), isshow)
        ).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void success(NoDataBean response) {
                ToastUtils.showShort("设置成功");
                // The flag is saved only after the server confirms, so the next initView restores
                // the confirmed state.
                SPUtils.getInstance().put("ishow", isshow);
            }

            @Override
            protected void failed(String exptMsg) {
                ToastUtils.showShort(exptMsg);
                // Undoes the flip made before the request; for example, isshow 1 goes back to 0.
                isshow = isshow == 1 ? 0 : 1;
                // The listener is detached so this setChecked does not re-enter the toggle logic
                // and send another request. initEvent then reattaches both listeners.
                showShopSwitch.setOnCheckedChangeListener(null);
                showShopSwitch.setChecked(isshow == 1);
                initEvent();
            }
        });
    }

    private void initEvent() {
        // isChecked is the new state the user chose. It is read only to revert a refused toggle;
        // the flip itself follows isvoice.
        showVoiceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!"1".equals(isLeagure)) {
                ToastUtils.showLong("您还未交服务费不能设置");
                if (isChecked) {
                    // CompoundButton does not broadcast a setChecked made inside its own change
                    // callback, so this revert does not call the listener again.
                    showVoiceSwitch.setChecked(false);
                } else {
                    showVoiceSwitch.setChecked(true);
                }
                return;
            }
            if (shopstatus != 1) {
                ToastUtils.showShort("店铺未认证/未通过,无法设置");
                if (isChecked) {
                    showVoiceSwitch.setChecked(false);
                } else {
                    showVoiceSwitch.setChecked(true);
                }
                return;
            }
            // The flip follows isvoice rather than isChecked, and setChecked here matches the
            // state the user already chose. For example, if isvoice is 0 and the user turns the
            // switch on, it stays on, isvoice becomes 1, and setShop sends 1.
            if (isvoice == 0) {
                showVoiceSwitch.setChecked(true);
                isvoice = 1;
                setShop();
            } else {
                showVoiceSwitch.setChecked(false);
                isvoice = 0;
                setShop();
            }
        });

        showShopSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same two checks as the voice switch, in the same order: the fee check first, then
            // verification.
            if (!"1".equals(isLeagure)) {

                ToastUtils.showLong("您还未交服务费不能设置");
                if (isChecked) {
                    showShopSwitch.setChecked(false);
                } else {
                    showShopSwitch.setChecked(true);
                }
                return;
            }
            if (shopstatus != 1) {
                ToastUtils.showShort("店铺未认证/未通过,无法设置");
                if (isChecked) {
                    showShopSwitch.setChecked(false);
                } else {
                    showShopSwitch.setChecked(true);
                }
                return;
            }

            if (isshow == 0) {
                showShopSwitch.setChecked(true);
                isshow = 1;
                setShopShow();
            } else {
                showShopSwitch.setChecked(false);
                isshow = 0;
                setShopShow();
            }

        });

    }

    private void setShop() {
        // Sends the already flipped isvoice. Success saves it under "isvoice", and failure rolls
        // back the same way setShopShow does.
        DataResposible.getInstance().setShop(new SetShopRequest("", "", isvoice)).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void success(NoDataBean response) {
                ToastUtils.showShort("设置成功");
                SPUtils.getInstance().put("isvoice", isvoice);
            }

            @Override
            protected void failed(String exptMsg) {
                ToastUtils.showShort(exptMsg);
                isvoice = isvoice == 1 ? 0 : 1;
                showVoiceSwitch.setOnCheckedChangeListener(null);
                showVoiceSwitch.setChecked(isvoice == 1);
                initEvent();
            }
        });
    }

    private void initMsg() {
        // The second request, getMessageCount, is chained inside this success callback, so
        // shopstatus is fetched only when isLeagure is "1".
        DataResposible.getInstance().isLeagureByConid(new NullRequest()).subscribe(new CommonSubscriber<IsLeagleBean>(this, true) {

            @Override
            protected void success(IsLeagleBean response) {
                isLeagure = response.getIsLeagure();
                // For any other answer, shopstatus stays -1 and every guarded action keeps being
                // refused.
                if (!"1".equals(isLeagure)) {
                    ToastUtils.showLong("您还未交服务费不能设置");
                    return;
                }
                DataResposible.getInstance().getMessageCount(new HomeIndexRequest(SPUtils.getInstance("cannotdelete").getString("latitude"), SPUtils.getInstance("cannotdelete").getString("longtitude")))
                        .subscribe(new CommonSubscriber<MsgBean>(ShopFuWuActivity.this, true) {
                            @Override
                            protected void success(MsgBean msgBean) {
                                shopstatus = msgBean.getShopstatus();   //认证状态 -1未认证  2 认证未通过 1已认证 0认证中
                                // A code outside -1, 0, 1 and 2 still updates shopstatus but
                                // leaves tvRenZheng unchanged.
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
                                    // The verified state gets its own text color; the other three
                                    // states share one color.
                                    tvRenZheng.setTextColor(0xff774DF6);
                                    tvRenZheng.setText("已认证");
                                }

                            }

                            @Override
                            protected void failed(String exptMsg) {
                                ToastUtils.showShort(exptMsg);
                            }
                        });

            }

            @Override
            protected void failed(String exptMsg) {
                ToastUtils.showShort(exptMsg);
            }
        });

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.linRenZheng, R.id.linZangDanInfo, R.id.linZheKouEdit,R.id.btnTiXian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linRenZheng:
                if (!"1".equals(isLeagure)) {
                    ToastUtils.showLong("您还未交服务费不能设置");
                    return;
                }
                // Not verified (-1) or refused (2) opens the application screen, 1 opens the
                // details screen, and 0 only shows a toast. Any other code does nothing.
                if (shopstatus == -1 || shopstatus == 2) {
                    startActivity(new Intent(ShopFuWuActivity.this, ShopRenZhengActivity.class));
                }
                if (shopstatus == 0) {
                    ToastUtils.showShort("正在认证，请稍后。。。");
                }
                if (shopstatus == 1) {
                    startActivity(new Intent(ShopFuWuActivity.this, ShopRenZhengDealisActivity.class));
                }
                break;
            //商家折扣编辑
            case R.id.linZheKouEdit:
                if (!"1".equals(isLeagure)) {
                    ToastUtils.showLong("您还未交服务费不能设置");
                    return;
                }
                // The discount row and the bill row need both a paid fee and a verified shop.
                if (shopstatus != 1) {
                    ToastUtils.showShort("店铺未认证/未通过,无法设置");
                    return;
                }
                startActivity(new Intent(ShopFuWuActivity.this, ShopSettingActivity.class));

                break;
            //商家账单信息
            case R.id.linZangDanInfo:
                if (!"1".equals(isLeagure)) {
                    ToastUtils.showLong("您还未交服务费不能设置");
                    return;
                }
                if (shopstatus != 1) {
                    ToastUtils.showShort("店铺未认证/未通过,无法设置");
                    return;
                }
                startActivity(new Intent(ShopFuWuActivity.this, ShopWalletDetailActivity.class));
                break;
            default:
                break;
        }
    }
}
