/*
 * A review screen for an order, with two star ratings, review text and up to five images. mpicList
 * holds chosen image paths plus one "pic" placeholder that the grid shows as an add tile; the
 * placeholder stays last and is dropped once five real paths are held. Publishing runs checkInput,
 * which fills the shared AppraiseShopRequest and strips the placeholder. If image paths remain,
 * they are uploaded first and the returned ids are put into the request before publish; otherwise
 * publish runs at once. A successful save finishes the screen.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.EditEvalutePicAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.AppraiseShopRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EvaluateEditActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Real paths, then at most one "pic" marker at the end; the adapter renders the marker as the
     * add tile.
     */
    private List<String> mpicList = new ArrayList<>();
    private EditEvalutePicAdapter adapter;
    @BindView(R.id.publish_evalute_tv)
    TextView publishEvaluteTv;
    @BindView(R.id.evalute_star_goods_rb)
    RatingBar evaluteStarGoodsRb;
    @BindView(R.id.evalute_pic_rv)
    RecyclerView evalutePicRv;
    @BindView(R.id.evalute_star_num_rb)
    RatingBar evaluteStarNumRb;
    @BindView(R.id.evalute_text_et)
    EditText evaluteTextEt;
    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbarRl;
    private int orderid;
    private int appraisedId;
    /**
     * A single request object reused across attempts; each publish overwrites its fields.
     */
    private AppraiseShopRequest request = new AppraiseShopRequest();
    private int rating1;
    private int rating2;
    /**
     * Ids returned by the upload, cleared before each refill so a retry does not repeat ids.
     */
    private List<String> mImage = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_edit);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        initView();
        initData();
        initEvent();

    }

    private void initData() {
        // Starts with only the placeholder, so the grid first shows a single add tile.
        mpicList.add("pic");


    }

    private void initView() {
        orderid = getIntent().getIntExtra("orderid",-1);
        appraisedId = getIntent().getIntExtra("appraisedId",-1);
        // -1 means the extra was absent, and then no appraised id is set on the request.
        if (appraisedId!=-1){
            request.setAppraisedId(appraisedId);
        }
        evalutePicRv.setLayoutManager(new GridLayoutManager(EvaluateEditActivity.this, 4));
        if (adapter == null) {
            adapter = new EditEvalutePicAdapter(R.layout.picture_with_delete_layout, mpicList);
        }
        // A tap on the placeholder's image opens the gallery with request code 188, and a tap on a
        // real image does nothing. Any other child view removes that item, then the list is
        // normalized: for example, [a, b, pic] with a removed becomes [b, pic], then [b], then [b,
        // pic].
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.item_iv) {
                if (((String) adapter1.getData().get(position)).equals("pic")) {
                    PictureSelector.create(EvaluateEditActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .compress(true)
                            .forResult(188);
                }
            } else {
                mpicList.remove(position);
                for (Iterator<String> iterator = mpicList.iterator(); iterator.hasNext(); ) {
                    String value = iterator.next();
                    if (value.equals("pic")) {
                        iterator.remove();
                    }
                }
                // After one removal at most four real paths remain, so the add tile always comes
                // back.
                mpicList.add("pic");
                adapter.notifyDataSetChanged();
            }
        });
        evalutePicRv.setAdapter(adapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // Strips the placeholder, appends compressed paths until five entries, and re-adds
                // the placeholder only below five. For example, three images plus four picked
                // gives 3, then 4, then 5; the last two picks are dropped and no add tile remains.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (Iterator<String> iterator = mpicList.iterator(); iterator.hasNext(); ) {
                    String value = iterator.next();
                    if (value.equals("pic")) {
                        iterator.remove();
                    }
                }
                for (int i = 0; i < selectList.size() && mpicList.size() < 5; i++) {
                    // The compressed path is used because the gallery was opened with
                    // compress(true).
                    mpicList.add(selectList.get(i).getCompressPath());
                }
                if (mpicList.size() < 5)
                    mpicList.add("pic");
                adapter.notifyDataSetChanged();
            }

        }

    }


    private void initEvent() {

        evaluteStarNumRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    ratingBar.setRating(rating);
                }
            }
        });
        evaluteStarGoodsRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    ratingBar.setRating(rating);
                }
            }
        });
        publishEvaluteTv.setOnClickListener(v -> {
            upLoadStart();
        });

    }

    public void upLoadStart() {
        // After checkInput succeeds, mpicList holds only real paths, or nothing when no image was
        // chosen.
        if (!checkInput()) {
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (mpicList != null && mpicList.size() > 0) {
            for (int i = 0; i < mpicList.size(); i++) {
                String file_path = mpicList.get(i);
                // Every file is sent as a part named "file" with type image/png, whatever its real
                // format.
                File file = new File(file_path);
                RequestBody requestFile =
                        RequestBody.create(
                                MediaType.parse("image/png"),
                                file);
                // MultipartBody.Part is used to send also the actual file name
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                parts.add(body);
            }
            DataResposible.getInstance().uploadFileForPicture(parts).subscribe(new CommonSubscriber<UploadFileBean>(this, true) {
                @Override
                protected void success(UploadFileBean data) {
                    // With a null or empty id list, publish is never called and no message is
                    // shown, so the review is not saved.
                    if (data.getIdList()!=null && data.getIdList().size()>0){
                        mImage.clear();
                        for (int i = 0; i < data.getIdList().size(); i++) {
                            mImage.add(String.valueOf(data.getIdList().get(i).getId()));
                        }

                        // The numeric ids are sent as strings.
                        request.setImgids(mImage);
                        publish();
                    }


                }

                @Override
                protected void failed(String mgs) {
                    ToastUtils.showShort(mgs);
                }
            });

        } else {
            publish();
        }

    }

    private void publish() {
        // The order id is set only here, just before saving, and is -1 when the launch extra was
        // missing.
        request.setOrderId(orderid);
        DataResposible.getInstance().saveShopAppraise(request).subscribe(new CommonSubscriber<NoDataBean>(this,true) {
            @Override
            protected void success(NoDataBean data) {
                showDefaultMsg("评价成功");
                finish();
            }

            @Override
            protected void failed(String mgs) {
                ToastUtils.showShort(mgs);
            }
        });
    }

    private boolean checkInput() {
        // The appraiser id is read from the stored "conid" value each time input is checked.
        request.setAppraiserId(SPUtils.getInstance().getInt("conid"));
        // The cast truncates half stars: a rating of 3.5 is sent as 3.
        rating1 = (int) evaluteStarNumRb.getRating();
        request.setAppraise_worker_attitude(rating1);
        rating2 = (int) evaluteStarGoodsRb.getRating();
        request.setAppraise_keeper_mark(rating2);
        // Whitespace-only text is rejected before the image list is touched, so the add tile stays
        // in place.
        if (TextUtils.isEmpty(evaluteTextEt.getText().toString().trim())) {
            ToastUtils.showShort("请输入评价内容");
            return false;
        }
        request.setAppraiseContent(evaluteTextEt.getText().toString().trim());
        // A size of 1 can only be the lone placeholder, because the placeholder is dropped only at
        // five entries. Clearing it therefore leaves nothing to upload, while larger lists keep
        // their real paths.
        if (mpicList.size() > 1) {
            for (Iterator<String> iterator = mpicList.iterator(); iterator.hasNext(); ) {
                String value = iterator.next();
                if (value.equals("pic")) {
                    iterator.remove();
                }
            }

        } else {
            mpicList.clear();
        }
        return true;
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
