/*
 * Lets a shop add a new product or edit an existing one, chosen by whether the launching intent
 * carries a "goodsid" extra (-1 means new). onCreate reads that id and sets up the image grid and
 * spec list adapters. It then loads the existing product details and the user discount options
 * from the server. Form state lives in fields and in one reused UploadGoodsRequest. Submitting
 * validates and fills that request, opens the photo picker and uploads the chosen photos, and only
 * once the upload returns ids does it call either the save or the change endpoint; specs are kept
 * as GoodsSpect objects and flattened into a comma-and-colon string at submit time.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.GoodsInfoEditImageListAdapter;
import com.talvitro.yg.easybuy98.adapter.UploadAddSpectAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GoodsInfoByIdRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.UploadGoodsRequest;
import com.talvitro.yg.model.response.GoodsDetailByIdResponse;
import com.talvitro.yg.model.response.GoodsSpect;
import com.talvitro.yg.model.response.ImageBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ProductImageBean;
import com.talvitro.yg.model.response.ShopTypeModel;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.widget.MemberDialog;
import com.talvitro.yg.widget.loop.OnItemSelectedListener;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadGoodsActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView          backIv;
    @BindView(R.id.toolbar_rl)
    RelativeLayout     toolbarRl;
    @BindView(R.id.upload_goods_cate_et)
    TextView           uploadGoodsCateEt;
    @BindView(R.id.upload_goods_name_et)
    EditText           uploadGoodsNameEt;
    @BindView(R.id.upload_goods_describe_et)
    EditText           uploadGoodsDescribeEt;
    @BindView(R.id.upload_goods_spect_container_ll)
    RecyclerView       uploadGoodsSpectContainerLl;
    @BindView(R.id.upload_goods_user_discount_et)
    TextView           uploadGoodsUserDiscountEt;
    @BindView(R.id.upload_goods_confirm_to_gallery_tv)
    TextView           uploadGoodsConfirmToGalleryTv;
    @BindView(R.id.upload_goods_add_tv)
    TextView           uploadGoodsAddTv;
    @BindView(R.id.upload_goods_image_rv)
    RecyclerView       uploadGoodsImageRv;
    /**
     * cateName and cateId come either from the loaded product or from the category picker result;
     * an empty cateName blocks submission in checkInput.
     */
    private   String   cateName;
    /**
     * Selected discount value, filled by the loaded product or by the discount dialog; checkInput
     * requires it to be non-empty.
     */
    private   String   userdis;
    /**
     * Replaced wholesale by the server's user list when showAllShopType succeeds; until then it is
     * empty, so the discount wheel has nothing to offer.
     */
    List<ShopTypeModel.UserListBean> mDataYongHu  = new ArrayList<>();//用户等级展示
    private   int                    cateId;
    /**
     * -1 when the intent has no "goodsid", which selects create mode in every branch below; any
     * other value selects edit mode.
     */
    private   int                    goodsid;
    /**
     * Reused across submissions: each checkInput pass overwrites its fields, and upLoadStart adds
     * the image ids just before it is sent.
     */
    private   UploadGoodsRequest     request      = new UploadGoodsRequest();
    /**
     * Scratch list rebuilt from mgoodsSpec on every checkInput.
     */
    private   List<String>           mspec        = new ArrayList<>();
    /**
     * In edit mode, collects the server ids of specs the user deleted so they can be sent as
     * moveSpecs.
     */
    private   List<String>           orginSpeFromEdit = new ArrayList<>();
    /**
     * Backing list of addSpectAdapter; every add, edit or removal is followed by
     * notifyDataSetChanged so the list shows it.
     */
    private List<GoodsSpect> mgoodsSpec    = new ArrayList<>();//规格
    private MemberDialog                 dialog;
    private UploadAddSpectAdapter        addSpectAdapter;
    /**
     * Comma-separated image id string built after a successful upload.
     */
    private String                       mImage       = "";
    private GoodsInfoEditImageListAdapter imageAdapter;
    /**
     * Backing list of imageAdapter, holding images already attached to an edited product; their
     * ids are appended after newly uploaded ones.
     */
    List<ProductImageBean> prodImg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_goods);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Order matters: initView reads goodsid and creates both adapters before initData, whose
        // callbacks branch on goodsid and notify those adapters.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        goodsid = this.getIntent().getIntExtra("goodsid", -1);
        initSpece();
    }

    private void initSpece() {
        // Four image tiles per row.
        uploadGoodsImageRv.setLayoutManager(new GridLayoutManager(UploadGoodsActivity.this, 4));
        if (imageAdapter == null) {
            imageAdapter = new GoodsInfoEditImageListAdapter(R.layout.picture_with_delete_layout, prodImg);
        }
        // Any child click on an image tile removes that image from prodImg, so its id is left out
        // of the image string on the next upload.
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                prodImg.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
        uploadGoodsImageRv.setAdapter(imageAdapter);

        uploadGoodsSpectContainerLl.setLayoutManager(new LinearLayoutManager(UploadGoodsActivity.this));
        // The null checks keep a single adapter instance, bound to the field list, for each
        // RecyclerView.
        if (addSpectAdapter == null) {
            addSpectAdapter = new UploadAddSpectAdapter(R.layout.upload_goods_spect_item_layout, mgoodsSpec);
        }
        addSpectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_delete_tv:
                        // Only in edit mode, and only for specs that already carry a server id, is
                        // the removed spec remembered for moveSpecs; a spec added during this
                        // session just disappears from the list.
                        if (goodsid != -1) {
                            GoodsSpect spect = (GoodsSpect) adapter.getData().get(position);
                            if (!TextUtils.isEmpty(spect.getSpecsId())) {
                                orginSpeFromEdit.add(spect.getSpecsId());
                            }
                        }
                        // The adapter position indexes mgoodsSpec directly because the adapter is
                        // backed by that same list.
                        mgoodsSpec.remove(position);
                        addSpectAdapter.notifyDataSetChanged();
                        break;
                    case R.id.upload_goods_spect_tv:
                        // Tapping a spec row reopens the dialog prefilled with that spec, editing
                        // it in place at the same position.
                        GoodsSpect spect = (GoodsSpect) adapter.getData().get(position);
                        showspecDialog(true,spect,position);
                        break;
                }
            }
        });
        uploadGoodsSpectContainerLl.setAdapter(addSpectAdapter);
    }

    /**
     * isEdit true updates mgoodsSpec at position in place; false appends a new GoodsSpect and
     * ignores position, for which callers pass -1. A non-null spect only prefills the fields.
     */
    private void showspecDialog(boolean isEdit,GoodsSpect spect,int position) {
        // One-element arrays let the click lambda assign these values, since captured locals must
        // be effectively final.
        final String[] size                    = {null};
        final String[] price                   = {null};
        final String[] stock                   = {null};
        Dialog         dialog                  = new Dialog(this, R.style.Dialog);
        View           contentView             = LayoutInflater.from(this).inflate(R.layout.upload_goods_spect_dialog_layout, null);
        ImageView      close                   = (ImageView) contentView.findViewById(R.id.close_iv);
        EditText       guigesize               = (EditText) contentView.findViewById(R.id.dialog_size_et);
        EditText       guigeprice              = (EditText) contentView.findViewById(R.id.dialog_price_et);
        EditText       guigestock              = (EditText) contentView.findViewById(R.id.dialog_storenum_et);
        TextView       confirm                 = (TextView) contentView.findViewById(R.id.dialog_confirm_tv);
        if (spect!=null){
            guigesize.setText(spect.getSpecsName());
            guigeprice.setText(spect.getSpecsPrice());
            guigestock.setText(spect.getSpecsStock());
        }
        confirm.setOnClickListener(v -> {
            size[0] = guigesize.getText().toString().trim();
            price[0] = guigeprice.getText().toString().trim();
            stock[0] = guigestock.getText().toString().trim();
            if (TextUtils.isEmpty(size[0])) {
                ToastUtils.showShort("大小不能为空");
                return;
            }
            if (TextUtils.isEmpty(price[0])) {
                ToastUtils.showShort("价格不能为空");
                return;
            }
            if (TextUtils.isEmpty(stock[0])) {
                ToastUtils.showShort("库存不能为空");
                return;
            }
            // Commas and colons are the separators checkInput uses when flattening specs, so a
            // value containing either would break that format.
            if ((size[0] + price[0] + stock[0]).matches("(?s).*[,:].*")) {
                ToastUtils.showShort("规格不能包含逗号或冒号");
                return;
            }
            // Edit mode mutates the existing GoodsSpect object, so it keeps its specsId and is
            // still sent as that spec.
            if (isEdit){
                mgoodsSpec.get(position).setSpecsPrice(price[0]);
                mgoodsSpec.get(position).setSpecsName(size[0]);
                mgoodsSpec.get(position).setSpecsStock(stock[0]);
            }else {
                GoodsSpect defineSpect = new GoodsSpect();
                defineSpect.setSpecsStock(stock[0]);
                defineSpect.setSpecsName(size[0]);
                defineSpect.setSpecsPrice(price[0]);
                mgoodsSpec.add(defineSpect);
            }
            addSpectAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        close.setOnClickListener(v -> dialog.dismiss());
        // The width is applied after show() and the content view is attached afterwards; 261 dp is
        // converted to pixels for the device density.
        dialog.show();
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = SizeUtils.dp2px(261);
        dialog.getWindow().setAttributes(p);
        dialog.setContentView(contentView);
    }

    private void initData() {
        // Edit mode only: fills the form from the stored product, and a failed load closes the
        // screen because there is nothing to edit.
        if (goodsid != -1) {
            DataResposible.getInstance().getGoodsInfoById(new GoodsInfoByIdRequest(goodsid))
                    .subscribe(new CommonSubscriber<GoodsDetailByIdResponse>(this,true) {
                        @Override
                        protected void success(GoodsDetailByIdResponse response) {
                            // Taking the category from the product lets checkInput pass without
                            // the user picking a category again.
                            cateName = response.getCategoryName();
                            cateId = response.getCategoryid();
                            uploadGoodsCateEt.setText(cateName);
                            uploadGoodsNameEt.setText(response.getProdName());
                            uploadGoodsDescribeEt.setText(response.getIntroduce());
                            userdis = response.getDiscount();
                            uploadGoodsUserDiscountEt.setText(userdis);
                            List<GoodsSpect> specsList = response.getSpecsList();
                            if (specsList != null && specsList.size() > 0) {
                                for (int i = 0; i < specsList.size(); i++) {
                                    GoodsSpect spect = specsList.get(i);
                                }
                                // Appended to whatever mgoodsSpec already holds rather than
                                // replacing it.
                                mgoodsSpec.addAll(specsList);
                                addSpectAdapter.notifyDataSetChanged();
                            }
                            // Clears the field list; the local declared next shadows the field, so
                            // the field is reached through UploadGoodsActivity.this.
                            prodImg.clear();
                            List<ProductImageBean> prodImg = response.getProdImg();
                            if (prodImg != null && prodImg.size() > 0) {
                                UploadGoodsActivity.this.prodImg.addAll(prodImg);
                                imageAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        protected void failed(String message) {
                            ToastUtils.showShort(message);
                            finish();
                        }
                    });
        }
        // Runs in both modes and supplies the levels shown on the discount wheel.
        DataResposible.getInstance().showAllShopType(new NullRequest())
                .subscribe(new CommonSubscriber<ShopTypeModel>(this,true) {
                    @Override
                    protected void success(ShopTypeModel model) {
                        mDataYongHu = model.getUserList();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void initEvent() {
        uploadGoodsCateEt.setOnClickListener(view -> {
            // Request code 100 is handled in onActivityResult, which reads cateName and cateId
            // from the returned intent.
            startActivityForResult(new Intent(this, MyGoodsCateActivity.class), 100);
        });
        uploadGoodsUserDiscountEt.setOnClickListener(view -> mShowUserZKDialog());
        // false, null and -1 open an empty dialog that appends a new spec.
        uploadGoodsAddTv.setOnClickListener(view -> showspecDialog(false,null,-1));
    }

    /**
     * Validates category, name, description, discount and at least one spec, in that order; the
     * first failure shows a toast and returns, leaving earlier values already written to request.
     * When everything passes it sends nothing itself but opens the gallery, and the upload and
     * save continue in onActivityResult.
     */
    private void checkInput() {
        request.setShopid(SPUtils.getInstance().getInt("shopid"));
        if (goodsid != -1) {
            // prodid is set only when editing, which ties the request to the existing product.
            request.setProdid(goodsid);
        }
        if (TextUtils.isEmpty(cateName)) {
            ToastUtils.showShort("请选择产品类型");
            return;
        }
        request.setMark(1);
        request.setCategoryid(cateId);
        String name = uploadGoodsNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入产品名称");
            return;
        }
        request.setProdName(name);
        String des = uploadGoodsDescribeEt.getText().toString().trim();
        if (TextUtils.isEmpty(des)) {
            ToastUtils.showShort("请输入产品介绍");
            return;
        }
        request.setIntroduce(des);
        if (TextUtils.isEmpty(userdis)) {
            ToastUtils.showShort("请选择用户折扣");
            return;
        }
        request.setDiscount(userdis);
        if (mgoodsSpec.size() == 0) {
            ToastUtils.showShort("请至少添加一种规格");
            return;
        }
        mspec.clear();
        // Each spec becomes name:price:stock:specsId, for example size "L", price "9.9", stock "5"
        // and id "12" give "L:9.9:5:12".
        for (int i = 0; i < mgoodsSpec.size(); i++) {
            mspec.add(mgoodsSpec.get(i).getSpecsName() + ":" + mgoodsSpec.get(i).getSpecsPrice() + ":" + mgoodsSpec.get(i).getSpecsStock()+":"+mgoodsSpec.get(i).getSpecsId());
        }
        String specs = "";
        // Joins with commas and no leading separator: "L:9.9:5:12" and "M:8:3:13" become
        // "L:9.9:5:12,M:8:3:13".
        for (int i = 0; i < mspec.size(); i++) {
            if (TextUtils.isEmpty(specs)) {
                specs = specs + mspec.get(i);
            } else {
                specs = specs + "," + mspec.get(i);
            }
        }
        request.setSpecs(specs);
        // In edit mode the deleted spec ids are joined the same way, so ids "4" and "7" give
        // "4,7"; with no deletions an empty string is sent.
        if (goodsid != -1) {
            String oldSpec = "";
            for (int i = 0; i < orginSpeFromEdit.size(); i++) {
                if (TextUtils.isEmpty(oldSpec)) {
                    oldSpec = oldSpec + orginSpeFromEdit.get(i);
                } else {
                    oldSpec = oldSpec + "," + orginSpeFromEdit.get(i);
                }
            }
            request.setMoveSpecs(oldSpec);
        }
        // Hands off to the picker with request code 188; compression is needed because upLoadStart
        // reads each item's compressed path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .cropWH(150,150)
                .forResult(188);
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.upload_goods_confirm_to_gallery_tv)
    public void onUploadGoodsConfirmToGalleryTvClicked() {
        // Submission starts here, reached through the binding's debounced click listener.
        checkInput();
    }

    //从相册或分类选择页返回后的回传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks fall through, leaving the form and request as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://相册选择照片
                    // The picker's results go straight to the upload that finishes the submit.
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    upLoadStart(localMedia);
                    break;
                case 100:
                    if (data!=null){
                        cateName = data.getStringExtra("cateName");
                        uploadGoodsCateEt.setText(cateName);
                        // If the extras are absent, cateName becomes null, which checkInput
                        // rejects, and cateId becomes -1.
                        cateId = data.getIntExtra("cateId", -1);
                    }
                    break;
            }
        }
    }

    /**
     * Sends every selected photo in one request, each as a multipart "file" part read from its
     * compressed path and labelled image/png. On success the returned ids form the imgId string
     * and goodsid picks create or edit; if the server returns no ids, neither save call is made.
     */
    public void upLoadStart(List<LocalMedia> selectList) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            String path = selectList.get(i).getCompressPath();
            File file = new File(path);
            RequestBody requestBody =
                    RequestBody.create(
                            MediaType.parse("image/png"), file);
            MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(formData);
        }
        DataResposible.getInstance().uploadFileForPicture(parts)
                .subscribe(new CommonSubscriber<UploadFileBean>(this,true) {
                    @Override
                    protected void success(UploadFileBean uploadFileBean) {
                        List<ImageBean> idList = uploadFileBean.getIdList();
                        if (idList != null && idList.size() > 0) {
                            // Reset so ids from an earlier attempt are not carried over.
                            mImage = "";
                            for (int i = 0; i < idList.size(); i++) {
                                if (TextUtils.isEmpty(mImage)) {
                                    mImage = mImage + idList.get(i).getId();
                                } else {
                                    mImage = mImage + "," + idList.get(i).getId();
                                }
                            }
                            // Kept images follow the new ones: new ids 7 and 8 with kept image 3
                            // give "7,8,3".
                            if (prodImg.size()>0){
                                for (int i = 0; i < prodImg.size(); i++) {
                                    mImage = mImage + "," + prodImg.get(i).getId();
                                }
                            }
                            request.setImgId(mImage);
                            // -1 creates the product through saveShopProduct; any other id updates
                            // it through changeShopProdInfo.
                            if (goodsid == -1) {
                                uploadGoodsInfo();
                            } else {
                                edituploadGoodsInfo();
                            }
                        }
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Sends the filled request as a new product and closes the screen on success; on failure the
     * toast shows and the form stays open for another try.
     */
    private void uploadGoodsInfo() {
        DataResposible.getInstance().saveShopProduct(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("上传成功");
                        finish();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Same flow as uploadGoodsInfo but against the change endpoint, with the prodid and moveSpecs
     * that checkInput set in edit mode.
     */
    private void edituploadGoodsInfo() {
        DataResposible.getInstance().changeShopProdInfo(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("修改成功");
                        finish();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Builds a new MemberDialog on each tap, fills its wheel from mDataYongHu and starts at
     * position 0, so userdis is preset to the first level's value when that list is not empty.
     * Scrolling the wheel updates userdis at once; the confirm button only copies it into the
     * label.
     */
    private void mShowUserZKDialog() {//用户折扣
        dialog = new MemberDialog(this);
        dialog.show();
        dialog.setTextViewP(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadGoodsUserDiscountEt.setText(userdis);
                dialog.dismiss();
            }
        });
        dialog.setTextViewB(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Indexes mDataYongHu by wheel position, which lines up because the wheel is
                // filled from this same list.
                userdis = mDataYongHu.get(position).getUserdis();
            }
        });
        dialog.setWheelPicker1(mDataYongHu);
        dialog.wheelPicker.setInitPosition(0);
        if (mDataYongHu != null && mDataYongHu.size() > 0) {
            userdis = mDataYongHu.get(0).getUserdis();
        }
    }
}
