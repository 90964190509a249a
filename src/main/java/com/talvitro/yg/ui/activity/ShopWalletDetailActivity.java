/*
 * Shows a shop's wallet records as a paged list in a RecyclerView, with two tabs that switch the
 * record type, pull-to-refresh and load-more paging. The fields type, pageNumber, isRefresh,
 * startTimes and endTimes together form the query state. Tab selection, refresh and the adapter's
 * load-more callback each change that state and then call initData. initData sends one request,
 * and the reply either replaces or extends the adapter's list depending on isRefresh. onCreate
 * must bind the views first, then build the views and adapter, then load, and only then attach the
 * listeners.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.requestbody.EasyBuyShopRetailDetailRequest;
import com.talvitro.yg.model.response.AcountPickerList;
import com.talvitro.yg.model.response.GetIndexDealInfoListResponse;
import com.talvitro.yg.ui.adapter.WalletDetailAllNewAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopWalletDetailActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.wallet_detail_srfl)
    SwipeRefreshLayout walletDetailSrfl;
    /**
     * Titles for the two tabs; the tab listener maps index 0 to type "21" and index 1 to type "3".
     */
    private String[] tabTitle = new String[]{"收款明细", "提现明细"};
    private WalletDetailAllNewAdapter walletDetailAllAdapter;
    private List<GetIndexDealInfoListResponse.DataBean.ListBean> detailList = new ArrayList<>();
    private LayoutInflater inflate;
    /**
     * Record type sent as the request's third argument; it starts as "21" to match tab 0, which is
     * selected first.
     */
    private String type = "21";
    /**
     * Page to request, counted from 1; load-more raises it before the call, and a failed or empty
     * load-more lowers it again so a retry asks for the same page. For example, after page 2 is
     * shown, load-more asks for 3; if that fails, pageNumber goes back to 2 and the next load-more
     * asks for 3 again.
     */
    private int pageNumber = 1;
    private int pageCount = 20;
    private String time;
    /**
     * True means the next response replaces the list; false means it is appended as a further
     * page.
     */
    private boolean isRefresh = true;
    /**
     * Date range bounds passed to the request; they stay null until the first pull-to-refresh,
     * which sets both to empty strings.
     */
    private String startTimes;
    private String endTimes;
    private List<AcountPickerList.TypeListBean> typeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_wallet_detail);
        /*修改状态栏*/
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        // initView runs before initData because the response callback writes into the adapter that
        // initView creates.
        initView();
        initData();
        // The tab listener is attached only after initView has added the tabs, so the automatic
        // selection of the first tab does not start a second load.
        initEvent();
    }

    private void initEvent() {
        //设置TabLayout选择事件
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both branches go back to page 1 in replace mode, so the new type starts from a
                // fresh list; the date range is kept.
                if (tab.getPosition() == 0){
                    isRefresh = true;
                    pageNumber = 1;
                    type = "21";
                    initData();
                }else {
                    isRefresh = true;
                    pageNumber = 1;
                    type = "3";
                    initData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        walletDetailSrfl.setOnRefreshListener(this);
    }

    private void initData() {
        // Each call sends the current type, page and date range together with the conid and shopid
        // read from shared preferences; the answer arrives later in the lambda below.
        EasyBuyShopRetailDetailRequest easyBuyShopRetailDetailRequest = new EasyBuyShopRetailDetailRequest(SPUtils.getInstance().getInt("conid"), 5, type, "", startTimes, endTimes, pageNumber, pageCount);
        easyBuyShopRetailDetailRequest.setShopid(SPUtils.getInstance().getInt("shopid"));
        HttpAction.getInstance().getShopsDealList(easyBuyShopRetailDetailRequest).subscribe(new BaseObserver<>(this, response -> {
            try {
                // The spinner is stopped first so that it ends on every outcome, including a
                // non-200 code.
                walletDetailSrfl.setRefreshing(false);
                if (response.getCode()==200){
                    if (response.getData().getList()!=null) {
                        if (isRefresh) {
                            walletDetailAllAdapter.setNewData(response.getData().getList());
                        } else {
                            // The server's page number and total page count decide whether more
                            // pages remain; for example, page 3 of 3 appends and then marks
                            // loading as ended, while page 2 of 3 appends and allows another
                            // load-more.
                            if (response.getData().getPageNumber() >= response.getData().getTotalPage()) {
                                walletDetailAllAdapter.addData(response.getData().getList());
                                walletDetailAllAdapter.loadMoreEnd();
                            } else {
                                walletDetailAllAdapter.addData(response.getData().getList());
                                walletDetailAllAdapter.loadMoreComplete();
                            }
                        }
                    }else if (isRefresh) {
                        // A null list from the server clears the adapter's current list
                        // and redraws.
                        walletDetailAllAdapter.getData().clear();
                        walletDetailAllAdapter.notifyDataSetChanged();
                    }else {
                        // A null list while loading more means there is no further page, so the
                        // counter steps back to the last page actually shown.
                        pageNumber--;
                        walletDetailAllAdapter.loadMoreEnd();
                    }
                }else {
                    // Only a failed load-more rolls the page back and tells the adapter; a failed
                    // refresh just shows the server message.
                    if (!isRefresh) {
                        pageNumber--;
                        walletDetailAllAdapter.loadMoreFail();
                    }
                    Toast.makeText(this,response.getMsg(),Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Any exception while handling the reply, such as a missing data object, is
                // printed, and the list is left as it was.
                e.printStackTrace();
            }
        }));
    }

    private void initView() {
        baseTitleTv.setText("账单明细");
        for (int i = 0; i < tabTitle.length; i++) {
            tabs.addTab(tabs.newTab().setText(tabTitle[i]));
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps detailList, so its data starts as that empty list.
        if (walletDetailAllAdapter == null) {
            walletDetailAllAdapter = new WalletDetailAllNewAdapter(R.layout.item_wallet_detail_new, detailList);
        }
        walletDetailAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's dealInfoId is passed to BillDetailActivity as an intent extra.
                GetIndexDealInfoListResponse.DataBean.ListBean listBean = (GetIndexDealInfoListResponse.DataBean.ListBean)adapter.getData().get(position);

                Intent intent = new Intent(ShopWalletDetailActivity.this, BillDetailActivity.class);
                intent.putExtra("dealInfoId",listBean.getDealInfoId());
                startActivity(intent);
            }
        });
        // The empty layout is inflated with the refresh layout as its parent and is shown while
        // the list has no items.
        walletDetailAllAdapter.setEmptyView(R.layout.empty_layout, walletDetailSrfl);
        walletDetailAllAdapter.setOnLoadMoreListener(() -> {
            pageNumber++;
            isRefresh = false;
            initData();
        }, rv);
        rv.setAdapter(walletDetailAllAdapter);
        // Called after setAdapter, so the adapter is attached to rv when it checks whether the
        // first page fills the screen; if the page does not, load-more stays off.
        walletDetailAllAdapter.disableLoadMoreIfNotFullPage();
    }




    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 of the current tab and clears both date bounds.
        isRefresh = true;
        pageNumber = 1;
        startTimes = "";
        endTimes = "";
        initData();
    }
}
