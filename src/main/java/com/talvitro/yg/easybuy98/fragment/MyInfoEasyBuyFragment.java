/*
 * Shows the user's profile page inside the easy-buy module. onCreateView binds the layout's views,
 * relabels the shop row, starts one getMyInfo request and attaches click handlers. When the
 * response arrives, showInfo fills in the avatar, name, birthday, remaining sum and spread count,
 * and picks a level badge from the stored "level" preference. The header and each row open another
 * screen, the back icon closes the module activity, and onDestroyView releases the bindings.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyPersonMessageActivity;
import com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity;
import com.talvitro.yg.easybuy98.acitivty.MyCollectionShopActivity;
import com.talvitro.yg.easybuy98.acitivty.MyShopNewActivity;
import com.talvitro.yg.easybuy98.acitivty.PersonHistoryActivity;
import com.talvitro.yg.easybuy98.util.EnterPriseStrUtils;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.MyInfoResponse;
import com.talvitro.yg.ui.activity.AddressListWithNameActivity;
import com.talvitro.yg.ui.activity.MyInfoActivity;
import com.talvitro.yg.ui.activity.MyInviteNewActivity;
import com.talvitro.yg.ui.activity.SettingActivity;
import com.talvitro.yg.ui.activity.WalletNewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoEasyBuyFragment extends Fragment {

    @BindView(R.id.civHead)
    CircleImageView civHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvYuE)
    TextView tvYuE;
    @BindView(R.id.tvTuiGuang)
    TextView tvTuiGuang;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.my_recorde_tv)
    TextView myRecordeTv;
    @BindView(R.id.my_shop_tv)
    TextView myShopTv;
    @BindView(R.id.my_address_list_tv)
    TextView myAddressListTv;
    @BindView(R.id.my_collect_tv)
    TextView myCollectTv;
    @BindView(R.id.my_setting_tv)
    TextView mySettingTv;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.wallet_ll)
    LinearLayout walletLl;
    @BindView(R.id.promote_ll)
    LinearLayout promoteLl;
    @BindView(R.id.vip_level_iv)
    ImageView vipLevelIv;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; releasing sets
     * every bound field above to null, so any code that runs after that must check for null first.
     */
    Unbinder unbinder;
    private View view;

    public static MyInfoEasyBuyFragment newInstance() {
        MyInfoEasyBuyFragment fragment = new MyInfoEasyBuyFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_easy_buy, container, false);
        // Binding has to come before the init calls, because each of them dereferences the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
        return view;
    }

    private void initEvent() {
        civHead.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), MyInfoActivity.class));
        });
        walletLl.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), WalletNewActivity.class));
        });
        promoteLl.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MyInviteNewActivity.class);
            intent.putExtra("buyTitle", 2);
            startActivity(intent);
        });

        tvMessage.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), EasyBuyPersonMessageActivity.class));
        });

        ivBack.setOnClickListener(v -> {
            // Finishes the running MoudleEasyBuyActivity by class through ActivityUtils, instead
            // of calling finish on this fragment's own activity.
            ActivityUtils.finishActivity(MoudleEasyBuyActivity.class, true);
        });
    }

    private void initView() {
        // The shop row's label is replaced at runtime with the text EnterPriseStrUtils returns for
        // this key.
        myShopTv.setText(EnterPriseStrUtils.getStrValue("我的商铺"));
    }

    private void initData() {
        DataResposible.getInstance().getMyInfo(new NullRequest()).subscribe(new CommonSubscriber<MyInfoResponse>(getContext(), true) {
            @Override
            protected void success(MyInfoResponse myInfoResponse) {
                // The response can arrive after onDestroyView, when unbinding has set tvName and
                // the other bound views to null; returning here keeps showInfo from touching them.
                if (tvName == null) {
                    return;
                }
                showInfo(myInfoResponse);
            }

            @Override
            protected void failed(String flag) {
            }
        });
    }

    private void showInfo(MyInfoResponse myInfoResponse) {
        // The badge comes from the "level" int in the default SPUtils store, not from the
        // response: 0 hides the image, 1 to 5 choose vip_level_1 to vip_level_5, and any other
        // value leaves the image as it was.
        switch (SPUtils.getInstance().getInt("level")){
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
        // One drawable serves as the placeholder while loading and as the fallback if loading
        // fails; Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).load(myInfoResponse.getConimg()).apply(new RequestOptions().error(R.drawable.pic_load_failed_icon).placeholder(R.drawable.pic_load_failed_icon)).into(civHead);
        tvName.setText(myInfoResponse.getConName());
        tvTime.setText(myInfoResponse.getBirthday());
        tvYuE.setText(myInfoResponse.getRemainingSum());
        // String.valueOf turns the count into text, because handing setText a bare int would pick
        // the resource-id overload instead.
        tvTuiGuang.setText(String.valueOf(myInfoResponse.getSpreadCount()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This must run once per bind, since a second unbind throws; it is also what sets the
        // fields to null that initData's callback checks.
        unbinder.unbind();
    }

    /**
     * The binding calls these row handlers through debounced listeners, so a fast double tap on a
     * row starts its screen once.
     */
    @OnClick(R.id.my_recorde_tv)
    public void onMyRecordeTvClicked() {
        startActivity(new Intent(getContext(), PersonHistoryActivity.class));
    }

    @OnClick(R.id.my_shop_tv)
    public void onMyShopTvClicked() {
        startActivity(new Intent(getContext(), MyShopNewActivity.class));
    }

    @OnClick(R.id.my_address_list_tv)
    public void onMyAddressListTvClicked() {
        startActivity(new Intent(getContext(), AddressListWithNameActivity.class));
    }

    @OnClick(R.id.my_collect_tv)
    public void onMyCollectTvClicked() {
        startActivity(new Intent(getContext(), MyCollectionShopActivity.class));
    }

    @OnClick(R.id.my_setting_tv)
    public void onMySettingTvClicked() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }
}
