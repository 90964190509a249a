/*
 * Runs the screen for sending a red packet to a group. On view creation it fetches the server's
 * red-packet limits, then checks the amount, count and deadline fields as the user types. On the
 * send click it checks them again before it confirms and submits. The limits loaded by initData
 * are stored in fields that the text watchers and onViewClicked read, so validation depends on
 * that request having succeeded first. After a successful send, a second dialog either opens
 * SendNextRedPackageActivity to schedule another packet or returns the new packet id to the host
 * activity as a result, finishing the host activity in both cases.
 */
package com.talvitro.yg.redpackage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SendGroupRedPackageRequest;
import com.talvitro.yg.model.response.RpksetBean;
import com.talvitro.yg.model.response.SendGroupRedPackageResponse;
import com.talvitro.yg.redpackage.activity.SendNextRedPackageActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SendRedPackageInGroupFragment extends BaseFragment {

    @BindView(R.id.input_amount_et)
    EditText inputAmountEt;
    @BindView(R.id.input_red_num_et)
    EditText inputRedNumEt;
    @BindView(R.id.input_time_et)
    EditText inputTimeEt;
    @BindView(R.id.red_amount_money_tv)
    TextView redAmountMoneyTv;
    @BindView(R.id.put_money_into_red_tv)
    TextView putMoneyIntoRedTv;
    @BindView(R.id.input_red_remark_et)
    EditText inputRedRemarkEt;
    /**
     * type and groupid come from the fragment arguments, are sent unchanged in the send request
     * and are forwarded in both post-send intents.
     */
    private String type;
    /**
     * The rpk* strings hold the server limits exactly as received and stay null until getRpkSet
     * succeeds.
     */
    private String rpkAvg;
    private String rpkMax;
    private String rpkMaxCount;
    private String rpkMin;
    private String rpkPoints;
    /**
     * BigDecimal copies of the min, max and max-count limits, used for comparisons by the watchers
     * and the send check.
     */
    private BigDecimal rpkMaxBd;
    private BigDecimal rpkMinBd;
    private BigDecimal rpkMaxCountBd;
    private String groupid;
    private Context mContext;
    Unbinder unbinder;
    /**
     * Set on each send click and reused in both post-send intents.
     */
    private String remark;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored so dialogs, intents and the first subscriber can use the context the fragment is
        // attached to.
        this.mContext = context;
    }

    /**
     * Packs the red-packet type and group id into the argument bundle, which onCreate reads back;
     * arguments are kept by the framework when the fragment is recreated.
     */
    public static SendRedPackageInGroupFragment newInstance(String type,String groupid) {
        SendRedPackageInGroupFragment fragment = new SendRedPackageInGroupFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("groupid", groupid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            groupid = getArguments().getString("groupid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_red_package_in_group, container, false);
        // Binding must come before the filter and watchers are set, because those calls use the
        // bound fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The remark field takes at most 8 characters, and inputFilter drops any inserted text
        // that holds a character outside the allowed set.
        inputRedRemarkEt.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(8)});
        initData();
        initEvent();
        return view;
    }

    private void initData() {

        // Loads the red-packet limits and shows the ranges as hints, e.g. min 1 and max 200 give
        // an amount hint ending in 1-200. On failure the host activity is finished, because the
        // screen cannot check input without these limits.
        DataResposible.getInstance().getRpkSet(new NullRequest()).subscribe(new CommonSubscriber<RpksetBean>(mContext,true) {
            @Override
            protected void success(RpksetBean data) {
                rpkAvg = data.getRpkAvg();
                rpkMax = data.getRpkMax();
                rpkMaxCount = data.getRpkMaxCount();
                rpkMin = data.getRpkMin();
                rpkPoints = data.getRpkPoints();
                inputAmountEt.setHint("输入金额" + rpkMin + "-" + rpkMax);
                inputRedNumEt.setHint("输入数量1-" + rpkMaxCount);
                // new BigDecimal parses the decimal string exactly, so the comparisons below have
                // no floating-point rounding.
                rpkMinBd = new BigDecimal(rpkMin);
                rpkMaxBd = new BigDecimal(rpkMax);
                rpkMaxCountBd = new BigDecimal(rpkMaxCount);
            }

            @Override
            protected void failed(String message) {
                showFailMsg(message);
                getActivity().finish();
            }
        });
    }

    private void initEvent() {
        inputAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Entries shorter than four characters skip the range check, so partial values
                // like 1 or 0.5 can be typed. Longer entries must have at most two decimals and
                // lie within the limits, or the field is cleared with a message.
                String amountStr = s.toString();
                if (!TextUtils.isEmpty(amountStr)) {
                    // A leading dot such as .5 is cleared at once.
                    if (amountStr.startsWith(".")) {
                        inputAmountEt.setText("");
                    } else {
                        BigDecimal inputAmountBd = new BigDecimal(amountStr);
                        if (amountStr.length() >= 4) {
                            // Example: 12.345 splits into 12 and 345, and the three-digit fraction
                            // clears the field.
                            String[] split = amountStr.split("\\.");
                            if (split.length > 1) {
                                if (!TextUtils.isEmpty(split[1])) {
                                    if (split[1].length() > 2) {
                                        showFailMsg("小数点只能保留两位");
                                        inputAmountEt.setText("");
                                        return;
                                    }
                                }
                            }
                            // Both bounds are inclusive, and compareTo ignores scale, so 10.0
                            // counts as equal to a limit of 10.
                            if (inputAmountBd.compareTo(rpkMinBd) >= 0 && inputAmountBd.compareTo(rpkMaxBd) <= 0) {
                                redAmountMoneyTv.setText(amountStr);
                            } else {
                                showFailMsg("金额只能设置在" + rpkMin + "到" + rpkMax + "之间");
                                inputAmountEt.setText("");
                            }
                        } else {
                            // Short entries are copied to the total label without a range check;
                            // the send click repeats that check.
                            redAmountMoneyTv.setText(amountStr);
                        }
                    }
                }
            }
        });

        inputRedNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the count when it is below 1 or above the server max count. With a max
                // count of 100, an entry of 101 is cleared and 100 is kept.
                String redNumStr = s.toString();
                if (!TextUtils.isEmpty(redNumStr)) {
                    BigDecimal redNumBd = new BigDecimal(redNumStr);
                    if (redNumBd.compareTo(new BigDecimal(1)) < 0 || redNumBd.compareTo(rpkMaxCountBd) > 0) {
                        showFailMsg("红包数量只能设置在1到" + rpkMaxCount + "之间");
                        inputRedNumEt.setText("");
                    }
                }
            }
        });

        inputTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String timeStr = s.toString();
                if (!TextUtils.isEmpty(timeStr)) {
                    // Parsed as a double, so a fractional value such as 1.5 passes the 1 to 168
                    // inclusive range check.
                    double inputTime = Double.parseDouble(timeStr);

                    if (inputTime < 1 || inputTime > 168) {
                        showFailMsg("截止时间只能设置在1到168之间");
                        inputTimeEt.setText("");
                    }
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings created in onCreateView.
        unbinder.unbind();
    }

    /**
     * Matches any character that is not an ASCII letter, a digit, an underscore, or a character in
     * the range U+4E00 to U+9FA5.
     */
    Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

    // Rejects any input containing characters other than letters, digits, CJK ideographs or underscore
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning an empty string throws away the whole inserted chunk if any one character
            // fails, while returning null keeps the input as typed. Pasting a1! is therefore
            // rejected entirely, not trimmed to a1.
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) return "";
            return null;
        }
    };

    @OnClick(R.id.put_money_into_red_tv)
    public void onViewClicked() {
        // Checks the amount, count, per-packet average and deadline in that order and stops at the
        // first failure with a message; the confirmation dialog appears only after all of them
        // pass.
        String amount = inputAmountEt.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showFailMsg("红包金额未填写");
            return;
        }
        // The amount range is checked again here because short entries bypass the watcher's range
        // check.
        BigDecimal amountBd = new BigDecimal(amount);
        if (amountBd.compareTo(rpkMinBd) < 0 || amountBd.compareTo(rpkMaxBd) > 0) {
            showFailMsg("金额只能设置在" + rpkMin + "到" + rpkMax + "之间");
            return;
        }
        String num = inputRedNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            showFailMsg("红包数目未填写");
            return;
        }

        BigDecimal res = new BigDecimal(1);
        BigDecimal rpkPointsBd = new BigDecimal(rpkPoints);

        // The per-packet share is the amount divided by the count, rounded up to three decimals.
        // For example, 10 over 3 gives 3.334, which is then compared with the configured minimum
        // average.
        res = new BigDecimal(amount).divide(new BigDecimal(num), 3, RoundingMode.UP);
        res = res.setScale(3, RoundingMode.UP);

        BigDecimal rpkAvgBd = new BigDecimal(rpkAvg);

        if (res.compareTo(rpkAvgBd) < 0) {
            showFailMsg("单个红包金额不得小于" + rpkAvg + "元");
            return;
        }

        String time = inputTimeEt.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            showFailMsg("截止时间未填写");
            return;
        }

        remark = inputRedRemarkEt.getText().toString().trim();
        // An empty remark is replaced by a fixed default greeting before sending.
        if (TextUtils.isEmpty(remark)) {
            remark= "红包来喽";
        }

        // The confirmation text appends a payment description stored in SPUtils under rpkPayDesc.
        new XPopup.Builder(mContext)
                .asConfirm("提示", "当前发放的红包金额为" + amount + "元,"+SPUtils.getInstance().getString("rpkPayDesc"),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The request carries the trimmed field strings as typed; the
                                // start time is the current time, formatted by TimeUtils when the
                                // user confirms.
                                SendGroupRedPackageRequest request = new SendGroupRedPackageRequest();
                                request.setRpkMoney(amount);
                                request.setRpkCount(num);
                                request.setGroupId(groupid);
                                request.setRpkType(type);
                                request.setEndTime(time);
                                request.setRpkRemark(remark);
                                request.setStartTime(TimeUtils.getNowString());
                                DataResposible.getInstance().sendGroupRedPackage(request).subscribe(new CommonSubscriber<SendGroupRedPackageResponse>(getContext(), true) {
                                    @Override
                                    protected void success(SendGroupRedPackageResponse data) {
                                        // Confirm opens SendNextRedPackageActivity with the new
                                        // packet id, remark, type and group, so another packet can
                                        // be scheduled. Cancel returns the same packet details
                                        // plus isHasAppointment 0 to the caller as RESULT_OK.
                                        new XPopup.Builder(mContext)
                                                .asConfirm("提示", "是否预约发送下一个红包"
                                                        , new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                Intent intent = new Intent(mContext, SendNextRedPackageActivity.class);
                                                                intent.putExtra("type",type);
                                                                intent.putExtra("groupid",groupid);
                                                                intent.putExtra("text1",remark);
                                                                intent.putExtra("rpkid1",data.getRpkid());
                                                                intent.putExtra("type1","1");
                                                                // fromid1 is the conid integer stored in SPUtils,
                                                                // passed as a string.
                                                                intent.putExtra("fromid1",String.valueOf(SPUtils.getInstance().getInt("conid")));
                                                                startActivity(intent);
                                                                // Finishing here closes the send screen once the
                                                                // next screen has been started.
                                                                getActivity().finish();
                                                            }
                                                        }, new OnCancelListener() {
                                                    @Override
                                                    public void onCancel() {
                                                        Intent intent = new Intent();
                                                        intent.putExtra("isHasAppointment",0);
                                                        intent.putExtra("rpkid1",data.getRpkid());
                                                        intent.putExtra("type1","1");
                                                        intent.putExtra("text1",remark);
                                                        intent.putExtra("fromid1",String.valueOf(SPUtils.getInstance().getInt("conid")));
                                                        getActivity().setResult(Activity.RESULT_OK, intent);
                                                        getActivity().finish();
                                                    }
                                                }).show();
                                    }

                                    @Override
                                    protected void failed(String message) {
                                        // A failed send only shows the message, and the form stays
                                        // open so the user can try again.
                                        showFailMsg(message);
                                    }
                                });
                            }
                        })
                .show();
    }
}
