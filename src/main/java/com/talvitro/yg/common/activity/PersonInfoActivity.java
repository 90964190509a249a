/*
 * Shows and edits the signed-in user's profile: onCreate first shows the avatar cached in the
 * UserInfo singleton, shows or hides rows by conIdentity, sets up the image picker and then
 * fetches the profile from the server. A successful fetch is kept in the response field and drives
 * showPersonInfo, which fills the views and replaces the avatar url. Tapping the avatar opens the
 * picker with request code 100; the picked file is previewed at once and uploaded to OSS, whose
 * callback replaces uploadUrl. Saving needs a non-empty uploadUrl and posts a request built from
 * the fetched response, UserInfo, that url and the typed introduction.
 */
package com.talvitro.yg.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonInfoActivity extends BaseActivity {
    private LinearLayout tvMasterPersonInfoEducationLayout;
    private LinearLayout llMasterPersonInfoBirdayLayout;
    private LinearLayout llMasterPersonInfoCompanyLayout;
    private LinearLayout llMasterPersonInfoMasterCardLayout;
    private LinearLayout llMasterPersonInfoCompanyIntroductionLayout;
    private ImageView ivMasterPersonInfoHead;
    private TextView tvMasterPersonInfoName;
    private TextView tvMasterPersonInfoSex;             //性别
    private TextView tvMasterPersonInfoCompany;
    private TextView tvMasterPersonInfoCompanyNo;         //营业执照信用代码
    private TextView tvMasterPersonInfoCardNo;
    private TextView tvMasterPersonInfoMyCard;

    private TextView tvMasterPersonInfoMyBirday;
    private TextView tvMasterPersonInfoPhone;
    private TextView tvMasterPersonInfoEducation;
    private EditText introductionEdit;
    /**
     * Display labels indexed by the server's conSex value: index 0 is male and index 1 is female.
     */
    List<String> sexArray = new ArrayList<>();
    /**
     * Null until personalInformation succeeds; showPersonInfo and updatePersonInfo both read it.
     */
    private PersonalInformationResponse response=null;
    /**
     * One request object is kept for the activity's lifetime and refilled on each save.
     */
    private UpdatePersonalInformationRequest request=new UpdatePersonalInformationRequest();
    private ImagePicker imagePicker;
    /**
     * The last picker result, handed back to the picker when it is opened again; null before the
     * first pick.
     */
    private ArrayList<ImageItem> items;
    /**
     * Avatar url that a save will send: seeded from UserInfo, then replaced by the fetched profile
     * and by each finished upload. Empty blocks saving.
     */
    private String uploadUrl="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_person_info);
        initTitle("个人信息",true,false);
        sexArray.add("男");
        sexArray.add("女");
        ivMasterPersonInfoHead=findViewById(R.id.iv_master_person_info_head);
        introductionEdit=findViewById(R.id.et_master_person_info_company_introduction);
        ivMasterPersonInfoHead.setOnClickListener(v -> {
            getImageInfo();
        });

        UserInfo userInfo=UserInfo.getInstance();
        request.conImg=userInfo.getConImg();
        // Seeding the url here lets the save button work with the cached avatar even before the
        // profile fetch returns.
        uploadUrl=UserInfo.getInstance().getConImg();
        setPhotoImage(userInfo.getConImg(),ivMasterPersonInfoHead);

        tvMasterPersonInfoName=findViewById(R.id.tv_master_person_info_name);
        tvMasterPersonInfoSex=findViewById(R.id.tv_master_person_info_sex);
        tvMasterPersonInfoCompany=findViewById(R.id.tv_master_person_info_company);
        tvMasterPersonInfoCompanyNo=findViewById(R.id.tv_master_person_info_company_no);
        tvMasterPersonInfoCardNo=findViewById(R.id.tv_master_person_info_card_no);
        tvMasterPersonInfoMyCard=findViewById(R.id.tv_master_person_info_my_card);
        tvMasterPersonInfoMyBirday=findViewById(R.id.tv_master_person_info_my_birday);
        tvMasterPersonInfoPhone=findViewById(R.id.tv_master_person_info_phone);
        tvMasterPersonInfoEducation=findViewById(R.id.tv_master_person_info_education);
        llMasterPersonInfoBirdayLayout=findViewById(R.id.ll_master_person_info_birday_layout);
        tvMasterPersonInfoEducationLayout=findViewById(R.id.ll_master_person_info_education_layout);
        llMasterPersonInfoCompanyLayout=findViewById(R.id.ll_master_person_info_company_layout);
        llMasterPersonInfoMasterCardLayout=findViewById(R.id.ll_master_person_info_master_card_layout);
        llMasterPersonInfoCompanyIntroductionLayout = findViewById(R.id.ll_master_person_info_company_introduction_layout);


        findViewById(R.id.btn_master_person_info_save).setOnClickListener(v -> {
            if(TextUtils.isEmpty(uploadUrl)){
                showToast("请选择头像");
            }else{
                updatePersonInfo();
            }

        });

        // Identity 0 gets the company and introduction rows; identity 1 gets education, birthday
        // and ID card rows instead. Any other value leaves the layout's default visibility.
        switch (UserInfo.getInstance().conIdentity){
            case 0:
                llMasterPersonInfoCompanyLayout.setVisibility(View.VISIBLE);
                llMasterPersonInfoCompanyIntroductionLayout.setVisibility(View.VISIBLE);
                tvMasterPersonInfoEducationLayout.setVisibility(View.GONE);
                llMasterPersonInfoBirdayLayout.setVisibility(View.GONE);
                llMasterPersonInfoMasterCardLayout.setVisibility(View.GONE);
                break;
            case 1:
                llMasterPersonInfoCompanyLayout.setVisibility(View.GONE);
                llMasterPersonInfoCompanyIntroductionLayout.setVisibility(View.GONE);
                tvMasterPersonInfoEducationLayout.setVisibility(View.VISIBLE);
                llMasterPersonInfoBirdayLayout.setVisibility(View.VISIBLE);
                llMasterPersonInfoMasterCardLayout.setVisibility(View.VISIBLE);
                break;
        }

        initImagePager();
        // Runs last so the view references above are set before the response callback fills them.
        personalInformation();
    }


    private void updatePersonInfo (){
        WaitUI.Show(this);
        // consumerId is turned into a string by concatenating it with an empty string.
        request.conId=""+UserInfo.getInstance().consumerId;
        request.locationProvince=UserInfo.getInstance().province;
        request.setUpdatePersonalInformationRequest(response);
        // conImg and conSummary are assigned after the call on response, so whatever that call
        // sets, these two fields end up holding the current avatar url and the typed introduction.
        request.conImg=uploadUrl;
        request.conSummary=introductionEdit.getText().toString();
        // Inside the lambda, response is the update call's BaseResponse, not the profile field.
        // Only code 200 closes the screen; any other code shows the server message.
        HttpAction.getInstance().updatePersonalInformation(request).subscribe(new BaseObserver<BaseResponse>(this, response -> {
            WaitUI.Cancel();
            if (response.getCode() != 200) {
                showToast(response.getMsg());
            } else {
                showToast("提交成功");
                finish();
            }
        }));
    }


    @Override
    public void onLeftClick() {

        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled, and 100 matches the request code used in getImageInfo.
        if(resultCode == ImagePicker.RESULT_CODE_ITEMS){
            if(data != null && requestCode == 100){
                items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if(items==null||items.isEmpty()){
                    return;
                }
                // Only the first item is used, since the picker's select limit is 1. The local
                // path is shown at once while the upload runs in the background.
                uploadOss(items.get(0).path);
                setPhotoImage(items.get(0).path,ivMasterPersonInfoHead);
            }else{
                showToast("没有数据");
            }
        }
    }
    private void uploadOss(String path){
        WaitUI.Show(this);
        // The remote name is the current epoch milliseconds plus .jpg. uploadUrl changes only when
        // this callback runs, so a save before then sends the previous url.
        AliOss.getInstance().uplodImage(getApplication(), System.currentTimeMillis()+".jpg", path, url -> {
            WaitUI.Cancel();

            Log.e("onSuccess","onSuccess = "+url);
            uploadUrl=url;

        });
    }
    private void showPersonInfo(){
        tvMasterPersonInfoCardNo.setText(response.getData().getConIdCard());
        tvMasterPersonInfoName.setText(response.getData().getConName());
        tvMasterPersonInfoCompany.setText(response.getData().getCompanyName());
        tvMasterPersonInfoMyCard.setText(response.getData().getIsConIdCardImg()==1?"已上传":"未上传");
        tvMasterPersonInfoCardNo.setText(""+response.getData().getConIdCard());
        tvMasterPersonInfoCompanyNo.setText(""+response.getData().getConIdCard());
        // A value of 2 shows blank; 0 and 1 index sexArray.
        tvMasterPersonInfoSex.setText(response.getData().getConSex()==2?"":sexArray.get(response.getData().getConSex()));
        tvMasterPersonInfoMyBirday.setText(response.getData().getConBirthday());
        tvMasterPersonInfoPhone.setText(response.getData().getConPhone());

        introductionEdit.setText(response.getData().getConSummary());
        String  education="";

        // The education codes "0", "1" and "2" map to labels; any other value, null included,
        // leaves the field blank.
        if(StringUtils.isEqual("0",response.getData().getConEducation())){
            education="初中";
        }else if(StringUtils.isEqual("1",response.getData().getConEducation())){
            education="大专";
        }else if(StringUtils.isEqual("2",response.getData().getConEducation())){
            education="本科";
        }
        tvMasterPersonInfoEducation.setText(education);
        UserInfo.getInstance();
        request.conImg=response.getData().getConImg();
        // Overwrites the url seeded from UserInfo in onCreate, so the server's image becomes what
        // a save sends unless a new one is uploaded.
        uploadUrl=response.getData().getConImg();
        setPhotoImage(response.getData().getConImg(),ivMasterPersonInfoHead);
    }

    private void setPhotoImage(String imageUrl, ImageView imageView){
        // Loads as a bitmap, center-cropped, with the launcher icon as both placeholder and error
        // image. The overridden setResource wraps the bitmap in a circular drawable, so avatars
        // always show as circles.
        Glide.with(this).asBitmap().load(imageUrl).centerCrop().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
    private void personalInformation(){
        WaitUI.Show(this);

        // The user id comes from SpHelper, not from UserInfo.
        HttpAction.getInstance().personalInformation(new PersonalInformationRequest(SpHelper.getInstance().getUserid())).subscribe(new BaseObserver<PersonalInformationResponse>(this, response -> {
            WaitUI.Cancel();
            if (response.getCode() != 200) {
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Stored before showPersonInfo, which reads this field rather than the callback
                // argument.
                this.response=response;
                UserInfo userInfo=UserInfo.getInstance();
                userInfo.setUserStatusInfo(response);
                showPersonInfo();
            }
        }));
    }
    private void initImagePager() {
        imagePicker=ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaderUntil());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        // Multi mode is on, but the limit of 1 set below means at most one image comes back.
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //是否允许裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // 400 by 280 dp converted to pixels for the current screen; at density 2.0 this gives 800
        // by 560.
        int mWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
        int mHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(mWidth);   //裁剪框的宽度，单位像素
        imagePicker.setFocusHeight(mHeight);  //裁剪框的高度，单位像素
        imagePicker.setSelectLimit(1);
    }

    /**
     * 打开图片选择框
     */
    private void getImageInfo() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_IMAGES,items);
        // Request code 100 is the one onActivityResult checks.
        startActivityForResult(intent,100);
    }
}
