/*
 * onCreate reads buyTitle and binds the views, then sets the fixed texts and wires the clicks. The
 * click handlers load nothing themselves; they read the fields that the network answers leave
 * behind. onResume starts two requests. The distribution answer goes through showDistribution into
 * both the views and those fields. The grade answer writes only the grade and the promotable
 * count. The note screen is the only one started for a result, and its answer turns the note label
 * to submitted.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.requestbody.GetMyDistributionRequest;
import com.talvitro.yg.model.requestbody.GetSpreadCountRequest;
import com.talvitro.yg.model.response.GetMyDistributionResponse;
import com.talvitro.yg.model.response.SelectGradeListBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推广. Shows the user's promotion card (head, name, promotion QR code), the chosen business
 * circle grade with how many people that grade may still promote, how many were promoted and what
 * it earned, and entries to renew the annual fee, pick the grade, leave a note and call service.
 * "buyTitle" (1 shop service fee, otherwise community head fee) picks the fee this screen renews
 * and is passed on to PayByLeagleActivity unchanged. Both requests run again on every resume, so
 * the screen is current after paying, choosing a grade or sending a note.
 */
public class MyInviteNewActivity extends AppCompatActivity {

    /**
     * Request code that onActivityResult compares against to recognise the note screen's answer.
     */
    private static final int REQUEST_SUBMIT_NOTE = 1;

    @BindView(R.id.iv_master_myinfo_head)
    ImageView ivMasterMyinfoHead;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    /**
     * A tap on this image shares the QR code, exactly like a tap on promoteQrcodeIv.
     */
    @BindView(R.id.tv_master_myinfo_invitation_code)
    ImageView tvMasterMyinfoInvitationCode;
    @BindView(R.id.promote_qrcode_iv)
    ImageView promoteQrcodeIv;
    @BindView(R.id.can_promote_person_num)
    TextView canPromotePersonNum;
    @BindView(R.id.promote_person_num_tv)
    TextView promotePersonNumTv;
    @BindView(R.id.promote_profile_tv)
    TextView promoteProfileTv;
    @BindView(R.id.buy_again_tv)
    TextView buyAgainTv;
    @BindView(R.id.supier_grade_tv)
    TextView supierGradeTv;
    @BindView(R.id.buy_text)
    TextView buyText;
    @BindView(R.id.submit_note_tv)
    TextView submitNoteTv;
    @BindView(R.id.submit_note_name_tv)
    TextView submitNoteName;
    @BindView(R.id.submit_note_ll)
    LinearLayout submitNoteLL;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.float_rl)
    CardView floatRl;
    @BindView(R.id.promote_person_ll)
    LinearLayout promotePersonLl;
    @BindView(R.id.promote_profil_ll)
    LinearLayout promoteProfilLl;
    @BindView(R.id.buy_again_ll)
    LinearLayout buyAgainLl;
    @BindView(R.id.supuier_grade_ll)
    LinearLayout supuierGradeLl;
    @BindView(R.id.service_phone_ll)
    LinearLayout servicePhoneLl;

    /**
     * Read once in onCreate; a missing extra gives 0, which initView shows as the community head
     * fee.
     */
    private int buyTitle;
    /**
     * Filled by getMyDistribution; until it answers they stay empty and the entries that need
     * them say so.
     */
    private String promoterImgUrl = "";
    private String leagueRoleImg = "";
    private String customerPhone = "";
    private String totalSpread = "";
    /**
     * Sent to the spread detail screen as a String; it is 0 until the first distribution answer.
     */
    private int choosedLevel;
    /**
     * A value of 1 marks a paying member: it turns the buy label into renew and, together with
     * leagueStatus "0", blocks sharing as pending review.
     */
    private int isLeague;
    /**
     * Starts at 1 so sharing is not reported as disabled before an answer arrives; only 0 disables
     * it.
     */
    private int isUsing = 1;
    /**
     * Only ever compared with "0"; a null from the server becomes "" so that check simply fails.
     */
    private String leagueStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite_new);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Must follow setContentView, because binding looks the views up in the content just set;
        // initView and initEvent come after it since they use the bound fields.
        ButterKnife.bind(this);
        buyTitle = getIntent().getIntExtra("buyTitle", 0);
        initView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The two requests are independent and write different views, so it does not matter which
        // one answers first.
        getMyDistribution();
        getSpreadCount();
    }

    private void initView() {
        baseTitleTv.setText("我的推广");
        // Shown once the rules picture is known.
        baseRightTv.setText("规则");
        baseRightTv.setVisibility(View.GONE);
        buyText.setText(buyTitle == 1 ? "商铺服务年费" : "社区团长年费");
        buyAgainTv.setText("购买");
        submitNoteName.setText("提交备注");
        submitNoteTv.setText("去填写");
        // The profile saved at start-up shows until the request answers.
        userNameTv.setText(SPUtils.getInstance().getString("conname", ""));
        showHead(SPUtils.getInstance().getString("conImg", ""));
    }

    private void initEvent() {
        promoteQrcodeIv.setOnClickListener(v -> shareQrCode());
        tvMasterMyinfoInvitationCode.setOnClickListener(v -> shareQrCode());
        // The listener is set before the picture URL is known, so the empty check keeps a tap from
        // opening an empty gallery.
        baseRightTv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(leagueRoleImg)) {
                ArrayList<String> images = new ArrayList<>();
                images.add(leagueRoleImg);
                Intent intent = new Intent(this, SpaceImageDetailActivity.class);
                // The list goes in as a Serializable extra, with its single picture opened at
                // position 0.
                intent.putExtra("images", images);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
        promotePersonLl.setOnClickListener(v -> {
            Intent intent = new Intent(this, SpreadDetailActivity.class);
            intent.putExtra("leaguerole", String.valueOf(choosedLevel));
            intent.putExtra("title", "推广明细");
            startActivity(intent);
        });
        promoteProfilLl.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShareProfitListAcitvity.class);
            intent.putExtra("money", totalSpread);
            startActivity(intent);
        });
        buyAgainLl.setOnClickListener(v -> {
            Intent intent = new Intent(this, PayByLeagleActivity.class);
            intent.putExtra("buyTitle", buyTitle);
            startActivity(intent);
        });
        supuierGradeLl.setOnClickListener(v -> startActivity(new Intent(this, SupierGradeActivity.class)));
        submitNoteLL.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubmitNoteActivity.class);
            intent.putExtra("title", "提交备注");
            intent.putExtra("content", "请输入备注内容");
            startActivityForResult(intent, REQUEST_SUBMIT_NOTE);
        });
        servicePhoneLl.setOnClickListener(v -> {
            // The phone is empty both before the answer and when the server sends none, so this
            // toast covers both cases.
            if (TextUtils.isEmpty(customerPhone)) {
                ToastUtils.showShort("暂无客服电话");
                return;
            }
            // ACTION_DIAL only fills in the number; the user places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
            startActivity(intent);
        });
    }

    /**
     * The promotion QR code is shared only while promotion rights are in force; the checks follow
     * the order of the distribution screen: pending review, then disabled rights.
     */
    private void shareQrCode() {
        // The checks run in order and the first match wins: with a QR URL, isLeague 1,
        // leagueStatus "0" and isUsing 0, the user sees the review toast, not the disabled one.
        if (TextUtils.isEmpty(promoterImgUrl)) {
            ToastUtils.showShort("暂无推广码");
        } else if (1 == isLeague && "0".equals(leagueStatus)) {
            ToastUtils.showShort("您的申请已提交，请等待平台审核");
        } else if (0 == isUsing) {
            ToastUtils.showShort("很抱歉，您的推广权限已停用，如有疑问请尽快与客服联系");
        } else {
            Intent intent = new Intent(this, InvitationShareActivity.class);
            intent.putExtra("promoterImgUrl", promoterImgUrl);
            startActivity(intent);
        }
    }

    private void getMyDistribution() {
        String conid = String.valueOf(SPUtils.getInstance().getInt("conid"));
        HttpAction.getInstance().getMyDistribution(new GetMyDistributionRequest(conid)).subscribe(new BaseObserver<>(this, response -> {
            // A code other than 200, or a missing data block, only toasts the server message;
            // every field and view keeps its earlier value.
            if (response.getCode() != 200 || response.getData() == null) {
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            showDistribution(response.getData());
        }));
    }

    private void showDistribution(GetMyDistributionResponse.DataBean bean) {
        // A blank name or head leaves in place what initView or an earlier answer showed.
        if (!TextUtils.isEmpty(bean.getConName())) {
            userNameTv.setText(bean.getConName());
        }
        if (!TextUtils.isEmpty(bean.getConImg())) {
            showHead(bean.getConImg());
        }
        // Null URLs and a null phone become "" so later isEmpty checks and extras never see null.
        promoterImgUrl = bean.getPromoterImgUrl() == null ? "" : bean.getPromoterImgUrl();
        if (!TextUtils.isEmpty(promoterImgUrl)) {
            Glide.with(this).load(promoterImgUrl).into(promoteQrcodeIv);
        }
        leagueRoleImg = bean.getLeagueRoleImg() == null ? "" : bean.getLeagueRoleImg();
        // The rules entry appears only when a rules picture came back, and hides again if a later
        // answer has none.
        baseRightTv.setVisibility(TextUtils.isEmpty(leagueRoleImg) ? View.GONE : View.VISIBLE);
        customerPhone = bean.getCustomerPhone() == null ? "" : bean.getCustomerPhone();
        totalSpread = String.valueOf(bean.getTotalSpread());
        choosedLevel = bean.getChoosedLevel();
        isLeague = bean.getIsLeague();
        isUsing = bean.getIsUsing();
        leagueStatus = bean.getLeagueStatus() == null ? "" : bean.getLeagueStatus();

        // The counts get a unit suffix, so a leaguerNum of 5 shows as 5人.
        promotePersonNumTv.setText(bean.getLeaguerNum() + "人");
        promoteProfileTv.setText(bean.getTotalSpread() + "元");
        // A member who has paid renews; anyone else buys for the first time.
        buyAgainTv.setText(isLeague == 1 ? "续费" : "购买");
    }

    /**
     * The grade marked selected names the business circle grade and how many people it may still
     * promote; with none selected both say so.
     */
    private void getSpreadCount() {
        HttpAction.getInstance()
                .getSpreadCount(new GetSpreadCountRequest(SPUtils.getInstance().getInt("conid")))
                .subscribe(new CommonSubscriber<SelectGradeListBean>(this, false) {
                    @Override
                    protected void success(SelectGradeListBean bean) {
                        // A missing data block yields a null list, which falls through to the
                        // not-chosen texts.
                        List<SelectGradeListBean.DataBean.ListBean> list =
                                bean.getData() == null ? null : bean.getData().getList();
                        SelectGradeListBean.DataBean.ListBean selected = null;
                        if (list != null) {
                            for (SelectGradeListBean.DataBean.ListBean item : list) {
                                // Only the first item flagged 1 is used: flags 0, 1, 1 pick the
                                // second item.
                                if (item.getSelected() == 1) {
                                    selected = item;
                                    break;
                                }
                            }
                        }
                        if (selected == null) {
                            supierGradeTv.setText("未选择");
                            canPromotePersonNum.setText("0人");
                        } else {
                            supierGradeTv.setText(selected.getLeagueRoleText());
                            canPromotePersonNum.setText(selected.getSpreadCount() + "人");
                        }
                    }

                    @Override
                    protected void failed(String errorMsg) {
                        // Failure only toasts, so the grade texts keep whatever an earlier answer
                        // set.
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    private void showHead(String url) {
        // An empty URL leaves the current image, so a blank saved head never replaces a loaded
        // one.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The head is cropped to a circle, and the default image shows while loading and on error.
        Glide.with(this).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.default_image).error(R.mipmap.default_image))
                .into(ivMasterMyinfoHead);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled note screen leaves the label unchanged; once set, nothing on this screen
        // resets it to the fill-in text.
        if (requestCode == REQUEST_SUBMIT_NOTE && resultCode == RESULT_OK) {
            submitNoteTv.setText("已提交");
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
