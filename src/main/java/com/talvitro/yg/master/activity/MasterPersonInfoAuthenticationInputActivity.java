/*
 * Collects a user's certification profile (avatar, name, sex, education, ID number, ID photo and
 * birthday) into one UpdatePersonalInformationRequest, prefills it from the UserInfo singleton in
 * onCreate, and submits it. Name and ID number are edited in child activities, and the ID photo in
 * a certificates screen; their values come back through onActivityResult, which tells them apart
 * by result code. Sex, education and birthday come from picker dialogs, and the avatar comes from
 * an image picker whose file is uploaded so the returned URL can be stored. Once fine location
 * permission is granted, a Baidu location client writes city and province into both the request
 * and UserInfo. Saving checks the required fields, posts the update, then reloads the profile
 * before opening the main tab screen.
 */
package com.talvitro.yg.master.activity;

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
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.PersonalInformationRequest;
import com.talvitro.yg.common.request.UpdatePersonalInformationRequest;
import com.talvitro.yg.common.response.PersonalInformationResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.AliOss;
import com.talvitro.yg.util.GlideImageLoaderUntil;
import com.talvitro.yg.util.SpHelper;
import com.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MasterPersonInfoAuthenticationInputActivity extends BaseActivity {

    /**
     * Replaced on every date pick and read only inside the time picker callback.
     */
    DateUtils dateUtils;
    private Button mSaveButton;
    /**
     * The one object that every editor writes into and that updatePersonInfo sends; it is created
     * in onCreate before any listener can fire.
     */
    private UpdatePersonalInformationRequest request;

    private ImageView ivMasterPersonInfoHead;
    private TextView tvMasterPersonInfoName;
    private TextView tvMasterPersonInfoSex;
    private TextView tvMasterPersonInfoEducation;
    private TextView tvMasterPersonInfoCardNo;
    private TextView tvMasterPersonInfoMyCard;
    private TextView tvMasterPersonInfoMyBirday;
    /**
     * Last image picker result, passed back to ImageGridActivity in getImageInfo so the earlier
     * selection is shown; null until the first pick.
     */
    ArrayList<ImageItem> items;
    ImagePicker imagePicker;
    TimePickerView pvTime;
    /**
     * A picker position is stored as this list's index, so position 1 is sent as conEducation "1".
     */
    List<String> educationArray = new ArrayList<>();
    /**
     * Order defines the conSex codes: positions 0, 1 and 2 are sent as "0", "1" and "2", and the
     * onCreate prefill reads them back the same way, so reordering changes both.
     */
    List<String> sexArray = new ArrayList<>();

    OptionsPickerView pvOptions;
    OptionsPickerView pvOptionsEducation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        request = new UpdatePersonalInformationRequest();
        // Concatenating with an empty string turns the numeric consumerId into the string field.
        request.conId = UserInfo.getInstance().consumerId + "";

        sexArray.add("男");
        sexArray.add("女");
        sexArray.add("保密");

        educationArray.add("初中");
        educationArray.add("大专");
        educationArray.add("本科");


        setContentView(R.layout.activity_master_person_authentication_input);
        initTitle("认证信息", true, false);

        mSaveButton = (Button) findViewById(R.id.btn_master_person_info_save);

        ivMasterPersonInfoHead = (ImageView) findViewById(R.id.iv_master_person_info_head);
        ivMasterPersonInfoHead.setOnClickListener(view -> {
            getImageInfo();
        });

        tvMasterPersonInfoName = (TextView) findViewById(R.id.tv_master_person_info_name);
        tvMasterPersonInfoName.setOnClickListener(view -> {
            // Passes the current name so the input screen starts filled; the type constant also
            // serves as the request code.
            toMasterPersonInfoInputActivity(MasterPersonInfoInputActivity.INPUT_NAME, request.conName);
        });


        tvMasterPersonInfoSex = (TextView) findViewById(R.id.tv_master_person_info_sex);
        tvMasterPersonInfoSex.setOnClickListener(view -> {
            // pvOptions is built further down in onCreate by initCustomOptionPicker, and clicks
            // only arrive after onCreate returns, so it is set by then.
            pvOptions.show();
        });

        tvMasterPersonInfoEducation = (TextView) findViewById(R.id.tv_master_person_info_education);
        tvMasterPersonInfoEducation.setOnClickListener(view -> {
            pvOptionsEducation.show();
        });


        tvMasterPersonInfoCardNo = (TextView) findViewById(R.id.tv_master_person_info_card_no);
        tvMasterPersonInfoCardNo.setOnClickListener(view -> {
            toMasterPersonInfoInputActivity(MasterPersonInfoInputActivity.INPUT_IDCARD, request.conIdCard);
        });

        tvMasterPersonInfoMyCard = (TextView) findViewById(R.id.tv_master_person_info_my_card);
        tvMasterPersonInfoMyCard.setOnClickListener(view -> {
            // Request code 1299 is never checked; onActivityResult recognises this screen's answer
            // only by its result code INPUT_IDCARD_IMAGE.
            toMasterPersonInfoMyCertificatesActivity(1299);
        });


        tvMasterPersonInfoMyBirday = (TextView) findViewById(R.id.tv_master_person_info_my_birday);
        tvMasterPersonInfoMyBirday.setOnClickListener(view -> {
            pvTime.show();
        });


        UserInfo userInfo = UserInfo.getInstance();
        // Status 2 locks name, sex, ID number, ID photo and birthday; the avatar and education
        // stay editable. The keeper branch below leaves birthday editable as well.
        if (userInfo.workerApproveStatus == 2) {
            tvMasterPersonInfoName.setOnClickListener(null);
            tvMasterPersonInfoSex.setOnClickListener(null);
            tvMasterPersonInfoCardNo.setOnClickListener(null);
            tvMasterPersonInfoMyCard.setOnClickListener(null);
            tvMasterPersonInfoMyBirday.setOnClickListener(null);
        }
        if (userInfo.keeperApproveStatus == 2) {
            tvMasterPersonInfoName.setOnClickListener(null);
            tvMasterPersonInfoSex.setOnClickListener(null);
            tvMasterPersonInfoCardNo.setOnClickListener(null);
            tvMasterPersonInfoMyCard.setOnClickListener(null);

        }
        mSaveButton.setOnClickListener(view -> {

            // Checks run in this order and stop at the first empty field, so only one toast shows
            // per tap; education is not checked and may be submitted unset.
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
            } else if (TextUtils.isEmpty(request.conBirthday)) {
                showToast("选择出生日期");
            } else {
                updatePersonInfo();
            }
        });

        // Pickers and the image picker must exist before any click handler uses them, and the
        // prefill below relies on sexArray already being filled.
        initTimeDialog();
        initImagePager();
        initCustomOptionPicker();
        // Calls the private no-argument overload below, not the Activity method that takes an
        // array.
        requestPermissions();
        // Prefilling conImg lets an unchanged avatar pass the save check.
        request.conImg = userInfo.getConImg();
        setPhotoImage(userInfo.getConImg(), ivMasterPersonInfoHead);

        request.conName = userInfo.getConName();
        tvMasterPersonInfoName.setText(request.conName);

        // The stored sex value is used as a list index; any exception, such as index 5 being out
        // of range, falls back to the third option and code "2".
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

        request.conIdCardImg = userInfo.getConIdCardImg();
        if (!TextUtils.isEmpty(request.conIdCardImg)) {
            tvMasterPersonInfoMyCard.setText("已选择");
        }

        request.conBirthday = userInfo.getConBirthday();

        tvMasterPersonInfoMyBirday.setText(request.conBirthday);
    }


    /**
     * The input type doubles as the request code, and MasterPersonInfoInputActivity returns it as
     * the result code, which is how the name and ID results are told apart.
     */
    private void toMasterPersonInfoInputActivity(int intpuType, String content) {
        startActivityForResult(new Intent(MasterPersonInfoAuthenticationInputActivity.this, MasterPersonInfoInputActivity.class).putExtra(MasterPersonInfoInputActivity.INTPUT_KEY, intpuType).putExtra(MasterPersonInfoInputActivity.INTPUT_CONTENT, content), intpuType);
    }

    private void toMasterPersonInfoMyCertificatesActivity(int intpuType) {
        startActivityForResult(new Intent(MasterPersonInfoAuthenticationInputActivity.this, MasterPersonInfoMyCertificatesActivity.class), intpuType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are chosen by resultCode; only the image picker branch also requires request
        // code 100.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                // Only the first item is used, since initImagePager limits selection to one image.
                items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);//返回的多选图片数据
                if (items == null || items.isEmpty()) {
                    return;
                }
                // Upload and preview start together: the local file shows at once, but conImg
                // changes only when the upload callback fires, so saving before then submits the
                // earlier avatar URL.
                uploadOss(items.get(0).path);
                setPhotoImage(items.get(0).path, ivMasterPersonInfoHead);
            } else {
                showToast("没有数据");
            }
        } else if (resultCode == MasterPersonInfoInputActivity.INPUT_IDCARD) {
            request.conIdCard = data.getStringExtra(MasterPersonInfoInputActivity.INPUT_KEY_IDCARD);
            tvMasterPersonInfoCardNo.setText(request.conIdCard);
        } else if (resultCode == MasterPersonInfoInputActivity.INPUT_NAME) {
            request.conName = data.getStringExtra(MasterPersonInfoInputActivity.INPUT_KEY_NAME);
            tvMasterPersonInfoName.setText(request.conName);
        } else if (resultCode == MasterPersonInfoMyCertificatesActivity.INPUT_IDCARD_IMAGE) {
            // Read with a literal key string rather than a constant.
            request.conIdCardImg = data.getStringExtra("INPUT_KEY_IDCARD_IMAGE");
            if (!TextUtils.isEmpty(request.conIdCardImg)) {
                tvMasterPersonInfoMyCard.setText("已选择");
            }
        }
    }

    /**
     * 头像加载
     */
    private void setPhotoImage(String url, ImageView imageView) {
        // Loads as a bitmap and center-crops it, showing the launcher icon while loading or on
        // failure; setResource below wraps the bitmap in a circular drawable.
        Glide.with(this).asBitmap().load(url).centerCrop().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    private void uploadOss(String imagePersonUrl) {
        WaitUI.Show(MasterPersonInfoAuthenticationInputActivity.this);
        // The remote name is the current millisecond time plus ".jpg"; the waiting UI is hidden
        // only in the callback, whose string becomes conImg.
        AliOss.getInstance().uplodImage(getApplication(), System.currentTimeMillis() + ".jpg", imagePersonUrl, s -> {
            WaitUI.Cancel();
            Log.e("onSuccess", "onSuccess = " + s);
            request.conImg = s;
        });
    }


    private void updatePersonInfo() {
        WaitUI.Show(MasterPersonInfoAuthenticationInputActivity.this);
        // Identity 0 marks the keeper approval status "1" and identity 1 the worker status; any
        // other value leaves both unset.
        if (UserInfo.getInstance().conIdentity == 0) {
            request.keeperApproveStatus = "1";
        } else if (UserInfo.getInstance().conIdentity == 1) {
            request.workerApproveStatus = "1";
        }
        HttpAction.getInstance().updatePersonalInformation(request).subscribe(new BaseObserver<BaseResponse>(this, baseResponse -> {
            // A non-200 code shows the server message and hides the waiting UI; on 200 the waiting
            // UI stays up until personalInformation finishes.
            if (baseResponse.getCode() != 200) {
                showToast(baseResponse.getMsg());
                WaitUI.Cancel();
            } else {
                personalInformation();
            }
        }));
    }

    private void personalInformation() {
        // Reloads the profile by the stored user id so UserInfo picks up the new approval status,
        // then opens the main tab screen and finishes this one so Back does not return here.
        HttpAction.getInstance().personalInformation(new PersonalInformationRequest(SpHelper.getInstance().getUserid())).subscribe(new BaseObserver<PersonalInformationResponse>(this, response -> {
            WaitUI.Cancel();
            UserInfo userInfo = UserInfo.getInstance();
            userInfo.setUserStatusInfo(response);
            showToast("提交成功");

            Intent intent = new Intent();
            intent.setClass(MasterPersonInfoAuthenticationInputActivity.this, MasterMainTabActivity.class);
            startActivity(intent);
            MasterPersonInfoAuthenticationInputActivity.this.finish();
        }));
    }


    /**
     * 权限申请
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 0;

    /**
     * Collects the missing permissions; below Android M, permissions are granted at install, so
     * location starts directly.
     */
    private void requestPermissions() {
        List<String> mRequestPermission = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isNeed = isNeedRequestPermissions(mRequestPermission);
            if (isNeed) {
                // 申请权限
                requestPermissions(mRequestPermission.toArray(new String[mRequestPermission.size()]), REQUEST_CODE_PERMISSION_LOCATION);
            } else {
                // 这里就是权限都打开的情况
                initLocation();
            }
        } else {
            initLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //这是一个判断是否需要动态申请权限的判断
    private boolean isNeedRequestPermissions(List<String> permissions) {
        // 定位精确位置
        addPermission(permissions, Manifest.permission.ACCESS_FINE_LOCATION);
        // True only when fine location has not been granted yet.
        return permissions.size() > 0;
    }

    /**
     * 添加权限
     */
    private void addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断当前版本是否有对应权限，无则添加，有则不需要添加
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }
    }

    //下面就是结果的回调
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, since exactly one permission is requested.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //grantResults可能多种权限，这里默认只有一种。
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        } else {
            // A true rationale means the user denied without choosing never to be asked again, so
            // the whole request cycle runs again; otherwise only the toast is shown.
            boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
            if (showRationale) {
                showToast("请给与app相应权限，否则将无法正常使用");
                MasterPersonInfoAuthenticationInputActivity.this.requestPermissions();
            } else {
                showToast("请给与app相应权限，否则将无法正常使用");
            }
        }
    }

    /**
     * 百度地图-------Start
     */
    private LocationClient mLocClient;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mLocClient stays null if location was never started.
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    private void initLocation() {
        // Each call creates and starts a new client, and the field keeps only the latest one for
        // onDestroy to stop.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new BDAbstractLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                // An empty city means no address came with the fix, so earlier values are kept.
                if (!TextUtils.isEmpty(location.getCity())) {
                    String city = location.getCity();
                    String province = location.getProvince();
                    UserInfo.getInstance().city = city;
                    UserInfo.getInstance().province = province;
                    request.locationCity = city;
                    request.locationProvince = province;
                    Log.e("currentLatLng", location.getLatitude() + "   " + location.getLongitude() + "  " + location.getCity() + "  " + location.getAddress().province);
                }
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        // Requests bd09ll coordinates with the address; a scan span of 20 * 1000 ms asks for a fix
        // every 20 seconds.
        option.setCoorType("bd09ll");
        option.setScanSpan(20 * 1000);
        mLocClient.setLocOption(option);

        mLocClient.start();

        Log.e("initLocation", "开启定位");
    }

    /**
     * 百度地图-------End
     */

    private void initImagePager() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaderUntil());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        // Multi mode with a select limit of 1 keeps the grid's selection UI while allowing only
        // one image.
        imagePicker.setMultiMode(true);//多选
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // 400 by 280 dp is converted to pixels; at density 2.0 that is 800 by 560. The frame
        // applies only when cropping is enabled.
        int focusWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
        int focusHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(focusWidth);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(focusHeight);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setSelectLimit(1);
    }

    @Override
    public void onLeftClick() {
        finish();
    }


    private void getImageInfo() {
        Intent intent = new Intent(MasterPersonInfoAuthenticationInputActivity.this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, items);
        // Request code 100 is the value that onActivityResult matches for picker results.
        startActivityForResult(intent, 100);
    }


    public void initTimeDialog() {

        // The flags show year, month and day and hide hour, minute and second; a picked date is
        // stored as yyyy-MM-dd, for example 1990-03-05.
        pvTime = new TimePickerView.Builder(this, (date, v) -> {
            dateUtils = new DateUtils(date);


            String birthday = dateUtils.getString("yyyy-MM-dd");
            Log.e("birthday", birthday);
            request.conBirthday = birthday;
            tvMasterPersonInfoMyBirday.setText(birthday);

        }).setType(new boolean[]{true, true, true, false, false, false}).build();

    }

    private void initCustomOptionPicker() {

        //条件选择器初始化
        pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvMasterPersonInfoSex.setText(sexArray.get(options1));
            // The picked position becomes the code, so the second entry is sent as "1".
            request.conSex = String.valueOf(options1);
        }).build();

        //条件选择器初始化
        pvOptionsEducation = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置

            tvMasterPersonInfoEducation.setText(educationArray.get(options1));
            request.conEducation = String.valueOf(options1);
        }).build();
        // Options are supplied after build and must be set before either dialog is shown.
        pvOptionsEducation.setPicker(educationArray);
        pvOptions.setPicker(sexArray);
    }


}
