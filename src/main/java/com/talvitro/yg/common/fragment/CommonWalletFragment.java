/*
 * Shows the user's wallet balance and routes taps to the wallet agreement page, the transaction
 * history and the withdrawal screen. initView binds the views and sets isinitView, and initData
 * fetches the balance and renders it. Within this class the balance is requested when the fragment
 * becomes visible after its views are bound. It is requested again when a started activity returns
 * result code 444. The last loaded balance is handed to the withdrawal screen.
 */
package com.talvitro.yg.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.common.activity.MyBrowsersActivity;
import com.talvitro.yg.common.activity.WalletDetailActivity;
import com.talvitro.yg.common.activity.WithdrawCashActivity;
import com.talvitro.yg.common.request.GetRemainingSumInfoRequest;
import com.talvitro.yg.common.response.GetRemainingSumInfoResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.callback.MyCallBack;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public class CommonWalletFragment extends BaseFragment implements View.OnClickListener {

    private ImageView btn_left;
    private TextView tvTitle;
    private TextView tvWallet;
    private ImageView walletAgreement;
    private TextView withdrawCash;
    private TextView walletDetail;
    /**
     * Holds the last balance string from the server. It stays "0" until the first successful load,
     * and that is what the withdrawal screen receives if opened earlier.
     */
    String remainingSum="0";
    /**
     * Guards initData so it runs only while the views exist; initView sets it last and
     * onDestroyView clears it.
     */
    boolean isinitView=false;
    boolean isVisibleToUser=false;
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_common_wallet;
    }

    @Override
    public void initView() {
        View view= mContentView.findViewById(R.id.include_title);
        btn_left=(ImageView)view.findViewById(R.id.btn_left);
        tvTitle=(TextView)view.findViewById(R.id.tv_title);
        tvWallet= (TextView) mContentView.findViewById(R.id.wallet);
        walletAgreement= (ImageView) mContentView.findViewById(R.id.wallet_agreement);
        withdrawCash= (TextView) mContentView.findViewById(R.id.withdraw_cash);
        walletDetail= (TextView) mContentView.findViewById(R.id.wallet_detail);

        walletDetail.setOnClickListener(this);
        withdrawCash.setOnClickListener(this);
        walletAgreement.setOnClickListener(this);

        btn_left.setVisibility(View.GONE);
        tvTitle.setText("钱包");
        isinitView=true;
    }

    public void initData() {
        //钱包信息获取
        WaitUI.Show(getActivity());
        // The request carries the user id stored in SpHelper, and the wait dialog shown above is
        // dismissed at the start of onNext.
        HttpAction.getInstance().getRemainingSumInfo(new GetRemainingSumInfoRequest(SpHelper.getInstance().getUserid())).subscribe(new BaseObserver<>(getActivity(), new MyCallBack<GetRemainingSumInfoResponse>() {
            @Override
            public void onNext(GetRemainingSumInfoResponse getRemainingSumInfoResponse) {
                try {
                    WaitUI.Cancel();
                    // Any code other than 200 only shows the server message; the displayed balance
                    // and remainingSum keep their previous values.
                    if(getRemainingSumInfoResponse.getCode() != 200){
                        Toast.makeText(getActivity(), getRemainingSumInfoResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }else {
                        remainingSum=getRemainingSumInfoResponse.getData().getRemainingSum();
                        String content=getRemainingSumInfoResponse.getData().getRemainingSum() + "元";
                        SpannableString spannableString = new SpannableString(content);
                        // The span covers only the last character, the appended currency unit, and
                        // styles it with wallet_style; e.g. content of length 6 gets the span on
                        // range 5 to 6.
                        spannableString.setSpan(new TextAppearanceSpan(getActivity(), R.style.wallet_style), content.length()-1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvWallet.setText(spannableString, TextView.BufferType.SPANNABLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }));



    }

    @Override
    public void onDestroyView() {
        isinitView=false;

        Log.e("111====>",isinitView+"bbbb");
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        Log.e("111====>",isinitView+"====" +isVisibleToUser);

        // Loads only when the fragment is visible and isinitView is set, so a hint received while
        // the views are unbound does not touch tvWallet.
        if(isVisibleToUser&&isinitView){
            initData();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.wallet_agreement:
                Intent toWalletAgreement = new Intent(getActivity(), MyBrowsersActivity.class);
                toWalletAgreement.putExtra("url", "http://agreement.example/ygadminpage/agreement.html");
                toWalletAgreement.putExtra("title", "钱包协议");
                getActivity().startActivity(toWalletAgreement);

                break;
            case R.id.wallet_detail:
                Intent intent=new Intent(getActivity(), WalletDetailActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.withdraw_cash:
                Intent getCash=new Intent(getActivity(), WithdrawCashActivity.class);
                getCash.putExtra("remainingSum",remainingSum);

                // Started for a result so the balance can be refreshed on return; see
                // onActivityResult.
                startActivityForResult(getCash, 444);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends on resultCode only, not requestCode. A canceled return is ignored,
        // and a result code of 444 from any started activity reloads the balance.
        if(resultCode != Activity.RESULT_CANCELED){
            switch (resultCode)
            {
                case 444:
                    initData();
                    break;

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
