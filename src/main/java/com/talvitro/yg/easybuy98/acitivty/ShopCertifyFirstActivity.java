/*
 * Collects a shop certification form, checks it field by field, then submits it in two stages: a
 * chain of three picture uploads whose returned ids land in fields, then one save request built
 * from the form and those ids. The wheel lists are loaded once from onCreate into mDataType,
 * mDataYongHu and mDataTuiGuang, and every wheel dialog indexes them by the picked position. The
 * address screen, the agreement page and the picture picker all report back through
 * onActivityResult, which tells them apart by request code. The conid stored in SPUtils identifies
 * the account in every upload and in the save.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.util.EnterPriseStrUtils;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SaveShopCertificateRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShopTypeModel;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.ui.activity.MyWebViewActivity;
import com.talvitro.yg.ui.activity.ShopCertifyAddAddressActivity;
import com.talvitro.yg.widget.MemberDialog;
import com.talvitro.yg.widget.MemberTimeDialog;
import com.talvitro.yg.widget.loop.OnItemSelectedListener;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 店铺认证 form, opened by ShopCertifyActivity (shop not certified or rejected, extra
 * "promoterPhone") and ShopNotCertifyActivity. The shop type, discounts and hours come from wheel
 * dialogs fed by showAllShopType, the place from ShopCertifyAddAddressActivity (request code 1),
 * the licence, plaque and up to four shop photos from the picker (request codes 100 to 105).
 * Submitting uploads the pictures one group after the other (licence as 20, plaque as 21, shop
 * photos as 22) and then saves the form through saveShopCertificate.
 */
public class ShopCertifyFirstActivity extends BaseActivity {

    /**
     * These codes must not collide with 100 to 105, which onActivityResult reads as picture slots.
     */
    static final int REQUEST_ADDRESS = 1;
    static final int REQUEST_AGREEMENT = 2;

    ImageView backIv;
    TextView baseTitleTv;
    TextView baseRightTv;
    EditText etName;
    EditText etTel;
    TextView etAddress;
    EditText etLianXi;
    EditText etType;
    EditText etTime;
    EditText etYHZK;
    EditText etTGZK;
    ImageView ivYyz;
    ImageView ivDpz;
    ImageView ivTu1;
    ImageView ivTu2;
    ImageView ivTu3;
    ImageView ivTu4;
    CheckBox ck;
    TextView tvXieYi;
    Button btnTiJiao;
    TextView etTelT;
    EditText etChouCheng;
    LinearLayout linDiZhi;
    LinearLayout linTime;
    EditText etJianJie;
    TextView tvAddress;
    /**
     * etSendCost may be left empty and is sent as typed, while etSendRadius is required by
     * checkInput.
     */
    EditText etSendCost;
    EditText etfull;
    EditText etminus;
    EditText etSendRadius;
    EditText etRealName;
    TextView enterpriseNameTv;
    TextView enterpriseFarenTv;
    TextView enterpriseAddressTv;
    TextView enterpriseBriefTv;
    TextView enterprisePicTv;
    TextView enterpriseBannerTv;
    TextView enterpriseShortNameTv;
    /**
     * checkInput and saveInfo both test etShortName for null, so a layout without a short-name
     * field still submits, just without a short name.
     */
    EditText etShortName;

    /**
     * Picker results: 0 feeds ivYyz (licence), 1 ivDpz (plaque), 2 to 5 ivTu1 to ivTu4.
     */
    List<LocalMedia> selectList0 = new ArrayList<>();
    List<LocalMedia> selectList1 = new ArrayList<>();
    /**
     * Each list holds at most one picture, because pickOne limits the picker to one. shopImages
     * joins lists 2 to 5 in slot order.
     */
    List<LocalMedia> selectList2 = new ArrayList<>();
    List<LocalMedia> selectList3 = new ArrayList<>();
    List<LocalMedia> selectList4 = new ArrayList<>();
    List<LocalMedia> selectList5 = new ArrayList<>();

    /**
     * These lists are empty until showAllShopType succeeds, and a reply whose list is null keeps
     * the empty one. While a list is empty, its wheel dialog refuses to open.
     */
    List<ShopTypeModel.TypeListBean> mDataType = new ArrayList<>();
    List<ShopTypeModel.UserListBean> mDataYongHu = new ArrayList<>();
    List<ShopTypeModel.PromListBean> mDataTuiGuang = new ArrayList<>();

    /**
     * Each dialog is kept so that opening a new one can first dismiss one still showing.
     */
    MemberDialog dialog;
    MemberTimeDialog mTimedialog;

    /**
     * The picks of the wheel dialogs; the discounts are sent without the "折" the fields show.
     */
    String mShopTypeName = "";
    /**
     * -1 marks that no type has been chosen yet; checkInput refuses to submit until a pick
     * replaces it, and buildRequest sends it as text.
     */
    int mShopTypes = -1;
    /**
     * An empty string means not chosen yet. discountAllowed then lets the other side through, and
     * checkInput demands both values.
     */
    String mUserZK = "";
    String mTuiGuangZK = "";

    /**
     * What ShopCertifyAddAddressActivity returned: area name, "longitude,latitude", detail.
     */
    String area;
    /**
     * checkInput tests cooridate, not area, to tell whether a place was picked. Both stay null
     * until the address screen returns OK.
     */
    String cooridate;

    /**
     * Upload ids, filled step by step by the upload chain; shop photo ids are joined with ",".
     */
    String mYYZImg = "";
    /**
     * A failed upload step leaves the later ids unset, and the save is never sent. Every submit
     * runs the whole chain again, so pictures from an earlier attempt are uploaded anew.
     */
    String mPaiBianImg = "";
    String mImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the content view in place, and initView reads the bound fields,
        // so these calls must keep this order.
        setContentView(getLayoutId());
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        // initData only starts the wheel-list load; onCreate does not wait for the reply.
        initData();
    }

    int getLayoutId() {
        return R.layout.activity_shop_certify_first;
    }

    void initView() {
        baseTitleTv.setText(EnterPriseStrUtils.getStrValue("店铺认证"));
        baseRightTv.setVisibility(View.GONE);
        backIv.setOnClickListener(v -> finish());
        initLabels();
        // The promoter who sold the service; sent back as the certificate's promoter.
        String promoterPhone = getIntent().getStringExtra("promoterPhone");
        // A missing extra shows an empty field instead of the text "null".
        etTelT.setText(promoterPhone == null ? "" : promoterPhone);
    }

    /**
     * Row labels read "企业…" instead of "店铺…" in the enterprise module (shopmark 1).
     */
    void initLabels() {
        enterpriseNameTv.setText(EnterPriseStrUtils.getStrValue("店铺名称"));
        enterpriseFarenTv.setText(EnterPriseStrUtils.getStrValue("店铺负责人"));
        enterpriseAddressTv.setText(EnterPriseStrUtils.getStrValue("店铺地址"));
        enterpriseBriefTv.setText(EnterPriseStrUtils.getStrValue("店铺简介"));
        enterprisePicTv.setText(EnterPriseStrUtils.getStrValue("店铺照片"));
        enterpriseBannerTv.setText(EnterPriseStrUtils.getStrValue("店铺门牌照"));
        enterpriseShortNameTv.setText(EnterPriseStrUtils.getStrValue("店铺简称"));
    }

    /**
     * The wheel lists (shop types, user and promoter discounts).
     */
    void initData() {
        // Each list is replaced only when the reply carries it, so a partial reply leaves the
        // other wheels empty.
        DataResposible.getInstance().showAllShopType(new NullRequest())
                .subscribe(new CommonSubscriber<ShopTypeModel>(this, true) {
                    @Override
                    protected void success(ShopTypeModel shopTypeModel) {
                        if (shopTypeModel.getTypeList() != null) {
                            mDataType = shopTypeModel.getTypeList();
                        }
                        if (shopTypeModel.getUserList() != null) {
                            mDataYongHu = shopTypeModel.getUserList();
                        }
                        if (shopTypeModel.getPromList() != null) {
                            mDataTuiGuang = shopTypeModel.getPromList();
                        }
                    }

                    @Override
                    protected void failed(String message) {
                        // After a failure the lists stay empty, so every wheel dialog answers with
                        // the loading toast; nothing here retries the load.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Routes a click by the view's id. Wheel fields open their dialogs, the address row opens the
     * address screen, and each picture slot opens the picker under its own code. The submit button
     * starts uploading only after checkInput passes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etType:
                showShopTypeDialog();
                break;
            case R.id.etTime:
                showTimeDialog();
                break;
            case R.id.etYHZK:
                showUserZKDialog();
                break;
            case R.id.etTGZK:
                showTuiGuangZKDialog();
                break;
            case R.id.tvAddress:
                startActivityForResult(new Intent(this, ShopCertifyAddAddressActivity.class), REQUEST_ADDRESS);
                break;
            case R.id.ivYyz:
                // Codes 100 to 105 are mapped to slots in onPicturePicked, so a new slot needs a
                // case there as well.
                pickOne(100);
                break;
            case R.id.ivDpz:
                pickOne(101);
                break;
            case R.id.ivTu1:
                pickOne(102);
                break;
            case R.id.ivTu2:
                pickOne(103);
                break;
            case R.id.ivTu3:
                pickOne(104);
                break;
            case R.id.ivTu4:
                pickOne(105);
                break;
            case R.id.tvXieYi:
                // Agreeing on the agreement page ticks the check box (onActivityResult).
                Intent intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("url", "http://www.app.example/admin/shopApprove.html");
                intent.putExtra("title", "店铺认证协议");
                intent.putExtra("isAgree", 1);
                startActivityForResult(intent, REQUEST_AGREEMENT);
                break;
            case R.id.btnTiJiao:
                if (checkInput()) {
                    startUpload();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the gallery for exactly one image (minimum and maximum are both 1), with compression
     * on and 100 as minimumCompressSize. The result comes back under requestCode.
     */
    void pickOne(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the earlier selection.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Code 1 is the address screen and 2 the agreement page. Any code from 100 up goes to
        // onPicturePicked, whose switch ignores codes outside 100 to 105.
        if (requestCode == REQUEST_ADDRESS) {
            // area and cooridate feed buildRequest. detailAddress goes into etAddress, which
            // checkInput also requires.
            area = data.getStringExtra("address");
            cooridate = data.getStringExtra("cooridate");
            tvAddress.setText(area);
            etAddress.setText(data.getStringExtra("detailAddress"));
        } else if (requestCode == REQUEST_AGREEMENT) {
            ck.setChecked(true);
        } else if (requestCode >= 100) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            // An empty pick leaves the slot's earlier picture in place.
            if (!picked.isEmpty()) {
                onPicturePicked(requestCode, picked);
            }
        }
    }

    /**
     * Keeps the pick for its slot and shows it in the slot's image view.
     */
    void onPicturePicked(int requestCode, List<LocalMedia> picked) {
        // The new list replaces the slot's list, so picking again swaps the picture instead of
        // adding one.
        ImageView target = null;
        switch (requestCode) {
            case 100:
                selectList0 = picked;
                target = ivYyz;
                break;
            case 101:
                selectList1 = picked;
                target = ivDpz;
                break;
            case 102:
                selectList2 = picked;
                target = ivTu1;
                break;
            case 103:
                selectList3 = picked;
                target = ivTu2;
                break;
            case 104:
                selectList4 = picked;
                target = ivTu3;
                break;
            case 105:
                selectList5 = picked;
                target = ivTu4;
                break;
            default:
                break;
        }
        if (target != null) {
            Glide.with(this).load(pathOf(picked.get(0))).into(target);
        }
    }

    /**
     * Prefers the compressed copy so the preview and the upload use the same file, and falls back
     * to the original path when no compressed path is set.
     */
    static String pathOf(LocalMedia media) {
        return media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
    }

    /**
     * One wheel of rows; 确定 hands the shown position (0 when the wheel was not moved) to onPick.
     */
    void showWheelDialog(List<String> rows, OnItemSelectedListener onPick) {
        // Empty rows mean the lists have not loaded or the load failed, so no dialog opens.
        if (rows.isEmpty()) {
            ToastUtils.showShort("数据加载中，请稍后再试");
            return;
        }
        // Dismissing a dialog that is still showing keeps two wheel dialogs from stacking over the
        // same field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A one-element array lets the lambdas below update the position, since a lambda cannot
        // assign a local variable.
        final int[] position = {0};
        dialog = new MemberDialog(this);
        dialog.show();
        dialog.setTextViewB(v -> dialog.dismiss());
        dialog.setTextViewP(v -> {
            dialog.dismiss();
            onPick.onItemSelected(position[0]);
        });
        dialog.wheelPicker.setListener(p -> position[0] = p);
        dialog.setWheelPicker(rows);
        dialog.wheelPicker.setInitPosition(0);
    }

    /**
     * Rows follow mDataType's order, so the wheel position indexes mDataType directly. Both the
     * type name and the numeric type are kept.
     */
    void showShopTypeDialog() {
        List<String> rows = new ArrayList<>();
        for (ShopTypeModel.TypeListBean bean : mDataType) {
            rows.add(bean.getTypeName());
        }
        showWheelDialog(rows, position -> {
            mShopTypeName = mDataType.get(position).getTypeName();
            mShopTypes = mDataType.get(position).getType();
            etType.setText(mShopTypeName);
        });
    }

    void showUserZKDialog() {
        List<String> rows = new ArrayList<>();
        for (ShopTypeModel.UserListBean bean : mDataYongHu) {
            // The wheel shows "折" after each value, but mUserZK keeps the bare value so
            // discountAllowed can parse it as a number.
            rows.add(bean.getUserdis() + "折");
        }
        showWheelDialog(rows, position -> {
            String userdis = mDataYongHu.get(position).getUserdis();
            // The new user discount is checked against the promoter discount already chosen. A
            // refused pick leaves the earlier value and the field text unchanged.
            if (!discountAllowed(userdis, mTuiGuangZK)) {
                ToastUtils.showShort("用户的折扣不能小于推广员的折扣");
                return;
            }
            mUserZK = userdis;
            etYHZK.setText(mUserZK + "折");
        });
    }

    void showTuiGuangZKDialog() {
        List<String> rows = new ArrayList<>();
        for (ShopTypeModel.PromListBean bean : mDataTuiGuang) {
            rows.add(bean.getPromdis() + "折");
        }
        showWheelDialog(rows, position -> {
            String promdis = mDataTuiGuang.get(position).getPromdis();
            // Here the new promoter discount is checked against the current user discount. For
            // example, user 9 with promoter 9.5 is refused.
            if (!discountAllowed(mUserZK, promdis)) {
                ToastUtils.showShort("用户的折扣不能小于推广员的折扣");
                return;
            }
            mTuiGuangZK = promdis;
            etTGZK.setText(mTuiGuangZK + "折");
        });
    }

    /**
     * As on ShopSetActivity: the user discount may not be lower than the promoter discount (for
     * example user "8.5" against promoter "9" is refused; equal values pass). A side not chosen
     * yet does not block the other.
     */
    static boolean discountAllowed(String userdis, String promdis) {
        if (TextUtils.isEmpty(userdis) || TextUtils.isEmpty(promdis)) {
            return true;
        }
        try {
            return Double.parseDouble(userdis) >= Double.parseDouble(promdis);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Opening and closing time; the wheels start at 00, so an untouched wheel gives "00".
     */
    void showTimeDialog() {
        // Four wheels hold opening hour, opening minute, closing hour and closing minute. Each
        // listener writes its own slot of time, and confirming joins them; wheels at 8, 30, 21 and
        // 0 give "08:30 至 21:00".
        if (mTimedialog != null && mTimedialog.isShowing()) {
            mTimedialog.dismiss();
        }
        // The hour list has 24 entries and the minute list 60; the same two lists feed both pairs
        // of wheels.
        List<String> hours = numbers(24);
        List<String> minutes = numbers(60);
        // One slot per wheel, written by the listeners. "00" matches each wheel's starting row.
        final String[] time = {"00", "00", "00", "00"};
        mTimedialog = new MemberTimeDialog(this);
        mTimedialog.show();
        mTimedialog.setTextViewB(v -> mTimedialog.dismiss());
        mTimedialog.setTextViewP(v -> {
            etTime.setText(time[0] + ":" + time[1] + " 至 " + time[2] + ":" + time[3]);
            mTimedialog.dismiss();
        });
        mTimedialog.wheelPicker1.setListener(position -> time[0] = hours.get(position));
        mTimedialog.wheelPicker2.setListener(position -> time[1] = minutes.get(position));
        mTimedialog.wheelPicker3.setListener(position -> time[2] = hours.get(position));
        mTimedialog.wheelPicker4.setListener(position -> time[3] = minutes.get(position));
        mTimedialog.setWheelPicker(hours, minutes, hours, minutes);
        mTimedialog.wheelPicker1.setInitPosition(0);
        mTimedialog.wheelPicker2.setInitPosition(0);
        mTimedialog.wheelPicker3.setInitPosition(0);
        mTimedialog.wheelPicker4.setInitPosition(0);
    }

    /**
     * "00", "01" … up to count - 1.
     */
    static List<String> numbers(int count) {
        // Pads single digits with a leading zero, so numbers(3) gives "00", "01", "02", and
        // numbers(24) ends at "23".
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    /**
     * Whitespace-only text counts as empty.
     */
    static boolean isEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * Builds a new list on each call. Since each slot holds at most one picture, the result has
     * zero to four entries in slot order, and empty slots are skipped.
     */
    List<LocalMedia> shopImages() {
        List<LocalMedia> shopImages = new ArrayList<>();
        shopImages.addAll(selectList2);
        shopImages.addAll(selectList3);
        shopImages.addAll(selectList4);
        shopImages.addAll(selectList5);
        return shopImages;
    }

    /**
     * Checks the form in screen order and stops at the first gap with a toast.
     */
    boolean checkInput() {
        if (isEmpty(etRealName)) {
            ToastUtils.showShort("认证姓名不能为空");
        } else if (isEmpty(etName)) {
            ToastUtils.showShort(EnterPriseStrUtils.getStrValue("店铺名称不能为空"));
        } else if (etShortName != null && isEmpty(etShortName)) {
            ToastUtils.showShort(EnterPriseStrUtils.getStrValue("店铺简称不能为空"));
        } else if (isEmpty(etTel)) {
            ToastUtils.showShort(EnterPriseStrUtils.getStrValue("店铺电话不能为空"));
        } else if (TextUtils.isEmpty(cooridate) || isEmpty(etAddress)) {
            ToastUtils.showShort("请选择地址");
        } else if (mShopTypes < 0) {
            ToastUtils.showShort(EnterPriseStrUtils.getStrValue("请选择店铺类型"));
        } else if (isEmpty(etTime)) {
            ToastUtils.showShort("请选择营业时间");
        } else if (isEmpty(etSendRadius)) {
            ToastUtils.showShort("配送范围不能为空");
        } else if (selectList0.isEmpty()) {
            ToastUtils.showShort("请上传营业执照");
        } else if (selectList1.isEmpty()) {
            ToastUtils.showShort(EnterPriseStrUtils.getStrValue("请上传店铺门牌照"));
        } else if (shopImages().isEmpty()) {
            ToastUtils.showShort(EnterPriseStrUtils.getStrValue("请至少上传一张店铺照片"));
        } else if (!ck.isChecked()) {
            ToastUtils.showShort("请阅读并同意店铺认证协议");
        } else if (TextUtils.isEmpty(mTuiGuangZK)) {
            ToastUtils.showShort("推广员折扣不能为空");
        } else if (TextUtils.isEmpty(mUserZK)) {
            ToastUtils.showShort("用户折扣不能为空");
        } else if (!discountAllowed(mUserZK, mTuiGuangZK)) {
            ToastUtils.showShort("用户的折扣不能小于推广员的折扣");
        } else {
            // Only the branch where every check passes returns true; every toast branch falls
            // through to return false.
            return true;
        }
        return false;
    }

    /**
     * licence (20) → plaque (21) → shop photos (22) → afterShopImages.
     */
    void startUpload() {
        // Each step starts only from the previous step's success callback, so uploads never
        // overlap and a failure at any step stops the later ones. Each step's ids are stored
        // before the next step begins.
        upload(selectList0, 20, ids -> {
            mYYZImg = ids;
            upload(selectList1, 21, ids2 -> {
                mPaiBianImg = ids2;
                upload(shopImages(), 22, ids3 -> {
                    mImg = ids3;
                    afterShopImages();
                });
            });
        });
    }

    /**
     * The last upload step of this form; the edit form adds the identity card pictures here.
     */
    void afterShopImages() {
        // Runs only after all three uploads have succeeded, so every picture id field is filled.
        saveInfo(buildRequest());
    }

    /**
     * The form as the details screen sends it: discounts, picture ids, texts, place and type.
     */
    SaveShopCertificateRequest buildRequest() {
        // The argument order must follow the SaveShopCertificateRequest constructor. conid is read
        // from SPUtils, and mShopTypes is sent as text, so type 3 becomes "3".
        return new SaveShopCertificateRequest(SPUtils.getInstance().getInt("conid"), mUserZK,
                mTuiGuangZK, mImg, mYYZImg, mPaiBianImg, text(etName), text(etTime), text(etAddress),
                area, cooridate, text(etTel), text(etLianXi), String.valueOf(mShopTypes), text(etTelT),
                text(etJianJie));
    }

    /**
     * Trims the text, so surrounding spaces never reach the request.
     */
    static String text(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * Next step of the upload chain; it receives the joined ids of one finished upload.
     */
    interface OnUploaded {
        void onUploaded(String ids);
    }

    /**
     * Uploads the pictures in one multipart request under the given uptype and hands the returned
     * ids, joined with ",", to next. A failure stops the chain with a toast.
     */
    void upload(List<LocalMedia> medias, int uptype, OnUploaded next) {
        // Adds one form part named "file" per picture; all parts go in one request together with
        // conid and uptype.
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (LocalMedia media : medias) {
            File file = new File(pathOf(media));
            // Each part is sent with media type image/png and keeps the file's own name.
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
            partList.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        // conid and uptype travel as plain text parts; uptype tells which group the pictures
        // belong to (20, 21 or 22).
        RequestBody conid = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(SPUtils.getInstance().getInt("conid")));
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "" + uptype);
        DataResposible.getInstance().uploadFile(partList, conid, type)
                .subscribe(new CommonSubscriber<UploadFileBean>(this, true) {
                    @Override
                    protected void success(UploadFileBean uploadFileBean) {
                        StringBuilder ids = new StringBuilder();
                        // Ids are joined in the reply's order, so ids 7 and 9 give "7,9". A
                        // missing or empty id list counts as a failure and stops the chain with a
                        // toast.
                        if (uploadFileBean.getIdList() != null) {
                            for (int i = 0; i < uploadFileBean.getIdList().size(); i++) {
                                if (i > 0) {
                                    ids.append(",");
                                }
                                ids.append(uploadFileBean.getIdList().get(i).getId());
                            }
                        }
                        if (ids.length() == 0) {
                            ToastUtils.showShort("图片上传失败");
                            return;
                        }
                        next.onUploaded(ids.toString());
                    }

                    @Override
                    protected void failed(String message) {
                        // A failed request also stops the chain. Ids of groups already uploaded
                        // stay in their fields until the next submit replaces them.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Adds what the certification form collects beyond the details screen's fields (real name,
     * short name, delivery cost and radius) and submits it as an application (type 0). Full
     * reduction is not offered here: as on the shop settings screens it is sent empty.
     */
    void saveInfo(SaveShopCertificateRequest request) {
        request.setAuthname(text(etRealName));
        if (etShortName != null) {
            request.setShortName(text(etShortName));
        }
        request.setDelivery(text(etSendCost));
        request.setDeliveryRadius(text(etSendRadius));
        request.setFullReduce("");
        request.setType(0);
        DataResposible.getInstance().saveShopCertificate(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        // Only a successful save closes the form. On failure the form stays
                        // filled, so the user can submit again.
                        ToastUtils.showShort("提交成功，请等待审核");
                        finish();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
