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
import com.talvitro.yg.model.requestbody.ConfirmSendProductRequest;
import com.talvitro.yg.model.requestbody.OrderidListRequest;
import com.talvitro.yg.model.requestbody.RefusedOrderRequest;
import com.talvitro.yg.model.requestbody.ShopOrderDetailRequest;
import com.talvitro.yg.model.response.CommonOrderDetailProdListBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShopOrderDetailResponse;
import com.talvitro.yg.widget.TextDrawable;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 订单详情页面
 */
public class ShopOrderDetailActivity extends BaseActivity {
    @BindView(R.id.order_detail_deduct_tv)
    TextView orderDetailDeductTv;
    @BindView(R.id.order_detail_delivery_address_tv)
    TextView orderDetailDeliveryAddressTv;
    @BindView(R.id.order_detail_arrivertime_tv)
    TextView orderDetailArrivertimeTv;
    @BindView(R.id.order_detail_goods_more_tv)
    TextDrawable orderDetailGoodsMoreTv;
    @BindView(R.id.order_detail_send_cost_tv)
    TextView orderDetailSendCostTv;
    @BindView(R.id.order_detail_real_cost_tv)
    TextView orderDetailRealCostTv;
    @BindView(R.id.order_detail_delivery_method_tv)
    TextView orderDetailDeliveryMethodTv;
    @BindView(R.id.order_detail_delivery_person_tv)
    TextView orderDetailDeliveryPersonTv;
    @BindView(R.id.order_detail_contact_rider_tv)
    TextView orderDetailContactRiderTv;
    @BindView(R.id.order_detail_delivery_person_ll)
    LinearLayout orderDetailDeliveryPersonLl;
    @BindView(R.id.order_detail_remark_tv)
    TextView orderDetailRemarkTv;
    @BindView(R.id.order_detail_no_tv)
    TextView orderDetailNoTv;
    @BindView(R.id.order_detail_creattime_tv)
    TextView orderDetailCreattimeTv;
    @BindView(R.id.order_detail_bar_rl)
    RelativeLayout orderDetailBarRl;
    @BindView(R.id.order_detail_rv)
    RecyclerView orderDetailRv;
    @BindView(R.id.order_detail_arrive_time_tv)
    TextView orderDetailArriveTimeTv;
    @BindView(R.id.order_detail_couple_tv)
    TextView orderDetailCoupleTv;
    @BindView(R.id.order_detail_beizhu_1)
    TextView orderDetailBeizhu1;
    @BindView(R.id.order_detail_beizhu_2)
    TextView orderDetailBeizhu2;
    @BindView(R.id.order_detail_byself)
    TextView orderDetailByself;
    @BindView(R.id.order_detail_contact_merchant_tv)
    TextView orderDetailContactMerchantTv;
    @BindView(R.id.order_detail_ispay_ll)
    LinearLayout orderDetailIspayLl;
    @BindView(R.id.order_detail_deduct_ll)
    LinearLayout orderDetailDeductLl;
    @BindView(R.id.order_detail_bottom_view)
    View orderDetailBottomView;
    @BindView(R.id.order_detail_toolbar_right_tv)
    TextView orderDetailToolbarRightTv;
    @BindView(R.id.order_detail_send_tv)
    TextView orderDetailSendTv;
    @BindView(R.id.order_detail_send_tv2)
    TextView orderDetailSendTv2;
    @BindView(R.id.back_iv)
    ImageView backIv;

    /**
     * 订单id
     */
    private int orderid;

    private String conPhone;

    private OrderDetailInnerGoodsAdapter goodsAdapter;
    private List<CommonOrderDetailProdListBean> prodList;
    private int orderStauts;
    private int deliveryWay;
    private String riderPhone;
    private int isfreeshipping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_detail);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        // initView must run before initData: it sets orderid for the request and creates the
        // adapter that showInfo fills.
        initView();
        initData();
        initEvnet();
    }

    private void initView() {
        // A missing extra yields -1, and that -1 is still sent in the detail request.
        orderid = getIntent().getIntExtra("orderid", -1);
        orderDetailRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once and then reused.
        if (goodsAdapter == null) {
            goodsAdapter = new OrderDetailInnerGoodsAdapter(R.layout.order_detail_inner_goods_item_layout);
        }
        orderDetailRv.setAdapter(goodsAdapter);
    }

    private void initData() {
        DataResposible.getInstance().getShopsOrderInfo(new ShopOrderDetailRequest(orderid)).subscribe(new CommonSubscriber<ShopOrderDetailResponse>(this, true) {
            @Override
            protected void success(ShopOrderDetailResponse responseBody) {
                showInfo(responseBody);
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    private void showInfo(ShopOrderDetailResponse bean) {
        conPhone = bean.getConPhone();
        orderStauts = bean.getOrderStauts();
        deliveryWay = bean.getDeliveryWay();
        int isselfsend = bean.getIsselfsend();
        isfreeshipping = bean.getIsfreeshipping();

        // Which buttons appear depends on the status. 1 shows the ship actions, 6 shows accept and
        // reject, and any other status hides both buttons and the bottom bar.
        switch (orderStauts) {
            case 1://待发货
                if (deliveryWay == 1) {
                    orderDetailSendTv.setVisibility(View.VISIBLE);
                    orderDetailSendTv.setText("确认发货");
                    orderDetailSendTv2.setVisibility(View.GONE);
                } else {
                    orderDetailSendTv.setVisibility(View.VISIBLE);
                    orderDetailSendTv.setText("自己配送");
                    orderDetailSendTv2.setText("招募骑手");
                    // 如果是包邮 则 隐藏“招募骑手”按钮
                    if (isfreeshipping == 1) {
                        orderDetailSendTv2.setVisibility(View.GONE);
                    } else {
                        orderDetailSendTv2.setVisibility(View.VISIBLE);
                    }
                    orderDetailBottomView.setVisibility(View.VISIBLE);

                    // Only getOrderSta() == 0 leaves both buttons purple and tappable. Any other
                    // value greys them out and makes them non-clickable.
                    if (bean.getOrderSta() == 0) {
                        orderDetailSendTv2.setBackgroundColor(getResources().getColor(R.color.main_purple_color));
                        orderDetailSendTv2.setClickable(true);
                        orderDetailSendTv.setBackgroundColor(getResources().getColor(R.color.main_purple_color));
                        orderDetailSendTv.setClickable(true);
                    } else {
                        orderDetailSendTv2.setBackgroundColor(getResources().getColor(R.color.gray));
                        orderDetailSendTv2.setClickable(false);
                        orderDetailSendTv.setBackgroundColor(getResources().getColor(R.color.gray));
                        orderDetailSendTv.setClickable(false);
                    }

                }
                break;
            case 6://待接单
                orderDetailSendTv.setText("确认接单");
                orderDetailSendTv.setVisibility(View.VISIBLE);
                orderDetailSendTv2.setText("拒绝接单");
                orderDetailSendTv2.setVisibility(View.VISIBLE);

                orderDetailBottomView.setVisibility(View.VISIBLE);
                break;
            default:
                orderDetailSendTv.setVisibility(View.GONE);
                orderDetailBottomView.setVisibility(View.GONE);
                orderDetailSendTv2.setVisibility(View.GONE);
        }
        // deliveryWay 0 means delivery and shows the buyer's address, name and phone. Any other
        // value means pickup. INVISIBLE hides the two lines but keeps their space.
        if (deliveryWay == 0) {
            orderDetailByself.setVisibility(View.GONE);
            orderDetailBeizhu1.setVisibility(View.VISIBLE);
            orderDetailBeizhu2.setVisibility(View.VISIBLE);
            orderDetailBeizhu1.setText(bean.getAddress());
            orderDetailBeizhu2.setText(bean.getConName() + "  " + bean.getConPhone());
        } else {
            orderDetailBeizhu1.setVisibility(View.INVISIBLE);
            orderDetailBeizhu2.setVisibility(View.INVISIBLE);
            orderDetailByself.setVisibility(View.VISIBLE);
        }
        orderDetailArriveTimeTv.setText(bean.getSendTime());

        prodList = bean.getProdList();
        // With more than one product only the first is listed and the count link is shown. For
        // example, 3 products show 1 row and "共3件". With 0 or 1 products the link is hidden.
        if (prodList.size() <= 1) {
            goodsAdapter.setNewData(prodList);
            orderDetailGoodsMoreTv.setVisibility(View.GONE);
        } else {
            goodsAdapter.setNewData(prodList.subList(0, 1));
            orderDetailGoodsMoreTv.setText("共" + prodList.size() + "件");
        }
        orderDetailSendCostTv.setText("¥" + bean.getDeliveryMoney());
        orderDetailDeductTv.setText("¥" + bean.getSpareMoney());
        orderDetailRealCostTv.setText("实付¥" + bean.getOrderMoney());
        // An empty name leaves the label's layout text in place.
        if (!TextUtils.isEmpty(bean.getConName())) {
            orderDetailContactMerchantTv.setText("联系买家: " + bean.getConName());
        }
        // Free shipping always reads as merchant delivery. Otherwise isselfsend 0 means rider
        // delivery, and any other value means merchant delivery.
        if (deliveryWay == 0) {
            if (isfreeshipping == 1) {
                orderDetailDeliveryMethodTv.setText("商家配送");
                orderDetailDeliveryPersonTv.setVisibility(View.GONE);
                orderDetailContactRiderTv.setVisibility(View.GONE);
            } else {
                if (isselfsend == 0) {
                    orderDetailDeliveryMethodTv.setText("骑手配送");
                    orderDetailDeliveryPersonTv.setText(bean.getRider());
                    if (TextUtils.isEmpty(bean.getRider())) {
                        orderDetailContactRiderTv.setVisibility(View.GONE);
                    } else {
                        orderDetailContactRiderTv.setVisibility(View.VISIBLE);
                    }
                    // riderPhone is set only in this branch. Elsewhere it stays null, and the
                    // contact-rider tap shows the failure message.
                    riderPhone = bean.getRiderPhone();
                } else {
                    orderDetailDeliveryMethodTv.setText("商家配送");
                    orderDetailDeliveryPersonTv.setVisibility(View.GONE);
                    orderDetailContactRiderTv.setVisibility(View.GONE);
                }
            }

        } else {
            orderDetailDeliveryMethodTv.setText("自取");
            orderDetailDeliveryPersonLl.setVisibility(View.GONE);
            orderDetailToolbarRightTv.setVisibility(View.GONE);
        }
        // An empty remark keeps the layout's default text.
        if (!TextUtils.isEmpty(bean.getOrderRemark())) {
            orderDetailRemarkTv.setText(bean.getOrderRemark());
        }
        orderDetailNoTv.setText("订单号:" + bean.getOrderNo());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // getCreatime() is read as epoch milliseconds and formatted in the device's default time
        // zone.
        String format = simpleDateFormat.format(new Date(bean.getCreatime()));
        orderDetailCreattimeTv.setText("下单时间:" + format);
    }

    private void initEvnet() {
        ShopOrderDetailActivity activity = this;
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        orderDetailContactRiderTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(riderPhone)) {
                showFailMsg("获取电话失败");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + riderPhone);
            intent.setData(data);
            startActivity(intent);
        });
        orderDetailSendTv.setOnClickListener(v -> {

            // The button is disabled for 2 seconds so repeated taps don't send duplicate requests.
            // The runnable checks the field in case it has been cleared by then.
            orderDetailSendTv.setClickable(false);
            orderDetailSendTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != orderDetailSendTv) {
                        orderDetailSendTv.setClickable(true);
                    }
                }
            }, 2000);

            // In status 1 both delivery ways send confirmSend(0). In any other status this button
            // calls recuiteRider.
            if (orderStauts == 1) {//待发货
                if (deliveryWay == 1) {
                    confirmSend(0);
                } else {
                    confirmSend(0);
                }
            } else {
                recuiteRider(String.valueOf(orderid));
            }
        });
        orderDetailSendTv2.setOnClickListener(v -> {

            orderDetailSendTv2.setClickable(false);
            orderDetailSendTv2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != orderDetailSendTv2) {
                        orderDetailSendTv2.setClickable(true);
                    }
                }
            }, 2000);

            // In status 1 the second button sends confirmSend(1). In any other status it rejects
            // the order and closes the page on success.
            if (orderStauts == 1) {//待发货
                confirmSend(1);
            } else {
                DataResposible.getInstance().refuseOrder(new RefusedOrderRequest(String.valueOf(orderid))).subscribe(new CommonSubscriber<NoDataBean>(activity, true) {
                    @Override
                    protected void success(NoDataBean responseBody) {
                        ToastUtils.showShort("已拒绝");
                        finish();
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }


        });
    }

    /**
     * On success the page closes. On failure only the message is shown and the page stays open.
     */
    private void recuiteRider(String orderId) {
        DataResposible.getInstance().recruitRider(new OrderidListRequest(orderId)).subscribe(new CommonSubscriber<NoDataBean>(ShopOrderDetailActivity.this, true) {
            @Override
            protected void success(NoDataBean bean) {
                showDefaultMsg("成功");
                finish();
            }

            @Override
            protected void failed(String msg) {
                showFailMsg(msg);
            }
        });
    }


    /**
     * 确认发货
     */
    private void confirmSend(int type) {
        ConfirmSendProductRequest request = new ConfirmSendProductRequest(String.valueOf(orderid));
        request.setIsSypt(type);
        DataResposible.getInstance().confirmDeliverProd(request)
                .subscribe(new CommonSubscriber<NoDataBean>(ShopOrderDetailActivity.this, true) {

                    @Override
                    protected void success(NoDataBean responseBody) {
                        showDefaultMsg("成功");
                        finish();
                    }

                    @Override
                    protected void failed(String msg) {
                        showFailMsg(msg);
                    }
                });
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.order_detail_goods_more_tv)
    public void onOrderDetailGoodsMoreTvClicked() {
        // This shows the full product list. The link then hides itself, so this can happen only
        // once per load.
        goodsAdapter.setNewData(prodList);
        orderDetailGoodsMoreTv.setVisibility(View.GONE);
    }


    @OnClick(R.id.order_detail_contact_merchant_tv)
    public void onOrderDetailContactMerchantTvClicked() {
        // conPhone is null until the detail response arrives, so an early tap only shows the
        // failure message.
        if (TextUtils.isEmpty(conPhone)) {
            showFailMsg("获取电话失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + conPhone);
        intent.setData(data);
        startActivity(intent);
    }
}
