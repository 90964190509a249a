/*
 * Screen where a shop owner edits shop settings: delivery cost, delivery radius, contact phone, a
 * user discount and a promoter discount. onCreate fills the form from intent extras (initView),
 * loads the selectable discount values from the server (initData), then wires the click handlers
 * (initEvnet). That order matters because initData displays fields that initView reads. The two
 * discount pickers draw from the loaded lists and update userdis and promoterdis. setShop sends
 * those fields together with the typed values once the confirm button's checks pass.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.SinglePicker;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SetShopRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShowShopSetBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopSetActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.confirm_bt)
    Button confirmBt;
    @BindView(R.id.consumer_discount_tv)
    TextView consumerDiscountTv;
    @BindView(R.id.promoter_discount_tv)
    TextView promoterDiscountTv;
    @BindView(R.id.etSendCost)
    EditText etSendCost;
    @BindView(R.id.etfull)
    EditText etfull;
    @BindView(R.id.etminus)
    EditText etminus;
    @BindView(R.id.etSendRadius)
    EditText etSendRadius;
    @BindView(R.id.etPhone)
    EditText etPhone;
    /**
     * Values come from the launching intent. userdis and promoterdis also change when a picker
     * choice is accepted, and they are what setShop sends.
     */
    private String full;
    private String minus;
    private String delivery;
    private String scope;
    private String promoterdis;
    private String userdis;
    private int isvoice;
    private String shopPhone;
    /**
     * Picker options, filled by the showShopSet response; until that response arrives, the pickers
     * show an empty list.
     */
    private List<String> userList =new ArrayList<>();
    private List<String> promList =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_set);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvnet();
    }

    private void initEvnet() {
        consumerDiscountTv.setOnClickListener(view -> showWhellDialog());
        promoterDiscountTv.setOnClickListener(view -> showWhellDialog2());
        // Only the radius and phone are checked, and the toasts say that the delivery range or the
        // contact phone cannot be empty. An empty send cost is sent as it is.
        confirmBt.setOnClickListener(view -> {
            String etsendcost=etSendCost.getText().toString();
            String etfulll=etfull.getText().toString();
            String etminuss=etminus.getText().toString();
            String etsendradius=etSendRadius.getText().toString();
            if(TextUtils.isEmpty(etsendradius)){
                ToastUtils.showShort("配送范围不能为空");
                return;
            }
            String etphone=etPhone.getText().toString();
            if(TextUtils.isEmpty(etphone)){
                ToastUtils.showShort("联系电话不能为空");
                return;
            }
            // Arguments map to setShop's full, delivery, scope and phone parameters in order, with
            // full given an empty string.
            setShop("",etsendcost,etsendradius,etphone);
        });
    }

    private void initData() {
        // Runs after initView, so these fields show the intent values; a missing extra gives null,
        // which TextView shows as empty text.
        etSendCost.setText(delivery);
        etfull.setText(full);
        etminus.setText(minus);
        // Results are appended to the lists, so each initData call adds to what is already there;
        // onCreate calls it once.
        DataResposible.getInstance().showShopSet(new NullRequest()).subscribe(new CommonSubscriber<ShowShopSetBean>(this,true) {
            @Override
            protected void success(ShowShopSetBean data) {
                List<ShowShopSetBean.UserListBean> userlist = data.getUserList();
                // Only the discount strings are kept, in server order, because SinglePicker shows
                // its items as text.
                for (int i=0;i<userlist.size();i++){
                   userList.add(userlist.get(i).getUserdis());
                }
                List<ShowShopSetBean.PromListBean> promlist=data.getPromList();
                for (int i=0;i<promlist.size();i++){
                   promList.add(promlist.get(i).getPromdis());
                }
            }

            @Override
            protected void failed(String errMessage) {
                ToastUtils.showShort(errMessage);
            }
        });
    }

    private void initView() {
        baseTitleTv.setText("商家设置");
        // getStringExtra returns null for an absent key, so any of these fields can be null.
        full = getIntent().getStringExtra("full");
        minus = getIntent().getStringExtra("minus");
        delivery = getIntent().getStringExtra("delivery");
        userdis= getIntent().getStringExtra("userdis");
        promoterdis =  getIntent().getStringExtra("promdis");
        scope=getIntent().getStringExtra("scope");
        shopPhone=getIntent().getStringExtra("shopPhone");
        promoterDiscountTv.setText(promoterdis);
        consumerDiscountTv.setText(userdis);
        etSendRadius.setText(scope);
        etPhone.setText(shopPhone);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
    private void setShop(String full,String delivery,String scope,String shop) {
        // The shop id is the int stored under "shopid" in SPUtils' default preferences.
        SetShopRequest request = new SetShopRequest(SPUtils.getInstance().getInt("shopid"));
        request.setDelivery(delivery);
        request.setFullreduce(full);
        request.setScope(scope);
        // The discounts come from the fields rather than from arguments: they are the intent
        // values unless a picker choice replaced them.
        request.setUserdis(userdis);
        request.setPromoterdis(promoterdis);
        request.setShopPhone(shop);
        // On success the screen only shows a toast; it stays open and the form keeps its values.
        DataResposible.getInstance().setShop(request).subscribe(new CommonSubscriber<NoDataBean>(this,true) {
            @Override
            protected void success(NoDataBean data) {
                ToastUtils.showShort("设置成功");
            }

            @Override
            protected void failed(String errMessage) {
                ToastUtils.showShort(errMessage);
            }
        });
    }
    private void showWhellDialog() {
        SinglePicker<String> picker = new SinglePicker<String>(this, userList);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setTextSize(18);
        // The preselected entry comes from the stored "userdis" preference, not from the value
        // currently shown.
        picker.setSelectedItem(SPUtils.getInstance().getString("userdis"));
        picker.setWheelModeEnable(false);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setOnItemPickListener((position, item) -> {
            // Both strings are parsed as doubles, so the comparison is numeric. With promoterdis
            // 0.8, picking 0.7 is refused with a toast and the old value stays, while 0.9 is
            // accepted.
            if(Double.parseDouble(item)<Double.parseDouble(promoterdis)){
                ToastUtils.showShort("用户的折扣不能小于推广员的折扣");
               return;
            }
            userdis=item;
            consumerDiscountTv.setText(item);
        });
        picker.show();
    }
    private void showWhellDialog2() {
        SinglePicker<String> picker = new SinglePicker<String>(this, promList);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setTextSize(18);
        picker.setSelectedItem(SPUtils.getInstance().getString("promdis"));
        picker.setWheelModeEnable(false);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setOnItemPickListener((position, item) -> {
            // This is the mirror rule of the user picker. With userdis 0.9, picking 0.95 is
            // refused and 0.85 is accepted, so choices made here keep promoterdis no greater than
            // userdis.
            if(Double.parseDouble(item)>Double.parseDouble(userdis)){
                ToastUtils.showShort("推广员的折扣不能大于用户的折扣");
                return;
            }
            promoterdis=item;
            promoterDiscountTv.setText(item);
        });
        picker.show();
    }
}
