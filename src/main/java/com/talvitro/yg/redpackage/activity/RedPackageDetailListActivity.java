/*
 * Shows the red packets this account has sent, with totals above the list. onCreate binds the
 * views, sets up the list and its adapter, and then requests the data. On success, the totals fill
 * the two top text views and the list entries replace the adapter's data. If there are no entries,
 * an empty layout is shown instead.
 */
package com.talvitro.yg.redpackage.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.RedPackageDetailListResponse;
import com.talvitro.yg.redpackage.adapter.RedPackageListDetailAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.List;

public class RedPackageDetailListActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.red_num_tv)
    TextView redNumTv;
    @BindView(R.id.red_amount_tv)
    TextView redAmountTv;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.red_detail_list_rv)
    RecyclerView redDetailListRv;

    private RedPackageListDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_detail_list);
        ButterKnife.bind(this);
        //沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        baseTitleTv.setText("红包明细");

        redDetailListRv.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps an adapter that already exists; the adapter has to be attached
        // before initData, because its success callback writes to it.
        if (adapter == null) {
            adapter = new RedPackageListDetailAdapter(R.layout.shop_send_redpackage_detail_list_layout);
        }
        redDetailListRv.setAdapter(adapter);
    }

    private void initData() {

        // The request runs through CommonSubscriber, which calls success with the parsed response
        // or failed with a message.
        DataResposible.getInstance().getSendRpkList(new NullRequest()).subscribe(new CommonSubscriber<RedPackageDetailListResponse>(this, true) {
            @Override
            protected void success(RedPackageDetailListResponse response) {
                List<RedPackageDetailListResponse.SenRpkListBean> senRpkList = response.getSenRpkList();

                redNumTv.setText(response.getTotalCount());
                redAmountTv.setText(response.getTotalMoney());


                // A null list and an empty list are handled the same way: the data is cleared and
                // the empty layout is shown; otherwise the list becomes the adapter's new data.
                if (senRpkList != null && senRpkList.size() > 0) {

                    adapter.setNewData(senRpkList);
                } else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(R.layout.empty_layout);

                }
            }

            @Override
            protected void failed(String msg) {

            }
        });

    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }


    private void initEvent() {
    }
}
