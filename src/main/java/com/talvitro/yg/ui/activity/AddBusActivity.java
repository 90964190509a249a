/*
 * Collects a vehicle listing and submits it in two network steps. Picker screens fill the form:
 * request code 1 returns a vehicle model, codes 2, 3 and 4 return the start, end and own
 * addresses, and 188 returns up to three images. A wheel dialog sets the mode field type to 1 or
 * 2, and that mode decides which address group is shown and which fields are required. On submit,
 * onViewClicked validates the fields for the current mode and calls upLoadStart to upload the
 * images. Only the upload's success handler calls saveInfo, which sends the returned image ids
 * with the form and closes the screen.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SaveAddVehicleRequest;
import com.talvitro.yg.model.response.GetDispatchSetDataBean;
import com.talvitro.yg.model.response.ImageBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.ui.adapter.GridImageAdapter;
import com.talvitro.yg.widget.FullyGridLayoutManager;
import com.talvitro.yg.widget.MemberDialog;
import com.talvitro.yg.widget.loop.OnItemSelectedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//添加车辆
public class AddBusActivity extends AppCompatActivity {


    @BindView(R.id.iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etInfo)
    EditText etInfo;
    @BindView(R.id.etNum)
    EditText etNum;
    @BindView(R.id.etFangShi)
    EditText etFangShi;
    @BindView(R.id.etShi)
    EditText etShi;
    @BindView(R.id.etZhong)
    EditText etZhong;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.add_bus_bt)
    Button addBusBt;
    @BindView(R.id.linName)
    LinearLayout linName;
    @BindView(R.id.linFangShi)
    LinearLayout linFangShi;
    @BindView(R.id.etHao)
    EditText etHao;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.etQi)
    EditText etQi;
    @BindView(R.id.etFanWei)
    EditText etFanWei;
    @BindView(R.id.linZhuan)
    LinearLayout linZhuan;
    @BindView(R.id.linSan)
    LinearLayout linSan;
    //车辆名称
    private String brandtype;
    //车牌号
    private String carhao;
    //始发地点
    private String startplacecoordinate;
    private String startplacename;
    //终点地点
    private String endplacecoordinate;
    private String endplacename;
    //起始地址
    private String ownaddress;
    //配送范围
    private String carryscope;
    //车辆类型id
    private int platetype;

    /**
     * Picker results written by onActivityResult for codes 2, 3 and 4 hold the display name and
     * the "cooridate" extra; they stay until the next pick and are copied into the request fields
     * only on submit.
     */
    private String mShi, mShiCooridate;//始发地
    private String mZhong, mZhongCooridate;//终点地
    int themeId;
    private GridImageAdapter adapter;
    private String mQi, mQiCooridate;

    /**
     * Reused for each picker launch; each launch replaces the previous instance.
     */
    Intent intent;
    /**
     * Time of the last accepted picker tap, shared by all five picker fields, so a tap on any one
     * is ignored within 700 ms of an accepted tap on another.
     */
    long mLasttime;
    /**
     * Only one wheel dialog is kept; mShowZZDialog dismisses a still-showing one before replacing
     * it.
     */
    MemberDialog dialog;
    /**
     * Last model returned by CarListActivity under request code 1; its id becomes platetype.
     */
    GetDispatchSetDataBean.DispatchSetDataBean carModel;
    /**
     * Caps both the picker's selection and the grid adapter through setSelectMax.
     */
    private int maxSelectNum = 3;
    /**
     * Opens the image picker with the current selectList preloaded, so earlier choices stay
     * checked. Request code 188 is matched in onActivityResult. Compression is turned on, and
     * upLoadStart reads each item's compress path rather than its original path.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(AddBusActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .compress(true)
                    .selectionMedia(selectList)
                    .minimumCompressSize(100)
                    .forResult(188);
        }
    };
    /**
     * Wheel entries; the listener maps index 0 (散运) to type 1 and index 1 (专线) to type 2 through
     * position + 1.
     */
    List<String> mData = new ArrayList<>();
    /**
     * Entry last picked in the open dialog; empty means the wheel has not been turned yet.
     */
    String mZuZhi = "";
    /**
     * Starts at 2 (专线), so a form submitted without opening the dialog is validated on the start
     * and end places.
     */
    int type = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bus);
        ButterKnife.bind(this);
        baseTitleTv.setText("上传车辆");
        themeId = R.style.picture_default_style;
        mData.add("散运");
        mData.add("专线");
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter holds this same selectList instance; onActivityResult later replaces the
        // list object, so it has to call setList again.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The tapped position is used directly as an index into selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Maps the MIME string to 1, 2 or 3 for the cases below; any other value does
                    // nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AddBusActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AddBusActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AddBusActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

    }

    //图片
    List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Shows the mode wheel. Confirm applies the pick to etFangShi, and cancel only dismisses.
     * Turning the wheel has already changed type and the visible group before either button is
     * pressed.
     */
    private void mShowZZDialog(List<String> mData) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MemberDialog(this);
        mZuZhi = "";
        dialog.show();
        dialog.setTextViewB(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });
        dialog.setTextViewP(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // mZuZhi is still "" only if the wheel was never turned. Confirming then takes
                // entry 0 and switches to 散运, the same as the wheel listener does for position 0.
                // mZuZhi is cleared each time the dialog opens, since the wheel reopens at
                // position 0.
                if (!mZuZhi.equals("")) {
                    etFangShi.setText("" + mZuZhi);
                    dialog.dismiss();
                } else {
                    mZuZhi = mData.get(0);
                    etFangShi.setText("" + mZuZhi);
                    linSan.setVisibility(View.VISIBLE);
                    linZhuan.setVisibility(View.GONE);
                    type = 1;
                    dialog.dismiss();
                }
            }
        });
        // Fires on each wheel move, not only on confirm, so type, mZuZhi and the two groups change
        // at once. For example, stopping on position 1 sets type to 2, hides linSan and shows
        // linZhuan.
        dialog.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                type = position + 1;
                mZuZhi = mData.get(position);
                if (position == 0) {
                    linSan.setVisibility(View.VISIBLE);
                    linZhuan.setVisibility(View.GONE);
                }
                if (position == 1) {
                    linSan.setVisibility(View.GONE);
                    linZhuan.setVisibility(View.VISIBLE);
                }
            }
        });
        dialog.setWheelPicker(mData);
        dialog.wheelPicker.setInitPosition(0);
    }

    @OnClick(R.id.iv)
    public void onBackIvClicked() {
        finish();
    }

//上传图片

    public void upLoadStart(List<LocalMedia> list) {
        // Builds one "file" part per selected item from its compress path, sent as image/png, plus
        // conid read from SPUtils and a fixed "4" part. The local type shadows the mode field,
        // which this method leaves unchanged.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String compressPath = list.get(i).getCompressPath();
            RequestBody body;
            File file = new File(compressPath);
            FileUtils.getLength(file);
            body = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            parts.add(part);
        }
        RequestBody conid = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(SPUtils.getInstance().getInt("conid")));
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "4");
        // On success the returned id list replaces mList and saveInfo runs, so the vehicle is
        // saved only after the single upload request succeeds. On failure the message is shown and
        // nothing is saved.
        DataResposible.getInstance().uploadFile(parts, conid, type)
                .subscribe(new CommonSubscriber<UploadFileBean>(this, true) {
                    @Override
                    protected void success(UploadFileBean data) {
                        mList = data.getIdList();
                        saveInfo();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Image ids from the latest successful upload, read by saveInfo.
     */
    List<ImageBean> mList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 2, 3 and 4 check only that data is non-null, not resultCode, and only code 2 shows
        // a toast when it is null. Codes 1 and 188 act only on RESULT_OK.
        switch (requestCode) {
            case 188:
                if (resultCode != RESULT_OK) break;
                // Replaces selectList with a new list object, which is why the adapter is given it
                // again below.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                if (data != null) {
                    mShi = data.getStringExtra("address"); //得到新Activity 关闭后返回的数据
                    mShiCooridate = data.getStringExtra("cooridate");
                    etShi.setText("" + mShi);
                } else {
                    ToastUtils.showShort("请选择地址");
                }
                break;
            case 3:
                if (data != null) {
                    mZhong = data.getStringExtra("address"); //得到新Activity 关闭后返回的数据
                    mZhongCooridate = data.getStringExtra("cooridate");
                    etZhong.setText("" + mZhong);
                }
                break;
            case 4:
                if (data != null) {
                    mQi = data.getStringExtra("address"); //得到新Activity 关闭后返回的数据
                    mQiCooridate = data.getStringExtra("cooridate");
                    etQi.setText("" + mQi);
                }
                break;
            case 1:

                if (resultCode == RESULT_OK) {
                    // platetype, which is sent in the request, comes from the model id. The text
                    // in etName later becomes brandtype, while etNum and etInfo only display the
                    // load weight and size.
                    carModel = (GetDispatchSetDataBean.DispatchSetDataBean) data.getSerializableExtra("car");
                    platetype = carModel.getId();
                    etName.setText("" + carModel.getVoiture_name());
                    etNum.setText("" + carModel.getLoadweight());
                    etInfo.setText("" + carModel.getGabaritsize());
                }
                break;
        }
    }

    /**
     * Joins the upload ids with commas and no trailing comma: ids 11, 12 and 15 give "11,12,15",
     * and an empty mList gives "". The last request argument is mQiCooridate as stored by request
     * code 4.
     */
    private void saveInfo() {
        String imgVehicleimg = "";
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                imgVehicleimg = imgVehicleimg + mList.get(i).getId();
            } else {
                imgVehicleimg = imgVehicleimg + "," + mList.get(i).getId();
            }
        }
        DataResposible.getInstance().saveAddVehicle
                (new SaveAddVehicleRequest(platetype, brandtype, type, startplacecoordinate,
                        startplacename, endplacecoordinate, endplacename, ownaddress,
                        carryscope, carhao, imgVehicleimg, mQiCooridate)).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void success(NoDataBean data) {
                // The screen closes only after the save succeeds; on failure it stays open with
                // the form intact.
                ToastUtils.showShort("上传成功");
                AddBusActivity.this.finish();
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @OnClick({R.id.add_bus_bt, R.id.etName, R.id.etFangShi, R.id.etShi, R.id.etZhong,
            R.id.ivImg, R.id.etQi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_bus_bt:
                // Copies the picker and text values into the request fields at submit time. It
                // then blanks the group the current mode does not use: type 2 clears scope and own
                // address, and type 1 clears start and end.
                brandtype = etName.getText().toString();
                startplacecoordinate = mShiCooridate;
                startplacename = mShi;
                endplacecoordinate = mZhongCooridate;
                endplacename = mZhong;
                ownaddress = mQi;
                carryscope = etFanWei.getText().toString();
                carhao = etHao.getText().toString();
                if (type == 2) {
                    carryscope = "";
                    ownaddress = "";
                }
                if (type == 1) {
                    startplacecoordinate = "";
                    startplacename = "";

                    endplacecoordinate = "";
                    endplacename = "";
                }
                // Checks run in order and stop at the first failure with a toast: model name, then
                // the two fields of the current mode, then plate number, then at least one image.
                if (TextUtils.isEmpty(brandtype)) {
                    ToastUtils.showShort("请选择车辆类型");
                    return;
                }
                if (type == 2) {
                    if (TextUtils.isEmpty(startplacename)) {
                        ToastUtils.showShort("请选择始发地");
                        return;
                    }
                    if (TextUtils.isEmpty(endplacename)) {
                        ToastUtils.showShort("请选择终点地");
                        return;
                    }
                }

                if (type == 1) {
                    if (TextUtils.isEmpty(ownaddress)) {
                        ToastUtils.showShort("请选择起始地址");
                        return;
                    }
                    if (TextUtils.isEmpty(carryscope)) {
                        ToastUtils.showShort("请填写配送范围");
                        return;
                    }
                }

                if (TextUtils.isEmpty(carhao)) {
                    ToastUtils.showShort("请填写车牌号");
                    return;
                }


                // Only this path starts the upload, and saveInfo follows from the upload's
                // success.
                if (selectList != null && selectList.size() > 0) {
                    upLoadStart(selectList);
                } else {
                    ToastUtils.showShort("至少上传一张图片");
                }
                break;
            case R.id.etFangShi:
                // A tap at 1000 ms accepted, then one at 1500 ms, opens only one screen, because
                // 500 is below 700.
                if (System.currentTimeMillis() - mLasttime < 700) {
                    return;
                }
                mLasttime = System.currentTimeMillis();
                mShowZZDialog(mData);
                break;
            case R.id.etShi:
                if (System.currentTimeMillis() - mLasttime < 700) {
                    return;
                }
                mLasttime = System.currentTimeMillis();

                // Request code 2 ties the result to the start place in onActivityResult; codes 3
                // and 4 below do the same for the end and own addresses.
                intent = new Intent(this, AddAddressActivity.class);
                startActivityForResult(intent, 2);

                break;
            case R.id.etZhong:

                if (System.currentTimeMillis() - mLasttime < 700) {
                    return;
                }
                mLasttime = System.currentTimeMillis();

                intent = new Intent(this, AddAddressActivity.class);
                startActivityForResult(intent, 3);
                break;
            case R.id.etQi:
                if (System.currentTimeMillis() - mLasttime < 700) {
                    return;
                }
                mLasttime = System.currentTimeMillis();

                intent = new Intent(this, AddAddressActivity.class);
                startActivityForResult(intent, 4);
                break;
            case R.id.etName:
                if (System.currentTimeMillis() - mLasttime < 700) {
                    return;
                }
                mLasttime = System.currentTimeMillis();

                intent = new Intent();
                intent.setClass(this, CarListActivity.class);
                // onActivityResult expects the result's "car" extra to hold a DispatchSetDataBean.
                startActivityForResult(intent, 1);
                break;
        }
    }
}
