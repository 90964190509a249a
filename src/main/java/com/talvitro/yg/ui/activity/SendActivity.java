/*
 * Shows a delivery post form for a vehicle, pre-filled from the server for the post id passed in
 * the intent, and sends it again as a new post. onCreate binds the views, initView reads
 * publishid, initData fetches the post and fills the form, and initEvnet makes the two radio
 * buttons switch between the transport-range row (bulk) and the destination row (dedicated line).
 * Two address-picker round trips, request codes 1000 and 1001, write place text and coordinates
 * into the form and into carStartCoordinate and carEndCoordinate. publishAgain later reads the
 * form and those coordinates, checks the required fields and submits them.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.PublishDriverCarRequest;
import com.talvitro.yg.model.requestbody.SendDriverInfoRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.SendOrDriverBean;

/**
 * Binding happens in onCreate, so the view fields stay null until ButterKnife.bind has run.
 */
public class SendActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.car_type_et)
    AppCompatEditText carTypeEt;
    @BindView(R.id.bulk_rb)
    RadioButton bulkRb;
    @BindView(R.id.dedicate_line_rb)
    RadioButton dedicateLineRb;
    @BindView(R.id.start_place_tv)
    TextView startPlaceTv;
    @BindView(R.id.transport_range_et)
    AppCompatEditText transportRangeEt;
    @BindView(R.id.transport_range_ll)
    LinearLayout transportRangeLl;
    @BindView(R.id.end_place_tv)
    TextView endPlaceTv;
    @BindView(R.id.end_place_ll)
    LinearLayout endPlaceLl;
    @BindView(R.id.cargo_weight_et)
    AppCompatEditText cargoWeightEt;
    @BindView(R.id.else_tv)
    AppCompatEditText elseTv;
    @BindView(R.id.confirm_go_tv)
    TextView confirmGoTv;
    /**
     * Post id from the intent extra "publishid", or 0 when the extra is absent; initData sends it
     * to fetch the post's current data.
     */
    private int publishid;
    /**
     * Set either by the server load or by the start-address picker, and sent unchanged by
     * publishAgain; it stays null if neither has set it.
     */
    private String carStartCoordinate;
    /**
     * Only written by the server load for a dedicated-line post or by the end-address picker, and
     * only sent when the dedicated-line button is checked.
     */
    private String carEndCoordinate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send);
        ButterKnife.bind(this);
        // initView must run before initData, because initView sets publishid and initData puts it
        // in the request.
        initView();
        initData();
        initEvnet();

    }

    /**
     * Each listener acts only when its own button becomes checked, so one toggle runs one
     * visibility change, done by the newly checked button; the unchecked side's callback does
     * nothing.
     */
    private void initEvnet() {

        bulkRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    transportRangeLl.setVisibility(View.VISIBLE);
                    endPlaceLl.setVisibility(View.GONE);

                }
            }
        });
        dedicateLineRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                transportRangeLl.setVisibility(View.GONE);
                endPlaceLl.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 获取发货人或者司机信息
     */
    private void initData() {
        // The request is sent even when publishid is 0; the failure handler below keeps quiet in
        // that case.
        SendDriverInfoRequest request = new SendDriverInfoRequest(publishid);
        DataResposible dataResposible = DataResposible.getInstance();
        dataResposible
                .sendGoodsPublishInfo(request)
                .subscribe(new CommonSubscriber<SendOrDriverBean>(this, true) {
                    @Override
                    protected void success(SendOrDriverBean sendOrDriverBean) {
                        carTypeEt.setText(sendOrDriverBean.getCarname());
                        carStartCoordinate = sendOrDriverBean.getStartcoordinate();
                        // A carrytype of 0 fills the bulk layout, including the transport range.
                        // Any other value is taken as a dedicated line and fills the destination
                        // and its coordinate. In the bulk branch carEndCoordinate keeps whatever
                        // it held before.
                        if (sendOrDriverBean.getCarrytype() == 0) {
                            bulkRb.setChecked(true);
                            endPlaceLl.setVisibility(View.GONE);
                            transportRangeLl.setVisibility(View.VISIBLE);
                            transportRangeEt.setText(sendOrDriverBean.getCarryscope());
                            startPlaceTv.setText(sendOrDriverBean.getStartplace());
                            cargoWeightEt.setText(sendOrDriverBean.getWeight());
                            elseTv.setText(sendOrDriverBean.getSummary());
                        } else {
                            dedicateLineRb.setChecked(true);
                            endPlaceLl.setVisibility(View.VISIBLE);
                            transportRangeLl.setVisibility(View.GONE);
                            startPlaceTv.setText(sendOrDriverBean.getStartplace());
                            endPlaceTv.setText(sendOrDriverBean.getEndplace());
                            cargoWeightEt.setText(sendOrDriverBean.getWeight());
                            elseTv.setText(sendOrDriverBean.getSummary());
                            carEndCoordinate = sendOrDriverBean.getEndcoordinate();
                        }
                    }

                    // On failure, the form keeps whatever it already showed; for an existing post
                    // (publishid not 0) a message shows. A new post has nothing to load.
                    @Override
                    protected void failed(String msg) {
                        if (publishid != 0) {
                            ToastUtils.showShort("加载失败");
                        }
                    }
                });
    }

    private void initView() {
        baseTitleTv.setText("配送");
        // getIntExtra falls back to 0, which the failure handler reads as a post with nothing to
        // load.
        publishid = getIntent().getIntExtra("publishid", 0);
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.start_place_tv)
    public void onStartPlaceTvClicked() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        // Code 1000 must match the start-place case in onActivityResult, and 1001 below the
        // end-place case; otherwise a picked address would land in the wrong field or be dropped.
        startActivityForResult(intent, 1000);
    }

    @OnClick(R.id.end_place_tv)
    public void onEndPlaceTvClicked() {
        Intent intentEnd = new Intent(this, AddAddressActivity.class);
        startActivityForResult(intentEnd, 1001);
    }

    @OnClick(R.id.confirm_go_tv)
    public void onConfirmGoTvClicked() {
        publishAgain();
    }

    /**
     * 再次发布
     */
    private void publishAgain() {

        // Identity is always sent as 0 from this screen.
        PublishDriverCarRequest request = new PublishDriverCarRequest();
        request.setIdentity(0);

        // The checks run in a fixed order: car type, start place, then transport range or
        // destination depending on the checked button. The first empty value shows its own toast
        // and returns before any request is sent. Weight and the extra note are optional and are
        // sent as "" when blank.
        String carType = carTypeEt.getText().toString().trim();
        if (TextUtils.isEmpty(carType)) {
            ToastUtils.showShort("车辆类型必须填写");
            return;
        }
        request.setDrivertype(carType);
        request.setOverweight(cargoWeightEt.getText().toString().trim());
        String startPlace = startPlaceTv.getText().toString().trim();
        if (TextUtils.isEmpty(startPlace)) {
            ToastUtils.showShort("始发地必须填写");
            return;
        }
        request.setStartplace(startPlace);
        // The start coordinate is taken from the field, not the text view, so a typed or loaded
        // place is sent with whatever coordinate was last stored, possibly null.
        request.setStartcoordinate(carStartCoordinate);
        // Carrytype here mirrors the check in initData: bulk gives 0 with carryscope, and
        // otherwise 1 with endplace and endcoordinate. For example, a dedicated line to "B" sends
        // carrytype 1 and endplace "B", and sets no carryscope.
        if (bulkRb.isChecked()) {
            request.setCarrytype(0);
            String transportRange = transportRangeEt.getText().toString().trim();
            if (TextUtils.isEmpty(transportRange)) {
                ToastUtils.showShort("运输范围必须填写");
                return;
            }
            request.setCarryscope(transportRange);
        } else {
            request.setCarrytype(1);
            String endPlace = endPlaceTv.getText().toString().trim();
            if (TextUtils.isEmpty(endPlace)) {
                ToastUtils.showShort("目的地必须填写");
                return;
            }
            request.setEndplace(endPlace);
            request.setEndcoordinate(carEndCoordinate);
        }
        request.setExplain(elseTv.getText().toString().trim());
        DataResposible dataResposible = DataResposible.getInstance();
        dataResposible
                .saveShipperAndDriver(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("发布成功");
                        // Closes only on success; after a failure the form stays filled so the
                        // user can retry.
                        SendActivity.this.finish();
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort("发布失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a null result leaves both the text and the stored coordinate as
        // they were. The extra keys "address" and "cooridate" must match exactly what the picker
        // puts in its result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    if (data != null) {
                        String address = data.getStringExtra("address");
                        carStartCoordinate = data.getStringExtra("cooridate");
                        startPlaceTv.setText(address);
                    }
                    break;
                case 1001:
                    if (data != null) {
                        String address = data.getStringExtra("address");
                        carEndCoordinate = data.getStringExtra("cooridate");
                        endPlaceTv.setText(address);
                    }
                    break;
            }
        }
    }
}
