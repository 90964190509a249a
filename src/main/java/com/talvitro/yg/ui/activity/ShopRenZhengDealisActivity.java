/*
 * Shows a shop's saved certification details and lets the user change them and send them again. On
 * creation, two requests start. One loads the shop type list and the user and promoter discount
 * lists used by the wheel dialogs. The other fills the form and image views from the saved
 * certificate. Picked images and the location result return through onActivityResult into per-slot
 * lists and fields. Uploading runs as a chain: each upload's success stores the returned ids and
 * starts the next batch (types 20, 21, 22), and the last one calls saveInfo, which sends every
 * field and id together.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SaveShopCertificateRequest;
import com.talvitro.yg.model.response.ImageBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShopRenZhengBean;
import com.talvitro.yg.model.response.ShopTypeModel;
import com.talvitro.yg.model.response.UploadFileBean;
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

public class ShopRenZhengDealisActivity extends BaseActivity {


    /**
     * Views are bound by ButterKnife in onCreate, so none of them can be used before that call.
     */
    @BindView(R.id.base_left_btn)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etTime)
    EditText etTime;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.etLianXi)
    EditText etLianXi;
    @BindView(R.id.btnTiJiao)
    Button btnTiJiao;
    @BindView(R.id.linDiZhi)
    LinearLayout linDiZhi;
    @BindView(R.id.ivTu1)
    ImageView ivTu1;
    @BindView(R.id.ivTu2)
    ImageView ivTu2;
    @BindView(R.id.ivTu3)
    ImageView ivTu3;
    @BindView(R.id.ivTu4)
    ImageView ivTu4;
    @BindView(R.id.ivYyz)
    ImageView ivYyz;
    @BindView(R.id.ivDpz)
    ImageView ivDpz;

    /**
     * One list per image slot: selectList0 feeds ivYyz, selectList1 feeds ivDpz, and selectList2
     * to selectList5 feed ivTu1 to ivTu4. Each keeps the whole picker result, but only its first
     * item is previewed.
     */
    List<LocalMedia> selectList0 = new ArrayList<>();
    List<LocalMedia> selectList1 = new ArrayList<>();
    List<LocalMedia> selectList2 = new ArrayList<>();
    List<LocalMedia> selectList3 = new ArrayList<>();
    List<LocalMedia> selectList4 = new ArrayList<>();
    List<LocalMedia> selectList5 = new ArrayList<>();
    @BindView(R.id.etYHZK)
    EditText etYHZK;
    @BindView(R.id.etTGZK)
    EditText etTGZK;
    @BindView(R.id.etTelT)
    EditText etTelT;
    @BindView(R.id.etChouCheng)
    EditText etChouCheng;
    @BindView(R.id.etJianJie)
    EditText etJianJie;
    @BindView(R.id.tvXieYi)
    TextView tvXieYi;
    @BindView(R.id.ck)
    CheckBox ck;
    @BindView(R.id.linTime)
    LinearLayout linTime;
    @BindView(R.id.etType)
    EditText etType;

    /**
     * Shared by the type dialog and both discount dialogs; opening any of them first dismisses
     * whichever one is still showing.
     */
    MemberDialog dialog;

    MemberTimeDialog mTimedialog;
    /**
     * These start empty and are replaced wholesale by the server's lists when the initData reply
     * arrives.
     */
    List<ShopTypeModel.TypeListBean> mDataType = new ArrayList<>();
    List<ShopTypeModel.UserListBean> mDataYongHu = new ArrayList<>();
    List<ShopTypeModel.PromListBean> mDataTuiGuang = new ArrayList<>();

    /**
     * type holds the 1-based wheel position last picked in any MemberDialog wheel, so position 2
     * gives 3; mShopTypes holds the chosen shop type's code, which saveInfo sends as text.
     */
    int type;
    int mShopTypes;

    /**
     * Hour and minute parts of the opening and closing times. They are not reset between openings
     * of the time dialog, so the text uses the last picks, or "00" for a wheel never moved.
     */
    String time1 = "00";
    String time2 = "00";
    String time3 = "00";
    String time4 = "00";
    /**
     * Set only by the request-1 result; saveInfo sends subLoc and cooridate as they are, which is
     * null if no such result came.
     */
    private String cooridate;
    private String address;
    private String subLoc;

    /**
     * mYYZImg, mPaiBianImg and mImg are filled with server ids by the upload chain, and mImg
     * becomes a comma list. mUserZK and mTuiGuangZK hold discounts with a decimal point and
     * without "折"; mShopType is the name picked on the type wheel.
     */
    String mYYZImg = "";
    String mPaiBianImg = "";
    String mImg = "";
    String mUserZK = "";
    String mTuiGuangZK = "";
    String mShopType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        baseTitleTv.setText("商店认证详情");
        // Both requests start at once and their replies may come back in either order; they write
        // separate fields, so neither depends on the other.
        initData();
        initDatas();
        backIv.setOnClickListener(view ->finish());
    }


    /**
     * Layout of this screen; ShopRenZhengActivity, the first-time form, brings its own.
     */
    int getLayoutId() {
        return R.layout.activity_shoprz_deails;
    }

    void initDatas() {
        // Loads the saved certificate and copies it into the form and image views.
        DataResposible.getInstance().showShopCertificateInfo(new NullRequest())
                .subscribe(new CommonSubscriber<ShopRenZhengBean>(this, true) {

                    @Override
                    protected void success(ShopRenZhengBean shopRenZhengBean) {
                        // Values are shown as they are, and a null getter shows as empty text.
                        // The discount fields get "折" appended.
                        etName.setText(textOf(shopRenZhengBean.getShopname()));
                        etAddress.setText(textOf(shopRenZhengBean.getAddress()));
                        etTel.setText(textOf(shopRenZhengBean.getShopphone()));
                        etLianXi.setText(textOf(shopRenZhengBean.getUrgentphone()));
                        etType.setText(textOf(shopRenZhengBean.getShoptype()));
                        etTime.setText(textOf(shopRenZhengBean.getBusinestime()));
                        etTGZK.setText(shopRenZhengBean.getPrompercent() + "折");
                        etYHZK.setText(shopRenZhengBean.getUserpercent() + "折");
                        etTelT.setText(textOf(shopRenZhengBean.getPromoter()));
                        etJianJie.setText(textOf(shopRenZhengBean.getSummary()));


                        //存取长度不够，补0
                        if (shopRenZhengBean.getUserpercent().contains(".")) {
                            mUserZK = "" + shopRenZhengBean.getUserpercent();
                        } else {
                            mUserZK = shopRenZhengBean.getUserpercent() + ".0";
                        }

                        if (shopRenZhengBean.getPrompercent().contains(".")) {
                            mTuiGuangZK = "" + shopRenZhengBean.getPrompercent();
                        } else {
                            mTuiGuangZK = shopRenZhengBean.getPrompercent() + ".0";
                        }


                        Glide.with(ShopRenZhengDealisActivity.this).load(shopRenZhengBean.getBusinessImg()).into(ivYyz);
                        Glide.with(ShopRenZhengDealisActivity.this).load(shopRenZhengBean.getPlaque()).into(ivDpz);
                        // Only the first four list entries are shown, index 0 in ivTu1 up to index
                        // 3 in ivTu4; any later entries are not displayed.
                        for (int i = 0; i < shopRenZhengBean.getShopImgList().size(); i++) {
                            if (i == 0) {
                                Glide.with(ShopRenZhengDealisActivity.this).load(shopRenZhengBean.getShopImgList().get(i).getUrl()).into(ivTu1);
                            }
                            if (i == 1) {
                                Glide.with(ShopRenZhengDealisActivity.this).load(shopRenZhengBean.getShopImgList().get(i).getUrl()).into(ivTu2);
                            }
                            if (i == 2) {
                                Glide.with(ShopRenZhengDealisActivity.this).load(shopRenZhengBean.getShopImgList().get(i).getUrl()).into(ivTu3);
                            }
                            if (i == 3) {
                                Glide.with(ShopRenZhengDealisActivity.this).load(shopRenZhengBean.getShopImgList().get(i).getUrl()).into(ivTu4);
                            }
                        }

                        // Slots past the list's size are hidden with INVISIBLE, so they keep their
                        // layout space. With 2 images, ivTu3 and ivTu4 are hidden; an empty list
                        // hides none.
                        if (shopRenZhengBean.getShopImgList().size() == 1) {
                            ivTu2.setVisibility(View.INVISIBLE);
                            ivTu3.setVisibility(View.INVISIBLE);
                            ivTu4.setVisibility(View.INVISIBLE);
                        }
                        if (shopRenZhengBean.getShopImgList().size() == 2) {
                            ivTu3.setVisibility(View.INVISIBLE);
                            ivTu4.setVisibility(View.INVISIBLE);
                        }
                        if (shopRenZhengBean.getShopImgList().size() == 3) {
                            ivTu4.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }

    /**
     * Turns a getter value into display text, with null becoming an empty string.
     */
    private static String textOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private void initData() {
        DataResposible.getInstance().showAllShopType(new NullRequest())
                .subscribe(new CommonSubscriber<ShopTypeModel>(this, true) {

                    @Override
                    protected void success(ShopTypeModel shopTypeModel) {
                        // The three lists are taken as returned and later passed to the matching
                        // dialogs.
                        mDataType = shopTypeModel.getTypeList();
                        mDataYongHu = shopTypeModel.getUserList();
                        mDataTuiGuang = shopTypeModel.getPromList();

                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    //结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Location result: only the address text is shown in etAddress, while cooridate
                // and subLoc are kept for saveInfo.
                case 1:
                    if (resultCode == RESULT_OK) {
                        address = data.getStringExtra("address");
                        cooridate = data.getStringExtra("cooridate");
                        subLoc = data.getStringExtra("subLoc");
                        etAddress.setText(address + "");
                    }
                    break;

                // Picker results for the six image slots: request codes 100 to 105 map to ivYyz,
                // ivDpz, then ivTu1 to ivTu4. A new pick replaces that slot's whole list, and only
                // the first item's compressed file is previewed.
                case 100:
                    selectList0 = PictureSelector.obtainMultipleResult(data);
                    new File(selectList0.get(0).getPath());
                    for (LocalMedia m : selectList0) {
                        Log.i("图片-----》", m.getCompressPath());
                    }
                    Glide.with(this).load(selectList0.get(0).getCompressPath()).into(ivYyz);
                    break;
                case 101:
                    selectList1 = PictureSelector.obtainMultipleResult(data);
                    Glide.with(this).load(selectList1.get(0).getCompressPath()).into(ivDpz);
                    break;

                case 102:
                    selectList2 = PictureSelector.obtainMultipleResult(data);
                    Glide.with(this).load(selectList2.get(0).getCompressPath()).into(ivTu1);
                    break;
                case 103:
                    selectList3 = PictureSelector.obtainMultipleResult(data);
                    Glide.with(this).load(selectList3.get(0).getCompressPath()).into(ivTu2);
                    break;
                case 104:
                    selectList4 = PictureSelector.obtainMultipleResult(data);
                    Glide.with(this).load(selectList4.get(0).getCompressPath()).into(ivTu3);
                    break;
                case 105:
                    selectList5 = PictureSelector.obtainMultipleResult(data);
                    Glide.with(this).load(selectList5.get(0).getCompressPath()).into(ivTu4);
                    break;
            }
        }
    }


    /**
     * Opens a one-wheel dialog over the given shop type list and writes the confirmed name into
     * etType.
     */
    void mShowShopTypeDialog(List<ShopTypeModel.TypeListBean> mData) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MemberDialog(this);
        dialog.show();
        // The wheel restarts at its first entry, so an earlier opening's choice is cleared.
        mShopType = "";

        dialog.setTextViewB(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setTextViewP(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty mShopType means the wheel was not moved since opening, so the first
                // entry is taken and type is set to 1, as for position 0. Confirming this way
                // needs mData to hold at least one entry.
                if (!mShopType.equals("")) {
                    etType.setText("" + mShopType);
                    dialog.dismiss();
                } else {
                    mShopType = mData.get(0).getTypeName();
                    mShopTypes = mData.get(0).getType();
                    etType.setText("" + mShopType);
                    type = 1;
                    dialog.dismiss();
                }

            }
        });
        dialog.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Position 0 maps to type 1; the name and code are held until confirm.
                type = position + 1;
                mShopType = mData.get(position).getTypeName();
                mShopTypes = mData.get(position).getType();
            }
        });
        dialog.setWheelPicker3(mData);
        dialog.wheelPicker.setInitPosition(0);
    }


    /**
     * Unlike the type dialog, mTuiGuangZK is not cleared on opening. Confirming without moving the
     * wheel therefore keeps the value loaded in initDatas or picked earlier.
     */
    void mShowTuiGuangZKDialog(List<ShopTypeModel.PromListBean> mData) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MemberDialog(this);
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
                if (!mTuiGuangZK.equals("")) {
                    etTGZK.setText(mTuiGuangZK + "折");
                } else {
                    mTuiGuangZK = mData.get(0).getPromdis();
                    etTGZK.setText(mTuiGuangZK + "折");
                }
                // The comparison runs only when the user discount field holds text, and getZheKou
                // reads mUserZK, not the field. When it returns false the promoter field is
                // cleared, but mTuiGuangZK keeps the picked value and the dialog stays open.
                if (TextUtils.isEmpty(etYHZK.getText().toString())) {
                    dialog.dismiss();
                } else {
                    //判断用户 折扣必须小于 推广员折扣
                    if (!getZheKou()) {
                        ToastUtils.showShort("用户折扣必须小于推广员折扣");
                        etTGZK.setText("");
                    } else {
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                type = position + 1;
                mTuiGuangZK = mData.get(position).getPromdis();
            }
        });
        dialog.setWheelPicker2(mData);
        dialog.wheelPicker.setInitPosition(0);

    }

    /**
     * Mirrors the promoter dialog for the user discount: it writes etYHZK and mUserZK and checks
     * the result against the promoter discount.
     */
    void mShowUserZKDialog(List<ShopTypeModel.UserListBean> mData) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MemberDialog(this);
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
                // When mUserZK already holds a value, the dialog is dismissed here, before the
                // comparison below. A failed comparison then clears etYHZK after the dialog has
                // closed, whereas the first-entry path dismisses only after the check passes.
                if (!mUserZK.equals("")) {
                    etYHZK.setText(mUserZK + "折");
                    dialog.dismiss();

                } else {
                    mUserZK = mData.get(0).getUserdis();
                    etYHZK.setText(mUserZK + "折");
                }
                if (TextUtils.isEmpty(etTGZK.getText().toString())) {
                    dialog.dismiss();
                } else {
                    //判断用户 折扣必须小于 推广员折扣
                    if (!getZheKou()) {
                        ToastUtils.showShort("用户折扣必须小于推广员折扣");
                        etYHZK.setText("");
                    } else {
                        dialog.dismiss();
                    }
                }

            }
        });
        dialog.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                type = position + 1;
                mUserZK = mData.get(position).getUserdis();
            }
        });
        dialog.setWheelPicker1(mData);
        dialog.wheelPicker.setInitPosition(0);
    }


    // 按整数位、小数位依次比较用户折扣与推广员折扣，用户折扣更大时返回 true
    boolean getZheKou() {
        // Compares integer parts first, then fraction parts. User "8.5" against promoter "8.0": 8
        // equals 8, then 5 > 0 gives true. Equal values fall through to false. Fractions compare
        // as whole numbers, so "8.10" against "8.9" compares 10 with 9.
        String mUserZK1 = mUserZK;
        String mTuiGuangZK1 = mTuiGuangZK;
        // Each string must hold a "." with digits on both sides; otherwise indexOf gives -1 and
        // substring or parseInt throws.
        int mUserZK1Zheng = Integer.parseInt(mUserZK1.substring(0, mUserZK1.indexOf(".")));
        String mUserZK1Xiao = mUserZK1.substring(mUserZK1.indexOf(".") + 1);
        int mUserZK1Xiao_Int = Integer.parseInt(mUserZK1.substring(mUserZK1.indexOf(".") + 1));

        int mTuiGuangZK1Zheng = Integer.parseInt(mTuiGuangZK1.substring(0, mTuiGuangZK1.indexOf(".")));

        int mTuiGuangZK1Xiao = Integer.parseInt(mTuiGuangZK1.substring(mTuiGuangZK1.indexOf(".") + 1));

        if (mUserZK1Zheng > mTuiGuangZK1Zheng) {
            return true;
        } else if (mUserZK1Zheng < mTuiGuangZK1Zheng) {
            return false;
        } else if (mUserZK1Xiao_Int > mTuiGuangZK1Xiao) {
            return true;
        } else if (mUserZK1Xiao_Int < mTuiGuangZK1Xiao) {
            return false;
        }
        return false;

    }

    /**
     * Four wheels whose lists feed time1 to time4 in order: the opening hour and minute, then the
     * closing hour and minute.
     */
    void mTimeDialog(List<String> mData1, List<String> mData2, List<String> mData3, List<String> mData4) {
        if (mTimedialog != null && mTimedialog.isShowing()) {
            mTimedialog.dismiss();
        }
        mTimedialog = new MemberTimeDialog(this);
        mTimedialog.show();
        mTimedialog.setTextViewB(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTimedialog.dismiss();
            }
        });
        mTimedialog.setTextViewP(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks "09", "30", "18", "00" give "09:30 至 18:00".
                etTime.setText(time1 + ":" + time2 + " 至 " + time3 + ":" + time4);
                mTimedialog.dismiss();
            }
        });
        mTimedialog.wheelPicker1.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                time1 = mData1.get(position);
            }
        });
        mTimedialog.wheelPicker2.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                time2 = mData2.get(position);
            }
        });
        mTimedialog.wheelPicker3.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                time3 = mData3.get(position);
            }
        });
        mTimedialog.wheelPicker4.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                time4 = mData4.get(position);
            }
        });
        mTimedialog.setWheelPicker(mData1, mData2, mData3, mData4);
        mTimedialog.wheelPicker1.setInitPosition(0);
        mTimedialog.wheelPicker2.setInitPosition(0);
        mTimedialog.wheelPicker3.setInitPosition(0);
        mTimedialog.wheelPicker4.setInitPosition(0);
    }


    /**
     * The annotation lists raw resource numbers while the switch matches R.id names. Only tvXieYi
     * and btnTiJiao have branches; any other bound view falls through to default.
     */
    @OnClick({2131296699, 2131296737, 2131296738, 2131296740, 2131296734, 2131297112, 2131297094, 2131297108,
            2131297109, 2131297110, 2131297111, 2131297953, 2131296406})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvXieYi:
                // Opens the agreement page in MyWebViewActivity with a title and isAgree set to 1.
                Intent intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("url", "http://www.app.example/admin/shopApprove.html");
                intent.putExtra("title", "店铺认证协议");
                intent.putExtra("isAgree", 1);
                startActivity(intent);
                break;
            case R.id.btnTiJiao:
                // Checks run in order, and only the first failing one shows its message: agreement
                // box, promoter discount, user discount, then getZheKou on the held discount
                // strings rather than the field text.
                if (!ck.isChecked()) {
                    ToastUtils.showShort("请阅读并同意店铺认证协议");
                } else if (TextUtils.isEmpty(etTGZK.getText().toString())) {
                    ToastUtils.showShort("推广员折扣不能为空");
                } else if (TextUtils.isEmpty(etYHZK.getText().toString())) {
                    ToastUtils.showShort("用户折扣不能为空");
                } else if (!getZheKou()) {
                    ToastUtils.showShort("用户折扣不能大于推广员折扣");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Sends one multipart request holding every item of localMedia under the part name "file",
     * labelled image/png, together with the stored conid and the type number. An empty list sends
     * no file parts.
     */
    public void upLoadStart(List<LocalMedia> localMedia, int type) {

        List<MultipartBody.Part> partList = new ArrayList<>();

        for (int i = 0; i < localMedia.size(); i++) {

            // Uses the compressed path, the same file that onActivityResult previews.
            String path = localMedia.get(i).getCompressPath();

            File file = new File(path);
            FileUtils.getLength(file);

            RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/png"), file);
            partList.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody2));
        }
        RequestBody conid = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(SPUtils.getInstance().getInt("conid")));
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), "" + type);
        DataResposible.getInstance().uploadFile(partList,conid, requestBody2)
                .subscribe(new CommonSubscriber<UploadFileBean>(this, true) {

                    @Override
                    protected void success(UploadFileBean uploadFileBean) {

                        // Type 20 stores the first returned id as mYYZImg, then uploads
                        // selectList1 as type 21.
                        if(type == 20){
                            mYYZImg = "" + uploadFileBean.getIdList().get(0).getId();
                            upLoadStart(selectList1,21);
                        }
                        if(type == 21){
                            mPaiBianImg = "" + uploadFileBean.getIdList().get(0).getId();
                            // Type 21 stores mPaiBianImg, then uploads slots 2 to 5 together as
                            // one type-22 request, in the order ivTu1 to ivTu4.
                            List<LocalMedia> localMedia = new ArrayList<>();
                            localMedia.addAll(selectList2);
                            localMedia.addAll(selectList3);
                            localMedia.addAll(selectList4);
                            localMedia.addAll(selectList5);
                            upLoadStart(localMedia,22);
                        }
                        if(type == 22){
                            // Joins all returned ids with commas, so ids 5, 6, 7 give "5,6,7",
                            // then sends the form through saveInfo.
                            for (int i = 0; i < uploadFileBean.getIdList().size(); i++) {
                                if(i==0){
                                    mImg = "" + uploadFileBean.getIdList().get(i).getId();
                                }else {
                                    mImg = mImg+ "," + uploadFileBean.getIdList().get(i).getId();
                                }
                            }
                            saveInfo();
                        }

                    }

                    @Override
                    protected void failed(String message) {
                        // A failure at any step shows the message and ends the chain, so ids
                        // stored by earlier steps stay set.
                        ToastUtils.showShort(message);
                    }
                });

    }

    /**
     * Text fields are sent exactly as shown. The
     * discounts come from mUserZK and mTuiGuangZK, so the "折" suffix is not sent. mShopTypes stays
     * 0 unless a type was picked in the dialog.
     */
    private void saveInfo() {

        // The local address variable shadows the field, so the text in etAddress is sent, while
        // subLoc and cooridate come from the request-1 result.
        String name = etName.getText().toString();
        String bTime = etTime.getText().toString();
        String address = etAddress.getText().toString();
        String tel = etTel.getText().toString();
        String lxTel = etLianXi.getText().toString();
        String promoter = etTelT.getText().toString();
        String summary = etJianJie.getText().toString();
        DataResposible.getInstance().saveShopCertificate(new SaveShopCertificateRequest(
                SPUtils.getInstance().getInt("conid"), mUserZK, mTuiGuangZK, mImg, mYYZImg,
                mPaiBianImg, name, bTime, address, subLoc, cooridate, tel, lxTel, mShopTypes+"", promoter,
                summary))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {

                    @Override
                    protected void success(NoDataBean adBeans) {

                        // On success the screen closes; on failure it stays open with the entered
                        // values.
                        ToastUtils.showShort("上传成功");
                        finish();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

}
