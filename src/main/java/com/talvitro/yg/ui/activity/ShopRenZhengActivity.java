package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * First-time shop certification form (ShopFuWuActivity opens it while the shop is uncertified or
 * was rejected). It is the details screen's form, starting empty: the type, discounts and hours
 * come from the details screen's wheel dialogs, the licence, plaque and up to four shop photos
 * from the picker (request codes 100 to 105, read by the details screen's onActivityResult), and
 * the place from AddAddressActivity (request code 1). Submitting runs the details screen's upload
 * chain (licence as 20, plaque as 21, shop photos as 22) and then saves the form.
 */
public class ShopRenZhengActivity extends ShopRenZhengDealisActivity {

    Toolbar baseToolbarTl;
    TextView tvAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTitleTv.setText("商店认证");
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_shop_ren_zheng;
    }

    /**
     * A shop that is not certified yet has nothing saved to show.
     */
    @Override
    void initDatas() {
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etType:
                if (isLoaded(mDataType)) {
                    mShowShopTypeDialog(mDataType);
                }
                break;
            case R.id.etYHZK:
                if (isLoaded(mDataYongHu)) {
                    mShowUserZKDialog(mDataYongHu);
                }
                break;
            case R.id.etTGZK:
                if (isLoaded(mDataTuiGuang)) {
                    mShowTuiGuangZKDialog(mDataTuiGuang);
                }
                break;
            case R.id.etTime:
                List<String> hours = numbers(24);
                List<String> minutes = numbers(60);
                mTimeDialog(hours, minutes, hours, minutes);
                break;
            case R.id.tvAddress:
                startActivityForResult(new Intent(this, AddAddressActivity.class), 1);
                break;
            case R.id.ivYyz:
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
            case R.id.btnTiJiao:
                submit();
                break;
            default:
                // tvXieYi: the agreement page, as on the details screen.
                super.onViewClicked(view);
                break;
        }
    }

    /**
     * Checks the form in screen order and stops at the first gap with a toast; the discount checks
     * are the details screen's. A complete form starts the upload chain.
     */
    private void submit() {
        List<LocalMedia> shopImages = new ArrayList<>();
        shopImages.addAll(selectList2);
        shopImages.addAll(selectList3);
        shopImages.addAll(selectList4);
        shopImages.addAll(selectList5);
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.showShort("请输入店铺名称");
        } else if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
            ToastUtils.showShort("请输入店铺电话");
        } else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtils.showShort("请选择店铺地址");
        } else if (TextUtils.isEmpty(etType.getText().toString().trim())) {
            ToastUtils.showShort("请选择店铺类型");
        } else if (TextUtils.isEmpty(etTime.getText().toString().trim())) {
            ToastUtils.showShort("请选择营业时间");
        } else if (selectList0.isEmpty()) {
            ToastUtils.showShort("请上传营业执照");
        } else if (selectList1.isEmpty()) {
            ToastUtils.showShort("请上传店铺牌匾照片");
        } else if (shopImages.isEmpty()) {
            ToastUtils.showShort("请至少上传一张店铺照片");
        } else if (!ck.isChecked()) {
            ToastUtils.showShort("请阅读并同意店铺认证协议");
        } else if (TextUtils.isEmpty(etTGZK.getText().toString())) {
            ToastUtils.showShort("推广员折扣不能为空");
        } else if (TextUtils.isEmpty(etYHZK.getText().toString())) {
            ToastUtils.showShort("用户折扣不能为空");
        } else if (!getZheKou()) {
            ToastUtils.showShort("用户折扣不能大于推广员折扣");
        } else {
            upLoadStart(selectList0, 20);
        }
    }

    private void pickOne(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * The wheel lists come from showAllShopType; before it answers a dialog would have no rows.
     */
    private boolean isLoaded(List<?> data) {
        if (data == null || data.isEmpty()) {
            ToastUtils.showShort("数据加载中，请稍后再试");
            return false;
        }
        return true;
    }

    /**
     * "00", "01" … up to count - 1, the rows of the hour and minute wheels.
     */
    private static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }
}
