/*
 * Hosts the withdrawal screen as two swipeable tabs, one fragment for WeChat and one for Alipay,
 * each built with the balance from the launching intent. onCreate runs initView first because
 * initView reads "remainingSum", which initData then passes to both fragments. Tab titles and
 * fragments are matched by position.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talvitro.yg.R;
import com.talvitro.yg.ui.fragment.DrawWithByWexinFragment;
import com.talvitro.yg.ui.fragment.WithDrawByALiPayFragment;

import java.util.ArrayList;

public class WithdrawNewActivity extends AppCompatActivity {
    private TextView baseTitleTv;
    private ImageView backIv;
    private SlidingTabLayout tabs;
    private ViewPager vp;
    /**
     * Index 0 is the WeChat tab and index 1 is the Alipay tab, matching the order in which
     * initData adds the fragments.
     */
    private String[] tabTitle = {"微信提现","支付宝提现"};
    private String remainingSum;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_cash_new_activity);
        initView();
        initData();
        initEvnet();
    }


    private void initData(){
        mFragments.add(DrawWithByWexinFragment.newInstance(remainingSum));
        mFragments.add(WithDrawByALiPayFragment.newInstance(remainingSum));

        // Binds pager, titles and fragments together so that swiping and tab taps stay in step.
        tabs.setViewPager(vp,tabTitle,this,mFragments);
    }
    private void initEvnet(){
        backIv.setOnClickListener(v -> finish());

        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
    public void initView(){

        // If the extra is missing, remainingSum stays null and both fragments receive null.
        remainingSum = getIntent().getStringExtra("remainingSum");
        baseTitleTv = findViewById(R.id.base_title_tv);
        baseTitleTv.setText("提现");
        backIv = findViewById(R.id.back_iv);
        tabs = findViewById(R.id.tabs);
        vp = findViewById(R.id.drawwith_vp);

    }
}
