/*
 * Shows one tab of a buyer's order list as a paged, pull-to-refresh list, filtered by an
 * order-status value given at creation. Becoming visible, a swipe refresh, or a successful order
 * action resets pageNumber to 1 and calls initData; scrolling to the end increments pageNumber and
 * calls it again. initData's callback replaces the adapter's data for page 1 and appends for later
 * pages, rolling the counter back when a later page fails. Row buttons act by each order's status:
 * cancel, delete, remind the seller, confirm receipt, rate, or open another screen.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseLazyViewPagerFragment;
import com.talvitro.yg.easybuy98.acitivty.EmptyActivity;
import com.talvitro.yg.easybuy98.acitivty.EvaluateEditActivity;
import com.talvitro.yg.easybuy98.acitivty.PersonOrderDetailActivity;
import com.talvitro.yg.easybuy98.adapter.PersonalOrderListAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.CancelOrderRequest;
import com.talvitro.yg.model.requestbody.PersonOrderListRequest;
import com.talvitro.yg.model.requestbody.RemaindSendOrderRequest;
import com.talvitro.yg.model.requestbody.ShopOrderDetailRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.PersonOrderListResponse;
import com.talvitro.yg.model.response.RemindOrderResponse;

import java.util.List;

public class PersonalCommonOrderFragment extends BaseLazyViewPagerFragment {

    @BindView(R.id.person_order_rv)
    RecyclerView personOrderRv;

    Unbinder unbinder;
    @BindView(R.id.person_order_ll)
    LinearLayout personOrderLl;

    /**
     * Status filter read from the "type" argument; -1 is sent as an empty choose value, and any
     * other value is sent as its decimal string.
     */
    private int type;

    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    private PersonalOrderListAdapter adapter;

    /**
     * Rows asked for per request; with 6, page 3 covers rows 13 to 18.
     */
    private int pageCount = 6;
    /**
     * Next page to fetch; reset to 1 for a full reload, raised by load-more, lowered again by a
     * failed load-more.
     */
    int pageNumber = 1;
    @BindView(R.id.person_order_srfl)
    SwipeRefreshLayout personOrderSrfl;

    public PersonalCommonOrderFragment() {
        // Required empty public constructor
    }


    /**
     * Puts the status filter into the arguments bundle so onCreate can read it back when the
     * fragment is recreated.
     */
    public static PersonalCommonOrderFragment newInstance(int type) {
        PersonalCommonOrderFragment fragment = new PersonalCommonOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_personal_common_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    /**
     * Reloads from page 1 each time the tab becomes visible, not only the first time.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            pageNumber = 1;
            initData();
        }
    }

    /**
     * Must run before initEvent, which registers listeners on the adapter created here; the
     * adapter is made only once and survives a recreated view.
     */
    private void initView() {
        personOrderSrfl.setColorSchemeResources(R.color.main_purple_color, R.color.red);
        personOrderRv.setLayoutManager(new LinearLayoutManager(mContext));
        if (adapter == null) {
            adapter = new PersonalOrderListAdapter(R.layout.person_common_order_item_layout);
        }
        // Load-more only moves the page forward; initData's callbacks end or complete the loading
        // state.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNumber++;
                initData();
            }
        }, personOrderRv);
        personOrderRv.setAdapter(adapter);
    }

    /**
     * Fetches the page in pageNumber and updates the list; called for first load, refresh,
     * load-more and after order actions.
     */
    final void initData() {
        PersonOrderListRequest request = new PersonOrderListRequest();
        if (type == -1) {
            request.setChoose("");
        } else {
            request.setChoose(String.valueOf(type));
        }
        // Captures the page as requested so both callbacks compare against it, even if pageNumber
        // changes before the response arrives.
        final int requestPage = pageNumber;
        request.setPageNumber(requestPage);
        request.setPageCount(pageCount);
        DataResposible.getInstance().getConsumerOrderListByStatus(request)
                .subscribe(new CommonSubscriber<PersonOrderListResponse>(mContext, true) {
                    @Override
                    protected void success(PersonOrderListResponse response) {
                        // Stops the spinner on every successful response, whichever path started
                        // the request.
                        personOrderSrfl.setRefreshing(false);
                        List<PersonOrderListResponse.ListBean> foots = response.getList();
                        if (requestPage == 1) {   //第一页
                            if (foots != null && foots.size() > 0) {  //有数据
                                adapter.setNewData(foots);
                            } else {  //无数据
                                // An empty first page clears old rows before the empty layout is
                                // shown inside personOrderLl.
                                adapter.setNewData(null);
                                adapter.setEmptyView(R.layout.empty_layout, personOrderLl);
                            }
                        } else {             //第几页
                            if (foots != null) {
                                adapter.addData(foots);
                                // With totalPage 3, a response for page 3 calls loadMoreEnd and
                                // disables further loading, while page 2 calls loadMoreComplete
                                // and allows another request.
                                if (requestPage >= response.getTotalPage()) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            }
                        }

                    }

                    @Override
                    protected void failed(String s) {
                        // The null check covers a failure that arrives after the view was unbound.
                        if (personOrderSrfl != null) {
                            personOrderSrfl.setRefreshing(false);
                        }
                        // A failed first page leaves the list as it was; a failed later page marks
                        // load-more failed.
                        if (requestPage > 1) {
                            adapter.loadMoreFail();
                            // The counter steps back only if nothing has moved it since, so
                            // retrying load-more asks for the same page. For example, page 3 fails
                            // with pageNumber still 3, so it becomes 2 and the retry increments it
                            // back to 3; a refresh that already set it to 1 is left alone.
                            if (pageNumber == requestPage) {
                                pageNumber--;
                            }
                        }
                    }
                });
    }

    /**
     * Needs the adapter from initView.
     */
    private void initEvent() {
        personOrderSrfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                initData();
            }
        });
        // Opens the order's detail screen, passing its id as "orderid".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonOrderListResponse.ListBean item = (PersonOrderListResponse.ListBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, PersonOrderDetailActivity.class);
                intent.putExtra("orderid", item.getOrderid());
                startActivity(intent);
            }
        });
        // The lambda parameter hides the field, so the field is reached through this.adapter to
        // get the typed list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PersonOrderListResponse.ListBean item = this.adapter.getData().get(position);

            int orderStatus = item.getOrderStatus();   //订单状态
            // Each button's action depends on the row's order status; statuses not listed for a
            // button do nothing.
            switch (view.getId()) {
                case R.id.item_bt_1:
                    if (orderStatus == 0) {   // 未付款
                        // The same cancelOrder call is used with code 1 here and code 2 for
                        // confirming receipt below; only the code differs.
                        DataResposible.getInstance().cancelOrder(new CancelOrderRequest(item.getOrderid(), 1))
                                .subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
                                    @Override
                                    protected void success(NoDataBean response) {
                                        ToastUtils.showShort("取消订单成功");
                                        // A successful action reloads from page 1 so the row shows
                                        // its new status or disappears.
                                        pageNumber = 1;
                                        initData();

                                    }

                                    @Override
                                    protected void failed(String s) {
                                        ToastUtils.showLong(s);
                                    }
                                });
                    } else if (orderStatus == 3) {  //删除订单
                        DataResposible.getInstance().delShopsOrder(new ShopOrderDetailRequest(item.getOrderid()))
                                .subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
                                    @Override
                                    protected void success(NoDataBean bean) {
                                        ToastUtils.showLong("删除成功");
                                        pageNumber = 1;
                                        initData();
                                    }

                                    @Override
                                    protected void failed(String s) {
                                        ToastUtils.showLong(s);
                                    }
                                });
                    }
                    break;
                case R.id.item_bt_2:
                    if (orderStatus == 0) {   // 未付款
                        // The order id is passed as a String here but as the raw value to the
                        // other screens.
                        Intent intent = new Intent(getContext(), EmptyActivity.class);
                        intent.putExtra("shopName", item.getShopName());
                        intent.putExtra("orderid", String.valueOf(item.getOrderid()));
                        startActivity(intent);
                    } else if (orderStatus == 1 || orderStatus == 6) {  // 待发货  已提醒发货
                        // The shop id comes from the default SharedPreferences store, not from the
                        // order item.
                        DataResposible.getInstance().remindDelivrProduct(new RemaindSendOrderRequest(item.getOrderid(), SPUtils.getInstance().getInt("shopid")))
                                .subscribe(new CommonSubscriber<RemindOrderResponse>(mContext, true) {
                                    @Override
                                    protected void success(RemindOrderResponse response) {
                                        // Status 2 in the reply is shown as "already reminded
                                        // today"; anything else counts as success.
                                        if (response.getStatus() == 2) {
                                            ToastUtils.showShort("今日已经提醒过了");
                                        } else {
                                            ToastUtils.showShort("提醒成功");
                                        }
                                    }

                                    @Override
                                    protected void failed(String s) {
                                        ToastUtils.showLong(s);
                                    }
                                });
                    } else if (orderStatus == 2 || orderStatus == 5) {  // 待收货 已发货
                        DataResposible.getInstance().cancelOrder(new CancelOrderRequest(item.getOrderid(), 2))
                                .subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
                                    @Override
                                    protected void success(NoDataBean bean) {
                                        ToastUtils.showShort("确认收货成功");
                                        pageNumber = 1;
                                        initData();
                                    }

                                    @Override
                                    protected void failed(String s) {
                                        ToastUtils.showLong(s);
                                    }
                                });
                    } else if (orderStatus == 3) {   // 已完成
                        // Passes the order's shopid as the id of the party being rated.
                        Intent i = new Intent(mContext, EvaluateEditActivity.class);
                        i.putExtra("orderid", item.getOrderid());
                        i.putExtra("appraisedId", item.getShopid());
                        startActivity(i);
                    }
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; later callbacks must not touch personOrderRv or
        // personOrderLl after this.
        unbinder.unbind();
    }
}
