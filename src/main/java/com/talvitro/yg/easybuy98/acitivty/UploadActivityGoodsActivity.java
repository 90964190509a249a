/*
 * Screen for creating or editing a product with an activity price, where an intent extra "goodsid"
 * chooses between the two modes. In edit mode it first loads the saved product into the form, the
 * spec list and the image grid. Specs are added or changed through a dialog, and the end time is
 * chosen with a date-time wheel. Confirming runs checkInput, which validates the fields into the
 * shared request and then opens the gallery with request code 188. onActivityResult passes the
 * picked images to upLoadStart, which uploads them, joins the image ids and calls the create or
 * change endpoint depending on goodsid.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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

import cn.addapp.pickers.picker.DateTimePicker;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.GoodsInfoEditImageAcitivityListAdapter;
import com.talvitro.yg.easybuy98.adapter.UploadAddActivitySpectAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GoodsInfoByIdRequest;
import com.talvitro.yg.model.requestbody.UploadGoodsRequest;
import com.talvitro.yg.model.response.AcitivityGoodsSpect;
import com.talvitro.yg.model.response.GoodsDetailByIdAcitivityResponse;
import com.talvitro.yg.model.response.ImageBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.widget.MyRecyclerView;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadActivityGoodsActivity extends BaseActivity {

    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbarRl;
    @BindView(R.id.upload_goods_title_et)
    EditText uploadGoodsTitleEt;
    @BindView(R.id.upload_goods_origin_price_et)
    EditText uploadGoodsOriginPriceEt;
    @BindView(R.id.upload_goods_activity_price_et)
    EditText uploadGoodsActivityPriceEt;
    @BindView(R.id.upload_goods_activity_store_et)
    EditText uploadGoodsActivityStoreEt;
    @BindView(R.id.upload_goods_activity_time_et)
    TextView uploadGoodsActivityTimeEt;
    @BindView(R.id.upload_goods_add_tv)
    TextView uploadGoodsAddTv;
    @BindView(R.id.upload_goods_energy_et)
    EditText uploadGoodsEnergyEt;
    @BindView(R.id.upload_goods_energy_num_et)
    EditText uploadGoodsEnergyNumEt;
    @BindView(R.id.upload_goods_friend_help_et)
    EditText uploadGoodsFriendHelpEt;
    @BindView(R.id.upload_goods_day_limit_et)
    EditText uploadGoodsDayLimitEt;
    @BindView(R.id.upload_goods_activity_image_rv)
    MyRecyclerView uploadGoodsActivityImageRv;
    @BindView(R.id.upload_goods_confirm_to_gallery_tv)
    TextView uploadGoodsConfirmToGalleryTv;
    @BindView(R.id.upload_goods_spect_container_ll)
    MyRecyclerView uploadGoodsSpectContainerLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    private GoodsInfoEditImageAcitivityListAdapter imageAdapter;
    /**
     * Holds -1 when the intent carries no "goodsid", meaning a new product. initData uses it to
     * decide whether to load a product, and upLoadStart uses it to pick the endpoint.
     */
    private int goodsid;
    /**
     * Filled field by field in checkInput and finished with image ids in upLoadStart. It lives as
     * long as the screen, so values set during an earlier confirm that stopped at a later check
     * stay in it.
     */
    private UploadGoodsRequest request = new UploadGoodsRequest();
    private UploadAddActivitySpectAdapter spectAdapter;
    /**
     * Comma-joined image ids sent as the request's image field, rebuilt from empty on each
     * successful upload.
     */
    private String mImage = "";
    /**
     * Backs the image grid adapter and holds the images already saved for an edited product. Their
     * ids are appended after the newly uploaded ones.
     */
    List<GoodsDetailByIdAcitivityResponse.ProdImgBean> prodImg = new ArrayList<>();
    /**
     * Derived "name:description" strings, rebuilt from mgoodsSpec each time checkInput reaches the
     * spec step.
     */
    private List<String> mspec = new ArrayList<>();
    /**
     * Backs the spec list adapter and is the source of truth for specs. It is filled by the loaded
     * product and by the spec dialog.
     */
    private List<AcitivityGoodsSpect> mgoodsSpec = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_activity_goods);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Order matters: views are bound before initView uses them, and initView sets goodsid and
        // the adapters before initData reads goodsid and notifies those adapters.
        initView();
        initData();
        initEvent();
    }



    private void initView() {
        goodsid = getIntent().getIntExtra("goodsid", -1);
        // Four pictures per row.
        uploadGoodsActivityImageRv.setLayoutManager(new GridLayoutManager(this, 4));
        if (imageAdapter == null) {
            imageAdapter = new GoodsInfoEditImageAcitivityListAdapter(R.layout.picture_with_delete_layout, prodImg);
            // The listener does not check which child was clicked, so any clickable child in a
            // picture item removes that picture from prodImg.
            imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    prodImg.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            });
        }
        uploadGoodsActivityImageRv.setAdapter(imageAdapter);
        uploadGoodsSpectContainerLl.setLayoutManager(new LinearLayoutManager(this));
        if (spectAdapter == null) {
            spectAdapter = new UploadAddActivitySpectAdapter(R.layout.upload_activity_goods_spect_item_layout, mgoodsSpec);
            spectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.upload_goods_spect_tv:
                            AcitivityGoodsSpect acitivityGoodsSpect = (AcitivityGoodsSpect) adapter.getData().get(position);
                            showspecDialog(true, acitivityGoodsSpect, position);
                            break;
                        case R.id.item_delete_tv:
                            // mspec is only filled once the input has been checked
                            if (position < mspec.size()) {
                                mspec.remove(position);
                            }
                            // Removing from the backing list and calling notifyDataSetChanged
                            // keeps the adapter in step, because the adapter was built on
                            // mgoodsSpec itself.
                            mgoodsSpec.remove(position);
                            spectAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        uploadGoodsSpectContainerLl.setAdapter(spectAdapter);
    }

    private void initData() {
        // Only edit mode loads data; a new product starts with empty fields and lists.
        if (goodsid != -1) {

            DataResposible.getInstance().getActProdInfoById(new GoodsInfoByIdRequest(goodsid)).subscribe(
                    new CommonSubscriber<GoodsDetailByIdAcitivityResponse>(this, true) {
                        @Override
                        protected void success(GoodsDetailByIdAcitivityResponse goodsDetailFixPriceResponse) {
                            uploadGoodsTitleEt.setText(goodsDetailFixPriceResponse.getProdName());
                            uploadGoodsActivityPriceEt.setText(goodsDetailFixPriceResponse.getProdPrice());
                            uploadGoodsOriginPriceEt.setText(goodsDetailFixPriceResponse.getMarketPrice());
                            uploadGoodsActivityTimeEt.setText(goodsDetailFixPriceResponse.getStoptime());
                            uploadGoodsActivityStoreEt.setText(String.valueOf(goodsDetailFixPriceResponse.getStock()));
                            uploadGoodsEnergyEt.setText(goodsDetailFixPriceResponse.getProdPower());
                            uploadGoodsEnergyNumEt.setText(goodsDetailFixPriceResponse.getChargeCount());
                            uploadGoodsFriendHelpEt.setText(goodsDetailFixPriceResponse.getHelpOnice());
                            uploadGoodsDayLimitEt.setText(goodsDetailFixPriceResponse.getBuyToDay());
                            List<AcitivityGoodsSpect> parmData = goodsDetailFixPriceResponse.getParmData();
                            if (parmData!=null&&parmData.size() > 0) {
                                for (int i = 0; i < parmData.size(); i++) {
                                    AcitivityGoodsSpect acitivityGoodsSpect = parmData.get(i);
                                }
                                // Loaded specs are appended without clearing mgoodsSpec first.
                                mgoodsSpec.addAll(parmData);
                                spectAdapter.notifyDataSetChanged();
                            }
                            // prodImg is cleared before the returned images are added, so a reload
                            // replaces the grid instead of doubling it.
                            prodImg.clear();
                            List<GoodsDetailByIdAcitivityResponse.ProdImgBean> returnedProdImgList = goodsDetailFixPriceResponse.getProdImg();
                            if (returnedProdImgList != null && returnedProdImgList.size() > 0) {
                                prodImg.addAll(returnedProdImgList);
                                imageAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        protected void failed(String errorText) {
                            ToastUtils.showShort(errorText);
                            finish();
                        }
                    }

            );
        }
    }

    private void initEvent() {
        // The end-time field is a TextView, so its text is only set through the picker.
        uploadGoodsActivityTimeEt.setOnClickListener(v -> showTimeWheel());
        uploadGoodsAddTv.setOnClickListener(v -> showspecDialog(false, null, -1));
    }

    /**
     * With isEdit true, position indexes mgoodsSpec and the entry there is changed in place.
     * Otherwise a new spec is appended, with position unused. A non-null spec only prefills the
     * two inputs.
     */
    private void showspecDialog(boolean isEdit, AcitivityGoodsSpect acitivityGoodsSpect, int position) {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.upload_activity_goods_spect_dialog_layout, null);
        ImageView closeIv = view.findViewById(R.id.close_iv);
        EditText nameEt = view.findViewById(R.id.dialog_name_et);
        EditText desEt = view.findViewById(R.id.dialog_des_et);
        TextView confirmTv = view.findViewById(R.id.dialog_confirm_tv);
        if (acitivityGoodsSpect != null) {
            nameEt.setText(acitivityGoodsSpect.getSpecsName());
            desEt.setText(acitivityGoodsSpect.getSpecsDes());
        }
        confirmTv.setOnClickListener(view1 -> {
            String name = nameEt.getText().toString().trim();
            String des = desEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(des)) {
                ToastUtils.showShort("简介不能为空");
                return;
            }
            // The (?s) flag lets the dot match line breaks, so a name such as "a" + newline +
            // "b,c" is still rejected. Only the name is checked for colons; a description like
            // "1:2" passes.
            if (name.matches("(?s).*[,:].*") || des.contains(",")) {
                ToastUtils.showShort("规格不能包含逗号或冒号");
                return;
            }
            if (isEdit) {
                // This changes the same object the adapter shows, so the notify below is enough to
                // redraw the row.
                mgoodsSpec.get(position).setSpecsName(name);
                mgoodsSpec.get(position).setSpecsDes(des);
            } else {
                AcitivityGoodsSpect spect = new AcitivityGoodsSpect();
                spect.setSpecsDes(des);
                spect.setSpecsName(name);
                mgoodsSpec.add(spect);
            }
            spectAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        closeIv.setOnClickListener(v -> dialog.dismiss());
        // The dialog is shown before its width is set to 261dp and before its content view is
        // attached.
        dialog.show();
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = SizeUtils.dp2px(261);
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);
    }

    /**
     * Limits the pickable dates to the range from now plus 30 minutes to now plus 259200000 ms,
     * which is 3 days.
     */
    private void showTimeWheel() {
        Calendar calendar = Calendar.getInstance();
        // For example, at 23:50 this start point is 00:20 on the next day, so both the start date
        // and the start time move forward.
        calendar.setTimeInMillis(new Date().getTime() + 30 * 60 * 1000);
        int month, day, year, hour, minute;
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the month the picker expects.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        Calendar calendarE = Calendar.getInstance();
        calendarE.setTimeInMillis(new Date().getTime() + 259200000);
        int monthE, dayE, yearE, hourE, minuteE;
        yearE = calendarE.get(Calendar.YEAR);
        monthE = calendarE.get(Calendar.MONTH) + 1;
        dayE = calendarE.get(Calendar.DAY_OF_MONTH);
        hourE = calendarE.get(Calendar.HOUR_OF_DAY);
        minuteE = calendarE.get(Calendar.MINUTE);
        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
        picker.setActionButtonTop(false);
        picker.setDateRangeStart(year, month, day);
        picker.setDateRangeEnd(yearE, monthE, dayE);
        picker.setTimeRangeStart(hour, minute);
        picker.setCanLinkage(false);
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        picker.setCanLoop(false);
        picker.setLabel(null, null, null, null, null);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The result reads year-month-day hour:minute, built from the picker's strings.
                // checkInput sends it unchanged as the stop time.
                uploadGoodsActivityTimeEt.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });
        picker.show();
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.upload_goods_confirm_to_gallery_tv)
    public void onUploadGoodsConfirmToGalleryTvClicked() {
        checkInput();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 188:
                        List<LocalMedia> mSelectMediaList = PictureSelector.obtainMultipleResult(data);
                        upLoadStart(mSelectMediaList);
                        break;
                }
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one with a toast. Each value
     * passing its check is stored in request before the next field is read.
     */
    private void checkInput() {
        // The shop id is read from shared preferences on every confirm. The product id is set only
        // in edit mode, and mark is always 2.
        request.setShopid(SPUtils.getInstance().getInt("shopid"));
        if (goodsid != -1) {
            request.setProdid(goodsid);
        }
        request.setMark(2);

        String name = uploadGoodsTitleEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入产品名称");
            return;
        }
        request.setProdName(name);
        String originPrice = uploadGoodsOriginPriceEt.getText().toString().trim();
        if (TextUtils.isEmpty(originPrice)) {
            ToastUtils.showShort("请输入商品原价");
            return;
        }
        request.setMarketPrice(originPrice);
        String prodPrice = uploadGoodsActivityPriceEt.getText().toString().trim();
        if (TextUtils.isEmpty(prodPrice)) {
            ToastUtils.showShort("请输入商品活动价");
            return;
        }
        request.setProdPrice(prodPrice);
        String stock = uploadGoodsActivityStoreEt.getText().toString().trim();
        if (TextUtils.isEmpty(stock)) {
            ToastUtils.showShort("请输入库存");
            return;
        }
        request.setStock(stock);
        String stopTime = uploadGoodsActivityTimeEt.getText().toString().trim();
        if (TextUtils.isEmpty(stopTime)) {
            ToastUtils.showShort("请输入活动截止时间");
            return;
        }
        request.setStopTime(stopTime);
        if (mgoodsSpec.size() == 0) {
            ToastUtils.showShort("商品参数不能为空");
            return;
        }
        // Cleared first so that pressing confirm again does not add the specs twice.
        mspec.clear();
        for (int i = 0; i < mgoodsSpec.size(); i++) {
            mspec.add(mgoodsSpec.get(i).getSpecsName() + ":" + mgoodsSpec.get(i).getSpecsDes());
        }
        // Joins specs as name:description pairs separated by commas, for example Color/Red and
        // Size/L become "Color:Red,Size:L". The spec dialog refuses a comma in either field and a
        // colon in the name, so the pairs split back apart.
        String spect = "";
        for (int i = 0; i < mspec.size(); i++) {
            if (TextUtils.isEmpty(spect)) {
                spect = spect + mspec.get(i);
            } else {
                spect = spect + "," + mspec.get(i);
            }
        }
        request.setParmData(spect);
        String energy = uploadGoodsEnergyEt.getText().toString().trim();
        if (TextUtils.isEmpty(energy)) {
            ToastUtils.showShort("能量值未设置");
            return;
        }
        request.setProdPower(energy);
        String energytimes = uploadGoodsEnergyNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(energytimes)) {
            ToastUtils.showShort("充能次数未设置");
            return;
        }
        // The charge count must be strictly below the energy value: energy 10 with count 10 is
        // rejected, while count 9 passes. Both fields are parsed as int here.
        if(Integer.parseInt(energytimes)>=Integer.parseInt(energy)){
            ToastUtils.showShort("充能次数不能大于商品能量值");
            return;
        }
        request.setChargeCount(energytimes);
        String helpTimes = uploadGoodsFriendHelpEt.getText().toString().trim();
        if (TextUtils.isEmpty(helpTimes)) {
            ToastUtils.showShort("好友助力未设置");
            return;
        }
        request.setHelpOnice(helpTimes);
        String dayLimit = uploadGoodsDayLimitEt.getText().toString().trim();
        if (TextUtils.isEmpty(dayLimit)) {
            ToastUtils.showShort("每日限购未设置");
            return;
        }
        request.setBuyToDay(dayLimit);
        // Picked images are compressed, and upLoadStart reads the compressed path of each one. The
        // result comes back through onActivityResult with code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .forResult(188);
    }

    /**
     * Wraps each picked image as a multipart part named "file" with type image/png, then sends all
     * the parts in one upload call.
     */
    public void upLoadStart(List<LocalMedia> mSelectMediaList) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        File file;
        RequestBody requestBody;
        for (int i = 0; i < mSelectMediaList.size(); i++) {
            String path = mSelectMediaList.get(i).getCompressPath();
            file = new File(path);
            requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            partList.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));

        }

        DataResposible.getInstance().uploadFileForPicture(partList).subscribe(new CommonSubscriber<UploadFileBean>(this, true) {

            @Override
            protected void success(UploadFileBean uploadFileBean) {

                // New ids come first and existing ids after. For example, uploaded ids 5 and 6
                // with saved image 1 give "5,6,1".
                List<ImageBean> resList = uploadFileBean.getIdList();
                // When the server returns no ids, nothing further happens and the product is not
                // saved.
                if (resList != null && resList.size() > 0) {
                    mImage = "";
                    for (int i = 0; i < resList.size(); i++) {
                        if (TextUtils.isEmpty(mImage)) {
                            mImage = mImage + resList.get(i).getId();
                        } else {
                            mImage = mImage + "," + resList.get(i).getId();
                        }
                    }
                    if (prodImg.size() > 0) {
                        for (int i = 0; i < prodImg.size(); i++) {

                            mImage = mImage + "," + prodImg.get(i).getId();

                        }
                    }
                    request.setImgId(mImage);
                    // A new product goes to the save endpoint, and an existing one goes to the
                    // change endpoint, with the same request.
                    if (goodsid == -1) {
                        uploadGoodsInfo();
                    } else {
                        edituploadGoodsInfo();
                    }
                }
            }

            @Override
            protected void failed(String errorText) {
                ToastUtils.showShort(errorText);
            }
        });
    }

    /**
     * On success the screen closes. On failure it stays open, and a retry goes through confirm and
     * the gallery again.
     */
    private void uploadGoodsInfo() {
        DataResposible.getInstance().saveShopProduct(request).subscribe(new CommonSubscriber<NoDataBean>(this, true) {

            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("上传成功");
                finish();
            }

            @Override
            protected void failed(String errorText) {
                ToastUtils.showShort(errorText);
            }
        });
    }
    /**
     * Same flow as uploadGoodsInfo for an existing product; request carries the product id set in
     * checkInput.
     */
    private void edituploadGoodsInfo() {
        DataResposible.getInstance().changeShopProdInfo(request).subscribe(new CommonSubscriber<NoDataBean>(this, true) {

            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("修改成功");
                finish();
            }

            @Override
            protected void failed(String errorText) {
                ToastUtils.showShort(errorText);
            }
        });
    }
}
