/*
 * Shows the details of one consumer order and the actions allowed on it. onCreate reads the order
 * id from the launching Intent and requests the order through DataResposible. showInfo then fills
 * the views. It also caches the shop, rider and delivery fields that the click handlers read
 * later. The toolbar's right-hand button and its click handler both branch on the same cached
 * orderStauts, so the button's label and its action stay paired. A successful cancel calls
 * initData again, so the screen is rebuilt from a fresh response.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.OrderDetailInnerGoodsAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.CancelOrderRequest;
import com.talvitro.yg.model.requestbody.PersonOrderDetailRequest;
import com.talvitro.yg.model.response.CommonOrderDetailProdListBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.PersonOrderDetailResponse;
import com.talvitro.yg.widget.TextDrawable;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PersonOrderDetailActivity extends BaseActivity {

    /**
     * Status code from the latest response. It is rewritten on every showInfo call, and the
     * toolbar click switch reads it at tap time.
     */
    private int orderStauts;
    /**
     * Set only when the order is paid (status not 0) and delivered (deliveryWay 0). Otherwise it
     * stays null, and callphone's rider branch shows the failure message.
     */
    private String riderPhone;
    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.order_detail_arrive_time_tv)
    TextView orderDetailArriveTimeTv;
    @BindView(R.id.order_detail_arrivertime_tv)
    TextView orderDetailArrivertimeTv;
    @BindView(R.id.order_detail_bar_rl)
    RelativeLayout orderDetailBarRl;
    @BindView(R.id.order_detail_beizhu_1)
    TextView orderDetailBeizhu1;
    @BindView(R.id.order_detail_beizhu_2)
    TextView orderDetailBeizhu2;
    @BindView(R.id.order_detail_bottom_ll)
    LinearLayout orderDetailBottomLl;
    @BindView(R.id.order_detail_contact_merchant_tv)
    TextView orderDetailContactMerchantTv;
    @BindView(R.id.order_detail_contact_rider_tv)
    TextView orderDetailContactRiderTv;
    @BindView(R.id.order_detail_couple_tv)
    TextView orderDetailCoupleTv;
    @BindView(R.id.order_detail_creattime_tv)
    TextView orderDetailCreattimeTv;
    @BindView(R.id.order_detail_deduct_ll)
    LinearLayout orderDetailDeductLl;
    @BindView(R.id.order_detail_deduct_tv)
    TextView orderDetailDeductTv;
    @BindView(R.id.order_detail_delivery_method_tv)
    TextView orderDetailDeliveryMethodTv;
    @BindView(R.id.order_detail_delivery_person_tv)
    TextView orderDetailDeliveryPersonTv;
    @BindView(R.id.order_detail_goods_more_tv)
    TextDrawable orderDetailGoodsMoreTv;
    @BindView(R.id.order_detail_no_tv)
    TextView orderDetailNoTv;
    @BindView(R.id.order_detail_pay_now_tv)
    TextView orderDetailPayNowTv;
    @BindView(R.id.order_detail_pay_total_tv)
    TextView orderDetailPayTotalTv;
    @BindView(R.id.order_detail_real_cost_tv)
    TextView orderDetailRealCostTv;
    @BindView(R.id.order_detail_remark_tv)
    TextView orderDetailRemarkTv;
    @BindView(R.id.order_detail_rv)
    RecyclerView orderDetailRv;
    @BindView(R.id.order_detail_send_cost_tv)
    TextView orderDetailSendCostTv;
    @BindView(R.id.order_detail_toolbar_right_tv)
    TextView orderDetailToolbarRightTv;
    @BindView(R.id.order_detail_delivery_address_tv)
    TextView orderDetailDeliveryAddressTv;
    @BindView(R.id.connect_rider_text)
    TextView connectRiderText;
    @BindView(R.id.order_detail_delivery_person_ll)
    LinearLayout orderDetailDeliveryPersonLl;
    @BindView(R.id.order_detail_delivery_address_ll)
    LinearLayout orderDetailDeliveryAddressLl;
    @BindView(R.id.order_detail_ispay_ll)
    LinearLayout orderDetailIspayLl;
    /**
     * Read from the Intent with -1 when absent. It is sent to both server requests, passed to
     * EvaluateEditActivity as an int and to EmptyActivity as a String.
     */
    private int orderid;
    private OrderDetailInnerGoodsAdapter goodsAdapter;
    private String shopname;
    private int shopid;
    /**
     * Holds the full product list so the "more" click can show every item after showInfo has shown
     * only the first.
     */
    private List<CommonOrderDetailProdListBean> prodList;
    /**
     * Shop phone number. It is dialled by the merchant branch of callphone and by the merchant
     * contact button.
     */
    private String contactshop;
    /**
     * Read from each response. callphone chooses rider or shop number from this flag alone,
     * whatever the delivery label says.
     */
    private int isselfsend;
    /**
     * When 1, showInfo shows a zero delivery cost and labels the delivery as merchant delivery.
     */
    private int isfreeshipping;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_order_detail);
        // Must run before initView and initEvnet, because both use the bound view fields.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        initData();
        initEvnet();
    }

    private void initView() {
        // A missing extra gives -1, which is still sent to the server as the order id.
        orderid = getIntent().getIntExtra("orderid", -1);
        orderDetailRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and only its data is swapped, so later refreshes reuse the
        // same RecyclerView binding.
        if (goodsAdapter == null) {
            goodsAdapter = new OrderDetailInnerGoodsAdapter(R.layout.order_detail_inner_goods_item_layout);
        }
        orderDetailRv.setAdapter(goodsAdapter);

    }

    /**
     * Each call starts a new request, and each success overwrites every cached field through
     * showInfo. The cancel handler relies on this to refresh the screen.
     */
    final void initData() {

        DataResposible.getInstance().getConsumerOrderInfo(new PersonOrderDetailRequest(orderid))
                .subscribe(new CommonSubscriber<PersonOrderDetailResponse>(this, true) {
                    @Override
                    protected void success(PersonOrderDetailResponse data) {
                        showInfo(data);
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    private void showInfo(PersonOrderDetailResponse data) {
        orderStauts = data.getOrderStauts();
        shopname = data.getShopName();
        shopid = data.getShopid();
        orderDetailRemarkTv.setText(data.getOrderRemark());
        contactshop = data.getContactshop();
        orderDetailBeizhu1.setText(data.getDescTitle());
        int deliveryWay = data.getDeliveryWay();
        isselfsend = data.getIsselfsend();
        isfreeshipping = data.getIsfreeshipping();

        // Sets up the toolbar button per status. A status with no case here leaves the button as
        // the layout defined it. Statuses 4, 7 and 8 all end with the button hidden.
        switch (orderStauts) {
            case 0://待付款
                orderDetailIspayLl.setVisibility(View.GONE);
                orderDetailBottomLl.setVisibility(View.VISIBLE);
                orderDetailToolbarRightTv.setText("取消订单");
                break;
            case 1:
            case 6:
                orderDetailToolbarRightTv.setVisibility(View.GONE);
                break;
            case 2:
            case 5:
                // Only delivered orders get a contact button here. A pickup order (deliveryWay not
                // 0) is handled again further down, where the button is hidden unless the status
                // is 3.
                if (deliveryWay == 0) {
                    if (isfreeshipping == 1) {//商家配送
                        orderDetailToolbarRightTv.setVisibility(View.GONE);
                    } else {
                        orderDetailToolbarRightTv.setVisibility(View.VISIBLE);
                        orderDetailToolbarRightTv.setText("联系骑手");
                    }
                }

                break;
            case 3://已完成
                // A completed order offers evaluation only while getIsAppraise is 0. Once
                // appraised, the button is hidden.
                if (data.getIsAppraise() == 0) {
                    orderDetailToolbarRightTv.setVisibility(View.VISIBLE);
                    orderDetailToolbarRightTv.setText("去评价");
                } else {
                    orderDetailToolbarRightTv.setVisibility(View.GONE);
                }
                break;
            case 4:
                orderDetailToolbarRightTv.setVisibility(View.GONE);
            case 7:
                orderDetailToolbarRightTv.setVisibility(View.GONE);
                break;
            case 8:
                orderDetailToolbarRightTv.setVisibility(View.GONE);
                break;
        }

        orderDetailBeizhu2.setText(data.getDesc());
        orderDetailArriveTimeTv.setText(data.getSendTime());

        prodList = data.getProdList();

        // Only the first product is shown at first. For example, with 3 products the adapter gets
        // subList(0, 1), a one-item view backed by prodList, and the label reads the count 3. With
        // 0 or 1 products the list is shown whole and the label is hidden.
        if (prodList.size() <= 1) {
            goodsAdapter.setNewData(prodList);
            orderDetailGoodsMoreTv.setVisibility(View.GONE);
        } else {
            goodsAdapter.setNewData(prodList.subList(0, 1));
            orderDetailGoodsMoreTv.setVisibility(View.VISIBLE);
            orderDetailGoodsMoreTv.setText("共" + prodList.size() + "件");
        }
        // Free shipping shows ¥0 whatever getDeliveryMoney returns. Otherwise the amount is
        // appended as the response gives it.
        if (data.getIsfreeshipping() == 1) {//商家配送
            orderDetailSendCostTv.setText("¥0");
        } else {
            orderDetailSendCostTv.setText("¥" + data.getDeliveryMoney());
        }
        orderDetailDeductTv.setText("¥" + data.getSpareMoney());
        // Splits the layout into an unpaid form (status 0: bottom pay bar with the total) and a
        // paid form (payment details block with the amount paid, delivery info and order number).
        if (orderStauts != 0) {
            orderDetailIspayLl.setVisibility(View.VISIBLE);
            orderDetailBottomLl.setVisibility(View.GONE);
            orderDetailRealCostTv.setText("实付¥" + data.getOrderMoney());
            // Three labelled cases: free shipping means merchant delivery, isselfsend 0 means
            // rider delivery, and anything else means merchant delivery. In each case the contact
            // button appears only when the rider name is non-empty.
            if (deliveryWay == 0) {
                if (isfreeshipping == 1) {//商家配送
                    orderDetailDeliveryMethodTv.setText("商家配送");
                    connectRiderText.setText("商家配送");
                    if (TextUtils.isEmpty(data.getRider())) {
                        orderDetailContactRiderTv.setVisibility(View.GONE);
                    } else {
                        orderDetailContactRiderTv.setVisibility(View.VISIBLE);
                        orderDetailContactRiderTv.setText("联系商家");
                    }

                } else if (isselfsend == 0) {
                    orderDetailDeliveryMethodTv.setText("骑手配送");
                    connectRiderText.setText("配送骑手");
                    if (TextUtils.isEmpty(data.getRider())) {
                        orderDetailContactRiderTv.setVisibility(View.GONE);
                    } else {
                        orderDetailContactRiderTv.setVisibility(View.VISIBLE);
                        orderDetailContactRiderTv.setText("联系骑手");
                    }

                } else {
                    orderDetailDeliveryMethodTv.setText("商家配送");
                    connectRiderText.setText("商家配送");
                    if (TextUtils.isEmpty(data.getRider())) {
                        orderDetailContactRiderTv.setVisibility(View.GONE);
                    } else {
                        orderDetailContactRiderTv.setVisibility(View.VISIBLE);
                        orderDetailContactRiderTv.setText("联系商家");
                    }
                }

                // The rider name and phone are stored for all three delivered cases, even when the
                // label reads merchant delivery.
                orderDetailDeliveryPersonTv.setText(data.getRider());
                riderPhone = data.getRiderPhone();
            } else {
                // Pickup hides the rider and address rows. The toolbar button is also hidden
                // unless the order is completed, so evaluation stays reachable.
                orderDetailDeliveryMethodTv.setText("自取");
                orderDetailDeliveryPersonLl.setVisibility(View.GONE);
                orderDetailDeliveryAddressLl.setVisibility(View.GONE);
                if (orderStauts != 3) {
                    orderDetailToolbarRightTv.setVisibility(View.GONE);
                }
            }
            // The address text is set even for pickup, where its row was just hidden.
            orderDetailDeliveryAddressTv.setText(data.getReceiveAddress());
            orderDetailNoTv.setText("订单号:" + data.getOrderNo());

            // getCreatime is taken as epoch milliseconds by Date(long). The pattern formats it in
            // the device's default locale and time zone.
            String ymdhms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(data.getCreatime()));
            orderDetailCreattimeTv.setText("下单时间:" + ymdhms);
        } else {
            // An unpaid order shows its total in the bottom pay bar instead of the paid-amount
            // line.
            orderDetailPayTotalTv.setText("¥" + data.getOrderMoney());
        }


    }

    /**
     * Chooses the number by isselfsend: 0 dials riderPhone, anything else dials contactshop.
     * ACTION_DIAL only opens the dialer with the number filled in. An empty or null number shows a
     * failure message instead.
     */
    private void callphone() {
        if (isselfsend == 0) {//配送骑手
            if (TextUtils.isEmpty(riderPhone)) {
                showFailMsg("获取电话失败");
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + riderPhone);
                intent.setData(data);
                startActivity(intent);
            }
        } else {//配送商家
            if (TextUtils.isEmpty(contactshop)) {
                showFailMsg("获取电话失败");
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + contactshop);
                intent.setData(data);
                startActivity(intent);
            }
        }
    }


    private void initEvnet() {
        // Captured so the anonymous subscriber and Runnable can refer to the activity rather than
        // to themselves.
        PersonOrderDetailActivity activity = this;
        orderDetailContactRiderTv.setOnClickListener(v -> {
            callphone();
        });
        // Passes the shop name and the order id as a String to EmptyActivity.
        orderDetailPayNowTv.setOnClickListener(v -> {
            Intent intent = new Intent(activity, EmptyActivity.class);
            intent.putExtra("shopName", shopname);
            intent.putExtra("orderid", String.valueOf(orderid));
            activity.startActivity(intent);
        });
        orderDetailToolbarRightTv.setOnClickListener(v -> {
            // Blocks repeat taps for 2000 ms, so one tap cannot send duplicate cancel requests or
            // open the dialer twice.
            orderDetailToolbarRightTv.setClickable(false);
            orderDetailToolbarRightTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (orderDetailToolbarRightTv != null) {
                        orderDetailToolbarRightTv.setClickable(true);
                    }
                }
            }, 2000);
            // Reads orderStauts at tap time, matching the label showInfo set. Statuses without a
            // case do nothing when tapped.
            switch (orderStauts) {
                case 0: //取消订单
                    // On success, initData reloads the order, and the new status rebuilds the
                    // layout and relabels the toolbar button.
                    DataResposible.getInstance().cancelOrder(new CancelOrderRequest(orderid, 1))
                            .subscribe(new CommonSubscriber<NoDataBean>(activity, true) {
                                @Override
                                protected void success(NoDataBean onData) {
                                    ToastUtils.showShort("取消订单成功");
                                    initData();
                                }

                                @Override
                                protected void failed(String msg) {
                                    ToastUtils.showLong(msg);
                                }
                            });
                    break;
                // Statuses 1, 2 and 5 all go to callphone, which picks the number from isselfsend.
                case 1://联系骑手
                    callphone();
                    break;
                case 2:
                case 5:
                    callphone();
                    break;
                case 3://去评价
                    // The evaluation screen gets the order id and the shop id as appraisedId.
                    Intent intent = new Intent(activity, EvaluateEditActivity.class);
                    intent.putExtra("orderid", orderid);
                    intent.putExtra("appraisedId", shopid);
                    activity.startActivity(intent);
                    break;
            }

        });
    }


    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    /**
     * Replaces the one-item subList with the full list and hides the label. A later initData call
     * brings back the truncated view.
     */
    @OnClick(R.id.order_detail_goods_more_tv)
    public void onOrderDetailGoodsMoreTvClicked() {
        goodsAdapter.setNewData(prodList);
        orderDetailGoodsMoreTv.setVisibility(View.GONE);
    }

    /**
     * Always dials the shop number, whatever the delivery mode, unlike the rider contact button,
     * which goes through callphone.
     */
    @OnClick(R.id.order_detail_contact_merchant_tv)
    public void onOrderDetailContactMerchantTvClicked() {
        if (TextUtils.isEmpty(contactshop)) {
            showFailMsg("获取电话失败");
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + contactshop);
            intent.setData(data);
            startActivity(intent);
        }
    }

    // The listener set in initEvnet replaces this binding.
    @OnClick(R.id.order_detail_toolbar_right_tv)
    public void onOrderDetailToolbarRightTvClicked() {
    }

}
