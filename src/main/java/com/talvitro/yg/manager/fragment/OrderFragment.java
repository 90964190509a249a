/*
 * Hosts the order screen: a title bar and four radio buttons that swap which OrderAllFragment
 * fills order_frame. initData builds four instances with filters 0 to 3 and first shows a separate
 * argument-less OrderAllFragment. Each button click then replaces the frame's content with the
 * matching instance: all uses 0, conduct 1, wait pay 2, and complete 3.
 */
package com.talvitro.yg.manager.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;

public class OrderFragment extends BaseFragment implements View.OnClickListener{

    private View titleView;
    private ImageView btn_left;
    private TextView tv_title;
    private RadioButton all_rbn, conduct_rbn, wait_pay_rbn, complete_rbn;
    private OrderAllFragment orderAllFragment1, orderAllFragment2
            , orderAllFragment3, orderAllFragment4;

    public OrderFragment() {
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_order;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void initView() {
        titleView = mContentView.findViewById(R.id.include_title);

        all_rbn = (RadioButton) mContentView.findViewById(R.id.all_rbn);
        conduct_rbn = (RadioButton) mContentView.findViewById(R.id.conduct_rbn);
        wait_pay_rbn = (RadioButton) mContentView.findViewById(R.id.wait_pay_rbn);
        complete_rbn = (RadioButton) mContentView.findViewById(R.id.complete_rbn);

        btn_left = (ImageView) titleView.findViewById(R.id.btn_left);
        tv_title = (TextView) titleView.findViewById(R.id.tv_title);

        all_rbn.setOnClickListener(this);
        conduct_rbn.setOnClickListener(this);
        wait_pay_rbn.setOnClickListener(this);
        complete_rbn.setOnClickListener(this);

        // The back button is hidden and the title is set for this top-level screen.
        btn_left.setVisibility(View.GONE);
        tv_title.setText("订单");

        initData();
    }


    public void initData(){
        orderAllFragment1 = OrderAllFragment.newInstance(0);
        orderAllFragment2 = OrderAllFragment.newInstance(1);
        orderAllFragment3 = OrderAllFragment.newInstance(2);
        orderAllFragment4 = OrderAllFragment.newInstance(3);

        // Created without arguments, so its filter stays 0. It holds the same filter as
        // orderAllFragment1 but is a separate instance.
        getChildFragmentManager().beginTransaction().replace(R.id.order_frame, new OrderAllFragment()).commit();
    }


    @Override
    public void onClick(View v) {
        // The same four instances are reused on every click. Adding one back runs its onResume
        // again, which reloads its list.
        switch (v.getId()){
            case R.id.all_rbn:
                getChildFragmentManager().beginTransaction().replace(R.id.order_frame, orderAllFragment1).commit();
                break;
            case R.id.complete_rbn:
                getChildFragmentManager().beginTransaction().replace(R.id.order_frame, orderAllFragment4).commit();
                break;
            case R.id.conduct_rbn:
                getChildFragmentManager().beginTransaction().replace(R.id.order_frame, orderAllFragment2).commit();
                break;
            case R.id.wait_pay_rbn:
                getChildFragmentManager().beginTransaction().replace(R.id.order_frame, orderAllFragment3).commit();
                break;

        }
    }
}
