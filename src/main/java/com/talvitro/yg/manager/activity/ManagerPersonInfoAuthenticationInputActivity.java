/*
 * Collects a user's personal identity details and optional company details, then submits them as
 * an authentication request. One shared request object holds all the state. It is prefilled from
 * the UserInfo singleton in onCreate, updated by each returning input or certificate screen in
 * onActivityResult, and given an avatar URL by the upload callback and a city and province by the
 * location listener. Saving validates the request and sends it. A 200 reply leads to a profile
 * reload, which updates UserInfo, opens the main tab activity and finishes this screen.
 */
package com.talvitro.yg.manager.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.PersonalInformationRequest;
import com.talvitro.yg.common.request.UpdatePersonalInformationRequest;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.master.activity.MasterPersonInfoInputActivity;
import com.talvitro.yg.master.activity.MasterPersonInfoMyCertificatesActivity;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.AliOss;
import com.talvitro.yg.util.GlideImageLoaderUntil;
import com.talvitro.yg.util.SpHelper;
import com.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagerPersonInfoAuthenticationInputActivity extends BaseActivity {
    private ImageView ivMasterPersonInfoHead;
    private TextView tvMasterPersonInfoName;
    private TextView tvMasterPersonInfoSex;
    private TextView tvMasterPersonInfoComCard;
    private TextView tvMasterPersonInfoComCardImg;
    private TextView tvMasterPersonInfoMyCompany;
    private EditText mIntroductionEdit;
    private Button mSaveButton;
    private LocationClient mLocClient;
    TextView tvMasterPersonInfoCardNo;
    TextView tvMasterPersonInfoMyCard;
    OptionsPickerView pvOptions;
    TimePickerView pvTime;
    ImagePicker imagePicker;
    DateUtils dateUtils;
    /**
     * The position of each entry is also the sex code sent to the server, so the list order
     * matters: index 0, 1 and 2 become "0", "1" and "2".
     */
    List<String> sexArray = new ArrayList<>();
    /**
     * Holds the last images returned by the picker; they are passed back to it as "IMAGES" when
     * the picker is opened again.
     */
    ArrayList<ImageItem> items;
    /**
     * Single source of truth for the submission: every click handler, result handler, upload
     * callback and location callback writes into it, and the save button reads it.
     */
    private UpdatePersonalInformationRequest request = new UpdatePersonalInformationRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The numeric consumer id is turned into a string by concatenating it with an empty
        // string.
        request.conId = "" + UserInfo.getInstance().consumerId;
        sexArray.add("男");
        sexArray.add("女");
        sexArray.add("保密");
        setContentView(R.layout.activity_manager_person_authentication_input);
        initTitle("认证信息", true, false);
        tvMasterPersonInfoMyCompany = (TextView) findViewById(R.id.tv_master_person_info_company);
        // Each row's current value from the request is passed along, so the input screen opens
        // with what is already held.
        tvMasterPersonInfoMyCompany.setOnClickListener(view -> toMasterPersonInfoInputActivity(MasterPersonInfoInputActivity.INPUT_COMPANY, request.companyName));
        mIntroductionEdit = (EditText) findViewById(R.id.et_master_person_info_company_introduction);
        ivMasterPersonInfoHead = (ImageView) findViewById(R.id.iv_master_person_info_head);
        ivMasterPersonInfoHead.setOnClickListener(view -> getImageInfo());
        tvMasterPersonInfoName = (TextView) findViewById(R.id.tv_master_person_info_name);
        tvMasterPersonInfoName.setOnClickListener(view -> toMasterPersonInfoInputActivity(MasterPersonInfoInputActivity.INPUT_NAME, request.conName));
        tvMasterPersonInfoSex = (TextView) findViewById(R.id.tv_master_person_info_sex);
        // pvOptions is only built later in onCreate, but this lambda reads it only when tapped,
        // which happens after onCreate has finished.
        tvMasterPersonInfoSex.setOnClickListener(view -> pvOptions.show());
        tvMasterPersonInfoComCard = (TextView) findViewById(R.id.tv_master_person_info_com_card_no);
        tvMasterPersonInfoComCard.setOnClickListener(view -> toMasterPersonInfoInputActivity(MasterPersonInfoInputActivity.INPUT_COMCARD, request.conComCard));
        tvMasterPersonInfoComCardImg = (TextView) findViewById(R.id.tv_master_person_info_com_card);
        // Both certificate rows open the same screen and get the same result code back, so request
        // codes 1300 (company) and 1299 (ID card) are what tell the results apart.
        tvMasterPersonInfoComCardImg.setOnClickListener(view -> toMasterPersonInfoMyCertificatesActivity(1300));
        tvMasterPersonInfoCardNo = (TextView) findViewById(R.id.tv_master_person_info_card_no);
        tvMasterPersonInfoCardNo.setOnClickListener(view -> toMasterPersonInfoInputActivity(MasterPersonInfoInputActivity.INPUT_IDCARD, request.conIdCard));
        tvMasterPersonInfoMyCard = (TextView) findViewById(R.id.tv_master_person_info_card_img);
        tvMasterPersonInfoMyCard.setOnClickListener(view -> toMasterPersonInfoMyCertificatesActivity(1299));

        UserInfo userInfo = UserInfo.getInstance();
        // With keeper status 2, the four personal rows lose their click listeners; company rows
        // are also locked only when keeperIsEnterprise is 0.
        if (userInfo.keeperApproveStatus == 2) {
            if (userInfo.keeperIsEnterprise == 0) {
                tvMasterPersonInfoName.setOnClickListener(null);
                tvMasterPersonInfoSex.setOnClickListener(null);
                tvMasterPersonInfoCardNo.setOnClickListener(null);
                tvMasterPersonInfoMyCard.setOnClickListener(null);
                tvMasterPersonInfoMyCompany.setOnClickListener(null);
                tvMasterPersonInfoComCard.setOnClickListener(null);
                tvMasterPersonInfoComCardImg.setOnClickListener(null);
            }else {
                tvMasterPersonInfoName.setOnClickListener(null);
                tvMasterPersonInfoSex.setOnClickListener(null);
                tvMasterPersonInfoCardNo.setOnClickListener(null);
                tvMasterPersonInfoMyCard.setOnClickListener(null);
            }
        }
        // Worker status 2 locks only the four personal rows; company rows stay editable unless the
        // keeper branch above already locked them.
        if (userInfo.workerApproveStatus == 2) {
            tvMasterPersonInfoName.setOnClickListener(null);
            tvMasterPersonInfoSex.setOnClickListener(null);
            tvMasterPersonInfoCardNo.setOnClickListener(null);
            tvMasterPersonInfoMyCard.setOnClickListener(null);
        }

        mSaveButton = (Button) findViewById(R.id.btn_master_person_info_save);
        // Checks run in a fixed order and stop at the first missing required field; for example,
        // an empty avatar shows only the avatar toast, even if the name is also empty.
        mSaveButton.setOnClickListener(view -> {
            if (TextUtils.isEmpty(request.conImg)) {
                showToast("请选择头像");
            } else if (TextUtils.isEmpty(request.conName)) {
                showToast("请填写姓名");
            } else if (TextUtils.isEmpty(request.conSex)) {
                showToast("请选择性别");
            } else if (TextUtils.isEmpty(request.conIdCard)) {
                showToast("请填写身份证号码");
            } else if (TextUtils.isEmpty(request.conIdCardImg)) {
                showToast("请添加身份证照片");
            }else {
                // 企业信息填了任意一项时，三项都必须填写
                if (!TextUtils.isEmpty(request.companyName)|| !TextUtils.isEmpty(request.conComCard)|| !TextUtils.isEmpty(request.conComCArdImg)) {
                    if (TextUtils.isEmpty(request.companyName)) {
                        showToast("请填企业名称");
                        return;
                    }
                    if (TextUtils.isEmpty(request.conComCard)) {
                        showToast("请填写企业证件号码");
                        return;
                    }
                    if (TextUtils.isEmpty(request.conComCArdImg)) {
                        showToast("请添加企业证件照片");
                        return;
                    }
                }
                // The introduction text goes into both businessLicence and conSummary. Its empty
                // check runs even when no company field was filled, so it is required in every
                // case.
                request.businessLicence = mIntroductionEdit.getText().toString();
                request.conSummary = mIntroductionEdit.getText().toString();
                if (TextUtils.isEmpty(request.businessLicence)) {
                    showToast("请填写企业简介");
                } else {
                    updatePersonInfo();
                }
            }
        });
        // Pickers are built before the prefill below; requestPermissions either starts location
        // now or defers it to the permission callback.
        initTimeDialog();
        initImagePager();
        initCustomOptionPicker();
        requestPermissions();
        // Prefilling from UserInfo lets a user who already has these values pass the required
        // checks without entering them again.
        request.conImg = userInfo.getConImg();
        tvMasterPersonInfoName.setText(userInfo.getConName());
        request.conName = userInfo.getConName();
        setPhotoImage(request.conImg, ivMasterPersonInfoHead);
        // The stored sex code is used directly as an index; a value outside 0 to 2 throws, and the
        // catch falls back to "保密" with code "2".
        try {
            tvMasterPersonInfoSex.setText(sexArray.get(userInfo.getConSex()));
            request.conSex = String.valueOf(userInfo.getConSex());
        } catch (Exception e) {
            e.printStackTrace();
            tvMasterPersonInfoSex.setText("保密");
            request.conSex = "2";
        }
        request.conIdCard = userInfo.getConIdCard();
        tvMasterPersonInfoCardNo.setText(request.conIdCard);
        // The label changes only when an ID card image already exists; otherwise the layout's
        // default text stays.
        request.conIdCardImg = userInfo.getConIdCardImg();
        if (!TextUtils.isEmpty(request.conIdCardImg)) {
            tvMasterPersonInfoMyCard.setText("已选择");
        }
    }

    /**
     * The input type is used both as the extra telling the screen what to edit and as the request
     * code.
     */
    private void toMasterPersonInfoInputActivity(int intpuType, String content) {
        startActivityForResult(new Intent(this, MasterPersonInfoInputActivity.class)
                .putExtra("inputType", intpuType)
                .putExtra("INTPUT_CONTENT", content), intpuType);
    }

    /**
     * No extras are sent; the caller's request code alone decides which field the result fills.
     */
    private void toMasterPersonInfoMyCertificatesActivity(int intpuType) {
        startActivityForResult(new Intent(this, MasterPersonInfoMyCertificatesActivity.class), intpuType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //1004图片选择
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Request code 100 comes from getImageInfo; only the first item is used, since the
            // select limit is 1.
            if (data != null && requestCode == 100) {
                items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (items == null || items.isEmpty()) {
                    return;
                }
                // The upload and the preview start together. The preview shows the local file at
                // once, but conImg changes only when the upload callback runs, so a save made
                // before then sends the previous avatar.
                uploadOss(items.get(0).path);
                setPhotoImage(items.get(0).path, ivMasterPersonInfoHead);
            } else {
                showToast("没有数据");
            }
        } else if (resultCode == MasterPersonInfoInputActivity.INPUT_IDCARD) {
            request.conIdCard = data.getStringExtra("INPUT_KEY_IDCARD");
            tvMasterPersonInfoCardNo.setText(request.conIdCard);
        } else if (resultCode == MasterPersonInfoInputActivity.INPUT_COMCARD) {
            request.conComCard = data.getStringExtra("INPUT_KEY_COMCARD");
            tvMasterPersonInfoComCard.setText(request.conComCard);
        } else if (resultCode == MasterPersonInfoInputActivity.INPUT_NAME) {
            request.conName = data.getStringExtra("INPUT_KEY_NAME");
            tvMasterPersonInfoName.setText(request.conName);
        } else if (resultCode == MasterPersonInfoInputActivity.INPUT_COMPANY) {
            request.companyName = data.getStringExtra("INPUT_KEY_COMPANY");
            tvMasterPersonInfoMyCompany.setText(request.companyName);
        } else if (requestCode == 1300 && resultCode == MasterPersonInfoMyCertificatesActivity.INPUT_IDCARD_IMAGE) {
            request.conComCArdImg = data.getStringExtra("INPUT_KEY_IDCARD_IMAGE");
            if (!TextUtils.isEmpty(request.conComCArdImg)) {
                tvMasterPersonInfoComCardImg.setText("已选择");
            }
        } else if (requestCode == 1299 && resultCode == MasterPersonInfoMyCertificatesActivity.INPUT_IDCARD_IMAGE) {
            request.conIdCardImg = data.getStringExtra("INPUT_KEY_IDCARD_IMAGE");
            if (!TextUtils.isEmpty(request.conIdCardImg)) {
                tvMasterPersonInfoMyCard.setText("已选择");
            }
        }
    }

    /**
     * Glide decodes the image as a Bitmap, center-crops it and uses the launcher icon as both
     * placeholder and error image. The overridden setResource wraps the bitmap in a circular
     * drawable before showing it.
     */
    private void setPhotoImage(String url, ImageView imageView) {
        Glide.with(this)
                .asBitmap()//强制Glide返回一个Bitmap对象
                .load(url)
                .centerCrop()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    //图片上传oss并更新头像
    private void uploadOss(String path) {
        WaitUI.Show(this);
        // The remote file name is the current time in milliseconds plus ".jpg". The callback hides
        // the wait dialog and replaces conImg with the returned path.
        AliOss.getInstance().uplodImage(getApplication(), System.currentTimeMillis() + ".jpg", path, path1 -> {
            WaitUI.Cancel();
            Log.e("onSuccess", "onSuccess = " + path1);
            request.conImg = path1;
        });
    }

    private void updatePersonInfo() {
        // The wait dialog opened here is closed either in the non-200 branch below or in
        // personalInformation's callback.
        WaitUI.Show(this);
        // Identity 0 marks keeperApproveStatus as "1" and identity 1 marks workerApproveStatus as
        // "1"; any other identity leaves both fields unchanged.
        if (UserInfo.getInstance().conIdentity == 0) {
            request.keeperApproveStatus = "1";
        } else if (UserInfo.getInstance().conIdentity == 1) {
            request.workerApproveStatus = "1";
        }
        HttpAction.getInstance().updatePersonalInformation(request)
                .subscribe(new BaseObserver<>(this, response -> {
                    if (response.getCode() != 200) {
                        showToast(response.getMsg());
                        WaitUI.Cancel();
                    } else {
                        personalInformation();
                    }


                }));
    }


    private void personalInformation() {
        // Reloads the profile by the stored user id so UserInfo reflects the new approval state
        // before the main tab opens; finish() then removes this screen from the back stack.
        HttpAction.getInstance().personalInformation(new PersonalInformationRequest(SpHelper.getInstance().getUserid()))
                .subscribe(new BaseObserver<>(this, response -> {
                    WaitUI.Cancel();
                    UserInfo userInfo = UserInfo.getInstance();
                    userInfo.setUserStatusInfo(response);
                    showToast("提交成功");
                    Intent intent = new Intent();
                    intent.setClass(ManagerPersonInfoAuthenticationInputActivity.this, ManagerMainTabActivity.class);
                    startActivity(intent);
                    finish();
                }));

    }

    private void requestPermissions() {
        List<String> permissions = new ArrayList<>();
        // Because of short-circuiting, devices below Android M never call isNeedRequestPermissions
        // and start location at once; on M and above, location starts only if fine location is
        // already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isNeedRequestPermissions(permissions)) {
            requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
        } else {
            initLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills the caller's list as a side effect and reports whether anything still needs granting.
     */
    private boolean isNeedRequestPermissions(List<String> permissions) {
        addPermission(permissions, Manifest.permission.ACCESS_FINE_LOCATION);
        return permissions.size() > 0;
    }

    //如果之前没有获取权限，就加入到提示序列中。
    private void addPermission(List<String> permissionsList, String permission) {
        // Only permissions not yet granted are added, so a permission granted earlier never
        // triggers the dialog again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since a single permission is requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        } else {
            // Both branches show the same toast. Only when a rationale is to be shown is the
            // request made again.
            boolean showRequestPermission = shouldShowRequestPermissionRationale(permissions[0]);
            if (showRequestPermission) {
                showToast("请给与app相应权限，否则将无法正常使用");
                // Asks again through requestPermissions, so a user who keeps denying while a
                // rationale is still offered sees the dialog repeatedly.
                requestPermissions();
            } else {
                showToast("请给与app相应权限，否则将无法正常使用");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mLocClient stays null when location never started, for example after a denied
        // permission, so the check avoids stopping a client that does not exist.
        if (mLocClient != null) mLocClient.stop();
    }

    /**
     * 开启定位。
     */
    private void initLocation() {
        // The listener copies city and province into both the UserInfo singleton and the request.
        // Fixes with an empty city are ignored, so the earlier values remain.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (!TextUtils.isEmpty(bdLocation.getCity())) {
                    String city = bdLocation.getCity();
                    String province = bdLocation.getProvince();
                    UserInfo.getInstance().city = city;
                    UserInfo.getInstance().province = province;
                    request.locationCity = city;
                    request.locationProvince = province;
                    Log.e("currentLatLng", bdLocation.getLatitude() + "   " + bdLocation.getLongitude() + "  " + bdLocation.getCity() + "  " + bdLocation.getAddress().province);
                }
            }
        });
        LocationClientOption mOption = new LocationClientOption();
        mOption.setOpenGps(true);
        mOption.setIsNeedAddress(true);
        // Coordinates are requested in Baidu's bd09ll system, the type the LocationClient returns
        // in the callback.
        mOption.setCoorType("bd09ll");
        // A 20000 ms scan span gives a new fix about every 20 seconds; each fix with a city
        // overwrites the previous values.
        mOption.setScanSpan(20000);
        mLocClient.setLocOption(mOption);
        mLocClient.start();
        Log.e("initLocation", "开启定位");
    }

    private void initImagePager() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaderUntil());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        // Multi mode is enabled, but the select limit of 1 below still caps the result at a single
        // image.
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // Sizes are given in dp and converted to pixels for the screen; at density 2.0, for
        // example, 400 dp becomes 800 px and 280 dp becomes 560 px.
        int max = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
        int min = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(max);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(min);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setSelectLimit(1);              //最多选择1张
    }

    private void getImageInfo() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", items);
        // Request code 100 is the one onActivityResult checks before reading the picked images.
        startActivityForResult(intent, 100);
    }

    public void initTimeDialog() {
        // The boolean array shows year, month and day and hides hour, minute and second; the
        // chosen date is formatted as yyyy-MM-dd into conBirthday.
        pvTime = new TimePickerView.Builder(this, (date, v) -> {
            dateUtils = new DateUtils(date);
            String birthday = dateUtils.getString("yyyy-MM-dd");
            Log.e("birthday", birthday);
            request.conBirthday = birthday;
        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    /**
     * 性别选择窗口
     */
    private void initCustomOptionPicker() {
        // options1 is the chosen position in sexArray; it fills the label and, as a string,
        // becomes the sex code.
        pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvMasterPersonInfoSex.setText(sexArray.get(options1));
            request.conSex = String.valueOf(options1);
        })
                .build();

        // One list is given, so the picker has a single level and option2 and options3 are not
        // used.
        pvOptions.setPicker(sexArray);//添加数据源
    }

    @Override
    public void onLeftClick() {
        // Finishing here drops the request object and everything entered without submitting it.
        finish();
    }


}
