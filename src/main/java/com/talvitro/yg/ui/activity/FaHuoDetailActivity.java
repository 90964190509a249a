/*
 * Shows one transport posting loaded by the "id" and "workerid" extras: avatar, name, sex, age,
 * phone, QQ, email, vehicle type, load weight, carry type, start and end places, notes and post
 * time. onCreate binds the views, then initView reads the extras, then initData requests the
 * detail, and showData fills the views on success. The bottom button dials the shown number. If
 * the number contains "*", it instead offers to send an invite through yaoQing, using the cached
 * "conid" and workerid. Tapping the avatar opens an image viewer with the avatar's screen position
 * and size.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.talvitro.yg.model.requestbody.FahuoDetailRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerInviteRequest;
import com.talvitro.yg.model.response.FaHuoDetailBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.utils.Utils;
import com.talvitro.yg.widget.YaoQingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FaHuoDetailActivity extends AppCompatActivity {

    @BindView(R.id.qq_number_tv)
    TextView qqNumberTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.else_tv)
    TextView elseTv;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    @BindView(R.id.load_weight_tv)
    TextView loadWeightTv;
    @BindView(R.id.transpot_method_tv)
    TextView transpotMethodTv;
    @BindView(R.id.start_address_tv)
    TextView startAddressTv;
    @BindView(R.id.destination_address_tv)
    TextView destinationAddressTv;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.image_iv)
    CircleImageView imageIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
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
    @BindView(R.id.collect_bt)
    Button collectBt;
    @BindView(R.id.tvTime)
    TextView tvTime;
    private String longtitude;
    private String latitude;
    /**
     * Both default to 0 when the extra is missing. Both go into the detail request, and workerid
     * also goes into the invite request.
     */
    private int id;
    private int workerid;
    YaoQingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fahuo_detail);
        ButterKnife.bind(this);
        // This order is required, because initData builds its request from the id and workerid
        // that initView reads.
        initView();
        initData();
        initEvnet();


    }

    private void initView() {
        id = getIntent().getIntExtra("id", 0);
        workerid = getIntent().getIntExtra("workerid", 0);


    }


    private void initEvnet() {


    }

    private void initData() {
        FahuoDetailRequest data = new FahuoDetailRequest(id, workerid);
        // The reply arrives asynchronously. On failure only a toast appears, and every view keeps
        // its layout text.
        DataResposible.getInstance().showSendGoodsInfo(data).subscribe(new CommonSubscriber<FaHuoDetailBean>(this, true) {
            @Override
            protected void success(FaHuoDetailBean speechSearchCarBean) {
                showData(speechSearchCarBean);
            }

            @Override
            protected void failed(String s) {
                ToastUtils.showShort(s);

            }
        });

    }

    private void showData(final FaHuoDetailBean speechSearchCarBean) {


        String littleHead = speechSearchCarBean.getLittleHead();
        // An empty avatar URL skips the load and leaves the layout's image in place.
        if (!TextUtils.isEmpty(littleHead)) {

            Glide.with(this).load(littleHead).into(imageIv);

        }
        imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read again at tap time. An empty one makes the tap do nothing.
                String littleHead = speechSearchCarBean.getLittleHead();
                if (!TextUtils.isEmpty(littleHead)) {

                    ArrayList<String> list = new ArrayList<>();
                    list.add(littleHead);
                    Intent intent1 = new Intent(FaHuoDetailActivity.this, SpaceImageDetailActivity.class);
                    intent1.putExtra("images", list);
                    intent1.putExtra("position", 0);
                    // The viewer receives a one-element image list at position 0, plus the
                    // avatar's on-screen x, y, width and height. overridePendingTransition(0, 0)
                    // turns off the default window animation.
                    int[] location = new int[2];
                    //获取在屏幕上的绝对坐标
                    imageIv.getLocationOnScreen(location);
                    intent1.putExtra("locationX", location[0]);
                    intent1.putExtra("locationY", location[1]);
                    intent1.putExtra("width", imageIv.getWidth());
                    intent1.putExtra("height", imageIv.getHeight());
                    startActivity(intent1);
                    overridePendingTransition(0, 0);
                }


            }
        });
        nameTv.setText(speechSearchCarBean.getNamess());
        qqNumberTv.setText(speechSearchCarBean.getQq());
        emailTv.setText(speechSearchCarBean.getEmail());
        // Concatenating an empty string always gives a String, so setText never reaches its int
        // overload, which would look up a string resource.
        sexTv.setText(speechSearchCarBean.getSex() + "");
        ageTv.setText(speechSearchCarBean.getAge() + "");
        phoneNumTv.setText(speechSearchCarBean.getPhone() + "");
        carTypeTv.setText(speechSearchCarBean.getCarname());
        loadWeightTv.setText(speechSearchCarBean.getWeight());
        transpotMethodTv.setText(speechSearchCarBean.getCarrytype());
        startAddressTv.setText(speechSearchCarBean.getStartplace());
        destinationAddressTv.setText(speechSearchCarBean.getEndplace());
        elseTv.setText(speechSearchCarBean.getSummary());
        // The post time is shown only when present; otherwise tvTime keeps its layout text.
        if (!TextUtils.isEmpty(speechSearchCarBean.getTime())){
            tvTime.setText(Utils.getTimeExpend(speechSearchCarBean.getTime())+"发布");
        }

    }


    @OnClick(R.id.backIv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.collect_bt)
    public void onCollectBtClicked() {
        // A "*" in the displayed number marks it as hidden. In that case the button asks whether
        // to invite instead of dialing.
        if (phoneNumTv.getText().toString().contains("*")) {
            mDialog = new YaoQingDialog(FaHuoDetailActivity.this);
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
                    // The dialog closes right away; the invite result arrives later as a toast.
                    yaoQing();
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        } else
            callPhone(phoneNumTv.getText().toString());
    }


    private void yaoQing() {
        // The sender id comes from the cached "conid" value; the receiver is the workerid passed
        // in at launch.
        SaveConsumerInviteRequest data = new SaveConsumerInviteRequest(SPUtils.getInstance().getInt("conid"), workerid);
        DataResposible.getInstance().saveConsumerInvite(data).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("发送邀请成功");
            }

            @Override
            protected void failed(String s) {

                ToastUtils.showShort(s);
            }
        });
    }

    public void callPhone(String num) {
        if (!TextUtils.isEmpty(num)) {

            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + num);
            intent.setData(data);
            startActivity(intent);

        } else {
            ToastUtils.showShort("电话号码为空");

        }

    }
}
