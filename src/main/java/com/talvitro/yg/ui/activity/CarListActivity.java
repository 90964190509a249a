/*
 * Shows vehicle types in a two-column grid and returns the one the user taps to the calling
 * activity. onCreate binds the views and builds the adapter in initView. initEvnet then requests
 * dispatch settings and fills the adapter with their vehicle list, and a failed request shows the
 * error as a toast. Tapping an item puts it in the result intent under "car" and finishes.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.GetDispatchSetDataBean;
import com.talvitro.yg.ui.adapter.CusListAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆类型
 */
public class CarListActivity extends AppCompatActivity {

    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.bus_list_rv)
    RecyclerView busListRv;
    private CusListAdapter mAdapter;
    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        ButterKnife.bind(this);
        // initView must run before initEvnet, because the request callback writes into mAdapter,
        // which initView creates.
        initView();
        initData();
        initEvnet();
        baseTitleTv.setText("车辆类型");
    }


    private void initView() {
        busListRv.setLayoutManager(new GridLayoutManager(this, 2));
        if (mAdapter == null) {
            mAdapter = new CusListAdapter(R.layout.adapter_car_list);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                Object listBean = data.get(position);
                Intent intent = new Intent();
                // The cast throws ClassCastException unless the adapter's items implement
                // Serializable; the caller receives this object under the "car" extra together
                // with RESULT_OK.
                intent.putExtra("car", (Serializable) listBean);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        busListRv.setAdapter(mAdapter);
    }

    private void initEvnet() {
        DataResposible.getInstance().getDispatchSetData(new NullRequest())
                .subscribe(new CommonSubscriber<GetDispatchSetDataBean>(this, true) {
                    @Override
                    protected void success(GetDispatchSetDataBean getDispatchSetDataBean) {
                        // Replaces whatever the adapter held, so the grid shows only the vehicle
                        // list from this response.
                        mAdapter.setNewData(getDispatchSetDataBean.getVehicleList());
                    }

                    @Override
                    protected void failed(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });

    }

    private void initData() {


    }

    /**
     * Leaving through the back icon sets no result, so the caller sees the default cancelled
     * result.
     */
    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }
}
