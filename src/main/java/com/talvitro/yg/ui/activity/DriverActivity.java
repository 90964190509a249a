/*
 * A form screen for publishing a driver's vehicle offer. On start it reads an entry id from the
 * intent and asks the server for that entry, filling the form if one comes back. The user picks a
 * vehicle from a list fetched from the server, and picks start and end places from an address
 * screen whose results return through onActivityResult. Two radio buttons switch the form between
 * bulk carriage, which needs a transport range, and a dedicated line, which needs a destination.
 * On confirm, publishAgain checks the required fields, builds a PublishDriverCarRequest and closes
 * the screen once the save succeeds.
 */
package com.talvitro.yg.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.PublishDriverCarRequest;
import com.talvitro.yg.model.requestbody.SendDriverInfoRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.SendOrDriverBean;
import com.talvitro.yg.model.response.ShowDriverCarListBean;

import java.util.List;

public class DriverActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.car_type_et)
    TextView carTypeEt;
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
     * Stays 0 when the intent carries no "publishid" extra; initData sends it and its failure
     * callback uses it.
     */
    private int publishid;
    /**
     * Set by an address-picker result with request code 1000 or by a loaded entry, then sent
     * unchanged as the start coordinate; it is null if neither has happened.
     */
    private String carStartCoordinate;
    /**
     * Set by an address-picker result with request code 1001 or by a loaded dedicated-line entry;
     * it is sent only when the dedicated-line option is checked.
     */
    private String carEndCoordinate;
    /**
     * Set when a vehicle is picked in the dialog, or with the car name when an entry is loaded.
     */
    int voitureId;

    /**
     * initView must run before initData, because initView reads publishid from the intent and
     * initData sends it; in the other order the request would always carry 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvnet();
    }

    private void initEvnet() {
        // Each radio listener acts only when its button becomes checked. It shows its own input
        // row and hides the other, so only the row that publishAgain will validate is visible.
        bulkRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    transportRangeLl.setVisibility(View.VISIBLE);
                    endPlaceLl.setVisibility(View.GONE);
                }
            }
        });
        dedicateLineRb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                transportRangeLl.setVisibility(View.GONE);
                endPlaceLl.setVisibility(View.VISIBLE);
            }
        });
        carTypeEt.setOnClickListener(view -> {
            // The vehicle list is fetched again on every tap, so the dialog always shows the
            // server's current list.
            DataResposible.getInstance().showDriverList(new NullRequest()).subscribe(new CommonSubscriber<ShowDriverCarListBean>(this, true) {
                @Override
                protected void success(ShowDriverCarListBean data) {
                    List<ShowDriverCarListBean.VoitureListBean> voitureList = data.getVoitureList();
                    // The names array is filled in the same order as voitureList, so the index the
                    // dialog passes back reads the matching entry, e.g. tapping row 2 takes
                    // voitureList.get(2).
                    String[] strings = new String[voitureList.size()];
                    for (int i = 0; i < voitureList.size(); i++) {
                        strings[i] = voitureList.get(i).getVoiturename();
                    }
                    // Row 0 is only shown as preselected; the name and voitureId change only when
                    // a row is tapped, and the dialog then closes itself.
                    new AlertDialog.Builder(DriverActivity.this).setSingleChoiceItems(strings, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            carTypeEt.setText(voitureList.get(i).getVoiturename());
                            voitureId = voitureList.get(i).getVoitureid();
                            dialogInterface.dismiss();
                        }
                    }).create().show();
                }

                // A failed list load is ignored, so the previous vehicle name and voitureId stay
                // as they were.
                @Override
                protected void failed(String msg) {

                }
            });
        });
    }


    /**
     * Asks for the entry with the current publishid and copies its vehicle, places, weight and
     * notes into the form, choosing which radio button to check from the carry type.
     */
    private void initData() {
        DataResposible.getInstance().sendGoodsPublishInfo(new SendDriverInfoRequest(publishid)).subscribe(new CommonSubscriber<SendOrDriverBean>(this, true) {
            @Override
            protected void success(SendOrDriverBean data) {
                carTypeEt.setText(data.getCarname());
                voitureId = data.getVoitureid();
                carStartCoordinate = data.getStartcoordinate();
                // carry type 0: bulk with a transport range, otherwise a dedicated line with a destination
                if (data.getCarrytype() == 0) {
                    bulkRb.setChecked(true);
                    endPlaceLl.setVisibility(View.GONE);
                    transportRangeLl.setVisibility(View.VISIBLE);
                    transportRangeEt.setText(data.getCarryscope());
                    startPlaceTv.setText(data.getStartplace());
                    cargoWeightEt.setText(data.getWeight());
                    elseTv.setText(data.getSummary());
                } else {
                    dedicateLineRb.setChecked(true);
                    endPlaceLl.setVisibility(View.VISIBLE);
                    transportRangeLl.setVisibility(View.GONE);
                    startPlaceTv.setText(data.getStartplace());
                    endPlaceTv.setText(data.getEndplace());
                    cargoWeightEt.setText(data.getWeight());
                    elseTv.setText(data.getSummary());
                    // Only the dedicated-line branch takes an end coordinate; a loaded bulk entry
                    // leaves carEndCoordinate as it was.
                    carEndCoordinate = data.getEndcoordinate();
                }
            }

            // For an existing entry (publishid not 0) a failed load shows a message; a new one has
            // nothing to load.
            @Override
            protected void failed(String msg) {
                if (publishid != 0) {
                    ToastUtils.showShort("加载失败");
                }
            }
        });
    }

    private void initView() {
        baseTitleTv.setText("司机");
        // A missing extra gives 0, which initData's failure callback treats as a new entry.
        publishid = getIntent().getIntExtra("publishid", 0);

    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.start_place_tv)
    public void onStartPlaceTvClicked() {
        // Request code 1000 routes the picked address to the start fields in onActivityResult;
        // 1001 below routes it to the end fields.
        startActivityForResult(new Intent(this, AddAddressActivity.class), 1000);
    }

    @OnClick(R.id.end_place_tv)
    public void onEndPlaceTvClicked() {
        startActivityForResult(new Intent(this, AddAddressActivity.class), 1001);
    }

    @OnClick(R.id.confirm_go_tv)
    public void onConfirmGoTvClicked() {
        publishAgain();
    }

    /**
     * Checks run in a fixed order: vehicle type, start place, then either transport range or
     * destination. The first empty one shows a toast and returns before anything is sent. Weight
     * and notes are optional and may be empty; for example, with bulk checked and an empty range,
     * the request is dropped after the range toast.
     */
    private void publishAgain() {
        PublishDriverCarRequest request = new PublishDriverCarRequest();
        request.setIdentity(1);
        String type = carTypeEt.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("车辆类型必须填写");
            return;
        }
        request.setDrivertype(type);
        request.setVoitureid(voitureId);
        request.setOverweight(cargoWeightEt.getText().toString().trim());
        String startPlace = startPlaceTv.getText().toString().trim();
        if (TextUtils.isEmpty(startPlace)) {
            ToastUtils.showShort("始发地必须填写");
            return;
        }
        request.setStartplace(startPlace);
        request.setStartcoordinate(carStartCoordinate);

        // If neither radio button is checked, the else branch sends carry type 1 and requires a
        // destination. Carry type 0 here matches the bulk case that initData restores.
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
        // Success closes the screen; failure only shows a toast and leaves the form filled, so the
        // user can press confirm again.
        DataResposible.getInstance().saveShipperAndDriver(request).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void success(NoDataBean data) {
                ToastUtils.showShort("发布成功");
                finish();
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
        // A cancelled or failed pick leaves the current place text and coordinates unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    if (data != null) {
                        String address = data.getStringExtra("address");
                        // The coordinate comes from the "cooridate" extra and the shown text from
                        // "address"; both are read from the same result intent.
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
                default:
                    break;
            }
        }

    }
}
