/*
 * Lets the user fill in a product's text fields and price, choose a unit, pick up to three images,
 * and submit it all to the server. The unit dialog sets both the visible label and the numeric
 * type sent with the product. On submit, the name and price are checked and the field values are
 * copied into members. All picked images then go up in one multipart request. Only when that
 * upload succeeds does saveInfo send the product with the returned image ids, reading those
 * members from inside the upload callback.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.talvitro.yg.model.requestbody.SaveGoodsRequest;
import com.talvitro.yg.model.response.ImageBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.ui.adapter.GridImageAdapter;
import com.talvitro.yg.widget.FullyGridLayoutManager;
import com.talvitro.yg.widget.MemberDialog;
import com.talvitro.yg.widget.MoneyTextWatcher;
import com.talvitro.yg.widget.loop.OnItemSelectedListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddGoodsActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etInfo)
    EditText etInfo;
    @BindView(R.id.etNum)
    EditText etNum;
    @BindView(R.id.etCaiZhi)
    EditText etCaiZhi;
    @BindView(R.id.etType)
    EditText etType;
    @BindView(R.id.etGuiGe)
    EditText etGuiGe;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.add_address_bt)
    Button addAddressBt;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tvJiJia)
    TextView tvJiJia;
    /**
     * Caps both the picker's selection and the grid adapter's slot count, so both must read this
     * same value.
     */
    private int maxSelectNum = 3;

    private GridImageAdapter adapter;

    /**
     * Shared by the grid's add slot and the standalone image view. Passing selectList preselects
     * earlier picks, so the picker returns the whole new selection rather than additions only.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(AddGoodsActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(3)// 每行显示个数 int
                    .compress(true)
                    .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                    .minimumCompressSize(100)// 小于100kB的图片不压缩
                    .forResult(188);
        }
    };
    /**
     * Kept so that a second tap closes the dialog already showing before a new one is built.
     */
    MemberDialog dialog;
    /**
     * Order matters: a unit's position plus one becomes the type sent to the server.
     */
    List<String> mData = new ArrayList<>();
    /**
     * Holds the unit label chosen on the wheel. An empty value means the wheel has not been moved
     * yet, and confirming then falls back to the first unit.
     */
    String mZuZhi = "";
    int themeId;

    /**
     * The same list object is handed to the adapter, so replacing this reference later also
     * requires adapter.setList.
     */
    List<LocalMedia> selectList = new ArrayList<>();

    /**
     * These six fields are filled when submit is tapped and read later by saveInfo, after the
     * upload has finished.
     */
    private String productName;
    private String productIntroduce;
    private String productMaterial;
    private String productNorm;
    private String productPrice;
    private String productNormType;
    /**
     * Replaced wholesale by the upload response; saveInfo joins its ids.
     */
    List<ImageBean> mList = new ArrayList<>();//上传成功的图片的ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        baseTitleTv.setText("上传商品");

        themeId = R.style.picture_default_style;

        etNum.addTextChangedListener(new MoneyTextWatcher(etNum));
        // The listener also admits the character 元, so the text may not parse as a number; submit
        // catches that case.
        etNum.setKeyListener(DigitsKeyListener.getInstance("1234567890元."));

        // For example, "个" sits at index 2 and is sent as type 3.
        mData.add("箱");
        mData.add("500g");
        mData.add("个");
        mData.add("米");
        mData.add("只");
        mData.add("台");
        mData.add("件");
        mData.add("辆");
        mData.add("双");
        mData.add("套");

        //创建FullyGridLayoutManager：自定义的GridLayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter shares this list, so previews index into the same items that the grid shows.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a click arriving while the list is empty. Media types other than
                // 1, 2 and 3 fall through with no preview.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AddGoodsActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AddGoodsActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AddGoodsActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    /**
     * One-based unit code that defaults to 1, the first unit, even if the dialog is never opened.
     * It is sent in SaveGoodsRequest.
     */
    private int type = 1;

    @OnClick({R.id.tvJiJia, R.id.add_address_bt, R.id.ivImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the same picker as the grid's add button, with the same limits and request code.
            case R.id.ivImg:
                onAddPicClickListener.onAddPicClick();
                break;
            case R.id.tvJiJia:
                mShowZZDialog(mData);
                break;
            case R.id.add_address_bt:
                productName = etName.getText().toString() + "";
                productIntroduce = etInfo.getText().toString() + "";
                productMaterial = etCaiZhi.getText().toString() + "";
                productNorm = etGuiGe.getText().toString() + "";
                productPrice = etNum.getText().toString() + "";
                productNormType = etType.getText().toString() + "";
                // The name is the only required text; the other fields may be sent empty.
                if (TextUtils.isEmpty(productName)) {
                    ToastUtils.showShort("商品名称不能为空");
                    return;
                }
                // The price is optional but, when given, is normalized to two decimals: "12.5"
                // becomes "12.50" and "3" becomes "3.00". Any text that does not parse aborts the
                // submit.
                if (!TextUtils.isEmpty(productPrice)) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    String numPrice;
                    try {
                        numPrice = decimalFormat.format(Double.parseDouble(productPrice));
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("商品价格格式不正确");
                        return;
                    }
                    productPrice = numPrice;
                }
                // Images are required. The product itself is saved only after the upload succeeds.
                if (selectList != null && selectList.size() > 0) {
                    upLoadStart(selectList, 0);
                } else {
                    ToastUtils.showShort("至少上传一张图片");
                }
                break;
        }
    }

    /**
     * Builds a fresh dialog on every call. The B button closes it without changes, and the P
     * button commits the label.
     */
    private void mShowZZDialog(List<String> mData) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MemberDialog(this);
        dialog.show();
        dialog.setTextViewB(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setTextViewP(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the wheel was never moved, type is still 1 and mZuZhi is empty, so the first
                // unit is used; this keeps the label and type in step.
                if (!mZuZhi.equals("")) {
                    tvJiJia.setText("" + mZuZhi);
                    dialog.dismiss();
                } else {
                    mZuZhi = mData.get(0);
                    tvJiJia.setText("" + mZuZhi);
                    dialog.dismiss();
                }
            }
        });
        dialog.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Position 0 gives type 1. Type changes as soon as the wheel moves, even if the
                // dialog is then closed with B, while the label changes only on confirm.
                type = position + 1;
                mZuZhi = mData.get(position);

            }
        });
        // The wheel opens on the option that mZuZhi and type currently hold.
        dialog.setWheelPicker(mData);
        dialog.wheelPicker.setInitPosition(type - 1);
    }

    /**
     * selectList is replaced by any successful result. The grid is refreshed only for the picker's
     * request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            if (requestCode == 188) {
                for (LocalMedia lm :
                        selectList) {
                    Log.i("图片-----》", lm.getPath());
                }
                // The adapter still holds the old list object, so it has to be given the new one
                // before it is notified.
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    //    开始上传照片
    public void upLoadStart(List<LocalMedia> list, int index) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i).getPath();
            File file = new File(path);
            FileUtils.getLength(file);
            // Every image is declared as image/png, whatever its actual format.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            partList.add(part);
        }
        RequestBody conid = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(SPUtils.getInstance().getInt("conid")));
        RequestBody spec = RequestBody.create(MediaType.parse("multipart/form-data"), "9");

        DataResposible.getInstance().uploadFile(partList, conid, spec)
                .subscribe(new CommonSubscriber<UploadFileBean>(this, true) {
                    @Override
                    protected void success(UploadFileBean bean) {
                        // The returned id list replaces mList before saveInfo reads it. On failure
                        // only a toast is shown and nothing is saved.
                        mList = bean.getIdList();
                        saveInfo();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Joins the uploaded image ids with commas and no trailing comma. For example, ids 11, 12 and
     * 15 give "11,12,15"; an empty list gives "".
     */
    private void saveInfo() {
        String goodsId = "";
        for (int i = 0; i < mList.size(); i++) {
            if (i == mList.size() - 1) {
                goodsId = goodsId + mList.get(i).getId();
            } else {
                goodsId = goodsId + mList.get(i).getId() + ",";
            }
        }
        DataResposible.getInstance().saveAddData(new SaveGoodsRequest(productName, productIntroduce, productMaterial, productNorm, productPrice, productNormType, type, goodsId))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean bean) {
                        ToastUtils.showShort("上传成功");
                        // The screen closes only on success. On failure the input stays in place,
                        // and a retry uploads the images again.
                        finish();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
