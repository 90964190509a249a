/*
 * Runs a worker's home screen: initView finds the views, asks the server for weather and the
 * unread flag, banner images and sign-in status, and builds four tabbed child lists, one per sort
 * order. Each attached child registers in listeners, and pull-to-refresh, tab taps and the
 * work-type picker result all call toRefresh(tabIndex + 1, jobId) on the listener at the selected
 * tab's index. jobId is shared filter state: it resets to 0 on refresh and is set from the picker.
 * onResume updates the city label and requests invite tips, showing a dialog when any come back.
 * The sign-in popup routes its buttons back to onClick, which either signs in or opens the
 * authentication screen.
 */
package com.talvitro.yg.master.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.common.activity.ChooseCityActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.GetrotationchartlistRequest;
import com.talvitro.yg.common.response.GetrotationchartlistResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.WorkTypeListsActivity;
import com.talvitro.yg.manager.adapter.ManagerIndexFragmentAdapter;
import com.talvitro.yg.manager.request.GetWeatherRequest;
import com.talvitro.yg.manager.response.GetWeatherResponse;
import com.talvitro.yg.master.activity.MasterMessageActivity;
import com.talvitro.yg.master.activity.MasterPersonInfoAuthenticationInputActivity;
import com.talvitro.yg.master.adapter.InviteTipAdapter;
import com.talvitro.yg.master.request.GetSignInInfoRequest;
import com.talvitro.yg.master.request.MasterInviteTipRequest;
import com.talvitro.yg.master.request.SignInRequest;
import com.talvitro.yg.master.response.GetSignInInfoResponse;
import com.talvitro.yg.master.response.MasterInviteTipResponse;
import com.talvitro.yg.master.response.SignInResponse;
import com.talvitro.yg.myview.SignInPopWindow;
import com.talvitro.yg.myview.SignInSucPopWindow;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.NoScrollViewPager;
import com.youth.banner.Banner;
import com.youth.banner.loader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MasterIndexFragment extends BaseFragment implements View.OnClickListener {

    TextView tv_search, tvTemperature;
    TextView titlebar_left;
    ImageButton titlebar_right;
    ImageView img_red;
    private TabLayout mTabLayout;
    NoScrollViewPager mViewPager;
    Banner banner;
    private RecyclerView tipRcecycler;

    /**
     * Work-type filter sent with every toRefresh call: 0 after a pull-to-refresh, otherwise the id
     * returned by WorkTypeListsActivity.
     */
    private int jobId;
    /**
     * Tab labels in the same order as the sort types 1..4 given to the children in setupViewPager,
     * so tab index i always pairs with sort type i + 1.
     */
    String[] mTitles = {"时间倒序", "好评优先", "成单最高", "距离最近"};
    List<Fragment> mFragments;
    SignInPopWindow signInPopWindow;
    /**
     * Filled from the first entry of the sign-in info response, then sent in signIn and shown in
     * the success popup; stays 0.0 until that response arrives.
     */
    double signInPrice = 0.0D;
    /**
     * Filled by onAttachFragment in attach order and read by tab index, so the lookups rely on
     * children attaching in the same order as mFragments.
     */
    List<FragmentListener> listeners = new ArrayList<>();
    private List<MasterInviteTipResponse.DataBean.ListBean> mList;
    private InviteTipAdapter mAdapter;
    private AlertDialog dialog;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_masterindex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows a city picked in ChooseCityActivity.
        if (titlebar_left != null) titlebar_left.setText(UserInfo.getInstance().getLocationCity());
        // Runs on every resume, so the invite tip request repeats each time the user comes back to
        // this screen.
        initInvite();
    }

    /**
     * The tip list and adapter are created once and kept, so notifyDataSetChanged in the callback
     * refreshes the same list the adapter holds; the dialog is also built only on the first call.
     */
    private void initInvite() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (mAdapter == null) {
            mAdapter = new InviteTipAdapter(getContext(), R.layout.invite_tip_layout, mList);
        }
        View contentview = LayoutInflater.from(getContext()).inflate(R.layout.master_invite_tip_layout, null);
        tipRcecycler = (RecyclerView) contentview.findViewById(R.id.master_tip_rv);
        tipRcecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        tipRcecycler.setAdapter(mAdapter);
        if (dialog == null) {
            dialog = new AlertDialog.Builder(getContext())
                    .setIcon(R.drawable.invite)
                    .setTitle("邀请")
                    .setView(contentview)
                    .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create();
        }
        // With cancel disabled, back or outside taps cannot close the dialog; only the close
        // button or an empty response dismisses it.
        dialog.setCancelable(false);
        HttpAction.getInstance()
                .getMasterTip(new MasterInviteTipRequest(UserInfo.getInstance().consumerId))
                .subscribe(new BaseObserver<MasterInviteTipResponse>(getContext(), response -> {
                    // Responses with a code other than 200 leave the dialog as it is; a 200 with a
                    // non-empty list replaces the tips and shows the dialog, and a null or empty
                    // list dismisses it.
                    if (response.getCode() == 200) {
                        List<MasterInviteTipResponse.DataBean.ListBean> list = response.getData().getList();
                        if (list!=null&&list.size()>0) {
                            dialog.show();
                            mList.clear();
                            mList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            dialog.dismiss();
                        }
                    }

                }));
    }

    @Override
    public void initView() {
        titlebar_left = (TextView) mContentView.findViewById(R.id.titlebar_left);
        titlebar_left.setText(UserInfo.getInstance().city);
        tv_search = (TextView) mContentView.findViewById(R.id.tv_search);
        tvTemperature = (TextView) mContentView.findViewById(R.id.tv_temperature);
        tv_search.setOnClickListener(onSingleClickListener);
        // Replaces the city set a few lines above with the location city, the same value onResume
        // shows.
        titlebar_left.setText(UserInfo.getInstance().getLocationCity());
        titlebar_left.setOnClickListener(onSingleClickListener);
        titlebar_right = (ImageButton) mContentView.findViewById(R.id.titlebar_right);
        titlebar_right.setOnClickListener(onSingleClickListener);
        img_red = (ImageView) mContentView.findViewById(R.id.iv_red);
        final SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) mContentView.findViewById(R.id.swipe_layout);
        // The spinner scales in and moves from -20 to 100 pixels from the top during the pull.
        mSwipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner is hidden at once; the reload itself is left to the child list
                // through toRefresh.
                mSwipeRefreshLayout.setRefreshing(false);
                // Refresh clears the work-type filter: label reset, jobId set to 0, then the
                // current tab reloads, e.g. on the second tab toRefresh(2, 0).
                tv_search.setText("请选择工种名称");
                jobId = 0;
                int i = mTabLayout.getSelectedTabPosition();
                listeners.get(i).toRefresh(i + 1, jobId);
                initInvite();
            }
        });
        banner = (Banner) mContentView.findViewById(R.id.banner);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());

        // The banner starts with no images; getrotationchartlist later calls updateBanner with the
        // server's URLs or the fallback image.
        List<String> list = new ArrayList<>();
        banner.setImages(list);
        AppBarLayout appBarLayout = (AppBarLayout) mContentView.findViewById(R.id.appbar_layout);
        // 只有在顶部完全展开时才允许下拉刷新
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            // An offset of 0 means the app bar is fully expanded; any negative offset disables
            // pull-to-refresh, so a downward drag while collapsed scrolls instead of refreshing.
            if (verticalOffset >= 0) {
                mSwipeRefreshLayout.setEnabled(true);
            } else {
                mSwipeRefreshLayout.setEnabled(false);
            }
        });
        mViewPager = (NoScrollViewPager) mContentView.findViewById(R.id.viewpager);
        mTabLayout = (TabLayout) mContentView.findViewById(R.id.tabs);

        // setupViewPager runs before the tab listener is attached below, so the tabs it creates
        // are set up first; getSignInInfo shows the wait dialog until its response arrives.
        getWeather();
        setupViewPager();
        startBanner();
        getrotationchartlist();
        getSignInInfo();

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = mTabLayout.getSelectedTabPosition();
                // Skips the refresh when no listener has registered yet at that index.
                if (i <= listeners.size() - 1) {
                    listeners.get(i).toRefresh(i + 1, jobId);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int i = mTabLayout.getSelectedTabPosition();
                // Tapping the current tab again reloads it with the same sort type and filter,
                // without the size check used on selection.
                listeners.get(i).toRefresh(i + 1, jobId);
            }
        });

    }

    private void getrotationchartlist() {
        HttpAction.getInstance()
                .getrotationchartlist(new GetrotationchartlistRequest(2))
                .subscribe(new BaseObserver<GetrotationchartlistResponse>(getActivity(), response -> {

                    // Each returned item's image URL is collected in response order.
                    List<String> urls = new ArrayList<>();
                    for (GetrotationchartlistResponse.DataBean dataBean : response.getData()) {
                        urls.add(dataBean.getImgUrl());
                    }
                    updateBanner(urls);
                }));
    }

    //获取天气并判断是否有未读消息
    private void getWeather() {
        HttpAction.getInstance()
                .getWeather(new GetWeatherRequest(UserInfo.getInstance().getLocationCity(), UserInfo.getInstance().userID))
                .subscribe(new BaseObserver<GetWeatherResponse>(getActivity(), response -> {
                    tvTemperature.setText(response.getData().getWeather().getTemperature());
                    // A messageRead value of 0 hides the red dot; any other value shows it.
                    if (response.getData().getWeather().getMessageRead() == 0) {
                        img_red.setVisibility(View.GONE);
                    } else {
                        img_red.setVisibility(View.VISIBLE);
                    }
                }));
    }

    //获取签到信息
    private void getSignInInfo() {
        // The wait dialog is closed in the callback before the code is checked, so it closes on
        // both outcomes.
        WaitUI.Show(getActivity());
        HttpAction.getInstance()
                .getSignInInfo(new GetSignInInfoRequest(UserInfo.getInstance().consumerId))
                .subscribe(new BaseObserver<GetSignInInfoResponse>(getActivity(), response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        // The reward is read from the first element of the date list; a sign-in
                        // status of 0 opens the popup, whose buttons are handled by this
                        // fragment's onClick.
                        signInPrice = response.getData().getDate().get(0).getSignInPrice();
                        if (response.getData().getSignInStatus() == 0) {
                            signInPopWindow = new SignInPopWindow(getActivity(), signInPrice, this::onClick);
                            signInPopWindow.showPopupWindow(mViewPager, getActivity());
                        }

                    }
                }));
    }

    //签到
    private void signIn() {
        // Sends the consumer id with the price read in getSignInInfo; on code 200 the success
        // popup shows that same price.
        WaitUI.Show(getActivity());
        HttpAction.getInstance()
                .signIn(new SignInRequest(UserInfo.getInstance().consumerId, signInPrice))
                .subscribe(new BaseObserver<SignInResponse>(getActivity(), response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        SignInSucPopWindow signInSucPopWindow = new SignInSucPopWindow(getActivity(), signInPrice);
                        signInSucPopWindow.showPopupWindow(mViewPager, getActivity());
                    }
                }));
    }

    /**
     * Builds four children with sort types 1 to 4 matching mTitles; setupWithViewPager then
     * creates the tabs from the adapter's titles.
     */
    private void setupViewPager() {
        mFragments = new ArrayList<>();
        MasterIndexTimeFragment fragment = MasterIndexTimeFragment.newInstance(1);
        mFragments.add(fragment);
        MasterIndexTimeFragment fragment1 = MasterIndexTimeFragment.newInstance(2);
        mFragments.add(fragment1);


        MasterIndexTimeFragment fragment2 = MasterIndexTimeFragment.newInstance(3);
        mFragments.add(fragment2);

        MasterIndexTimeFragment fragment3 = MasterIndexTimeFragment.newInstance(4);
        mFragments.add(fragment3);
        ManagerIndexFragmentAdapter managerIndexFragmentAdapter = new ManagerIndexFragmentAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(managerIndexFragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * 启动轮播图
     */
    void startBanner() {
        if (banner != null) {
            banner.start();
        }
    }

    /**
     * 更新轮播图
     */
    void updateBanner(List listsrc) {
        // Copies into a new list; when the banner or source is null, or the source is empty, the
        // list falls back to one drawable, e.g. an empty URL list gives
        // [R.drawable.lunbotu_banner].
        List list = new ArrayList<>();
        if (banner != null && listsrc != null) {
            list.addAll(listsrc);
        }
        if (list.size() <= 0) {
            list.add(R.drawable.lunbotu_banner);
        }
        banner.update(list);
    }

    /**
     * 释放轮播图
     */
    void releaseBanner() {
        if (banner != null) {
            banner.releaseBanner();
        }
    }

    /**
     * sortType is the selected tab index plus one (1 to 4); jobId is 0 or the chosen work type.
     */
    public interface FragmentListener {
        public void toRefresh(int sortType, int jobId);
    }

    OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onCanClick(View view) {
            // Title-bar city opens the city picker, whose choice onResume shows; the right button
            // opens messages; the search field opens the work-type picker with request code 200,
            // handled in onActivityResult.
            switch (view.getId()) {
                case R.id.titlebar_left:
                    startActivity(new Intent(getContext(), ChooseCityActivity.class));
                    break;
                case R.id.titlebar_right:
                    startActivity(new Intent(getContext(), MasterMessageActivity.class));
                    break;
                case R.id.tv_search:
                    Intent intent = new Intent(getActivity(), WorkTypeListsActivity.class);
                    startActivityForResult(intent, 200);
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Receives button clicks from SignInPopWindow, which gets this method as its handler in
        // getSignInInfo.
        switch (view.getId()) {
            case R.id.btn_sign_in:
                signInPopWindow.dismiss();
                // A workerApproveStatus of 0 or 3 sends the user to the authentication input
                // screen with a toast; any other value signs in.
                if (UserInfo.getInstance().workerApproveStatus != 0 && UserInfo.getInstance().workerApproveStatus != 3) {
                    signIn();
                } else {
                    Toast.makeText(getActivity(), "您还未通过个人信息验证，请先完善个人信息", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getActivity(), MasterPersonInfoAuthenticationInputActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cancel:
                signInPopWindow.dismiss();
                break;
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // The cast requires each attached child to implement FragmentListener; any other child
        // fragment throws ClassCastException here.
        listeners.add((FragmentListener) childFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 200 with data is used; the id string is parsed
        // to an int, e.g. "15" on the first tab gives jobId 15 and toRefresh(1, 15).
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    if (data == null)
                        return;
                    tv_search.setText(data.getStringExtra("work_type_name"));
                    jobId = Integer.valueOf(data.getStringExtra("work_type_id"));
                    int i = mTabLayout.getSelectedTabPosition();
                    listeners.get(i).toRefresh(i + 1, jobId);
                    break;
                default:
            }

        }
    }

}
