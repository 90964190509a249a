/*
 * Shows, in a two-column grid, the modules in the home page data that come after the first six,
 * and opens the screen linked to a tapped module. initView sets up the grid and adapter with a
 * click listener; initData then fetches the home data, and showData hands the remaining modules to
 * the adapter. A tap first reports the module through updataModuleCount. Whether that call
 * succeeds or fails, the tap then opens the activity whose simple class name is the module's
 * moLink.
 */
package com.talvitro.yg.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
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
import com.talvitro.yg.model.requestbody.UpdateModuleCountRequest;
import com.talvitro.yg.model.response.NewHomeData;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.adapter.MoreModuleAdapter;

import java.util.List;

public class MoreModuleActivity extends AppCompatActivity {

    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.baseTitleTv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.more_module_rv)
    RecyclerView moreModuleRv;
    /**
     * Holds the module beans shown in the grid; the click handler reads beans back from its data
     * by position.
     */
    private MoreModuleAdapter moreModuleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_module);
        ButterKnife.bind(this);
        // initView must run before initData, because the adapter has to exist before the response
        // reaches showData.
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        DataResposible.getInstance().getHomePageInfo(new NullRequest())
                .subscribe(new CommonSubscriber<NewHomeData>(this,true) {
                    @Override
                    protected void success(NewHomeData data) {
                        showData(data);

                    }

                    // A failed load is silent, and the grid stays empty.
                    @Override
                    protected void failed(String msg) {

                    }
                });
    }

    private void showData(NewHomeData data) {
        List<NewHomeData.ListBean> list = data.getList();
        // the first six modules are shown on the home page
        if (list != null && list.size() > 6) {
            // subList(6, size) covers the remaining items; for example, 10 modules give indices 6
            // to 9, which is four tiles. A null list, or one with six items or fewer, shows an
            // error toast instead.
            moreModuleAdapter.setNewData(list.subList(6,list.size()));
        } else {
            ToastUtils.showLong("获取数据错误");
        }
    }

    private void initEvent() {

    }

    private void initView() {
        baseTitleTv.setText("更多");
        moreModuleRv.setLayoutManager(new GridLayoutManager(this, 2));
        if (moreModuleAdapter == null) {
            moreModuleAdapter = new MoreModuleAdapter(R.layout.more_module_item_layout);
        }
        moreModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's current data at the tapped position, so it
                // is the same object that showData supplied.
                final NewHomeData.ListBean bean = (NewHomeData.ListBean) adapter.getData().get(position);
                // Sends the module's id and isshow value, and navigation waits for the response.
                DataResposible.getInstance().updataModuleCount(new UpdateModuleCountRequest(bean.getId(), bean.getIsshow()))
                        .subscribe(new CommonSubscriber<NoDataBean>(MoreModuleActivity.this, true) {
                            @Override
                            protected void success(NoDataBean data) {
                                try {
                                    // The target class is "com.talvitro.yg.ui.activity." plus moLink.
                                    // An unknown name throws, the exception is caught, and
                                    // a message is shown.
                                    Intent intent = new Intent(MoreModuleActivity.this, Class.forName("com.talvitro.yg.ui.activity." + bean.getMoLink()));
                                    // On the success path, every module gets typeId and title;
                                    // modules 17 and 18 also get url, taken from moImg.
                                    intent.putExtra("typeId", bean.getId());
                                    intent.putExtra("title", bean.getMoName());
                                    if (bean.getId() == 18 || bean.getId() == 17) {
                                        intent.putExtra("url", bean.getMoImg());
                                    }
                                    // The scene transition animation needs API 21 (Lollipop);
                                    // older devices get a plain start.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(MoreModuleActivity.this).toBundle());
                                    } else {
                                        startActivity(intent);
                                    }

                                } catch (Exception e) {
                                    ToastUtils.showLong("打开失败");
                                }
                            }

                            @Override
                            protected void failed(String msg) {

                                // On failure, the same class is opened, but typeId is not added,
                                // and title and url are added only for ids 17 and 18.
                                try {
                                    Intent intent = new Intent(MoreModuleActivity.this, Class.forName("com.talvitro.yg.ui.activity." + bean.getMoLink()));
                                    if (bean.getId() == 18 || bean.getId() == 17) {
                                        intent.putExtra("title", bean.getMoName());
                                        intent.putExtra("url", bean.getMoImg());
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(MoreModuleActivity.this).toBundle());
                                    } else {
                                        startActivity(intent);
                                    }

                                } catch (Exception e) {
                                    ToastUtils.showLong("打开失败");
                                }
                            }
                        });

            }
        });
        moreModuleRv.setAdapter(moreModuleAdapter);
    }


    @OnClick(R.id.backIv)
    public void onViewClicked() {
        finish();
    }
}
