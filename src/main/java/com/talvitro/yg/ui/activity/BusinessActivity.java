/*
 * Shows and edits a company record. initData loads the record from the server into the text fields
 * and the three image views, and keeps the three image URLs as proof that each image already
 * exists. Tapping an image opens a single-image gallery picker; onActivityResult then replaces the
 * preview and fills one of three pick lists, while the address row opens AddAddressActivity for an
 * address and coordinate. The submit button validates the form, then uploads the new picks one
 * request at a time with tags 7, 8 and 9, each success starting the next. The last step calls
 * saveInfo, which posts the form and closes the screen.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SaveCompanyInfoRequest;
import com.talvitro.yg.model.response.ImageBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShowCompanyInfoBean;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BusinessActivity extends AppCompatActivity {

    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.tvDiZhi)
    TextView tvDiZhi;
    @BindView(R.id.etDiZhi)
    TextView etDiZhi;
    @BindView(R.id.tvJianJe)
    TextView tvJianJe;
    @BindView(R.id.etJianJe)
    EditText etJianJe;
    @BindView(R.id.ivZhiZhao)
    ImageView ivZhiZhao;
    @BindView(R.id.ivZheng)
    ImageView ivZheng;
    @BindView(R.id.ivFan)
    ImageView ivFan;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.add_business_bt)
    Button addBusinessBt;
    @BindView(R.id.linDiZhi)
    LinearLayout linDiZhi;
    /**
     * Form values copied from the views on submit; saveInfo reads them only after the asynchronous
     * uploads finish, so edits typed while uploading are not sent.
     */
    private String namess, phone, address, summary;
    /**
     * New gallery picks, one list per image (request codes 100, 101, 102); an empty list means
     * that image was not changed on this screen.
     */
    List<LocalMedia> selectList1 = new ArrayList<>();
    List<LocalMedia> selectList2 = new ArrayList<>();
    List<LocalMedia> selectList3 = new ArrayList<>();
    /**
     * Ids returned by the upload of the matching pick list; saveInfo sends the first id of each.
     */
    List<ImageBean> mList1 = new ArrayList<>();
    List<ImageBean> mList2 = new ArrayList<>();
    List<ImageBean> mList3 = new ArrayList<>();
    /**
     * Image ids sent by saveInfo; commpanyid comes from the loaded record and is passed back
     * unchanged in the save request.
     */
    private int companyimg, legalimg1, legalimg2, commpanyid;

    /**
     * cooridate comes from the address picker; the other three hold the server URLs loaded by
     * initData, and a non-empty URL lets an image pass validation without a new pick.
     */
    String cooridate, yingyezhizhao, zhengmian, fanmian;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        baseTitleTv.setText("企业信息");
        initData();
        backIv.setOnClickListener((v) -> {
            finish();
        });
    }


    private void initData() {
        // Fills the form from the server record; the "" + prefix turns each value into a String
        // for setText, and a failed request only shows its message.
        DataResposible.getInstance().showCompanyInfo(new NullRequest()).subscribe(new CommonSubscriber<ShowCompanyInfoBean>(this, true) {
            @Override
            protected void success(ShowCompanyInfoBean showCompanyInfoBean) {
                etName.setText("" + showCompanyInfoBean.getNamess());
                etDiZhi.setText("" + showCompanyInfoBean.getAddress());
                etJianJe.setText("" + showCompanyInfoBean.getSummary());
                etTel.setText("" + showCompanyInfoBean.getPhone());
                commpanyid = showCompanyInfoBean.getCommpanyid();
                // Puts the cursor at the end of the loaded text in each editable field.
                etName.setSelection(etName.length());
                etJianJe.setSelection(etJianJe.length());
                etTel.setSelection(etTel.length());
                // Each image view shows its own default drawable while loading, when the URL is
                // null, and when loading fails.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.yingyezhizhao).fallback(R.drawable.yingyezhizhao).error
                        (R.drawable.yingyezhizhao);
                RequestOptions options1 = new RequestOptions().placeholder(R.drawable.zhengmian).fallback(R.drawable.zhengmian).error(R.drawable.zhengmian);
                RequestOptions options2 = new RequestOptions().placeholder(R.drawable.fanmian).fallback(R.drawable.fanmian).error(R.drawable.fanmian);
                // Stored before the images load, these URLs are what onViewClicked and saveInfo
                // check to allow submitting without a new pick.
                yingyezhizhao = showCompanyInfoBean.getCompanyimg();
                zhengmian = showCompanyInfoBean.getLegalimg1();
                fanmian = showCompanyInfoBean.getLegalimg2();
                Glide.with(BusinessActivity.this)
                        .load(showCompanyInfoBean.getCompanyimg())
                        .apply(options)
                        .into(ivZhiZhao);
                Glide.with(BusinessActivity.this)
                        .load(showCompanyInfoBean.getLegalimg1())
                        .apply(options1)
                        .into(ivZheng);
                Glide.with(BusinessActivity.this)
                        .load(showCompanyInfoBean.getLegalimg2())
                        .apply(options2)
                        .into(ivFan);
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
        // A cancelled picker leaves every list, preview and field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request codes match those passed to forResult in onViewClicked; each picker
                // allows exactly one image, so index 0 is the pick.
                case 100:
                    // 图片选择结果回调
                    selectList1 = PictureSelector.obtainMultipleResult(data);
                    File file = new File(selectList1.get(0).getPath());
                    for (LocalMedia media : selectList1) {
                        Log.i("图片-----》", media.getCompressPath());
                    }
                    // The preview shows the compressed file, the same path that upLoadStart later
                    // sends.
                    Glide.with(this)
                            .load(selectList1.get(0).getCompressPath())
                            .into(ivZhiZhao);


                    break;
                // Result of AddAddressActivity, started with request code 1; the address is also
                // shown in etDiZhi, from which submit reads it back.
                case 1:
                    if (resultCode == RESULT_OK) {
                        address = data.getStringExtra("address");
                        cooridate = data.getStringExtra("cooridate");
                        etDiZhi.setText("" + address);
                    }
                    break;

                case 101:
                    // 图片选择结果回调
                    selectList2 = PictureSelector.obtainMultipleResult(data);
                    Glide.with(this)
                            .load(selectList2.get(0).getCompressPath())
                            .into(ivZheng);


                    break;
                case 102:
                    // 图片选择结果回调
                    selectList3 = PictureSelector.obtainMultipleResult(data);
                    Glide.with(this)
                            .load(selectList3.get(0).getCompressPath())
                            .into(ivFan);


                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends every pick in list as multipart parts named file, tagged with type, then chains:
     * success for 7 stores the ids and moves to the next non-empty list, 8 moves to list 3 or to
     * save, 9 always saves. Example: picks only in selectList2 and selectList3 give 8, then 9,
     * then saveInfo. A failure shows the message and ends the chain, so saveInfo never runs.
     */
    public void upLoadStart(List<LocalMedia> list, int type) {
        List<MultipartBody.Part> ls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String iconPath = list.get(i).getCompressPath();
            final File sourceFile = new File(iconPath);
            long fileLength = FileUtils.getLength(sourceFile);

            // Every file is declared as image/png whatever its actual format.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), sourceFile);
            ls.add(MultipartBody.Part.createFormData("file", sourceFile.getName(), requestFile));
        }
        RequestBody biaoshi = RequestBody.create(MediaType.parse("multipart/form-data"), "" + type);


        // The conid value is read from SPUtils storage as an int and sent as text alongside the
        // tag.
        RequestBody conid = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(SPUtils.getInstance().getInt("conid")));
        DataResposible.getInstance().uploadFile(ls, conid, biaoshi).subscribe(new CommonSubscriber<UploadFileBean>(BusinessActivity.this, true) {
            @Override
            protected void success(UploadFileBean uploadFileBean) {
                // The three ifs cannot overlap because type is fixed per call; each stores its ids
                // before starting the next upload, so every uploaded list is filled by the time
                // saveInfo runs.
                if (type == 7) {
                    mList1 = uploadFileBean.getIdList();
                    if (selectList2 != null && selectList2.size() > 0) {
                        upLoadStart(selectList2, 8);
                    } else {
                        if (selectList3 != null && selectList3.size() > 0) {
                            upLoadStart(selectList3, 9);
                        } else {
                            saveInfo();
                        }
                    }
                }
                if (type == 8) {
                    mList2 = uploadFileBean.getIdList();
                    if (selectList3 != null && selectList3.size() > 0) {
                        upLoadStart(selectList3, 9);
                    } else {
                        saveInfo();
                    }
                }
                if (type == 9) {
                    mList3 = uploadFileBean.getIdList();
                    saveInfo();
                }

            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * For each image a new upload's first id wins; otherwise a server URL must exist, or it shows
     * a toast and stops before saving. An image kept from the server leaves its id field at
     * whatever it already holds, 0 unless an earlier save attempt set it.
     */
    private void saveInfo() {
        if (mList1 != null && mList1.size() > 0) {
            companyimg = mList1.get(0).getId();
        } else {
            if (TextUtils.isEmpty(yingyezhizhao)) {
                ToastUtils.showShort("请添加营业执照");
                return;
            }
        }
        if (mList2 != null && mList2.size() > 0) {
            legalimg1 = mList2.get(0).getId();
        } else {
            if (TextUtils.isEmpty(zhengmian)) {
                ToastUtils.showShort("请添加正面身份证");
                return;
            }
        }
        if (mList3 != null && mList3.size() > 0) {
            legalimg2 = mList3.get(0).getId();
        } else {
            if (TextUtils.isEmpty(fanmian)) {
                ToastUtils.showShort("请添加反面身份证");
                return;
            }
        }
        // Posts the form with the values copied by onViewClicked and the ids chosen above; on
        // failure the picks and ids stay, so a retry reuses them.
        DataResposible.getInstance().
                saveCompanyInfo(new SaveCompanyInfoRequest(namess, phone, address, cooridate, summary, companyimg, legalimg1, legalimg2, commpanyid)).
                subscribe(new CommonSubscriber<NoDataBean>(BusinessActivity.this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("上传成功");
                        selectList1.clear();
                        selectList2.clear();
                        selectList3.clear();
                        mList1.clear();
                        mList2.clear();
                        mList3.clear();
                        legalimg1 = legalimg2 = companyimg = 0;
                        SPUtils.getInstance().put("iscompany", "0");
                        finish();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    /**
     * Clicks on these five views arrive here through the generated binding.
     */
    @OnClick({R.id.add_business_bt, R.id.ivZhiZhao, R.id.ivZheng, R.id.ivFan, R.id.linDiZhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_business_bt:
                // Copies the fields into members because saveInfo runs later, after the uploads
                // return.
                namess = etName.getText().toString();
                phone = etTel.getText().toString();
                address = etDiZhi.getText().toString();
                summary = etJianJe.getText().toString();
                // Each check shows a toast and returns at the first empty field, so at most one
                // message appears per tap.
                if (TextUtils.isEmpty(namess)) {
                    ToastUtils.showShort("公司名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("公司电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showShort("公司地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(summary)) {
                    ToastUtils.showShort("公司简介不能为空");
                    return;
                }
                // An image passes if it has a server URL or a new pick; only both missing blocks
                // submit.
                if (TextUtils.isEmpty(yingyezhizhao) && (selectList1 == null || selectList1.size() <= 0)) {
                    ToastUtils.showShort("请添加营业执照");
                    return;
                }
                if (TextUtils.isEmpty(zhengmian) && (selectList2 == null || selectList2.size() <= 0)) {
                    ToastUtils.showShort("请添加正面身份证");
                    return;
                }
                if (TextUtils.isEmpty(fanmian) && (selectList3 == null || selectList3.size() <= 0)) {
                    ToastUtils.showShort("请添加反面身份证");
                    return;
                }
                // If any of the three images lacks a server URL and selectList1 holds a pick, the
                // chain starts at type 7 with selectList1.
                if ((TextUtils.isEmpty(fanmian) || TextUtils.isEmpty(zhengmian) || TextUtils.isEmpty(yingyezhizhao))
                        && selectList1 != null && selectList1.size() > 0) {
                    upLoadStart(selectList1, 7);
                } else {
                    // Otherwise upload starts at the first list holding a new pick. With no new
                    // pick at all, the form is saved directly.
                    if (selectList1 != null && selectList1.size() > 0) {
                        upLoadStart(selectList1, 7);
                    } else {
                        if (selectList2 != null && selectList2.size() > 0) {
                            upLoadStart(selectList2, 8);
                        } else {
                            if (selectList3 != null && selectList3.size() > 0) {
                                upLoadStart(selectList3, 9);
                            } else {
                                saveInfo();
                            }
                        }
                    }
                }
                break;
            case R.id.ivZhiZhao:


                // Single-image gallery with compression on; request code 100 routes the result to
                // the selectList1 case.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(100);
                break;
            case R.id.ivZheng:

                // Same picker; request code 101 routes the result to the selectList2 case.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(101);
                break;
            case R.id.ivFan:
                // Same picker; request code 102 routes the result to the selectList3 case.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(102);
                break;
            case R.id.linDiZhi:
                // Request code 1 routes the returned address and coordinate to onActivityResult.
                Intent intent = new Intent(this, AddAddressActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }
}
