/*
 * Shows one keeper's details. onCreate reads keeperId from the intent extras, initView finds the
 * views, and getKeeperDetail shows a wait dialog and requests the detail through HttpAction. On a
 * 200 code the response callback fills the name, company, score, id card, summary, type label and
 * order count, then loads the picture with Glide. Any other code shows the server message in a
 * toast instead.
 */
package com.talvitro.yg.master.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.master.request.GetKeeperDetailRequest;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;

public class ManagerDetailActivity extends BaseActivity {

    private ImageView ivImg;
    private TextView tvName;
    private TextView tvContent;
    private TextView tvScore;
    private TextView tvComName;
    private TextView tvPerCode;
    private TextView tvComDesc;

    /**
     * Read from the "keeperId" extra; Bundle.getInt yields 0 when that key is absent, and the
     * intent must carry extras at all or getExtras() is null.
     */
    int keeperId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_detail);
        //获取keeperId
        keeperId = getIntent().getExtras().getInt("keeperId");
        // Views are looked up before the request is sent, so the callback writes into fields that
        // are already set.
        initView();
        getKeeperDetail(keeperId);
    }

    public void initView(){
        setTitle("掌柜详情");
        ivImg=(ImageView)findViewById(R.id.iv_img);
        tvName=(TextView)findViewById(R.id.tv_name);
        tvContent=(TextView)findViewById(R.id.tv_content);
        tvScore=(TextView)findViewById(R.id.tv_score);
        tvComName=(TextView)findViewById(R.id.tv_com_name);
        tvPerCode=(TextView)findViewById(R.id.tv_per_code);
        tvComDesc=(TextView)findViewById(R.id.tv_com_desc);
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    /**
     * 获取掌柜信息详情
     */
    public  void getKeeperDetail(int keeperId){
        // The wait dialog is shown before subscribing and closed as the callback's first step.
        WaitUI.Show(this);
        // Every field below is read through response.getData().getKeeperDetail(). A 200 reply
        // without that data therefore throws, and execution lands in the catch.
        HttpAction.getInstance().getKeeperDetail(new GetKeeperDetailRequest(keeperId)).subscribe(new BaseObserver<>(this, response -> {
            try {
                // Cancelled before the code check, so the dialog closes on both success and error
                // replies.
                WaitUI.Cancel();
                if (200 == response.getCode()) {
                    tvName.setText(response.getData().getKeeperDetail().getConName());
                    tvComName.setText(response.getData().getKeeperDetail().getCompanyName());
                    // A score of 0 is shown as 100; any other value is shown as is, e.g. 87 gives
                    // the label followed by 87.
                    if (response.getData().getKeeperDetail().getScore() == 0) {
                        tvScore.setText("评分:100");
                    } else {
                        tvScore.setText("评分:" + response.getData().getKeeperDetail().getScore());
                    }
                    // Concatenating "" turns the value into text; a null becomes the word "null"
                    // rather than an empty field.
                    tvPerCode.setText(response.getData().getKeeperDetail().getConIdCard() + "");
                    tvComDesc.setText(response.getData().getKeeperDetail().getConSummary() + "");
                    String state = "";
                    // Type 0 picks the first label and 1 the second; any other value leaves state
                    // empty. Example: type 1 with count 5 shows the second label, then the order
                    // text with 5.
                    if (response.getData().getKeeperDetail().getKeeperIsEnterprise() == 0) {
                        state = "企业" + " ";
                    } else if (response.getData().getKeeperDetail().getKeeperIsEnterprise() == 1) {
                        state = "个人" + " ";
                    }
                    tvContent.setText(state + "成单:" + response.getData().getKeeperDetail().getPublishWorkCount() + "单");

                    // Loads the picture as a bitmap, center-cropped, showing the launcher icon
                    // while loading and on failure.
                    Glide.with(this)
                            .asBitmap()
                            .load(response.getData().getKeeperDetail().getConImg())
                            .centerCrop()
                            .error(R.mipmap.ic_launcher)
                            .placeholder(R.mipmap.ic_launcher)
                            .into(new BitmapImageViewTarget(ivImg) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    // With setCircular(false) and no corner radius set, the image
                                    // keeps square corners.
                                    circularBitmapDrawable.setCircular(false);
                                    ivImg.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                } else {
                    // For a non-200 code the views keep their layout defaults and only the server
                    // message is shown.
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT)
                            .show();
                }
            } catch (Exception e) {
                // Any exception while filling the views is printed and swallowed, leaving the
                // screen partly filled.
                e.printStackTrace();
            }
        }));
    }

}
