/*
 * Shows one worker's profile loaded from the server and lets the user dial the worker's phone
 * number or send an invitation when that number is masked. onCreate must bind views first, then
 * read the intent extras in initView, because initData builds its request from workerid, optype
 * and opid. A successful request flows into showData, which fills the bound views. The collect
 * button reads the phone text that showData set. With '*' in it, the button opens a confirm dialog
 * whose positive button calls yaoQing; without '*', it opens the dialer.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.RecuritmentDetailRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerInviteRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShowJobWorkerInfoBean;
import com.talvitro.yg.utils.Utils;
import com.talvitro.yg.widget.YaoQingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsPersonInfoActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.qq_number_tv)
    TextView qqNumberTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.job_introduct_tv)
    TextView jobIntroductTv;
    @BindView(R.id.evalute_goods_tv)
    TextView evaluteGoodsTv;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.image_iv)
    CircleImageView imageIv;
    @BindView(R.id.collect_bt)
    Button collectBt;
    /**
     * content and time are read from intent extras in initView; the profile's own publish time is
     * shown from the server response, not from time.
     */
    private String content;
    private int optype;
    private int opid;
    @BindView(R.id.address_name_tv)
    TextView addressNameTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.see_phone_tv)
    TextView seePhoneTv;
    @BindView(R.id.status_bar_rl)
    RelativeLayout statusBarRl;
    String time;
    YaoQingDialog mDialog;
    private int workerid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_person_info);
        // Binding must come before initView, which sets a click listener on backIv and would fail
        // on an unbound field.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // The worker id is carried in the int extra named "content". Like optype and opid, it
        // falls back to 0 when the extra is missing, and that 0 is sent in the request.
        workerid = getIntent().getIntExtra("content", 0);
        optype = getIntent().getIntExtra("optype", 0);
        content = getIntent().getStringExtra("text");
        time = getIntent().getStringExtra("time");
        opid = getIntent().getIntExtra("opid", 0);
        backIv.setOnClickListener(view -> finish());
    }

    @OnClick(R.id.collect_bt)
    public void onCollectBtClicked() {
        // A '*' anywhere in the displayed number counts as masked, so this choice depends on what
        // showData last wrote into phoneNumTv.
        if (phoneNumTv.getText().toString().contains("*"))//手机号被隐藏
        {
            mDialog = new YaoQingDialog(this);
            mDialog.setMessage("是否邀请查看手机号");
            mDialog.setNoOnclickListener("取消", new YaoQingDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    mDialog.dismiss();
                }
            });
            mDialog.setYesOnclickListener("邀请", new YaoQingDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // The request is only started here and runs asynchronously, so the dialog is
                    // dismissed before the result toast appears.
                    yaoQing();
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        } else {//展示手机号，拨打电话
            callPhone(phoneNumTv.getText().toString());
        }
    }

    /**
     * Sends the "conid" int from the default SPUtils store together with workerid; success and
     * failure are reported only by toasts.
     */
    private void yaoQing() {
        DataResposible.getInstance()
                .saveConsumerInvite(new SaveConsumerInviteRequest(SPUtils.getInstance().getInt("conid"), workerid))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean shopJobContentDetailBean) {
                        ToastUtils.showShort("发送邀请成功");
                    }

                    @Override
                    protected void failed(String res) {
                        ToastUtils.showShort(res);
                    }
                });
    }

    //拨打电话（打开拨号界面）
    public void callPhone(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        } else {
            ToastUtils.showShort("电话号码为空");
        }
    }


    private void initData() {
        DataResposible.getInstance()
                .showJobWorkerInfo(new RecuritmentDetailRequest(workerid, optype, opid))
                .subscribe(new CommonSubscriber<ShowJobWorkerInfoBean>(this, true) {
                    @Override
                    protected void success(ShowJobWorkerInfoBean showJobWorkerInfoBean) {
                        showData(showJobWorkerInfoBean);
                    }

                    @Override
                    protected void failed(String res) {
                        ToastUtils.showShort(res);
                    }
                });
    }

    /**
     * Called on each successful profile load. Fields that come back null behave differently
     * depending on the setter used below.
     */
    private void showData(ShowJobWorkerInfoBean showJobWorkerInfoBean) {
        String littleHead = showJobWorkerInfoBean.getLittleHead();
        // The avatar is loaded only for a non-empty URL; otherwise imageIv keeps whatever the
        // layout gave it.
        if (!TextUtils.isEmpty(littleHead)) {
            Glide.with(this).load(littleHead).into(imageIv);
        }
        // The listener is attached even without an avatar URL and re-checks the URL when tapped,
        // so tapping an empty avatar does nothing.
        imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = showJobWorkerInfoBean.getLittleHead();
                if (!TextUtils.isEmpty(url)) {
                    List<String> urls = new ArrayList<>();
                    urls.add(url);
                    Intent intent = new Intent(GoodsPersonInfoActivity.this, SpaceImageDetailActivity.class);
                    // The cast selects the Serializable overload of putExtra, since List itself is
                    // not Serializable; the viewer gets a one-item list opened at position 0.
                    intent.putExtra("images", (ArrayList<String>) urls);
                    intent.putExtra("position", 0);
                    // The thumbnail's on-screen position and size are passed so the image viewer
                    // knows where the image sits on screen.
                    int[] location = new int[2];
                    imageIv.getLocationOnScreen(location);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", imageIv.getWidth());
                    intent.putExtra("height", imageIv.getHeight());
                    startActivity(intent);
                    // Passing 0 for both animations turns off the default window transition.
                    overridePendingTransition(0, 0);

                }
            }
        });
        nameTv.setText(showJobWorkerInfoBean.getNamess());
        qqNumberTv.setText(showJobWorkerInfoBean.getQq());
        emailTv.setText(showJobWorkerInfoBean.getEmail());
        // Concatenating with "" turns each value into text for setText. A null sex or age shows as
        // the word "null"; a null phone shows as empty text.
        sexTv.setText("" + showJobWorkerInfoBean.getSex());
        ageTv.setText("" + showJobWorkerInfoBean.getAge());
        Object phone = showJobWorkerInfoBean.getPhone();
        phoneNumTv.setText(phone == null ? "" : "" + phone);
        // The address view is hidden for every profile, whatever the response holds.
        addressNameTv.setVisibility(View.GONE);
        evaluteGoodsTv.setText(showJobWorkerInfoBean.getSummary());
        // tvTime is written only when the response carries a time; the formatted value is followed
        // by the "发布" suffix.
        if (!TextUtils.isEmpty(showJobWorkerInfoBean.getTime())) {
            tvTime.setText(Utils.getTimeExpend(showJobWorkerInfoBean.getTime()) + "发布");
        }
    }
}
