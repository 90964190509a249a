package com.talvitro.yg.easybuy98.acitivty;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SaveShopCertificateRequest;
import com.talvitro.yg.model.response.ShopRenZhengBean;
import com.talvitro.yg.model.response.ShopTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The certification form again, for changing a certificate already sent: the texts, type,
 * discounts and place come prefilled from showShopCertificateInfo, and it also asks for the
 * identity card (front, back and held in hand, request codes 106 to 108). The pictures are sent
 * anew: licence, plaque and shop photos as on the first form, then the identity card pictures
 * (uptype 8, the identity card upload type of BusinessActivity), whose ids go out as cardImgIds.
 */
public class ShopCertifyFirstEditActivity extends ShopCertifyFirstActivity {

    ImageView ivIdcard1;
    ImageView ivIdcard2;
    ImageView ivIdCardHanle;

    List<LocalMedia> idcardList1 = new ArrayList<>();
    List<LocalMedia> idcardList2 = new ArrayList<>();
    List<LocalMedia> idcardHandList = new ArrayList<>();

    @Override
    int getLayoutId() {
        return R.layout.activity_shop_certify_first_edit;
    }

    /**
     * This layout has no enterprise labels; its rows carry fixed texts.
     */
    @Override
    void initLabels() {
    }

    @Override
    void initData() {
        super.initData();
        DataResposible.getInstance().showShopCertificateInfo(new NullRequest())
                .subscribe(new CommonSubscriber<ShopRenZhengBean>(this, true) {
                    @Override
                    protected void success(ShopRenZhengBean bean) {
                        etName.setText(bean.getShopname());
                        etAddress.setText(bean.getAddress());
                        etTel.setText(bean.getShopphone());
                        etLianXi.setText(bean.getUrgentphone());
                        etJianJie.setText(bean.getSummary());
                        if (TextUtils.isEmpty(etTelT.getText()) && bean.getPromoter() != null) {
                            etTelT.setText(bean.getPromoter());
                        }
                        if (bean.getShoptype() != null) {
                            mShopTypeName = bean.getShoptype();
                            etType.setText(mShopTypeName);
                        }
                        if (bean.getBusinestime() != null) {
                            etTime.setText(bean.getBusinestime());
                        }
                        if (!TextUtils.isEmpty(bean.getUserpercent())) {
                            mUserZK = bean.getUserpercent();
                            etYHZK.setText(mUserZK + "折");
                        }
                        if (!TextUtils.isEmpty(bean.getPrompercent())) {
                            mTuiGuangZK = bean.getPrompercent();
                            etTGZK.setText(mTuiGuangZK + "折");
                        }
                        // Same order as ShopCertifyAddAddressActivity returns it: longitude first.
                        if (!TextUtils.isEmpty(bean.getLongitude()) && !TextUtils.isEmpty(bean.getLatitude())) {
                            cooridate = bean.getLongitude() + "," + bean.getLatitude();
                        }
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivIdcard1:
                pickOne(106);
                break;
            case R.id.ivIdcard2:
                pickOne(107);
                break;
            case R.id.ivIdCardHanle:
                pickOne(108);
                break;
            default:
                super.onViewClicked(view);
                break;
        }
    }

    @Override
    void onPicturePicked(int requestCode, List<LocalMedia> picked) {
        ImageView target;
        switch (requestCode) {
            case 106:
                idcardList1 = picked;
                target = ivIdcard1;
                break;
            case 107:
                idcardList2 = picked;
                target = ivIdcard2;
                break;
            case 108:
                idcardHandList = picked;
                target = ivIdCardHanle;
                break;
            default:
                super.onPicturePicked(requestCode, picked);
                return;
        }
        Glide.with(this).load(pathOf(picked.get(0))).into(target);
    }

    @Override
    boolean checkInput() {
        // The saved type comes by name; its number is looked up once the type list is there.
        if (mShopTypes < 0 && !TextUtils.isEmpty(mShopTypeName)) {
            for (ShopTypeModel.TypeListBean bean : mDataType) {
                if (mShopTypeName.trim().equals(bean.getTypeName())) {
                    mShopTypes = bean.getType();
                }
            }
        }
        if (!super.checkInput()) {
            return false;
        }
        if (idcardList1.isEmpty()) {
            ToastUtils.showShort("请上传身份证正面照");
        } else if (idcardList2.isEmpty()) {
            ToastUtils.showShort("请上传身份证反面照");
        } else if (idcardHandList.isEmpty()) {
            ToastUtils.showShort("请上传手持身份证照");
        } else {
            return true;
        }
        return false;
    }

    /**
     * After the shop photos: the identity card pictures in one request (front, back, in hand).
     */
    @Override
    void afterShopImages() {
        List<LocalMedia> cards = new ArrayList<>();
        cards.addAll(idcardList1);
        cards.addAll(idcardList2);
        cards.addAll(idcardHandList);
        upload(cards, 8, ids -> {
            SaveShopCertificateRequest request = buildRequest();
            request.setCardImgIds(ids);
            saveInfo(request);
        });
    }
}
