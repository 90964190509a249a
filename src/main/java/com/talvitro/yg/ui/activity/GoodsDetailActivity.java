/*
 * Shows one product's details and its publisher's contact data, fetched by the id passed in the
 * launching intent. onCreate binds the views, sets up a three-column image grid, then requests the
 * goods info. On success, showData fills the text fields, the image grid and the relative publish
 * time. The phone number written into phoneNumTv later decides what the collect button does: text
 * containing "*" opens an invitation dialog, and any other text is handed to the system dialer.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GoodsRequest;
import com.talvitro.yg.model.response.GoodsDetailBean;
import com.talvitro.yg.ui.adapter.GoodsImgAdapter;
import com.talvitro.yg.utils.Utils;
import com.talvitro.yg.widget.FullyGridLayoutManager;
import com.talvitro.yg.widget.YaoQingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsDetailActivity extends AppCompatActivity {

    @BindView(R.id.qq_number_tv)
    TextView qqNumberTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.good_rv)
    RecyclerView goodRv;
    @BindView(R.id.good_name_tv)
    TextView goodNameTv;
    @BindView(R.id.jiage_tv)
    TextView jiageTv;
    @BindView(R.id.guige_tv)
    TextView guigeTv;
    @BindView(R.id.cailiao_tv)
    TextView cailiaoTv;
    @BindView(R.id.leixing_tv)
    TextView leixingTv;
    @BindView(R.id.jianjie_tv)
    TextView jianjieTv;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.image_iv)
    CircleImageView imageIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.address_name_tv)
    TextView addressNameTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.see_phone_tv)
    TextView seePhoneTv;
    @BindView(R.id.status_bar_rl)
    RelativeLayout statusBarRl;
    @BindView(R.id.collect_bt)
    Button collectBt;
    @BindView(R.id.tvTime)
    TextView tvTime;

    String address;
    @BindView(R.id.back_iv)
    ImageView backIv;

    /**
     * Created again on every collect tap while the number contains "*"; both dialog listeners
     * dismiss through this field, so it must point at the dialog currently showing.
     */
    YaoQingDialog mDialog;
    /**
     * Filled from the "content" extra. GoodsListActivity puts the same item id into both "content"
     * and "goodsid".
     */
    private int content;
    /**
     * Sent in the GoodsRequest; it is 0 when the launching intent carries no "goodsid" extra.
     */
    private int goodsid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Binding must come before initView and initData, because both touch the bound views.
        ButterKnife.bind(this);
        content = getIntent().getIntExtra("content", 0);
        goodsid = getIntent().getIntExtra("goodsid", 0);
        initView();
        initData();
    }

    private void initView() {
        // Three columns laid out vertically and not reversed; the layout manager is in place
        // before showData attaches the adapter.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        goodRv.setLayoutManager(layoutManager);
    }


    private void initData() {
        // Success fills the screen through showData. Failure only shows the message as a toast, so
        // every field keeps its layout default.
        DataResposible.getInstance().showGoodsInfo(new GoodsRequest(goodsid)).subscribe(new CommonSubscriber<GoodsDetailBean>(this, true) {
            @Override
            protected void success(GoodsDetailBean goodsDetailBean) {
                showData(goodsDetailBean);
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    private void showData(GoodsDetailBean goodsDetailBean) {
        String littleHead = goodsDetailBean.getLittleHead();
        // An empty or null head URL skips loading, leaving the layout's image. The same
        // failed-load drawable serves as both the placeholder and the error image.
        if(!TextUtils.isEmpty(littleHead)){
            Glide.with(this).load(littleHead).apply(new RequestOptions().placeholder(R.drawable.pic_load_failed_icon).error(R.drawable.pic_load_failed_icon)).into(imageIv);
        }
        nameTv.setText(goodsDetailBean.getNamess());
        qqNumberTv.setText(goodsDetailBean.getQq());
        emailTv.setText(goodsDetailBean.getEmail());
        // Appending "" makes the value a String, so the CharSequence overload of setText runs. A
        // bare int would select setText(int), which treats the number as a resource id. A null
        // object becomes the text "null".
        sexTv.setText(goodsDetailBean.getSex() + "");
        ageTv.setText(goodsDetailBean.getAge() + "");
        // onCollectBtClicked reads this text back, so whatever is shown here decides between the
        // invite dialog and dialing.
        phoneNumTv.setText(goodsDetailBean.getPhone() + "");


        goodNameTv.setText(goodsDetailBean.getProductname());
        // For example, price 12 and unit "kg" give "￥12/kg".
        jiageTv.setText("￥" + goodsDetailBean.getPrice() + "/" + goodsDetailBean.getUnit());
        guigeTv.setText(goodsDetailBean.getNorm());
        cailiaoTv.setText(goodsDetailBean.getMaterial());
        leixingTv.setText(goodsDetailBean.getNormType());
        jianjieTv.setText(goodsDetailBean.getIntroduce());

        // A new adapter is built for every response and replaces any earlier one.
        GoodsImgAdapter mAdapter = new GoodsImgAdapter(this, goodsDetailBean.getImgList());
        goodRv.setAdapter(mAdapter);

        // If the time is empty, tvTime keeps its layout text; otherwise the converted time gets a
        // fixed suffix.
        if (!TextUtils.isEmpty(goodsDetailBean.getTime())) {
            tvTime.setText(Utils.getTimeExpend(goodsDetailBean.getTime()) + "发布");
        }


    }


    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.collect_bt)
    public void onCollectBtClicked() {
        // The choice rests only on the displayed text containing "*", not on any field of the
        // response.
        if (phoneNumTv.getText().toString().contains("*")) {
            //邀请对话框
            mDialog = new YaoQingDialog(this);
            mDialog.setMessage("是否邀请查看手机号");
            mDialog.setNoOnclickListener("取消", new YaoQingDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    mDialog.dismiss();
                }
            });
            mDialog.setYesOnclickListener("邀请", new YaoQingDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // The yes button only shows a toast and closes the dialog; no request is sent
                    // from here.
                    ToastUtils.showShort("哈哈哈哈");
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        } else {
            String phone = phoneNumTv.getText().toString();
            callPhone(phone);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. An empty
     * number shows a toast instead.
     */
    public void callPhone(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        } else {
            ToastUtils.showShort("电话号码为空");
        }
    }

    /**
     * These lifecycle overrides only call the superclass. Nothing is saved, so a recreated
     * activity fetches the data again through onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
