package com.talvitro.yg.easybuy98.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseLazyViewPagerFragment;
import com.talvitro.yg.easybuy98.acitivty.ShopOrderDetailActivity;
import com.talvitro.yg.easybuy98.adapter.ShopOrderListAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.ConfirmSendProductRequest;
import com.talvitro.yg.model.requestbody.OrderidListRequest;
import com.talvitro.yg.model.requestbody.RefusedOrderRequest;
import com.talvitro.yg.model.requestbody.ShopOrderListRequest;
import com.talvitro.yg.model.requestbody.ShoperBySelfConfirmOrderRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShopOrderListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 各个状态下的商户订单
 */
public class ShopCommonOrderFragment extends BaseLazyViewPagerFragment implements ShopOrderListAdapter.CheckInterface {

    private Context mContext;
    Unbinder unbinder;
    @BindView(R.id.person_order_rv)
    RecyclerView personOrderRv;
    @BindView(R.id.shop_order_all_select_cb)
    CheckBox shopOrderAllSelectIv;
    @BindView(R.id.cart_total_text)
    TextView cartTotalText;
    @BindView(R.id.cart_settlement_tv)
    TextView cartSettlementTv;
    @BindView(R.id.shop_cart_bottom_ll)
    ConstraintLayout shopCartBottomLl;
    @BindView(R.id.shop_common_ll)
    LinearLayout shopCommonLl;
    @BindView(R.id.shop_order_srl)
    SwipeRefreshLayout refreshLayout;
    /**
     * Order status filter taken from the "type" argument (0 if no arguments were given); -1 sends
     * no choose value, and only 1 shows the batch bottom bar.
     */
    private int type;
    private ShopOrderListAdapter adapter;
    private List<ShopOrderListResponse.ListBean> list;
    /**
     * Order ids that confirmPro sends. Single-order buttons clear it and put in just their own id,
     * so using one drops any checkbox selection.
     */
    private List<Integer> orderidList = new ArrayList<>();
    /**
     * Page size and 1-based page number. Page 1 replaces the adapter data; any higher page is
     * appended.
     */
    private int pageCount=6;
    private int pageNumber=1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back to page 1 so that returning from another screen, such as the order detail, reloads
        // the list from the start.
        pageNumber=1;
        initData();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Runs on every visible switch, not only the first, and fetches with whatever pageNumber
        // currently holds.
        if (isVisible) {
            shopCartBottomLl.setVisibility(View.GONE);
            if (type == 1) {
                shopCartBottomLl.setVisibility(View.VISIBLE);
            } else {
                shopCartBottomLl.setVisibility(View.GONE);
            }
            initData();
        }
    }

    public static ShopCommonOrderFragment newInstance(int type) {
        ShopCommonOrderFragment fragment = new ShopCommonOrderFragment();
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
        View view = inflater.inflate(R.layout.fragment_shop_common_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        refreshLayout.setColorSchemeResources(R.color.main_purple_color, R.color.red);
        personOrderRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter outlives the view, so its type is set only once, when it is first created.
        if (adapter == null) {
            adapter = new ShopOrderListAdapter(R.layout.shop_common_order_item_layout);
            adapter.setType(type);
        }
        adapter.setCheckInterface(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the load asks for the next page.
                pageNumber++;
                initData();
            }
        },personOrderRv);
        personOrderRv.setAdapter(adapter);
    }

    private void initData() {
        ShopOrderListRequest addressRequest = new ShopOrderListRequest(SPUtils.getInstance().getInt("shopid"));
        if (type != -1) {
            addressRequest.setChoose(String.valueOf(type));
        }
        addressRequest.setPageCount(pageCount);
        final int requestPage = pageNumber;
        addressRequest.setPageNumber(requestPage);
        DataResposible.getInstance().getShopsOrderListByStatus(addressRequest).subscribe(new CommonSubscriber<ShopOrderListResponse>(mContext, true) {
            @Override
            protected void success(ShopOrderListResponse shopOrderListResponse) {
                // Replaced by each response, so this holds only the most recently loaded page, not
                // everything shown. Select-all reads it.
                list = shopOrderListResponse.getList();
                refreshLayout.setRefreshing(false);
              // First page: a null or empty result clears the adapter and shows the empty layout
              // inside shopCommonLl.
              if (requestPage==1){
                  if (list != null &&list.size()>0) {
                      adapter.setNewData(list);
                  } else {
                      adapter.setNewData(null);
                      adapter.setEmptyView(R.layout.empty_layout, shopCommonLl);
                  }
              }else {
                  // Later pages are appended. Loading stops once pageNumber reaches totalPage;
                  // with totalPage 3, page 3 calls loadMoreEnd. A null list on a later page leaves
                  // the load-more state as it was.
                  if (list != null) {
                      adapter.addData(list);
                      if (requestPage>= shopOrderListResponse.getTotalPage()){
                          //数据全部加载完毕
                          adapter.loadMoreEnd();
                      }else {
                          //成功获取更多数据
                          adapter.loadMoreComplete();
                      }
                  }
              }
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showLong(msg);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (requestPage > 1) {
                    adapter.loadMoreFail();
                    if (pageNumber == requestPage) {
                        pageNumber--;
                    }
                }
            }
        });

    }

    private void initEvent() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber=1;
                initData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the order detail, passing the order's id under "orderid".
                ShopOrderListResponse.ListBean listBean = (ShopOrderListResponse.ListBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, ShopOrderDetailActivity.class);
                intent.putExtra("orderid", listBean.getOrderid());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ShopOrderListResponse.ListBean listBean = (ShopOrderListResponse.ListBean) adapter.getData().get(position);
                final int orderStatus = listBean.getOrderStatus();
                // The tapped button is disabled for 2000 ms to block repeat taps. The posted
                // runnable turns it back on.
                view.setClickable(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setClickable(true);
                    }
                }, 2000);
                switch (view.getId()) {
                    // Button 1: status 1 sends confirmPro with isSypt 1; status 6 refuses the
                    // order; other statuses do nothing.
                    case R.id.item_bt_1:
                        if (orderStatus == 1) {
                            orderidList.clear();
                            orderidList.add(listBean.getOrderid());
                            confirmPro(1);
                        } else if (orderStatus == 6){
                            //拒绝订单
                            DataResposible.getInstance().refuseOrder(new RefusedOrderRequest(String.valueOf(listBean.getOrderid()))).subscribe(new CommonSubscriber<NoDataBean>(mContext,true) {
                                @Override
                                protected void success(NoDataBean noDataBean) {
                                   ToastUtils.showShort("已拒绝");
                                   pageNumber=1;
                                 initData();
                                }
                                @Override
                                protected void failed(String msg) {
                                    ToastUtils.showShort(msg);
                                }
                            });
                        }
                        break;
                    // Button 2: status 6 recruits a rider, status 2 confirms arrival, and any
                    // other status sends confirmPro with isSypt 0.
                    case R.id.item_bt_2:
                        if (orderStatus == 6) {
                            //招募骑手
                            recuiteRider(String.valueOf(listBean.getOrderid()));
                        } else if (orderStatus == 2) {
                            //送达
                            DataResposible.getInstance().confirmArrive(new ShoperBySelfConfirmOrderRequest(String.valueOf(listBean.getOrderid()))).subscribe(new CommonSubscriber<NoDataBean>(mContext,true) {
                                @Override
                                protected void success(NoDataBean noDataBean) {
                                  ToastUtils.showShort("确认送达成功");
                                    pageNumber=1;
                                    initData();
                                }
                                @Override
                                protected void failed(String msg) {
                                  ToastUtils.showShort(msg);
                                }
                            });
                        } else if (orderStatus == 1) {
                            orderidList.clear();
                            orderidList.add(listBean.getOrderid());
                            confirmPro(0);
                        } else {
                            orderidList.clear();
                            orderidList.add(listBean.getOrderid());
                            confirmPro(0);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        //结算
        cartSettlementTv.setOnClickListener(v -> confirmPro(0));
        // Flag 1 or 2 tells the adapter to draw all items checked or unchecked. Checking copies
        // the ids of the last loaded page only.
        shopOrderAllSelectIv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                adapter.setFlag(1);
                orderidList.clear();
                for (int i = 0; i < list.size(); i++) {
                          orderidList.add(list.get(i).getOrderid());
                }
            } else {
                adapter.setFlag(2);
                orderidList.clear();
            }
            cartTotalText.setText("共选择" + orderidList.size() + "件");
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * On success, reloads from page 1 without a toast. On failure, shows the server message.
     */
    private void recuiteRider(String orderidStr) {
        DataResposible.getInstance().recruitRider(new OrderidListRequest(orderidStr)).subscribe(new CommonSubscriber<NoDataBean>(mContext,true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                pageNumber=1;
                initData();
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * 发货，订单号以逗号拼接
     *
     * @param sypt 传给请求的 isSypt
     */
    private void confirmPro(int sypt) {
        // Joins the selected ids with commas, e.g. [12, 7, 30] becomes "12,7,30". An empty
        // selection shows a toast and sends no request.
        if (orderidList.size() > 0) {
            String ids = "";
            for (int i = 0; i < orderidList.size(); i++) {
                   // The first id goes in without a leading comma.
                   if (TextUtils.isEmpty(ids)){
                             ids+=String.valueOf(orderidList.get(i));
                   }else {
                             ids += ("," + String.valueOf(orderidList.get(i)));
                   }
            }
            ConfirmSendProductRequest confirmSendProductRequest = new ConfirmSendProductRequest(ids);
            confirmSendProductRequest.setIsSypt(sypt);
            DataResposible.getInstance().confirmDeliverProd(confirmSendProductRequest).subscribe(new CommonSubscriber<NoDataBean>(mContext,true) {
                @Override
                protected void success(NoDataBean noDataBean) {
                    ToastUtils.showShort("发货成功");
                    pageNumber=1;
                    initData();
                }

                @Override
                protected void failed(String msg) {
                           ToastUtils.showLong(msg);
                }
            });
        } else {
            ToastUtils.showShort("请至少选择一项");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The adapter and the selection list stay on the fragment.
        unbinder.unbind();
    }

    @Override
    public void buttonChecked(boolean isChecked, int orderid) {
        if (isChecked) {
           orderidList.add(orderid);
        } else {
            for (Iterator<Integer> iterator = orderidList.iterator(); iterator.hasNext(); ) {
                Integer id = iterator.next();
                if (id == orderid){
                         iterator.remove();
                }
            }
        }
        // The count shown is the list size, duplicates included.
        cartTotalText.setText("共选择" + orderidList.size() + "件");
    }
}
