/*
 * Shows the recruiter's profile page, following the same flow as the job seeker page. It binds the
 * layout, requests the user's info, then fills in name, birthday, balance, promotion count, avatar
 * and a VIP badge whose level comes from SPUtils. initEvent gives the message, promotion and
 * wallet views lambda handlers, and onViewClicked handles the annotated views, opening
 * RecurimentActivity, BusinessActivity, LiShiActivity and other screens. No screen is started for
 * a result, so data loads only when the view is created.
 */
package com.talvitro.yg.newui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.MyInfoResponse;
import com.talvitro.yg.newui.activity.MyShiPinActivity;
import com.talvitro.yg.newui.activity.RecurimentActivity;
import com.talvitro.yg.ui.activity.BusinessActivity;
import com.talvitro.yg.ui.activity.LiShiActivity;
import com.talvitro.yg.ui.activity.MasterMessageActivity;
import com.talvitro.yg.ui.activity.MyInfoActivity;
import com.talvitro.yg.ui.activity.MyInviteNewActivity;
import com.talvitro.yg.ui.activity.SettingActivity;
import com.talvitro.yg.ui.activity.WalletNewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoZhaoPinFragment extends Fragment {
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvYuE)
    TextView tvYuE;
    @BindView(R.id.tvTuiGuang)
    TextView tvTuiGuang;
    @BindView(R.id.tvFaBu)
    TextView tvFaBu;
    @BindView(R.id.tvQiYe)
    TextView tvQiYe;
    @BindView(R.id.tvLiuLan)
    TextView tvLiuLan;
    @BindView(R.id.tvShiPin)
    TextView tvShiPin;
    @BindView(R.id.tvSet)
    TextView tvSet;
    @BindView(R.id.civHead)
    CircleImageView civHead;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.wallet_ll)
    LinearLayout walletLl;
    @BindView(R.id.promote_ll)
    LinearLayout promoteLl;
    @BindView(R.id.vip_level_iv)
    ImageView vipLevelIv;

    private View view;

    public static MyInfoZhaoPinFragment newInstance() {
        MyInfoZhaoPinFragment fragment = new MyInfoZhaoPinFragment();
        return fragment;
    }

    Intent intent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_my_zhaopin without attaching it; the fragment manager places the
        // returned view.
        view = inflater.inflate(R.layout.fragment_my_zhaopin, container, false);
        // Fields must be bound before initData and initEvent touch them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Asynchronous; showInfo fills the views only when the request succeeds.
        initData();
        initEvent();
        return view;
    }

    private void initEvent() {
        // These views are not in the @OnClick list, so their handlers are set here.
        tvMessage.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), MasterMessageActivity.class));
        });
        promoteLl.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), MyInviteNewActivity.class);
            intent.putExtra("buyTitle", 2);
            startActivity(intent);
        });

        walletLl.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), WalletNewActivity.class));
        });
    }

    private void initData() {
        // A failed request changes nothing, so the layout keeps its initial contents.
        DataResposible.getInstance().getMyInfo(new NullRequest()).subscribe(new CommonSubscriber<MyInfoResponse>(getContext(), true) {
            @Override
            protected void success(MyInfoResponse response) {
                showInfo(response);
            }

            @Override
            protected void failed(String message) {
            }
        });
    }

    private void showInfo(MyInfoResponse response) {
        // The level comes from stored preferences: 0 hides the badge, 1 to 5 set the matching
        // drawable, and other values leave it unchanged.
        switch (SPUtils.getInstance().getInt("level")) {
            case 0:
                vipLevelIv.setVisibility(View.GONE);
                break;
            case 1:
                vipLevelIv.setImageResource(R.drawable.vip_level_1);
                break;
            case 2:
                vipLevelIv.setImageResource(R.drawable.vip_level_2);
                break;
            case 3:
                vipLevelIv.setImageResource(R.drawable.vip_level_3);
                break;
            case 4:
                vipLevelIv.setImageResource(R.drawable.vip_level_4);
                break;
            case 5:
                vipLevelIv.setImageResource(R.drawable.vip_level_5);
                break;
        }
        // Unlike the job seeker page, no response field is stored, because none of the screens
        // opened here takes one as an extra.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.pic_load_failed_icon);
        // Both loading and failure show pic_load_failed_icon.
        options.placeholder(R.drawable.pic_load_failed_icon);
        Glide.with(this).load(response.getConimg()).apply(options).into(civHead);
        tvName.setText(response.getConName());
        tvTime.setText(response.getBirthday());
        tvYuE.setText(response.getRemainingSum());
        // String.valueOf avoids setText(int), which would treat the count as a resource id.
        tvTuiGuang.setText(String.valueOf(response.getSpreadCount()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; calling unbind twice on the same binding throws.
        unbinder.unbind();
    }

    @OnClick({R.id.ivBack, R.id.tvYuE, R.id.tvTuiGuang, R.id.tvFaBu, R.id.tvLiuLan, R.id.tvQiYe, R.id.tvShiPin, R.id.tvSet, R.id.civHead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Ends the host activity.
                getActivity().finish();
                break;
            case R.id.tvFaBu:
                startActivity(new Intent(getContext(), RecurimentActivity.class));
                break;
            case R.id.tvLiuLan:
                // Declared without braces, so it is scoped to the whole switch and shadows the
                // intent field; another case that declares intent would not compile.
                Intent intent = new Intent(getContext(), LiShiActivity.class);
                // Passes mark 12; the job seeker page opens the same screen with 13.
                intent.putExtra("mark", 12);
                startActivity(intent);
                break;
            case R.id.tvQiYe:
                startActivity(new Intent(getContext(), BusinessActivity.class));
                break;
            case R.id.tvSet:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tvShiPin:
                startActivity(new Intent(getContext(), MyShiPinActivity.class));
                break;
            case R.id.civHead:
                startActivity(new Intent(getContext(), MyInfoActivity.class));
                break;
        }
    }

    private void initView() {
    }
}
