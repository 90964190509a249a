/*
 * Shows one vehicle listing with its owner's contact details, fetched by showVoitureInfo using the
 * intent extras "content", "workerid" and "id". showData fills the text views, avatar and image
 * grid, and the carry-type text decides which route section is visible. The collect button uses
 * the phone text already shown on screen. If it contains "*", a dialog offers to send an invite
 * through yaoQing using the stored "conid" and the worker id; otherwise it opens the dialer.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.CarRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerInviteRequest;
import com.talvitro.yg.model.response.CarDetailBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.adapter.CarImgAdapter;
import com.talvitro.yg.utils.Utils;
import com.talvitro.yg.widget.FullyGridLayoutManager;
import com.talvitro.yg.widget.YaoQingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CarDetailActivity extends AppCompatActivity {


    /**
     * ButterKnife fills every annotated view in bind, which onCreate calls after setContentView.
     */
    @BindView(R.id.collect_bt)
    Button collectBt;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.see_phone_tv)
    TextView seePhoneTv;
    @BindView(R.id.qq_number_tv)
    TextView qqNumberTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.car_info_tv)
    TextView carInfoTv;
    @BindView(R.id.car_no_tv)
    TextView carNoTv;
    @BindView(R.id.else_tv)
    TextView elseTv;
    @BindView(R.id.car_name_tv)
    TextView carNameTv;
    @BindView(R.id.qi_tv)
    TextView qiTv;
    @BindView(R.id.zhong_tv)
    TextView zhongTv;
    @BindView(R.id.fangshi_tv)
    TextView fangshiTv;
    @BindView(R.id.zaizhong_tv)
    TextView zaizhongTv;
    @BindView(R.id.xianlu_tv)
    TextView xianluTv;
    @BindView(R.id.car_rv)
    RecyclerView carRv;
    @BindView(R.id.status_bar_rl)
    RelativeLayout statusBarRl;
    @BindView(R.id.image_iv)
    CircleImageView imageIv;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.linZhuan)
    LinearLayout linZhuan;
    @BindView(R.id.linSan)
    LinearLayout linSan;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    /**
     * Listing id from the "content" extra, defaulting to -1 when absent; sent in the detail
     * request.
     */
    private int voitureId;
    /**
     * Worker id from the "workerid" extra; used both for the detail request and as the invite
     * target.
     */
    private int workerids;
    private String longtitude;
    private String latitude;
    private AMap aMap;
    private int id1;
    /**
     * From the "id" extra; 1 hides the collect button, and the value is also sent in CarRequest.
     */
    int id = 0;
    YaoQingDialog mDialog;

    String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        // Binding must precede initView, which uses carRv and collectBt.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {

        voitureId = getIntent().getIntExtra("content", -1);
        workerids = getIntent().getIntExtra("workerid", 0);
        id = getIntent().getIntExtra("id", 0);
        // Image grid of three columns, scrolling vertically.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        carRv.setLayoutManager(fullyGridLayoutManager);
        if (id == 1) {
            collectBt.setVisibility(View.GONE);
        }


    }

    private void initData() {

        // Success hands the bean to showData; failure only shows the error text, leaving the views
        // empty.
        DataResposible.getInstance().showVoitureInfo(new CarRequest(voitureId, workerids, id))
                .subscribe(new CommonSubscriber<CarDetailBean>(this, true) {
                    @Override
                    protected void success(CarDetailBean carDetailBean) {
                        showData(carDetailBean);
                    }

                    @Override
                    protected void failed(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });

    }

    private void showData(final CarDetailBean carDetailBean) {
        String littleHead = carDetailBean.getLittleHead();
        // The avatar is loaded only for a non-empty URL; otherwise the layout's default image
        // stays.
        if (!TextUtils.isEmpty(littleHead)) {
            Glide.with(this).load(littleHead).into(imageIv);
        }

        // Opens a viewer on the single avatar URL at position 0, passing the avatar's screen
        // position and size. Disabling the default transition with overridePendingTransition(0, 0)
        // leaves the animation to the viewer.
        imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String littleHead = carDetailBean.getLittleHead();
                if (!TextUtils.isEmpty(littleHead)) {
                    List<String> list = new ArrayList<>();
                    list.add(littleHead);
                    Intent intent = new Intent(CarDetailActivity.this, SpaceImageDetailActivity.class);
                    // The cast makes putExtra take the Serializable overload for the list.
                    intent.putExtra("images", (ArrayList<String>) list);
                    intent.putExtra("position", 0);
                    int[] location = new int[2];
                    imageIv.getLocationOnScreen(location);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", imageIv.getWidth());
                    intent.putExtra("height", imageIv.getHeight());
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }

            }
        });

        nameTv.setText(carDetailBean.getNamess());
        qqNumberTv.setText(carDetailBean.getQq());
        emailTv.setText(carDetailBean.getEmail());
        // Concatenating with an empty string turns the value into text, so a numeric getter result
        // is not taken by setText as a resource id.
        sexTv.setText("" + carDetailBean.getSex());
        ageTv.setText("" + carDetailBean.getAge());
        String phone = carDetailBean.getPhone();
        // A null phone becomes empty text; onCollectBtClicked later decides invite versus dial
        // from this text.
        phoneNumTv.setText(phone == null ? "" : phone);
        carInfoTv.setText("" + carDetailBean.getSize());
        carNameTv.setText("" + carDetailBean.getCarname());
        zaizhongTv.setText(carDetailBean.getLoadweight());
        carNoTv.setText(carDetailBean.getCarnumber());
        fangshiTv.setText(carDetailBean.getCarrytype());
        elseTv.setText(carDetailBean.getSummary());
        // Only these two exact carry types switch sections: the first shows start and end places,
        // the second shows only the start place in xianluTv. Any other value leaves both sections
        // as the layout sets them.
        if (carDetailBean.getCarrytype().equals("专线")) {

            linZhuan.setVisibility(View.VISIBLE);
            linSan.setVisibility(View.GONE);
            qiTv.setText(carDetailBean.getStartPlce());
            zhongTv.setText(carDetailBean.getEndPlce());
        }
        if (carDetailBean.getCarrytype().equals("散运")) {
            linZhuan.setVisibility(View.GONE);
            linSan.setVisibility(View.VISIBLE);

            xianluTv.setText(carDetailBean.getStartPlce());

        }
        // The publish time is formatted by Utils.getTimeExpend and shown only when the server sent
        // one.
        if (!TextUtils.isEmpty(carDetailBean.getTime())) {
            tvTime.setText(Utils.getTimeExpend(carDetailBean.getTime()) + "发布");
        }

        address = carDetailBean.getAddress();
        CarImgAdapter carImgAdapter = new CarImgAdapter(this, carDetailBean.getImgList());
        carRv.setAdapter(carImgAdapter);


    }


    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }


    /**
     * Sends an invite from the stored consumer id to workerids; success and failure each just show
     * a toast.
     */
    private void yaoQing() {
        DataResposible.getInstance().saveConsumerInvite(new SaveConsumerInviteRequest(SPUtils.getInstance().getInt("conid"), workerids))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean carDetailBean) {
                        ToastUtils.showShort("发送邀请成功");
                    }

                    @Override
                    protected void failed(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });

    }

    @OnClick(R.id.collect_bt)
    public void onCollectBtClicked() {
        // A "*" in the displayed number is taken as a masked number, so the user is offered an
        // invite instead of a call.
        if (phoneNumTv.getText().toString().contains("*")) {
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
                    yaoQing();
                    mDialog.dismiss();
                }
            });
            mDialog.show();

        } else {
            callPhone(phoneNumTv.getText().toString());
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; empty text
     * shows a toast instead.
     */
    public void callPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } else {
            ToastUtils.showShort("电话号码为空");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }
}
