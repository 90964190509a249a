/*
 * Shows a list of product templates passed in through the intent and, when the confirm button is
 * pressed, submits them to the server one at a time. For each template, upload fills the shared
 * request from the template's fields and spec list. upLoadStart then sends any local images,
 * writes the image ids into the request and calls either the create or the edit endpoint. A
 * successful create advances currentIndex and posts message 100, whose handler calls upload for
 * the next template. The screen closes after the last create or after the first edit, while a
 * failed call shows a toast and stops the chain at the current index.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.NbConfirmTemplateListGoodsAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.UploadGoodsRequest;
import com.talvitro.yg.model.response.GoodsSpect;
import com.talvitro.yg.model.response.ImageBean;
import com.talvitro.yg.model.response.NbIntenExtra;
import com.talvitro.yg.model.response.NbTempleListBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ProductImageBean;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NBConfirmUploadActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;

    /**
     * Templates to submit, read from the intent in initView. Its size is captured once, into size.
     */
    private List<NbTempleListBean> templeList;
    @BindView(R.id.image_rv)
    RecyclerView imageRv;
    @BindView(R.id.confirm_all_tv)
    TextView confirmAllTv;
    private NbConfirmTemplateListGoodsAdapter adapter;

    /**
     * Index of the template being submitted. It advances only after a server call succeeds, so a
     * failure leaves it on the same item for a retry.
     */
    private int currentIndex = 0;

    private int size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_confirm_upload);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound title and recycler views.
     */
    private void initView() {
        baseTitleTv.setText("确认信息");
        // Reads the NbIntenExtra serialized under "templeList". The same list backs the adapter,
        // so the rows shown are exactly the items submitted.
        templeList = ((NbIntenExtra) getIntent().getSerializableExtra("templeList")).getmList();
        size = templeList.size();
        imageRv.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            adapter = new NbConfirmTemplateListGoodsAdapter(R.layout.nb_confirm_goods_temple_list_layout, templeList);
        }
        imageRv.setAdapter(adapter);
    }

    private void initData() {

    }

    private void initEvent() {

    }

    /**
     * Message 100 drives the chain. Posting it, instead of calling upload directly, lets the
     * current success callback return before the next request starts. Any other message is
     * consumed and ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 100) {
                upload();
            }
            return true;
        }
    });

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.confirm_all_tv)
    public void onConfirmAllTvClicked() {
        // Disables the button for 2 seconds to block double taps. The null check covers the view
        // being cleared before the delay ends.
        confirmAllTv.setClickable(false);
        confirmAllTv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (confirmAllTv != null)
                    confirmAllTv.setClickable(true);
            }
        }, 2000);
        upload();
    }

    /**
     * One request object is reused for every template. Each pass overwrites the fields it sets,
     * and prodid is set only on the edit path.
     */
    private UploadGoodsRequest request = new UploadGoodsRequest();

    private void upload() {
        // Does nothing once currentIndex reaches size, which includes an empty list.
        if (currentIndex < size) {
            NbTempleListBean nbTempleListBean = templeList.get(currentIndex);
            // The shop id is read from the default SPUtils store under "shopid".
            request.setShopid(SPUtils.getInstance().getInt("shopid"));
            request.setMark(1);
            request.setCategoryid(nbTempleListBean.getCategoryid());
            request.setProdName(nbTempleListBean.getTitle());
            request.setIntroduce(nbTempleListBean.getDes());
            request.setDiscount(nbTempleListBean.getDiscount());
            request.setMoveSpecs(nbTempleListBean.getMoveSpecs());
            request.setIsFreeShipping(nbTempleListBean.getIsFreeShipping());
            // Each spec becomes one colon-separated entry of name, price, stock, id, number, unit
            // and supply, with an empty id, number, unit or supply written as a single space. For
            // example, name Red, price 10, stock 5, id 7, number A1, unit pcs and supply 3 give
            // "Red:10:5:7:A1:pcs:3".
            String specs = "";
            List<String> listSpecs = new ArrayList<>();
            List<GoodsSpect> specsList = nbTempleListBean.getSpecsList();
            for (int i = 0; i < specsList.size(); i++) {
                String s = (specsList.get(i).getSpecsId()==null)?"":specsList.get(i).getSpecsId();
                listSpecs.add(specsList.get(i).getSpecsName() + ":" +
                        specsList.get(i).getSpecsPrice() + ":" + specsList.get(i).getSpecsStock() + ":" +
                        (TextUtils.isEmpty(s)?" ":s+":")+
                        (TextUtils.isEmpty(specsList.get(i).getSpecsNumber())?" ":specsList.get(i).getSpecsNumber()) + ":" +
                        (TextUtils.isEmpty(specsList.get(i).getSpecsUnit())?" ":specsList.get(i).getSpecsUnit())+":"+
                        (TextUtils.isEmpty(specsList.get(i).getSpecsSupply())?" ":specsList.get(i).getSpecsSupply())
                );
            }
            // Joins the entries with commas. The isEmpty check only decides whether a comma goes
            // before the entry, so the first entry gets none.
            for (int i = 0; i < listSpecs.size(); i++) {
                if (TextUtils.isEmpty(specs)) {
                    specs = specs + listSpecs.get(i);
                } else {
                    specs = specs + "," + listSpecs.get(i);
                }
            }
            request.setSpecs(specs);
            upLoadStart(nbTempleListBean.getProImage(), nbTempleListBean.getGoodsId());
        }
    }

    /**
     * Separates the template's images into local files to send and entries that already have a
     * server id, sets the request's image ids, then dispatches. A goodsId of -1 selects
     * saveShopProduct, and any other value edits that product.
     */
    public void upLoadStart(List<ProductImageBean> selectList, final int goodsId) {
        List<MultipartBody.Part> list = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            // An entry whose id is 0 and whose url is not the literal "upload" is treated as a
            // local file path and sent as a PNG part named "file". All other entries are skipped
            // here.
            if (!(selectList.get(i).getUrl().equals("upload")) && (selectList.get(i).getId() == 0)) {
                File file = new File(selectList.get(i).getUrl());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                list.add(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
            }
        }
        // The code waits on the file upload only when there is something to send. Otherwise the
        // ids come straight from the existing entries.
        if (list.size() > 0) {
            DataResposible.getInstance().uploadFileForPicture(list).subscribe(new CommonSubscriber<UploadFileBean>(this, true) {
                @Override
                protected void success(UploadFileBean bean) {
                    List<ImageBean> idList = bean.getIdList();
                    // If the server returns no ids, neither save call runs and the chain stops
                    // without a message.
                    if (idList != null && idList.size() > 0) {
                        String imgId = "";
                        // Puts the new ids first and appends the existing ids after them. For
                        // example, new ids 11 and 12 plus existing id 5 give "11,12,5".
                        for (int i = 0; i < idList.size(); i++) {
                            if (TextUtils.isEmpty(imgId)) {
                                imgId = imgId + idList.get(i).getId();
                            } else {
                                imgId = imgId + "," + idList.get(i).getId();
                            }
                        }
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).getId() != 0) {
                                imgId = imgId + "," + selectList.get(i).getId();
                            }
                        }
                        request.setImgId(imgId);
                        if (goodsId == -1) {
                            uploadGoodsInfo();
                        } else {
                            edituploadGoodsInfo(goodsId);
                        }
                    }
                }

                @Override
                protected void failed(String message) {
                    ToastUtils.showShort(message);
                }
            });
        } else {
            // Builds the same list of existing ids, but the first id found gets no leading comma.
            // If no entry has an id, the request gets an empty string.
            String imgId = "";
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getId() != 0) {
                    if (TextUtils.isEmpty(imgId)) {
                        imgId = imgId + selectList.get(i).getId();
                    } else {
                        imgId = imgId + "," + selectList.get(i).getId();
                    }
                }
            }
            request.setImgId(imgId);
            if (goodsId == -1) {
                uploadGoodsInfo();
            } else {
                edituploadGoodsInfo(goodsId);
            }
        }
    }

    private void uploadGoodsInfo() {
        DataResposible.getInstance().saveShopProduct(request).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void success(NoDataBean bean) {
                // With size 3, successes at index 0 and 1 move currentIndex to 1 and then 2. The
                // success at index 2 then equals size - 1 and closes this screen along with the
                // two earlier upload screens.
                if (currentIndex == size - 1) {
                    showDefaultMsg("全部商品上传成功");
                    ActivityUtils.finishActivity(MyGoodsCateActivity.class);
                    ActivityUtils.finishActivity(NBUploadGoodsActivity.class);
                    finish();
                } else {
                    // The index is advanced before the toast text is built, so the toast reports
                    // the 1-based count of items saved so far.
                    currentIndex += 1;
                    handler.sendEmptyMessage(100);
                    showDefaultMsg("第" + currentIndex + "个商品上传成功");
                }
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Sets prodid so the server updates that product. On success it closes the flow after this
     * single item, without posting the next message.
     */
    private void edituploadGoodsInfo(int goodsId) {
        request.setProdid(goodsId);
        DataResposible.getInstance().changeShopProdInfo(request).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void success(NoDataBean bean) {
                currentIndex += 1;
                ToastUtils.showShort("修改成功");
                ActivityUtils.finishActivity(MyGoodsCateActivity.class);
                ActivityUtils.finishActivity(NBUploadGoodsActivity.class);
                finish();
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending next-item message, so upload is not called after the activity is
        // destroyed.
        handler.removeMessages(100);
    }
}
