/*
 * Shows the job seeker's profile page. On view creation it binds the layout's views, requests the
 * user's info from DataResposible, and fills in name, birthday, balance, promotion count, avatar
 * and a VIP badge whose level is read from SPUtils. Taps reach code in two ways: initEvent
 * attaches lambdas to the message, wallet and promotion views, and onViewClicked, wired through
 * the binding, handles the annotated views. The isonduty value from the latest response goes to
 * the status screen, and a RESULT_OK reply from that screen triggers a fresh request.
 */
package com.talvitro.yg.newui.fragment;

import android.app.Activity;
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
import com.talvitro.yg.newui.activity.JianLiZhuangTaiActivity;
import com.talvitro.yg.newui.activity.MyShiPinActivity;
import com.talvitro.yg.ui.activity.JobResumeActivity;
import com.talvitro.yg.ui.activity.LiShiActivity;
import com.talvitro.yg.ui.activity.MasterMessageActivity;
import com.talvitro.yg.ui.activity.MyInfoActivity;
import com.talvitro.yg.ui.activity.MyInviteNewActivity;
import com.talvitro.yg.ui.activity.SettingActivity;
import com.talvitro.yg.ui.activity.WalletNewActivity;
import com.talvitro.yg.ui.adapter.OtherAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoQiuZhiFragment extends Fragment {
    /**
     * Holds the binding created in onCreateView; onDestroyView releases it, and releasing the same
     * binding a second time throws.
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
    @BindView(R.id.tvJianLi)
    TextView tvJianLi;
    @BindView(R.id.tvZhuangTai)
    TextView tvZhuangTai;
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
    @BindView(R.id.tvJianLi_ll)
    LinearLayout tvJianLiLl;
    @BindView(R.id.vip_level_iv)
    ImageView vipLevelIv;

    private View view;

    private OtherAdapter mAdapter;

    /**
     * Copied from the last successful info response in showInfo and sent as an extra when the
     * status screen opens; it stays 0 until a response arrives.
     */
    private int isonduty;

    public static MyInfoQiuZhiFragment newInstance() {
        MyInfoQiuZhiFragment fragment = new MyInfoQiuZhiFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_my_qiuzhi, container, false);
        // Binding must come before the init calls, since they dereference the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Only starts the request; showInfo runs later, from the subscriber's success callback.
        initData();
        initEvent();
        return view;
    }

    private void initEvent() {
        // These three views are not in the @OnClick list, so their handlers are attached here
        // rather than in onViewClicked.
        promoteLl.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), MyInviteNewActivity.class);
            // Sends buyTitle 2, the same value the recruiter fragment sends to this screen.
            intent.putExtra("buyTitle", 2);
            startActivity(intent);
        });

        walletLl.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), WalletNewActivity.class));
        });

        tvMessage.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), MasterMessageActivity.class));
        });
    }

    private void initData() {
        // Each call builds a new NullRequest and subscriber; a success drives showInfo, and a
        // failure leaves the values already shown in place.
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
        // The badge comes from the stored level, not from the response: 0 hides the icon, 1 to 5
        // pick the matching drawable, and any other value leaves the icon untouched.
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
        // Kept so that a later tap on the status view can pass the current value.
        isonduty = response.getIsonduty();
        RequestOptions options = new RequestOptions();
        // The same icon serves as the placeholder while loading and as the image when the load
        // fails.
        options.error(R.drawable.pic_load_failed_icon);
        options.placeholder(R.drawable.pic_load_failed_icon);
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).load(response.getConimg()).apply(options).into(civHead);
        tvName.setText(response.getConName());
        tvTime.setText(response.getBirthday());
        tvYuE.setText(response.getRemainingSum());
        // String.valueOf makes the count display as text; passing a bare int to setText would be
        // read as a string resource id.
        tvTuiGuang.setText(String.valueOf(response.getSpreadCount()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners of the destroyed view; the next onCreateView
        // makes a new binding.
        unbinder.unbind();
    }

    @OnClick({R.id.ivBack, R.id.tvYuE, R.id.tvTuiGuang, R.id.tvJianLi, R.id.tvZhuangTai, R.id.tvLiuLan, R.id.tvShiPin, R.id.tvSet, R.id.civHead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Closes the host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.tvJianLi:
                startActivity(new Intent(getContext(), JobResumeActivity.class));
                break;
            case R.id.tvLiuLan: {
                Intent intent = new Intent(getContext(), LiShiActivity.class);
                // Passes mark 13; the recruiter fragment opens the same screen with 12.
                intent.putExtra("mark", 13);
                startActivity(intent);
                break;
            }
            case R.id.tvSet:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tvShiPin:
                startActivity(new Intent(getContext(), MyShiPinActivity.class));
                break;
            case R.id.civHead:
                startActivity(new Intent(getContext(), MyInfoActivity.class));
                break;
            case R.id.tvZhuangTai: {
                Intent intent = new Intent(getContext(), JianLiZhuangTaiActivity.class);
                intent.putExtra("isonduty", isonduty);
                // Request code 100 is what onActivityResult matches to recognise this screen's
                // reply.
                startActivityForResult(intent, 100);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must pass: a result for another request code, or a cancelled status screen,
        // does not reload, while RESULT_OK for code 100 refreshes isonduty and every shown field.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    private void initView() {
    }
}
