/*
 * Runs the form for sending a red-packet of a given type: server limits are fetched first, each
 * numeric field is checked as the user types, and the whole form is checked again when the send
 * button is tapped. initData loads the limits from getRpkSet into the rpk* strings and
 * BigDecimals, which the text watchers and onViewClicked then compare against. The address and
 * coordinate come back from ShopCertifyAddAddressActivity through onActivityResult. A confirmed
 * submit builds a SendRedPackageRequest, posts it, and finishes the host activity on success.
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SendRedPackageRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.RpksetBean;
import com.talvitro.yg.ui.activity.ShopCertifyAddAddressActivity;
import com.tencent.imsdk.TIMManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class SendRedPackageFragment extends BaseFragment {


    @BindView(R.id.input_amount_et)
    EditText inputAmountEt;
    @BindView(R.id.input_red_num_et)
    EditText inputRedNumEt;
    @BindView(R.id.input_time_et)
    EditText inputTimeEt;
    @BindView(R.id.input_group_name_et)
    EditText inputGroupNameEt;
    @BindView(R.id.input_radius_et)
    EditText inputRadiusEt;
    @BindView(R.id.red_amount_money_tv)
    TextView redAmountMoneyTv;
    @BindView(R.id.put_money_into_red_tv)
    TextView putMoneyIntoRedTv;
    @BindView(R.id.input_red_remark_et)
    EditText inputRedRemarkEt;
    @BindView(R.id.select_red_package_address_tv)
    TextView selectRedPackageAddressTv;
    Unbinder unbinder;
    private Context mContext;
    /**
     * Red-packet type passed through newInstance; it is copied unchanged into the request as
     * rpkType.
     */
    private String type;

    /**
     * Display address returned by the address picker; submit is refused while this is empty.
     */
    private String rpkaddress;
    /**
     * Coordinate string returned together with rpkaddress; it is checked separately so an address
     * without coordinates still blocks submit.
     */
    private String rpklocation;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Creates the fragment with the type stored under the "type" argument key, which onCreate
     * reads back, so the value survives re-creation by the framework.
     */
    public static SendRedPackageFragment newInstance(String type) {
        SendRedPackageFragment fragment = new SendRedPackageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
            type = getArguments().getString("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_send_red_package, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The character filter runs before the length cap, so a rejected chunk never counts toward
        // the 10 (group name) or 8 (remark) character limit.
        inputGroupNameEt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(10)});
        inputRedRemarkEt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(8)});

        initData();
        initEvent();
        return rootView;
    }

    /**
     * 最低金额
     */
    private String rpkMin;
    /**
     * 最高金额
     */
    private String rpkMax;
    /**
     * 最高个数
     */
    private String rpkMaxCount;
    /**
     * 单个红包最低金额
     */
    private String rpkAvg;
    /**
     * Server value parsed in onViewClicked and bound to decimalAvg, which the checks shown never
     * read afterwards.
     */
    private String rpkPoints;


    /**
     * Parsed copies of the limits; the amount and count watchers and onViewClicked compare against
     * these, so they hold values only after getRpkSet succeeds.
     */
    private BigDecimal rpkMinBd;
    private BigDecimal rpkMaxBd;
    private BigDecimal rpkMaxCountBd;

    /**
     * Fetches the limits, shows them as input hints, and keeps both the raw strings (for messages)
     * and BigDecimal forms (for comparisons).
     */
    private void initData() {
        DataResposible.getInstance().getRpkSet(new NullRequest())
                .subscribe(new CommonSubscriber<RpksetBean>(mContext, true) {
                    @Override
                    protected void success(RpksetBean bean) {
                        rpkAvg = bean.getRpkAvg();
                        rpkMax = bean.getRpkMax();
                        rpkMaxCount = bean.getRpkMaxCount();
                        rpkMin = bean.getRpkMin();
                        inputAmountEt.setHint("输入金额" + rpkMin + "-" + rpkMax);
                        inputRedNumEt.setHint("输入数量1-" + rpkMaxCount);
                        rpkPoints = bean.getRpkPoints();

                        rpkMinBd = new BigDecimal(rpkMin);
                        rpkMaxBd = new BigDecimal(rpkMax);
                        rpkMaxCountBd = new BigDecimal(rpkMaxCount);
                    }

                    // Without limits the form cannot be checked, so a failed load shows the error
                    // and closes the host activity.
                    @Override
                    protected void failed(String failMsg) {
                        showFailMsg(failMsg);
                        getActivity().finish();
                    }
                });
    }

    /**
     * Installs the live checks and the address picker; invalid input is reported and the field is
     * cleared instead of being corrected.
     */
    private void initEvent() {
        inputAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field with setText("") fires this watcher again with empty text,
                // and the isEmpty guard ends that second pass.
                String trim = editable.toString();
                if (TextUtils.isEmpty(trim))
                    return;

                // A leading dot is dropped at once, because "." alone cannot be parsed as a
                // BigDecimal.
                if (trim.startsWith("."))
                    inputAmountEt.setText("");
                else {
                    BigDecimal inputMoney = new BigDecimal(trim);
                    // Entries shorter than 4 characters are only mirrored, so partial values such
                    // as "0.5" can be typed before the range check applies.
                    if (trim.length() >= 4) {
                        String[] split = trim.split("\\.");
                        // For "12.345" the split gives ["12", "345"]; three decimal digits trigger
                        // the message and clear the field, while "12.34" moves on to the range
                        // check.
                        if (split.length > 1 && !TextUtils.isEmpty(split[1]) && split[1].length() > 2) {
                            showFailMsg("小数点只能保留两位");
                            inputAmountEt.setText("");
                        } else {
                            // Out-of-range amounts clear the field, so the preview in
                            // redAmountMoneyTv keeps its previous text.
                            if (inputMoney.compareTo(rpkMinBd) < 0 || inputMoney.compareTo(rpkMaxBd) > 0) {
                                showFailMsg("金额只能设置在" + rpkMin + "到" + rpkMax + "之间");
                                inputAmountEt.setText("");
                            } else
                                redAmountMoneyTv.setText(trim);
                        }
                    } else
                        redAmountMoneyTv.setText(trim);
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
                String trim = editable.toString();
                if (TextUtils.isEmpty(trim))
                    return;
                BigDecimal inputNum = new BigDecimal(trim);
                // Count must lie from 1 to rpkMaxCount inclusive; for example, with a maximum of
                // 100, typing "150" clears the field.
                if (inputNum.compareTo(new BigDecimal(1)) < 0 || inputNum.compareTo(rpkMaxCountBd) > 0) {


                    showFailMsg("红包数量只能设置在1到" + rpkMaxCount + "之间");
                    inputRedNumEt.setText("");
                }
            }
        });

        // End time is parsed as a double, so fractional hours such as "1.5" pass; the bounds are 1
        // and 168 inclusive.
        inputTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                if (!TextUtils.isEmpty(trim)) {
                    double v = Double.parseDouble(trim);
                    if (v < 1 || v > 168) {
                        showFailMsg("截止时间只能设置在1到168之间");
                        inputTimeEt.setText("");
                    }
                }
            }
        });


        inputRadiusEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                if (!TextUtils.isEmpty(trim)) {
                    //因为输入可能会有.所以先隔一步
                    if (trim.length() >= 3) {
                        // Only entries of at least 3 characters are checked here, so "0.7" is kept
                        // and "0.3" is cleared, while a short value like "0" is left for
                        // onViewClicked to reject.
                        double progress = Double.parseDouble(trim);
                        if (progress < 0.5) {
                            showFailMsg("投放范围必须大于0.5");
                            inputRadiusEt.setText("");
                        }
                    }
                }
            }
        });

        // Request code 1 must match the case handled in onActivityResult.
        selectRedPackageAddressTv.setOnClickListener(v -> startActivityForResult(new Intent(mContext, ShopCertifyAddAddressActivity.class), 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references when the view is destroyed; the fragment object
        // itself may outlive its view.
        unbinder.unbind();
    }

    /**
     * 备注
     */
    private String remark;

    @OnClick(R.id.put_money_into_red_tv)
    public void onViewClicked() {
        // Sending requires a logged-in Tencent IM user; an empty login user stops the flow before
        // any field is read.
        String user = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(user)) {
            showFailMsg("当前红包发放由指定用户操作,后续会开放更多用户");
            return;
        }
        String aStr = inputAmountEt.getText().toString().trim();
        if (TextUtils.isEmpty(aStr)) {
            showFailMsg("红包金额未填写");
            return;
        }

        String numStr = inputRedNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(numStr)) {
            showFailMsg("红包数目未填写");
            return;
        }

        BigDecimal decimalOne = new BigDecimal(1);
        BigDecimal decimalAvg = new BigDecimal(rpkPoints);

        BigDecimal inputMoney = new BigDecimal(aStr);
        BigDecimal num = new BigDecimal(numStr);

        // The amount range is checked again here, because the watcher skips this check for entries
        // shorter than 4 characters.
        if (inputMoney.compareTo(rpkMinBd) < 0 || inputMoney.compareTo(rpkMaxBd) > 0) {
            showFailMsg("金额只能设置在" + rpkMin + "到" + rpkMax + "之间");
            return;
        }

        // The per-packet amount is rounded up to 3 decimals: 10 split into 3 gives 3.334, which is
        // then compared against rpkAvg.
        BigDecimal avg = inputMoney.divide(num, 3, RoundingMode.UP).setScale(3, RoundingMode.UP);


        if (avg.compareTo(new BigDecimal(rpkAvg)) < 0) {
            showFailMsg("单个红包金额不得小于" + rpkAvg + "元");
            return;
        }


        String time = inputTimeEt.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            showFailMsg("截止时间未填写");
            return;
        }

        String groupName = inputGroupNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(groupName)) {
            showFailMsg("红包数目未填写");
            return;
        }

        String radius = inputRadiusEt.getText().toString().trim();
        if (TextUtils.isEmpty(radius)) {
            showFailMsg("投放范围未填写");
            return;
        }
        // A radius that cannot be parsed is treated as 0, so it fails the same 0.5 minimum check
        // as a value that is too small.
        double scope;
        try {
            scope = Double.parseDouble(radius);
        } catch (NumberFormatException e) {
            scope = 0;
        }
        if (scope < 0.5) {
            showFailMsg("投放范围必须大于0.5");
            return;
        }

        if (TextUtils.isEmpty(rpkaddress)) {
            showFailMsg("投放地址未填写");
            return;
        }

        if (TextUtils.isEmpty(rpklocation)) {
            showFailMsg("投放坐标未获取到请重新选择地址");
            return;
        }

        // The remark is optional; an empty field is replaced with a fixed default text before
        // sending.
        remark = inputRedRemarkEt.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            remark = "红包来嗨";
        }

        // The request is sent only after the user confirms a dialog that shows the amount followed
        // by the "rpkPayDesc" text stored in SPUtils.
        new XPopup.Builder(mContext).asConfirm("提示", "当前发放的红包金额为" + aStr + "元," + SPUtils.getInstance().getString("rpkPayDesc"), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                SendRedPackageRequest sendRedPackageRequest = new SendRedPackageRequest();
                sendRedPackageRequest.setRpkMoney(aStr);
                sendRedPackageRequest.setRpkCount(numStr);
                sendRedPackageRequest.setRpkScope(radius);
                sendRedPackageRequest.setUgName(groupName);
                sendRedPackageRequest.setRpkType(type);
                sendRedPackageRequest.setEndTime(time);
                sendRedPackageRequest.setRpkRemark(remark);
                sendRedPackageRequest.setRpkaddress(rpkaddress);
                sendRedPackageRequest.setRpklocation(rpklocation);
                // The shop id is stored as an int in SPUtils and sent as a string.
                sendRedPackageRequest.setShopid(String.valueOf(SPUtils.getInstance().getInt("shopid")));

                DataResposible.getInstance().sendActRedPackage(sendRedPackageRequest)
                        .subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
                            @Override
                            protected void success(NoDataBean bean) {
                                // Success closes the host activity; on failure the form stays open
                                // with its input so the user can retry.
                                showDefaultMsg("发红包成功");
                                getActivity().finish();
                            }

                            @Override
                            protected void failed(String failMsg) {
                                showFailMsg(failMsg);
                            }
                        });
            }
        })
                .show();
    }


    /**
     * 拦截字母、数字、汉字和下划线以外的字符
     */
    InputFilter inputFilter = new InputFilter() {
        // Matches any single character other than ASCII letters, digits, underscore, or CJK
        // ideographs in the range U+4E00 to U+9FA5.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted chunk is tested, so pasting "ab!" drops all three characters:
            // returning "" rejects the insert, while null keeps it unchanged.
            if (pattern.matcher(source).find()) //如果是特殊字符不通过
                return "";
            else
                return null;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves any previously chosen address and coordinate in place.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case 1:
                if (data == null)
                    return;

                // The extra keys "cooridate" and "detailAddress" must match the keys the address
                // activity puts into its result.
                rpklocation = data.getStringExtra("cooridate");
                rpkaddress = data.getStringExtra("detailAddress");
                selectRedPackageAddressTv.setText(rpkaddress);
                break;
        }
    }
}
