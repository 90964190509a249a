/*
 * Collects the amount, count, start time, end value and remark for a group red packet, checks them
 * against limits loaded from the server, and submits the packet once the user confirms. onCreate
 * binds the views, reads the intent extras, then requests the limits; the TextWatchers and the
 * send handler compare against the parsed BigDecimal limits, so they depend on that request having
 * succeeded. Every way out of the screen except a failed send posts a SendRedPackageEventBean on
 * EventBus carrying the rpkid1, fromid1, type1 and text1 extras back unchanged. isHasAppointment
 * is 0 when the screen is abandoned and 1 after a successful send, which also adds the new
 * packet's details.
 */
package com.talvitro.yg.redpackage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DateTimePicker;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SendGroupRedPackageRequest;
import com.talvitro.yg.model.response.RpksetBean;
import com.talvitro.yg.model.response.SendGroupRedPackageResponse;
import com.talvitro.yg.model.response.SendRedPackageEventBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class SendNextRedPackageActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.input_amount_et)
    EditText inputAmountEt;
    @BindView(R.id.input_red_num_et)
    EditText inputRedNumEt;
    @BindView(R.id.input_start_time_et)
    TextView inputStartTimeEt;
    @BindView(R.id.input_end_time_et)
    EditText inputEndTimeEt;
    @BindView(R.id.red_amount_money_tv)
    TextView redAmountMoneyTv;
    @BindView(R.id.put_money_into_red_tv)
    TextView putMoneyIntoRedTv;
    @BindView(R.id.input_red_remark_et)
    EditText inputRedRemarkEt;
    /**
     * type and groupid go into the send request; the four *1 extras are only echoed back in the
     * posted event.
     */
    private String type;
    private String groupid;
    private String rpkid1;
    private String fromid1;
    private String type1;
    private String text1;

    /**
     * Server limits as strings, used for hints and messages; the Bd copies are used in comparisons
     * and stay null until initData succeeds.
     */
    private String rpkAvg;
    private String rpkMax;
    private String rpkMaxCount;
    private String rpkMin;
    private String rpkPoints;
    private BigDecimal rpkMinBd;
    private BigDecimal rpkMaxBd;
    private BigDecimal rpkMaxCountBd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, whose lookups search the window for
        // the views; the views must be bound before initView and initData write to them.
        setContentView(R.layout.activity_send_next_red_package);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    /**
     * Filter for the remark box: if an inserted chunk holds any character other than ASCII
     * letters, digits, CJK unified ideographs or underscore, the whole chunk is discarded. Typing
     * a single space inserts nothing. Pasting "ab c" also inserts nothing, even though "ab" and
     * "c" would pass alone.
     */
    InputFilter inputFilter = new InputFilter() {
        //定义一个Pattern，声明一个模板
        Pattern pattern = null;

        {
            //模板匹配字母、数字、汉字、下划线以外的字符
            pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");
        }

        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            //记录匹配的字符
            Matcher matcher = pattern.matcher(charSequence);
            //不匹配的话，返回null，匹配然后删除
            if (!matcher.find()) {
                return null;
            }
            return "";
        }
    };

    private void initView() {
        baseTitleTv.setText("发红包");
        type = getIntent().getStringExtra("type");
        groupid = getIntent().getStringExtra("groupid");
        rpkid1 = getIntent().getStringExtra("rpkid1");
        type1 = getIntent().getStringExtra("type1");
        fromid1 = getIntent().getStringExtra("fromid1");
        text1 = getIntent().getStringExtra("text1");

        // The character filter runs first, then the length filter caps the remark at 8 characters.
        inputRedRemarkEt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(8)});

    }

    private void initData() {
        // On success the limits arrive as strings. rpkMin, rpkMax and rpkMaxCount must parse as
        // numbers, because they are turned into BigDecimals for the watchers and the send check.
        DataResposible.getInstance().getRpkSet(new NullRequest()).subscribe(new CommonSubscriber<RpksetBean>(this, true) {
            @Override
            protected void success(RpksetBean rpksetBean) {
                rpkAvg = rpksetBean.getRpkAvg();
                rpkMax = rpksetBean.getRpkMax();
                rpkMaxCount = rpksetBean.getRpkMaxCount();
                rpkMin = rpksetBean.getRpkMin();
                inputAmountEt.setHint("输入金额" + rpkMin + "-" + rpkMax);
                inputRedNumEt.setHint("输入数量1-" + rpkMaxCount);
                rpkPoints = rpksetBean.getRpkPoints();
                rpkMinBd = new BigDecimal(rpkMin);
                rpkMaxBd = new BigDecimal(rpkMax);
                rpkMaxCountBd = new BigDecimal(rpkMaxCount);
            }

            // Without limits the form cannot be checked, so the screen closes and reports the
            // booking as given up, as the back button does.
            @Override
            protected void failed(String errorMsg) {
                showFailMsg(errorMsg);
                SendRedPackageEventBean bean = new SendRedPackageEventBean();
                bean.setRpkid1(rpkid1);
                bean.setIsHasAppointment(0);//0代表放弃预约
                bean.setFromid1(fromid1);
                bean.setType1(type1);
                bean.setText1(text1);
                EventBus.getDefault().post(bean);
                finish();
            }
        });
    }

    private void initEvent() {
        inputAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Clearing the box with setText("") runs this watcher again with empty text, which the
            // isEmpty check skips.
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (!TextUtils.isEmpty(s)) {
                    if (s.startsWith(".")) {
                        inputAmountEt.setText("");
                        return;
                    }
                    BigDecimal inputSum = new BigDecimal(s);
                    // Inputs shorter than four characters are shown without checks, so partial
                    // values such as "0" or "0." can be typed on the way to a larger amount. With
                    // rpkMin "1" and rpkMax "200", "12" is shown unchecked, "1.234" is cleared for
                    // its three decimals, and "250.0" is cleared as out of range.
                    if (s.length() >= 4) {
                        String[] split = s.split("\\.");
                        if (split.length > 1) {
                            String binbarySum = split[1];
                            if (!TextUtils.isEmpty(binbarySum) && binbarySum.length() > 2) {
                                showFailMsg("小数点只能保留两位");
                                inputAmountEt.setText("");
                                return;
                            }
                        }
                        if (
                                inputSum.compareTo(rpkMinBd) >= 0 && inputSum.compareTo(rpkMaxBd) <= 0) {
                            redAmountMoneyTv.setText(s);
                        } else {
                            showFailMsg("金额只能设置在" + rpkMin + "到" + rpkMax + "之间");
                            inputAmountEt.setText("");
                        }

                    } else {
                        redAmountMoneyTv.setText(s);
                    }
                }
            }
        });
        inputRedNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke is checked, so the count must stay within 1 to rpkMaxCount at
                // every step. With rpkMaxCount "100", typing "0" or "101" clears the box with a
                // message.
                String s = editable.toString();
                if (!TextUtils.isEmpty(s)) {
                    BigDecimal inputSum = new BigDecimal(s);
                    if (inputSum.compareTo(new BigDecimal(1)) >= 0 && inputSum.compareTo(rpkMaxCountBd) <= 0) {
                    } else {
                        showFailMsg("红包数量只能设置在1到" + rpkMaxCount + "之间");
                        inputRedNumEt.setText("");
                    }

                }
            }
        });

        inputEndTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Accepts values from 1 to 168 inclusive. The value is parsed as a double, so
                // "1.5" is kept and "0" or "200" is cleared; the kept text is sent as endTime
                // unchanged.
                String s = editable.toString();
                if (!TextUtils.isEmpty(s)) {
                    double inputSum = Double.parseDouble(s);

                    if (inputSum < 1 || inputSum > 168) {
                        showFailMsg("截止时间只能设置在1到168之间");
                        inputEndTimeEt.setText("");
                    }
                }
            }
        });
    }


    /**
     * Posts the same give-up event (isHasAppointment 0) as system back and a failed limit fetch,
     * then closes the screen.
     */
    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        SendRedPackageEventBean bean = new SendRedPackageEventBean();
        bean.setRpkid1(rpkid1);
        bean.setIsHasAppointment(0);//0代表放弃预约
        bean.setFromid1(fromid1);
        bean.setType1(type1);
        bean.setText1(text1);
        EventBus.getDefault().post(bean);
        finish();
    }

    /**
     * Posts the give-up event, then lets the default back handling finish the activity.
     */
    @Override
    public void onBackPressed() {
        SendRedPackageEventBean bean = new SendRedPackageEventBean();
        bean.setRpkid1(rpkid1);
        bean.setIsHasAppointment(0);//0代表放弃预约
        bean.setFromid1(fromid1);
        bean.setType1(type1);
        bean.setText1(text1);
        EventBus.getDefault().post(bean);
        super.onBackPressed();
    }

    /**
     * The earliest start is now plus 30 minutes, and the picker is limited to that one calendar
     * day, from that time until 23:59. At 14:10 it offers today from 14:40 to 23:59. At 23:45 the
     * earliest start is 00:15, so only the next day from 00:15 is offered.
     */
    @OnClick(R.id.input_start_time_et)
    public void onInputStartTimeEtClicked() {
        Calendar calendar = Calendar.getInstance();
        long startTime = new Date().getTime() + 30 * 60 * 1000;
        calendar.setTimeInMillis(startTime);
        int startYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to pass 1 to 12 to the picker.
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);
        int startHour = calendar.get(Calendar.HOUR_OF_DAY);
        int startMinute = calendar.get(Calendar.MINUTE);
        int startSecond = calendar.get(Calendar.SECOND);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(new Date().getTime() + 24 * 60 * 60 * 1000);
        int endYear = calendar1.get(Calendar.YEAR);
        int endMonth = calendar1.get(Calendar.MONTH);
        int endDay = calendar1.get(Calendar.DAY_OF_MONTH);
        int endHour = calendar1.get(Calendar.HOUR_OF_DAY);
        int endMinute = calendar1.get(Calendar.MINUTE);
        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.HOUR_24);
        picker.setActionButtonTop(false);
        picker.setDateRangeStart(startYear, startMonth, startDay);
        picker.setDateRangeEnd(startYear, startMonth, startDay);
        picker.setTimeRangeStart(startHour, startMinute);
        picker.setTimeRangeEnd(23, 59);
        picker.setCanLinkage(false);
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        picker.setCanLoop(false);
        picker.setLabel(null, null, null, null, null);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picker only goes down to minutes, so seconds are fixed at 00 to give a full
                // date-time string.
                inputStartTimeEt.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute+":00");
            }
        });
        picker.show();
    }

    /**
     * Checks run in order and stop at the first failure: amount filled, count filled, amount in
     * range, average per packet, start time, end value.
     */
    @OnClick(R.id.put_money_into_red_tv)
    public void onPutMoneyIntoRedTvClicked() {
        String redAmout = inputAmountEt.getText().toString().trim();
        if (TextUtils.isEmpty(redAmout)) {
            showFailMsg("红包金额未填写");
            return;
        }
        String redNum = inputRedNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(redNum)) {
            showFailMsg("红包数目未填写");
            return;
        }
        BigDecimal one = new BigDecimal(1);
        BigDecimal bigRpkPoints = new BigDecimal(rpkPoints);
        BigDecimal bigAmount = new BigDecimal(redAmout);
        // The range is checked again here because the watcher lets amounts shorter than four
        // characters through, such as "0.5".
        if (bigAmount.compareTo(rpkMinBd) < 0 || bigAmount.compareTo(rpkMaxBd) > 0) {
            showFailMsg("金额只能设置在" + rpkMin + "到" + rpkMax + "之间");
            return;
        }

        // The average per packet is amount × (1 − rpkPoints) ÷ count, rounded up to three
        // decimals, and must not be below rpkAvg. With amount 10, rpkPoints 0.05 and count 1000:
        // 9.50 ÷ 1000 = 0.0095, rounded up to 0.010, which equals rpkAvg 0.01 and passes. With
        // count 2000 the result is 0.005 and the send is refused.
        BigDecimal subtract = one.subtract(bigRpkPoints);
        BigDecimal multiply = bigAmount.multiply(subtract);
        BigDecimal bigNum = new BigDecimal(redNum);
        BigDecimal divide = multiply.divide(bigNum, 3, RoundingMode.UP);
        BigDecimal scale = divide.setScale(3, RoundingMode.UP);

        int avg = scale.compareTo(new BigDecimal(rpkAvg));
        if ( avg< 0) {
            showFailMsg("单个红包金额不得小于" + rpkAvg + "元");
            return;
        }

        String startTime = inputStartTimeEt.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            showFailMsg("红包开始时间未填写");
            return;
        }
        String endTime = inputEndTimeEt.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            showFailMsg("红包截止时间未填写");
            return;
        }
        String redRemark = inputRedRemarkEt.getText().toString().trim();

        // rpkMark is always "2" for sends from this screen; if the remark is empty, a default text
        // is sent.
        SendGroupRedPackageRequest request = new SendGroupRedPackageRequest();
        request.setRpkMoney(redAmout);
        request.setRpkCount(redNum);
        request.setGroupId(groupid);
        request.setRpkType(type);
        request.setEndTime(endTime);
        request.setStartTime(startTime);
        request.setRpkMark("2");
        if (TextUtils.isEmpty(redRemark)) {
            request.setRpkRemark("红包来喽");
        } else {
            request.setRpkRemark(redRemark);
        }

        // Nothing is sent until the user confirms. The dialog shows the amount plus the text
        // stored in SPUtils under "rpkPayDesc".
        new XPopup.Builder(this)
                .asConfirm("提示", "当前发放的红包金额为" + redAmout + "元," + SPUtils.getInstance().getString("rpkPayDesc"), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        DataResposible.getInstance().sendGroupRedPackage(request).subscribe(new CommonSubscriber<SendGroupRedPackageResponse>(SendNextRedPackageActivity.this, true) {
                            @Override
                            protected void success(SendGroupRedPackageResponse sendGroupRedPackageResponse) {
                                // On success the event carries isHasAppointment 1, the original
                                // extras, and the new packet: its rpkid from the response, type2
                                // "0", the stored "conid" as fromid2, and a notice naming the
                                // start time.
                                SendRedPackageEventBean bean = new SendRedPackageEventBean();
                                bean.setRpkid1(rpkid1);
                                bean.setIsHasAppointment(1);//1代表预约成功
                                bean.setFromid1(fromid1);
                                bean.setType1(type1);
                                bean.setText1(text1);

                                bean.setRpkid2(sendGroupRedPackageResponse.getRpkid());
                                bean.setType2("0");
                                bean.setFromid2(String.valueOf(SPUtils.getInstance().getInt("conid")));
                                bean.setText2("红包通知\n红包将在"+startTime+"发送");
                                EventBus.getDefault().post(bean);
                                finish();

                            }

                            @Override
                            protected void failed(String errorMsg) {
                                // A failed send shows the error and keeps the screen open with its
                                // inputs, so the user can retry; no event is posted.
                                showFailMsg(errorMsg);
                            }
                        });
                    }
                })
                .show();

    }
}
