/*
 * Runs a shop checkout screen: it shows the order passed in by the previous screen, lets the buyer
 * pick self-pickup or shop delivery and spend promotion codes against the price, then opens
 * EmptyActivity with the final amount and order details. The goods price (realMoney), the delivery
 * fee (delivery) and the two delivery-inclusive totals are strings kept in fields and shared by
 * the click listeners, the network callbacks and addDeliveryFee. Choosing shop delivery or a new
 * address triggers calculateDelivery, whose reply updates the totals; switching to self-pickup
 * resets the code counter and totals. Each onResume reloads the address list and clears the
 * address and fee when the list is empty.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DateTimePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.SettleGoodsSpecListAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.CalculateDeliveryRequest;
import com.talvitro.yg.model.requestbody.CheckShopRadiusRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.AddressListBean;
import com.talvitro.yg.model.response.CalculateDeliveryBean;
import com.talvitro.yg.model.response.CheckShopRadiusResponse;
import com.talvitro.yg.model.response.ConfirmShopOrderBean;
import com.talvitro.yg.model.response.ConfirmShopProdListBean;
import com.talvitro.yg.ui.activity.AddressListWithNameActivity;
import com.talvitro.yg.widget.MyRecyclerView;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Views are injected by ButterKnife in onCreate, so none of the bound fields may be touched before
 * bind runs.
 */
public class ShopSettleAcitivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.settle_choose_address_tv)
    TextView settleChooseAddressTv;
    @BindView(R.id.settle_choose_name_phone_tv)
    TextView settleChooseNamePhoneTv;
    @BindView(R.id.settle_send_time_tv)
    TextView settleSendTimeTv;
    //商家名称
    @BindView(R.id.settle_shop_name_tv)
    TextView settleShopNameTv;
    @BindView(R.id.goods_spec_list_rv)
    MyRecyclerView goodsSpecListRv;
    @BindView(R.id.settle_buy_minus_iv)
    ImageView settleBuyMinusIv;
    @BindView(R.id.settle_buy_number_tv)
    TextView settleBuyNumberTv;
    @BindView(R.id.settle_buy_plus_iv)
    ImageView settleBuyPlusIv;
    @BindView(R.id.settle_buy_together_cb)
    CheckBox settleBuyTogetherCb;
    //推广码抵扣的文字
    @BindView(R.id.settle_buy_promote_discount_des)
    TextView settleBuyPromoteDiscountDes;
    //总价的textview
    @BindView(R.id.settle_total_amount_tv)
    TextView settleTotalAmountTv;
    //配送费的textview
    @BindView(R.id.settle_goods_send_cost_tv)
    TextView settleGoodsSendCostTv;
    //抵扣金额的textview
    @BindView(R.id.settle_goods_package_cost_tv)
    TextView settleGoodsPackageCostTv;
    @BindView(R.id.settle_note_et)
    EditText settleNoteEt;
    @BindView(R.id.settle_self_take_cb)
    CheckBox settleSelfTakeCb;
    @BindView(R.id.settle_shop_take_cb)
    CheckBox settleShopTakeCb;
    @BindView(R.id.settle_pay_tv)
    TextView settlePayTv;
    @BindView(R.id.merge_order_ll)
    LinearLayout mergeOrderLl;
    @BindView(R.id.settle_deduct_tv)
    TextView settleDeductTv;


    /**
     * Order data received through the intent extra "proinfo"; initData and the listeners read
     * shop, price and code values from it.
     */
    private ConfirmShopOrderBean bean;
    private String addressid;
    private String shopName;
    private String address;
    private String name;
    private String phone;
    private SettleGoodsSpecListAdapter adapter;
    private int shopid;
    /**
     * Delivery fee string from the last successful fee reply; empty means no fee is known, and
     * addDeliveryFee then adds nothing.
     */
    private String delivery;
    /**
     * Goods price for self-pickup taken from the order bean; every discount and delivery total
     * starts from this value, so it must parse as a BigDecimal.
     */
    private String realMoney;
    /**
     * Goods price plus delivery fee, stored by the fee reply and shown when shop delivery is
     * chosen.
     */
    private String totalAddDelivery;
    /**
     * Delivery price of the goods plus delivery fee, shown in the struck-through text.
     */
    private String grayAddDelivery;
    //现金抵扣数量
    private int totalSpread;
    //现金抵扣比例
    private String spreadScale;
    //商品列表
    private String prodIfno = "";
    /**
     * Delivery mode sent as the "way" extra: 1 for self-pickup, 0 for shop delivery.
     */
    private int way;
    //  判断时候是拼单  默认不拼单
    private int mergeOrderFlag = 0;

    //是否可以添加现金
    private boolean isCanAdd = true;
    //判断商品列表就是否包邮，0否，1是
    private int tempIsFreeShipping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: bind must follow setContentView, and initView must run before initData
        // and initEvent because it loads bean and the free-shipping flag they read.
        setContentView(R.layout.activity_shop_settle_acitivity);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        // initView finishes the activity when the free-shipping extra is missing; returning here
        // keeps initData from reading the order bean in that case.
        if (isFinishing()) {
            return;
        }
        initData();
        initEvent();
    }

    private void initView() {
        bean = (ConfirmShopOrderBean) getIntent().getSerializableExtra("proinfo");
        // -1 is the sentinel for a missing extra; valid values are 0 (not free) and 1 (free
        // shipping).
        tempIsFreeShipping = getIntent().getIntExtra("tempIsFreeShipping", -1);
        if (tempIsFreeShipping == -1) {
            showFailMsg("参数获取异常");
            finish();
            return;
        }
        goodsSpecListRv.setLayoutManager(new LinearLayoutManager(this));
        // Keeps one adapter instance for the activity's life so setNewData in initData fills the
        // list already attached here.
        if (adapter == null) {
            adapter = new SettleGoodsSpecListAdapter(R.layout.settle_goods_specs_list_item_layout);
        }
        goodsSpecListRv.setAdapter(adapter);
        // Self-pickup is the default mode; this runs before initEvent attaches listeners, so no
        // self-pickup listener fires now.
        settleSelfTakeCb.setChecked(true);
    }

    private void initData() {
        shopName = bean.getShopName();
        addressid = bean.getAddressid();
        shopid = bean.getShopid();
        int tempIsFreeShipping = this.tempIsFreeShipping;
        settleChooseAddressTv.setText(bean.getAddress());
        settleChooseNamePhoneTv.setText(bean.getConName() + "    " + bean.getConPhone());
        // Without an address id, the shown address and contact are replaced by a prompt, since the
        // bean's address fields are not used then.
        if (TextUtils.isEmpty(addressid)) {
            settleChooseAddressTv.setText("请选择地址");
            settleChooseNamePhoneTv.setText("");
        }
        settleSendTimeTv.setText(bean.getSendTime());
        settleShopNameTv.setText(bean.getShopName());
        List<ConfirmShopProdListBean> prodList = bean.getProdList();
        // Builds prodIfno as comma-separated "prodId:num" pairs, e.g. products 12 (qty 2) and 15
        // (qty 1) give "12:2,15:1"; the first pair gets no leading comma because prodIfno starts
        // empty.
        if (prodList != null && prodList.size() > 0) {
            for (int i = 0; i < prodList.size(); i++) {
                if (TextUtils.isEmpty(prodIfno)) {
                    prodIfno = prodIfno + prodList.get(i).getProdId() + ":" + prodList.get(i).getNum();
                } else {
                    prodIfno = prodIfno + "," + prodList.get(i).getProdId() + ":" + prodList.get(i).getNum();
                }
            }
            adapter.setNewData(prodList);

        }
        // The delivery price is shown struck through as a reference value; the paint flag is OR-ed
        // so existing flags stay set.
        settleDeductTv.setText(bean.getSendProdPrice() + "元");
        settleDeductTv.getPaint().setFlags(settleDeductTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
        // The starting total is the self-pickup price, matching the default self-pickup mode.
        realMoney = bean.getSelfProdPrice();
        settleTotalAmountTv.setText(realMoney);
        settleGoodsPackageCostTv.setText("-" + bean.getDeduct() + "元");
    }

    /**
     * 计算配送费
     */
    private void calculateDelivery() {
        CalculateDeliveryRequest request = new CalculateDeliveryRequest();
        request.setAddressid(addressid);
        request.setShopid(shopid);
        // No request is made without an address; the shown totals then stay as they were.
        if (!TextUtils.isEmpty(addressid)) {
            DataResposible.getInstance().getShopDelivery(request).subscribe(new CommonSubscriber<CalculateDeliveryBean>(this, true) {
                @Override
                protected void success(CalculateDeliveryBean bean) {
                    delivery = bean.getDelivery();
                    settleGoodsSendCostTv.setText(delivery + "元");

                    // Both strings must be numeric, since BigDecimal throws NumberFormatException
                    // on anything else.
                    BigDecimal decimaltempPrice = new BigDecimal(realMoney);
                    BigDecimal decimaldelivery = new BigDecimal(delivery);
                    //配送费超过25元时提示
                    //大于，等于，返回为1，0    负号同其它
                    if (decimaldelivery.compareTo(new BigDecimal(25)) > 0) {
                        // Shown only when the fee exceeds 25 (e.g. "30" shows it, "25" does not);
                        // the confirm listener dials the shop's phone, while the cancel listener
                        // does nothing, so the order just continues with the fee.
                        new XPopup.Builder(ShopSettleAcitivity.this).asConfirm("提示", "您选择的商品的配送费超过25元", "依然配送", "联系商家",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        //联系商家打电话
                                        if (!TextUtils.isEmpty(ShopSettleAcitivity.this.bean.getShopPhone())) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + ShopSettleAcitivity.this.bean.getShopPhone());
                                            intent.setData(data);
                                            startActivity(intent);
                                        } else {
                                            ToastUtils.showShort("电话号码为空");
                                        }

                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {


                                    }
                                }, false).show();
                    }

                    // Total = goods price + fee, e.g. realMoney "18.50" and delivery "4" give
                    // 22.50, also stored in totalAddDelivery for later mode switches.
                    BigDecimal total = decimaltempPrice.add(decimaldelivery);
                    totalAddDelivery = total.toString();
                    settleTotalAmountTv.setText(total.toString());

                    // Uses the outer order bean through ShopSettleAcitivity.this because the
                    // callback parameter named bean shadows the field.
                    BigDecimal gray = new BigDecimal(ShopSettleAcitivity.this.bean.getSendProdPrice()).add(decimaldelivery);
                    grayAddDelivery = gray.toString();
                    settleDeductTv.setText(gray.toString() + "元");
                }

                @Override
                protected void failed(String msg) {
                    showFailMsg(msg);
                    // Clearing delivery makes addDeliveryFee stop adding a fee, and the totals
                    // fall back to the no-delivery values.
                    delivery = "";
                    settleGoodsSendCostTv.setText("0元");
                    settleTotalAmountTv.setText(realMoney);
                    // Here bean is the callback's fee reply, not the order bean, since the
                    // parameter shadows the field in this scope.
                    settleDeductTv.setText(bean.getSendProdPrice() + "元");
                }
            });
        }


    }

    private void initEvent() {
        //现金抵扣点击事件
        //点击了几个就抵多少现金
        //现金抵扣数量
        totalSpread = bean.getTotalSpread();
        settleBuyPromoteDiscountDes.setText("推广码抵扣现金(现有" + totalSpread + "个)");

        //现金抵扣比例
        spreadScale = bean.getSpreadScale();

        // Minus removes one code and recomputes the total from realMoney, not from the shown text,
        // so repeated clicks never compound rounding.
        settleBuyMinusIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(settleBuyNumberTv.getText().toString().trim())) {
                return;
            }
            //现金抵扣的个数
            int number = Integer.parseInt(settleBuyNumberTv.getText().toString().trim());
            //数量为0
            if (totalSpread == 0) {
                showFailMsg("您暂无推广码");
                return;
            }
            number = number - 1;
            // Stops at zero codes: from 0 the counter would become -1, so the click is refused and
            // nothing changes.
            if (number == -1) {
                showFailMsg("推广码不能再减少了");
                return;
            }
            //realMoney  价格 spreadScale     多少抠现金比例
            BigDecimal multiply = new BigDecimal(realMoney).multiply(new BigDecimal(spreadScale)).multiply(new BigDecimal(number));
            // A discount above the price uses the floor value 0.01 instead of a negative amount.
            if (multiply.compareTo(new BigDecimal(realMoney)) > 0) {
                settleTotalAmountTv.setText(addDeliveryFee(new BigDecimal("0.01")).toString());
            } else {
                // Net price rounded to 2 places half-up, e.g. 20.00 − 6.000 = 14.00, then
                // addDeliveryFee adds the fee when it applies (fee "5" gives 19.00).
                BigDecimal subtract = new BigDecimal(realMoney).subtract(multiply).setScale(2, RoundingMode.HALF_UP);
                settleTotalAmountTv.setText(addDeliveryFee(subtract).toString());
            }
            settleBuyNumberTv.setText(String.valueOf(number));
            // Any decrease re-enables the plus button that a capped discount disabled.
            isCanAdd = true;
        });
        // Plus adds one code, refused when isCanAdd is false or the new count would exceed
        // totalSpread.
        settleBuyPlusIv.setOnClickListener(v -> {
            if (!isCanAdd) {
                showFailMsg("抵扣已经最大了");
                return;
            }

            if (TextUtils.isEmpty(settleBuyNumberTv.getText().toString().trim())) {
                return;
            }
            //现金抵扣的个数
            int number = Integer.parseInt(settleBuyNumberTv.getText().toString().trim());
            //数量为0
            if (totalSpread == 0) {
                showFailMsg("您暂无推广码");
                return;
            }
            number = number + 1;
            if (number > totalSpread) {
                showFailMsg("推广码数量超过拥有的上限");
                return;
            }
            //realMoney  价格 spreadScale     多少抠现金比例

            BigDecimal multiply = new BigDecimal(realMoney).multiply(new BigDecimal(spreadScale)).multiply(new BigDecimal(number));
            // Reaching or passing the price pins the goods amount at 0.01 and sets isCanAdd to false,
            // which blocks further increases until minus is pressed.
            if (multiply.compareTo(new BigDecimal(realMoney)) >= 0) {
                settleTotalAmountTv.setText(addDeliveryFee(new BigDecimal("0.01")).toString());
                isCanAdd = false;
            } else {
                BigDecimal subtract = new BigDecimal(realMoney).subtract(multiply).setScale(2, RoundingMode.HALF_UP);
                settleTotalAmountTv.setText(addDeliveryFee(subtract).toString());
            }
            // The counter is updated even when the amount is pinned, so a later minus starts from
            // this count.
            settleBuyNumberTv.setText(String.valueOf(number));
        });
        //拼单点击事件
        settleBuyTogetherCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mergeOrderFlag = 1;
            } else {
                mergeOrderFlag = 0;
            }
        });
        //发货时间点击事件
        settleSendTimeTv.setOnClickListener(v -> {
        });
        //自取点击事件
        settleSelfTakeCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switching to self-pickup unchecks shop delivery (whose listener then ignores the
            // unchecked state), drops all codes and restores the plain goods price with no fee.
            if (isChecked) {
                mergeOrderLl.setVisibility(View.GONE);
                settleShopTakeCb.setChecked(false);
                settleBuyNumberTv.setText("0");
                isCanAdd = true;
                settleTotalAmountTv.setText(realMoney);
                settleGoodsSendCostTv.setText("0元");
                settleDeductTv.setText(bean.getSendProdPrice() + "元");
            }
        });
        //商家配送
        settleShopTakeCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mergeOrderLl.setVisibility(View.GONE);
                settleSelfTakeCb.setChecked(false);
                //如果切换选择商家配送,需要计算配送费了,不是免配送范围哦
                if (tempIsFreeShipping == 1) {
                    settleDeductTv.setText(bean.getSendProdPrice() + "元");
                    settleTotalAmountTv.setText(realMoney);
                    settleGoodsSendCostTv.setText("0元");
                    settleBuyNumberTv.setText("0");
                    isCanAdd = true;
                } else {
                    // Delivery needs an address; without one the checkbox is unchecked again and
                    // the mode stays unset until the buyer picks one.
                    if (TextUtils.isEmpty(addressid)) {
                        showFailMsg("请选择配送地址");
                        settleShopTakeCb.setChecked(false);
                        return;
                    }

                    settleBuyNumberTv.setText("0");
                    isCanAdd = true;
                    // calculateDelivery is asynchronous, so the following lines show the totals
                    // and fee stored by an earlier successful reply; its own success callback
                    // later rewrites these views.
                    calculateDelivery();

                    settleTotalAmountTv.setText(totalAddDelivery);
                    //配送费  = 总计+配送费
                    settleDeductTv.setText(grayAddDelivery + "元");
                    if (!TextUtils.isEmpty(delivery)) {
                        settleGoodsSendCostTv.setText(delivery + "元");
                    }
                }

            }
        });
    }

    /**
     * Adds the known delivery fee only when shop delivery is chosen, shipping is not free and a
     * fee has been fetched; otherwise returns the amount unchanged.
     */
    private BigDecimal addDeliveryFee(BigDecimal amount) {
        if (settleShopTakeCb.isChecked() && tempIsFreeShipping == 0 && !TextUtils.isEmpty(delivery)) {
            return amount.add(new BigDecimal(delivery));
        }
        return amount;
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.settle_choose_address_tv)
    public void onSettleChooseAddressTvClicked() {
        Intent intent = new Intent(this, AddressListWithNameActivity.class);
        intent.putExtra("isClick", true);
        // Request code 101 is the one onActivityResult matches to read the chosen address.
        startActivityForResult(intent, 101);
    }

    @OnClick(R.id.settle_pay_tv)
    public void onSettlePayTvClicked() {
        // One of the two modes must be checked; the shop-delivery listener can leave both
        // unchecked when no address exists.
        if (!settleSelfTakeCb.isChecked() && !settleShopTakeCb.isChecked()) {
            showFailMsg("请选择配送方式");
            return;
        }

        String trim = settleNoteEt.getText().toString().trim();

        // Self-pickup opens the next screen directly, passing the address id only when one is set,
        // since it must parse as an int.
        if (settleSelfTakeCb.isChecked()) {
            way = 1;//自提
            Intent intent = new Intent(this, EmptyActivity.class);
            if (!TextUtils.isEmpty(addressid)) {
                intent.putExtra("addressid", Integer.parseInt(addressid));
            }
            intent.putExtra("shopid", shopid);
            // The amount sent is the text currently shown, so it includes any code discount and
            // delivery fee already applied.
            intent.putExtra("realMoney", settleTotalAmountTv.getText().toString().trim());
            intent.putExtra("prodIfno", prodIfno);
            intent.putExtra("remarks", trim);
            intent.putExtra("way", way);
            intent.putExtra("shopName", shopName);
            intent.putExtra("orderid", "");
            intent.putExtra("flag", 1);
            startActivity(intent);
        } else {
            if (TextUtils.isEmpty(addressid)) {
                showFailMsg("地址未选择");
                return;
            }
            way = 0;
            // Shop delivery first asks the server whether the address lies in the shop's range;
            // the next screen opens only on a reply that is in range.
            DataResposible.getInstance().checkShopRadius(new CheckShopRadiusRequest(shopid, addressid)).subscribe(new CommonSubscriber<CheckShopRadiusResponse>(this, true) {
                @Override
                protected void success(CheckShopRadiusResponse checkShopRadiusResponse) {
                    // An in-scope value of 0 blocks the order; any other value lets it proceed.
                    if (checkShopRadiusResponse.getIsInScope() == 0) {
                        showFailMsg("不在配送范围,无法下单");
                    } else {
                        Intent intent = new Intent(ShopSettleAcitivity.this, EmptyActivity.class);
                        intent.putExtra("addressid", Integer.parseInt(addressid));
                        intent.putExtra("shopid", shopid);
                        intent.putExtra("realMoney", settleTotalAmountTv.getText().toString().trim());
                        intent.putExtra("prodIfno", prodIfno);
                        intent.putExtra("remarks", trim);
                        intent.putExtra("way", way);
                        intent.putExtra("shopName", shopName);
                        intent.putExtra("orderid", "");
                        intent.putExtra("flag", 1);
                        // Only this path sends the merge-order flag.
                        intent.putExtra("isfight", mergeOrderFlag);
                        startActivity(intent);
                    }
                }

                @Override
                protected void failed(String msg) {
                    ToastUtils.showLong(msg);
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the address picker (request 101) with data updates the
        // address.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                //地址页回调
                if (data != null) {
                    addressid = data.getStringExtra("addressid");
                    address = data.getStringExtra("address");
                    name = data.getStringExtra("name");
                    phone = data.getStringExtra("phone");
                    settleChooseAddressTv.setText(address);
                    settleChooseNamePhoneTv.setText(name + "  " + phone);
                    // A new address changes the fee only for paid shop delivery, so only then is
                    // it recalculated.
                    if (tempIsFreeShipping == 0 && settleShopTakeCb.isChecked()) {
                        calculateDelivery();
                    }
                }

            }
        }
    }

    /**
     * 配送时间选择器
     */
    private void showTimeWheel() {
        //获取日历实例
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        //获取当前日期
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);
        //获取小时
        int startHour = calendar.get(Calendar.HOUR_OF_DAY);
        //获取分钟
        int startMinute = calendar.get(Calendar.MINUTE);

        // 当前时间 + 30分钟
        calendar2.setTimeInMillis(new Date().getTime() + 1000 * 60 * 30);
        //获取结束日期
        int endYear = calendar2.get(Calendar.YEAR);
        int endMonth = calendar2.get(Calendar.MONTH) + 1;
        int endDay = calendar2.get(Calendar.DAY_OF_MONTH);
        int endHour = calendar2.get(Calendar.HOUR_OF_DAY);
        int endMinute = calendar2.get(Calendar.MINUTE);

        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
        picker.setActionButtonTop(true);
        picker.setDateRangeStart(startYear, startMonth, startDay);
        picker.setDateRangeEnd(endYear, endMonth, endDay);
        picker.setTimeRangeStart(startHour, startMinute);
        picker.setCanLinkage(false);
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setCanLoop(false);
        picker.setWheelModeEnable(true);
        picker.setLabel("年", "月", "日", "时", "分");
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                settleSendTimeTv.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });
        picker.show();
    }

    //回到页面时重新获取地址列表
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the address picker, so an emptied
        // address list is noticed each time.
        getAddress();
    }

    private void getAddress() {
        DataResposible.getInstance().showAddressList(new NullRequest()).subscribe(new CommonSubscriber<AddressListBean>(this, true) {
            @Override
            protected void success(AddressListBean bean) {
                List<AddressListBean.AddressList111Bean> addressList111 = bean.getAddressList111();
                // Only an empty or missing list changes state: the address and fee are cleared and
                // the totals fall back to the no-delivery values; a non-empty list leaves
                // everything as is.
                if (addressList111 == null || addressList111.size() == 0) {
                    addressid = "";
                    settleChooseAddressTv.setText("请选择地址");
                    settleChooseNamePhoneTv.setText("");
                    delivery = "";
                    settleGoodsSendCostTv.setText("0元");
                    settleTotalAmountTv.setText(realMoney);
                    settleDeductTv.setText(ShopSettleAcitivity.this.bean.getSendProdPrice() + "元");
                }
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }
}
