/*
 * Lets a shop pick a user discount and a promoter discount from server-supplied options, and sends
 * both to the server. onCreate binds the views and shows the values stored in SPUtils. It then
 * requests the option lists and wires the confirm button. Tapping either label opens a picker
 * built from its list; the pick only takes effect while the promoter value stays no greater than
 * the user value. Confirm sends the shop id, both values and isvoice. Only after the server
 * accepts are the values saved back to SPUtils, where the pickers read their preselection.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SetShopRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShowShopSetBean;

import java.util.ArrayList;
import java.util.List;

public class ShopSettingActivity extends AppCompatActivity {

    @BindView(R.id.base_back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.consumer_discount_tv)
    TextView consumerDiscountTv;
    @BindView(R.id.promoter_discount_tv)
    TextView promoterDiscountTv;
    @BindView(R.id.confirm_bt)
    Button confirmBt;

    /**
     * Sent as the last argument of SetShopRequest; nothing in this class assigns it.
     */
    private int isvoice;
    /**
     * Option strings for the user-discount picker, appended in server order by initData's success
     * callback; promList does the same for promoters.
     */
    private List<String> userList=new ArrayList<>();
    private List<String> promList=new ArrayList<>();
    /**
     * Current selections: they start from SPUtils, are replaced by accepted picks, and are what
     * setShop sends.
     */
    private String userdis;
    private String promoterdis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting);
        // Must come after setContentView and before initView, because initView writes into the
        // bound TextViews.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvnet();
    }

    private void initEvnet() {
        // The confirm button is wired here rather than through @OnClick, which is why
        // ShopSettingActivity_ViewBinding attaches no listener to confirm_bt.
        confirmBt.setOnClickListener(view -> {
            setShop();
        });
    }

    private void initData() {

        // Asynchronous: the lists fill only when the response arrives, and each call appends,
        // which is why this runs once from onCreate.
        DataResposible.getInstance()
                .showShopSet(new NullRequest())
                .subscribe(new CommonSubscriber<ShowShopSetBean>(this,true) {
                    @Override
                    protected void success(ShowShopSetBean showShopSetBean) {
                        List<ShowShopSetBean.UserListBean> userListBean=showShopSetBean.getUserList();
                        for (int i = 0; i < userListBean.size(); i++) {
                            userList.add(userListBean.get(i).getUserdis());
                        }
                        List<ShowShopSetBean.PromListBean> promListBean=showShopSetBean.getPromList();
                        for (int i = 0; i < promListBean.size(); i++) {
                            promList.add(promListBean.get(i).getPromdis())  ;
                        }
                    }

                    @Override
                    protected void failed(String message) {
                    ToastUtils.showShort(message);

                    }
                });

    }

    private void initView() {
        baseTitleTv.setText("折扣修改");
        // These are the shop's values, stored by the home page's message count (MainActivity.initMsg)
        // and written back in the success branch of setShop.
        userdis = SPUtils.getInstance().getString("userdis");
        promoterdis = SPUtils.getInstance().getString("promdis");
        promoterDiscountTv.setText(SPUtils.getInstance().getString("promdis"));
        consumerDiscountTv.setText( SPUtils.getInstance().getString("userdis"));
    }


    @OnClick(R.id.base_back_iv)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.consumer_discount_tv)
    public void onConsumerDiscountTvClicked() {

        showWhellDialog();

    }

    private void showWhellDialog() {
        SinglePicker<String> picker = new SinglePicker<>(this, userList);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(true);
        picker.setTextSize(18);
        // Preselects the stored value, not userdis, so a pick that was never confirmed is not what
        // the wheel opens on.
        picker.setSelectedItem(SPUtils.getInstance().getString("userdis"));
        picker.setWheelModeEnable(false);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {

                // Rejects a user value below the current promoter value; equal is allowed. With
                // promoterdis "0.8", picking "0.7" gives 0.8 > 0.7, so a toast appears and userdis
                // stays unchanged, while "0.8" is accepted. Both strings must parse as numbers.
                if(Double.parseDouble(promoterdis)>Double.parseDouble(item)){
                    ToastUtils.showShort("用户的折扣不能小于推广员的折扣");
                    return;
                }

                userdis = item;
                consumerDiscountTv.setText(item);
            }
        });
        picker.show();
    }

    @OnClick(R.id.promoter_discount_tv)
    public void onPromoterDiscountTvClicked() {
        showWhellDialog2();
    }


    private void showWhellDialog2() {
        SinglePicker<String> picker = new SinglePicker<>(this, promList);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(true);
        picker.setTextSize(18);
        picker.setSelectedItem( SPUtils.getInstance().getString("promdis"));
        picker.setWheelModeEnable(false);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {

                // Mirror of the user-side check: with userdis "0.8", a promoter pick of "0.9" is
                // refused and "0.8" is accepted, so promoterdis never ends above userdis through
                // either picker.
                if(Double.parseDouble(item)>Double.parseDouble(userdis)){
                    ToastUtils.showShort("推广员的折扣不能大于用户的折扣");
                    return;
                }

                promoterdis = item;
                promoterDiscountTv.setText(item);
            }
        });
        picker.show();
    }


    private void  setShop(){

        DataResposible.getInstance()
                .setShop(new SetShopRequest(SPUtils.getInstance().getInt("shopid"),userdis,promoterdis,isvoice))
                .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("设置成功");
                        // Stored only on success, so after a failed request SPUtils keeps the old
                        // values even though the labels show the new picks.
                        SPUtils.getInstance().put("userdis", userdis);
                        SPUtils.getInstance().put("promdis", promoterdis);

                    }

                    @Override
                    protected void failed(String message) {
                    ToastUtils.showShort(message);
                    }
                });


    }

}
