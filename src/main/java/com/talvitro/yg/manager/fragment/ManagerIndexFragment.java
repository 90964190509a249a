/*
 * Boss home screen with a banner, counters, a weather panel and two tabbed child lists in a pager.
 * onCreateView wires the views and requests the banner images and statistics. setUserVisibleHint
 * repeats those requests once the view exists, which isinitView tracks. onResume starts a thread
 * that waits for the location city and then requests weather, and onPause interrupts it. Choosing
 * a job type in WorkTypeListsActivity posts a JobTypeEvent. Pull-to-refresh instead resets the
 * type to 0 and tells the selected tab's fragment to reload.
 */
package com.talvitro.yg.manager.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.GetrotationchartlistRequest;
import com.talvitro.yg.common.response.GetrotationchartlistResponse;
import com.talvitro.yg.entity.JobTypeEvent;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.WorkTypeListsActivity;
import com.talvitro.yg.manager.adapter.ManagerIndexFragmentAdapter;
import com.talvitro.yg.manager.request.GetWeatherRequest;
import com.talvitro.yg.manager.response.GetWeatherResponse;
import com.talvitro.yg.master.activity.MasterMessageActivity;
import com.talvitro.yg.master.fragment.MasterIndexFragment;
import com.talvitro.yg.master.request.HomePageStatisticsRequest;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.NoScrollViewPager;
import com.talvitro.yg.util.SpHelper;
import com.youth.banner.Banner;
import com.youth.banner.loader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagerIndexFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_managerindex, container, false);
        titlebar_left = (TextView) rootView.findViewById(R.id.titlebar_left);
        titlebar_left.setOnClickListener(onSingleClickListener);
        titlebar_left.setText(UserInfo.getInstance().getLocationCity());

        tv_search = (TextView) rootView.findViewById(R.id.tv_search);
        tv_search.setOnClickListener(onSingleClickListener);

        iv_red = (ImageView) rootView.findViewById(R.id.iv_red);
        titlebar_right = (ImageButton) rootView.findViewById(R.id.titlebar_right);
        titlebar_right.setOnClickListener(onSingleClickListener);

        final SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout);
        // 设置下拉进度的位置
        mSwipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        // 设置下拉进度的主题颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.bg_color, R.color.bg_color, R.color.bg_color, R.color.bg_color);

        // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 结束动画
                mSwipeRefreshLayout.setRefreshing(false);
                // A refresh clears the job-type filter: the label goes back to its prompt and
                // workType to 0 before the page is told to reload.
                tv_search.setText("请选择工种名称");
                workType = 0;
                //刷新
                int position = mTabLayout.getSelectedTabPosition();
                // The cast needs every pager fragment to implement
                // MasterIndexFragment.FragmentListener, or it throws ClassCastException. The tab
                // position matches the mFragments index because both come from setupViewPager.
                MasterIndexFragment.FragmentListener fragmentListener = (MasterIndexFragment.FragmentListener) mFragments.get(position);
                fragmentListener.toRefresh(position,workType);//刷新页面
            }
        });

        banner = (Banner) rootView.findViewById(R.id.banner);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // The banner starts with no images. The real URLs, or a fallback drawable, arrive through
        // updateBanner.
        List<String> list = new ArrayList<>();
        banner.setImages(list);

        View itemNum1 = rootView.findViewById(R.id.include_num1);
        // Each included counter layout gets its icon and label once here.
        now_nums = new NumView(itemNum1, R.drawable.kaigongrenshu, "现开工人数");

        View itemNum2 = rootView.findViewById(R.id.include_num2);
        had_nums = new NumView(itemNum2, R.drawable.yijiehuo, "已接活人数");

        View itemNum3 = rootView.findViewById(R.id.include_num3);
        mine_nums = new NumView(itemNum3, R.drawable.fabushu, "我的发布数");

        weatherView = rootView.findViewById(R.id.include_weather);
        tv_start_work_person = (TextView) weatherView.findViewById(R.id.tv_start_work_person);
        tv_total_num = (TextView) weatherView.findViewById(R.id.tv_total_num);
        tv_temperature = (TextView) weatherView.findViewById(R.id.tv_temperature);
        iv_weather = (ImageView) weatherView.findViewById(R.id.iv_weather);

        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbar_layout);
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            // Pull-to-refresh works only when the app bar is fully expanded (offset 0), so
            // scrolling a collapsed bar isn't taken as a refresh.
            if (verticalOffset >= 0) {
                mSwipeRefreshLayout.setEnabled(true);
            } else {
                mSwipeRefreshLayout.setEnabled(false);
            }
        });

        mViewPager = (NoScrollViewPager) rootView.findViewById(R.id.viewpager);
        // With only two pages, a limit of 5 keeps both tab fragments alive when switching tabs.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        setupViewPager();

        startBanner();

        getrotationchartlist();
        homePageStatistics();
        // This is set last, so a visibility change that comes before the view is built cannot
        // touch null views.
        isinitView = true;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isinitView) {
            getrotationchartlist();
            homePageStatistics();
        }
    }

    boolean isinitView = false;

    @Override
    public void onDestroyView() {
        // Cleared first, so visibility changes after this point send no requests whose callbacks
        // would write to destroyed views.
        isinitView = false;
        releaseBanner();
        super.onDestroyView();
    }

    Context context;
    List<Fragment> mFragments;
    /**
     * The order of the titles must match the order in which setupViewPager adds the fragments.
     */
    String[] mTitles = new String[]{"附近的人", "报名的人"};
    NoScrollViewPager mViewPager;
    private TabLayout mTabLayout;
    Banner banner;

    private View weatherView;
    TextView titlebar_left;
    ImageButton titlebar_right;
    TextView tv_search;

    NumView now_nums;
    NumView had_nums;
    NumView mine_nums;

    private TextView tv_start_work_person;
    private TextView tv_total_num;
    private TextView tv_temperature;
    private ImageView iv_weather;
    private ImageView iv_red;

    /**
     * 0 after a pull-to-refresh, otherwise the id returned by WorkTypeListsActivity.
     */
    private int workType;
    private Thread weatherThread;

    OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onCanClick(View v) {
            switch (v.getId()) {
                case R.id.titlebar_right:
                    startActivity(new Intent(getContext(), MasterMessageActivity.class));
                    break;
                case R.id.tv_search:
                    // Request code 100 is the one onActivityResult checks.
                    startActivityForResult(new Intent(getContext(), WorkTypeListsActivity.class), 100);
                    break;
            }
        }
    };

    private void setupViewPager() {
        mFragments = new ArrayList<Fragment>();
        ManagerIndexNearFragment managerIndexNearFragment = new ManagerIndexNearFragment();
        mFragments.add(managerIndexNearFragment);
        ManagerIndexSignFragment managerIndexSignFragment = new ManagerIndexSignFragment();
        mFragments.add(managerIndexSignFragment);

        // The child fragment manager scopes the tab fragments to this fragment's lifecycle.
        ManagerIndexFragmentAdapter fragmentAdapter = new ManagerIndexFragmentAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

    }

    void startBanner() {
        if (banner != null) {
            banner.start();
        }
    }

    void updateBanner(List<GetrotationchartlistResponse.DataBean> listsrc) {
        // Collects one image URL per response entry. If there are none, the local banner drawable
        // is added, so the banner never updates to an empty list.
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < listsrc.size(); i++) {
            list.add(listsrc.get(i).getImgUrl());
        }
        if (list.size() <= 0) {
            list.add(R.drawable.lunbotu_banner);
        }
        banner.update(list);
    }

    void releaseBanner() {
        if (banner != null) {
            banner.releaseBanner();
        }
    }

    private void getrotationchartlist() {
        HttpAction.getInstance()
                .getrotationchartlist(new GetrotationchartlistRequest(1))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                    // The whole response data list is handed to updateBanner with no code check.
                    updateBanner(response.getData());
                }));
    }

    private void homePageStatistics() {
        HttpAction.getInstance()
                .homePageStatistics(new HomePageStatisticsRequest(Integer.parseInt(SpHelper.getInstance().getUserid())))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                    // Only the working and release counts are shown; the counter views built in
                    // onCreateView are not updated here.
                    tv_start_work_person.setText(String.valueOf(response.getData().getWorking()));
                    tv_total_num.setText(String.valueOf(response.getData().getReleaseCount()));
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        //等待定位城市就绪后获取天气
        final boolean[] isNext = {true};
        weatherThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop checks continuously until the location city is non-empty or the fragment
                // pauses; once the city is known it requests the weather once and stops.
                while (isNext[0] && !Thread.currentThread().isInterrupted()) {
                    if (!TextUtils.isEmpty(UserInfo.getInstance().getLocationCity())) {
                        isNext[0] = false;
                        getWeather();
                    }
                }
            }
        });
        // A new thread is started on every resume, and onPause stops the previous one.
        weatherThread.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (weatherThread != null) {
            // The interrupt ends the loop if the city never appeared. Clearing the field keeps a
            // later pause from touching a finished thread.
            weatherThread.interrupt();
            weatherThread = null;
        }
    }

    private void getWeather() {
        // The request reads UserInfo's city and userID fields, while the wait loop checks
        // getLocationCity().
        HttpAction.getInstance().getWeather(new GetWeatherRequest(UserInfo.getInstance().city, UserInfo.getInstance().userID)).subscribe(
                new BaseObserver(context, new BaseObserver.BaseSuccessListener<GetWeatherResponse>() {
                    @Override
                    public void receiverData(GetWeatherResponse response) {
                        // Here the code is compared as the int 200.
                        if (response.getCode() == 200) {
                            tv_temperature.setText(response.getData().getWeather().getTemperature());
                            String weather = response.getData().getWeather().getWeather();
                            // The checks run in order, so "晴转雨" shows the sunny icon. Text
                            // matching none of them also falls back to the sunny icon.
                            if (weather.contains("晴")) {
                                iv_weather.setImageResource(R.drawable.yg_sy_tqq);
                            } else if (weather.contains("雨")) {
                                iv_weather.setImageResource(R.drawable.yg_sy_tqy);
                            } else if (weather.contains("雪")) {
                                iv_weather.setImageResource(R.drawable.yg_sy_tq);
                            } else {
                                iv_weather.setImageResource(R.drawable.yg_sy_tqq);
                            }
                            // 0 hides the red dot, and any other value shows it.
                            if (response.getData().getWeather().getMessageRead() == 0) {
                                //是否有未读消息 1 未读 0 已读
                                iv_red.setVisibility(View.GONE);
                            } else {
                                iv_red.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so getWeather has a context for its observer.
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null when the activity closes without setting a result, so both the request
        // code and data are checked.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {

            tv_search.setText(data.getStringExtra("work_type_name"));
            // Integer.valueOf throws NumberFormatException if the id extra is missing or not
            // numeric.
            workType = Integer.valueOf(data.getStringExtra("work_type_id"));
            // Unlike pull-to-refresh, the tab fragments are not called directly; the new type
            // reaches them only through EventBus subscribers of JobTypeEvent.
            EventBus.getDefault().post(new JobTypeEvent(workType));
        }
    }

    /**
     * Binds one included counter layout: its icon, its label and a count text.
     */
    private class NumView {
        ImageView iv;
        TextView title;
        TextView num;

        public NumView(View view, int img, String text) {
            iv = (ImageView) view.findViewById(R.id.iv_num_img);
            title = (TextView) view.findViewById(R.id.tv_num_text);
            num = (TextView) view.findViewById(R.id.tv_num_count);
            iv.setImageResource(img);
            title.setText(text);
        }

        /**
         * Writes the count as plain decimal text.
         */
        public void updateNums(int nums) {
            num.setText(String.valueOf(nums));
        }
    }
}
