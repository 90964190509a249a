/*
 * Order screen made of a sliding tab strip over a ViewPager, with five PersonalCommonOrderFragment
 * pages, one per tab title. The pages are rebuilt each time the view is created. The back button
 * finishes MoudleEasyBuyActivity, and onDestroyView releases the view bindings.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class EasyBuyOrderFragment extends Fragment {
    @BindView(R.id.shop_tabs)
    SlidingTabLayout shopTabs;
    @BindView(R.id.shop_tab_vp)
    ViewPager shopTabVp;
    /**
     * Titles pair with pages by position: the first four go with arguments 0 to 3 in initView, and
     * the fifth, "全部", goes with -1.
     */
    private String[] tabTitle = new String[]{"待付款","待发货","待收货","已完成","全部"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    public static EasyBuyOrderFragment newInstance() {
        EasyBuyOrderFragment fragment = new EasyBuyOrderFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_easy_buy_order, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        initEvent();
        return rootView;
    }

    private void initView() {
        // mFragments outlives the view, so clearing it stops a recreated view from appending a
        // second set of five pages.
        mFragments.clear();
        mFragments.add(PersonalCommonOrderFragment.newInstance(0));
        mFragments.add(PersonalCommonOrderFragment.newInstance(1));
        mFragments.add(PersonalCommonOrderFragment.newInstance(2));
        mFragments.add(PersonalCommonOrderFragment.newInstance(3));
        mFragments.add(PersonalCommonOrderFragment.newInstance(-1));
        // The tab strip receives the titles and the fragments together, so the title array and the
        // fragment list must keep the same length and order.
        shopTabs.setViewPager(shopTabVp,tabTitle,getActivity(),mFragments);
    }

    private void initData() {

    }

    private void initEvent() {

    }

    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets backIv, shopTabs and shopTabVp to null and removes the back button's click
        // listener.
        unbinder.unbind();
    }

    @BindView(R.id.back_iv)
    ImageView backIv;

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // Finishes the open activities of that class, not just this fragment.
        ActivityUtils.finishActivity(MoudleEasyBuyActivity.class);
    }
}
