/*
 * Shows the signed-in user's profile and lets the user edit it. onResume calls getData, which
 * fetches the user record and fills the text views and avatar. Each edit takes one of three
 * routes: it opens EditMyActivity with an int "type" extra; it picks a value in a dialog or date
 * picker and sends it through setData; or it picks and crops an image that returns in
 * onActivityResult and goes through upLoadStart and then saveInfo. Separately, initName fetches a
 * verification token and a status code. A click on authern_real_name_tv uses that token, after a
 * camera permission check, to run FaceVerify.start, which re-runs initName when it finishes.
 */
package com.talvitro.yg.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetStatusRequest;
import com.talvitro.yg.model.requestbody.GetTokenRequest;
import com.talvitro.yg.model.requestbody.HeadRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.UpdateUserRequest;
import com.talvitro.yg.model.response.ImageBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.model.response.UserBean;
import com.talvitro.yg.model.response.VertifyTokenResponse;
import com.talvitro.yg.widget.CustomDatePicker;
import com.talvitro.yg.widget.SelectDialog;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import face.FaceVerify;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyInfoActivity extends AppCompatActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvShengRi)
    TextView tvShengRi;
    @BindView(R.id.tvYouXiang)
    TextView tvYouXiang;
    @BindView(R.id.tvQQ)
    TextView tvQQ;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;

    @BindView(R.id.authern_real_name_tv)
    TextView authernRealNameTv;

    @BindView(R.id.header_tv)
    TextView headerTv;

    Intent intent;
    @BindView(R.id.tvRealName)
    TextView tvRealName;


    /**
     * Set only by initName, when the server answers "200" with a non-empty token; while it is
     * empty, clicks on authern_real_name_tv do nothing.
     */
    private String verifyToken;
    /**
     * After initName this is 0, 1 or 2 for the codes "200", "2024" and "2025"; any other code
     * leaves it unchanged.
     */
    private int isNameAuthen;
    private String ticketId;
    private int toauthName;

    /**
     * Holds the last sex code chosen in the dialog, as the string sent to setData: "0", "1" or
     * "2".
     */
    String type = "2";

    /**
     * Built once by DatePicker() in onCreate and reused on every tvShengRi click.
     */
    private CustomDatePicker customDatePicker;
    private String now;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfo);
        StatusBarUtil.setImmersiveStatusBar(MyInfoActivity.this, true);
        // Must run before initEvent, which sets listeners on headerTv and tvRealName; those fields
        // are null until binding.
        ButterKnife.bind(MyInfoActivity.this);
        DatePicker();
        initEvent();
        // Runs once per creation, unlike getData, which runs on every onResume.
        initName();
    }

    private void initEvent() {
        MyInfoActivity activity = this;
        // Uses the same picker setup as the ivHead branch of onViewClicked, with request code 100,
        // so both routes end in onActivityResult.
        headerTv.setOnClickListener(v ->
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .compress(true)// 是否压缩 true or false
                        .freeStyleCropEnabled(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)//裁剪比例
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(100)//结果回调onActivityResult code
        );

        tvRealName.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(activity, EditMyActivity.class);
            // EditMyActivity takes an int type: 0 comes from tvName, 1 from tvYouXiang, 2 from
            // tvQQ and 3 from tvRealName.
            intent.putExtra("type", 3);
            activity.startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetches on every resume, so values changed in EditMyActivity appear when the user
        // comes back.
        getData();
    }

    /**
     * Sends one profile change. Callers pass the changed value and an empty string for the other,
     * e.g. setData("1", "") from the sex dialog or setData("", "1990-05-12") from the date picker;
     * the other four UpdateUserRequest fields are always empty. On success it caches both
     * arguments, including the empty one, under "consex" and "conBirthday", then reloads through
     * getData.
     */
    private void setData(String ysex, String birthday) {
        DataResposible.getInstance().updateUserData(new UpdateUserRequest("", ysex, birthday, "", "", ""))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean data) {
                        ToastUtils.showShort("修改成功");
                        SPUtils.getInstance().put("consex", ysex);
                        SPUtils.getInstance().put("conBirthday", birthday);
                        MyInfoActivity.this.getData();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void getData() {
        DataResposible.getInstance().getUserData(new NullRequest())
                .subscribe(new CommonSubscriber<UserBean>(this, true) {
                    @Override
                    protected void success(UserBean data) {

                        // The avatar always comes from the server URL. tvName, tvShengRi, tvTel
                        // and tvRealName are set even when the value is empty, while tvQQ and
                        // tvYouXiang keep their current text if the server value is empty.
                        Glide.with(MyInfoActivity.this).load(data.getYgConsumer().getConImg()).into(ivHead);
                        tvName.setText(data.getYgConsumer().getConName());
                        if (!TextUtils.isEmpty(data.getYgConsumer().getConQq())) {
                            tvQQ.setText(data.getYgConsumer().getConQq());
                        }

                        //0=男 1=女 其他=保密
                        if (data.getYgConsumer().getConSex() == 0) {
                            tvSex.setText("男");
                        } else if (data.getYgConsumer().getConSex() == 1) {
                            tvSex.setText("女");
                        } else {
                            tvSex.setText("保密");
                        }


                        tvShengRi.setText(data.getYgConsumer().getConBirthday());

                        tvTel.setText(data.getYgConsumer().getConPhone());
                        if (!TextUtils.isEmpty(data.getYgConsumer().getConEmail())) {
                            tvYouXiang.setText(data.getYgConsumer().getConEmail());
                        }

                        tvRealName.setText(data.getYgConsumer().getRealname());


                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Shows the dialog only while the activity is not finishing, so a late click does not open a
     * window on a closing screen; the dialog is returned in either case.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }


    /**
     * One handler serves six bound views and dispatches on view id; the binding class routes each
     * of their clicks here.
     */
    @OnClick({R.id.ivHead, R.id.tvName, R.id.tvQQ, R.id.tvSex, R.id.tvShengRi, R.id.tvYouXiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvName:
                intent = new Intent();
                intent.setClass(MyInfoActivity.this, EditMyActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);

                break;
            case R.id.tvQQ:
                intent = new Intent();
                intent.setClass(MyInfoActivity.this, EditMyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);

                break;
            case R.id.tvSex:
                List<String> names1;
                // Dialog positions 0, 1 and 2 map to the codes "0", "1" and "2" in onItemClick
                // below.
                names1 = new ArrayList<>();
                names1.add("男");
                names1.add("女");
                names1.add("不显示");

                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        // Every position sends its value through setData, and the next getData
                        // replaces the label with the server value.
                        switch (position) {
                            case 0:
                                type = "0";
                                // The label is set at once, so the choice shows before the request
                                // returns.
                                tvSex.setText("男");
                                setData(type, "");
                                break;
                            case 1:
                                type = "1";
                                tvSex.setText("女");
                                setData(type, "");
                                break;
                            case 2:
                                type = "2";
                                tvSex.setText("不显示");
                                setData(type, "");
                                break;
                        }

                    }
                }, names1);
                break;
            case R.id.tvShengRi:


                // With an empty field the picker opens at 1985-01-01, inside its fixed range of
                // 1950-01-01 to 2001-12-30; otherwise it opens at the date shown.
                if (TextUtils.isEmpty(tvShengRi.getText().toString().trim())) {
                    customDatePicker.show("1985-01-01 00:00");
                } else {
                    customDatePicker.show(tvShengRi.getText().toString());
                }

                break;
            case R.id.tvYouXiang:
                intent = new Intent();
                intent.setClass(MyInfoActivity.this, EditMyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ivHead:

                PictureSelector.create(MyInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .compress(true)// 是否压缩 true or false
                        .freeStyleCropEnabled(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)//裁剪比例
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(100);//结果回调onActivityResult code
                break;
        }
    }

    /**
     * mList1 holds the id and URL list from the last upload, and selectList1 holds the last picked
     * images.
     */
    List<ImageBean> mList1 = new ArrayList<>();
    List<LocalMedia> selectList1 = new ArrayList<>();

    /**
     * Uploads each picked image as a multipart part named "file" with type image/png. It reads the
     * compressed copy, so the picker must be opened with compress(true). conid comes from the
     * SPUtils int "conid", and both values are sent as text: conid 42 and commId 5 become the
     * parts "42" and "5". On success the first returned id and URL go to saveInfo.
     */
    public void upLoadStart(final List<LocalMedia> outputs, final int commId) {

        List<MultipartBody.Part> files1 = new ArrayList<>();

        for (int i = 0; i < outputs.size(); i++) {
            String path = "";
            path = outputs.get(i).getCompressPath();//数据源返回来的路径，如果需要压缩后的图片路径，要在create的时候设置
            File file = new File(path);
            Long size = FileUtils.getLength(file);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            files1.add(part);
        }


        RequestBody conid = RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getInstance().getInt("conid") + "");
        RequestBody commId1 = RequestBody.create(MediaType.parse("multipart/form-data"), commId + "");

        DataResposible.getInstance().uploadFile(files1, conid, commId1)
                .subscribe(new CommonSubscriber<UploadFileBean>(this, true) {
                    @Override
                    protected void success(UploadFileBean data) {
                        mList1 = data.getIdList();
                        // Only the first returned entry is used, which matches maxSelectNum(1) in
                        // both picker setups.
                        saveInfo(mList1.get(0).getId(), mList1.get(0).getUrl());
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    /**
     * Second step of an avatar change: it sets the uploaded image id as the head image. On success
     * it caches url under "conImg" and replaces the local preview with the server copy.
     */
    private void saveInfo(int imgId, String url) {

        DataResposible.getInstance().updateImge(new HeadRequest(imgId))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean data) {
                        ToastUtils.showShort("修改成功");
                        SPUtils.getInstance().put("conImg", url);
                        Glide.with(MyInfoActivity.this).load(url).into(ivHead);

                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return another result code and change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 100 is the request code that both picker launches pass to forResult.
                case 100:
                    // 图片选择结果回调
                    selectList1 = PictureSelector.obtainMultipleResult(data);
                    File file = new File(selectList1.get(0).getPath());
                    for (LocalMedia media : selectList1) {
                        Log.i("图片-----》", media.getCompressPath());
                    }
                    // Previews the local compressed file at once; saveInfo later loads the
                    // uploaded URL into the same view.
                    Glide.with(this).load(selectList1.get(0).getCompressPath()).into(ivHead);
                    // 5 is sent as the commId part of the upload.
                    upLoadStart(selectList1, 5);
                    break;
            }
        }
    }


    /**
     * Builds the birthday picker with a fixed range of 1950-01-01 to 2001-12-30. Its handler keeps
     * the part before the first space, so "1990-05-12 00:00" becomes "1990-05-12". It shows that
     * date and sends it through setData with an empty sex value.
     */
    private void DatePicker() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());

        customDatePicker = new CustomDatePicker(MyInfoActivity.this,
                new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        Log.d("yyyyy", time);
                        tvShengRi.setText(time.split(" ")[0]);
                        setData("", tvShengRi.getText().toString());
                    }
                }, "1950-01-01 00:00", "2001-12-30 00:00");

        customDatePicker.showSpecificTime(false); // 不显示时和分

        customDatePicker.setIsLoop(false);// 不允许循环滚动

    }

    /**
     * Does nothing until initName has stored a token; once camera permission is held, a click
     * starts verification directly.
     */
    @OnClick(R.id.authern_real_name_tv)
    public void onViewClicked() {

        if (!TextUtils.isEmpty(verifyToken)) {
            if (!XXPermissions.isHasPermission(MyInfoActivity.this, Manifest.permission.CAMERA)) {
                requestPermiss();
            } else {
                startIdentify(verifyToken);
            }
        }
    }

    /**
     * Asks for the camera permission only, and starts verification only when isAll is true. A
     * permanent denial (quick true) shows a toast and opens the app's permission settings; a plain
     * denial does nothing.
     */
    private void requestPermiss() {

        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            startIdentify(verifyToken);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            Toast.makeText(MyInfoActivity.this,
                                    "被永久拒绝授权，请手动授予权限",
                                    Toast.LENGTH_SHORT).show();
                            XXPermissions.gotoPermissionSettings(MyInfoActivity.this);
                        }
                    }
                });
    }


    /**
     * Fetches the verification state for the SPUtils "conid" and maps the reply code onto
     * authern_real_name_tv. "200" makes the view clickable and stores ticketId and verifyToken
     * when they are non-empty; "2024" and "2025" make it unclickable. Any other code leaves the
     * label, clickability and token unchanged.
     */
    private void initName() {
        MyInfoActivity activity = this;

        HttpAction.getInstance().getVertifyToken(new GetTokenRequest(SPUtils.getInstance().getInt("conid")))
                .subscribe(new BaseObserver<VertifyTokenResponse>(this, response -> {
                            // Closes the wait indicator first, whatever the reply code.
                            WaitUI.Cancel();

                            if (response.getCode().equals("200")) {
                                activity.authernRealNameTv.setText("未认证");
                                isNameAuthen = 0;
                                authernRealNameTv.setClickable(true);
                                // This local shadows the field, so the field is written only
                                // through this.ticketId.
                                String ticketId = response.getData().getTicketId();
                                if (!TextUtils.isEmpty(ticketId)) {
                                    this.ticketId = ticketId;
                                }
                                //认证
                                if (!TextUtils.isEmpty(response.getData().getToken())) {
                                    this.verifyToken = response.getData().getToken();
                                }
                            } else if (response.getCode().equals("2024")) {
                                isNameAuthen = 1;
                                activity.authernRealNameTv.setText("已认证");
                                authernRealNameTv.setClickable(false);
                            } else if (response.getCode().equals("2025")) {
                                isNameAuthen = 2;
                                activity.authernRealNameTv.setText("认证次数达到上限");
                                authernRealNameTv.setClickable(false);
                            }

                        }
                ));
    }


    /**
     * Runs the verification service with the token; the server then reads its outcome (face/getStatus)
     * and initName shows the state it reports.
     */
    private void startIdentify(String verifyToken) {
        // The outcome passed to the callback is not read; the state is always re-read through
        // getStatus and then initName.
        FaceVerify.start(verifyToken, passed -> HttpAction.getInstance().getStatus(new GetStatusRequest())
                .subscribe(new BaseObserver<>(this, response -> {
                    // Here getCode is compared as a number. A non-200 code only shows the message,
                    // and initName still runs to refresh the label.
                    if (response.getCode() != 200) {
                        ToastUtils.showShort(response.getMsg());
                    }
                    initName();
                })));
    }

}
