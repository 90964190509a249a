/*
 * Shows a paged list of goods near the device, with keyword search, pull-to-refresh and load-more.
 * onCreateView inflates and binds the layout, then initView starts location updates and attaches
 * the adapter, and initEvent wires the search key, refresh and load-more. The first successful
 * location fix stores latitude and longitude, stops updates and requests page one. Every request
 * goes through requestGoodsList, which reads the shared page counter and either replaces or
 * appends the adapter data. Tapping an item first saves a browse record and opens the shop detail
 * screen only after that save succeeds.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyShopDetailActivity;
import com.talvitro.yg.easybuy98.adapter.EasyBuyHomeBottomGoodsAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.EasyBuyHomeBottomGoodsListRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.response.EasyBuyHomeBottomGoodsListBean;
import com.talvitro.yg.model.response.NoDataBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MoudleNewYearActivityFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MoudleNewYearActivityFragment extends Fragment implements AMapLocationListener , BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Bound fields are filled by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.moudle_search_et)
    AppCompatEditText moudleSearchEt;
    @BindView(R.id.new_year_activity_rv)
    RecyclerView newYearActivityRv;
    @BindView(R.id.new_year_srf)
    SwipeRefreshLayout newYearSrf;
    private View view;
    /**
     * Survives onDestroyView, and initView reuses it when the view is recreated, so loaded items
     * are not lost with the layout.
     */
    private EasyBuyHomeBottomGoodsAdapter goodsAdapter;
    /**
     * Page size sent with every list request.
     */
    private int pageCount=10;
    /**
     * One-based page number that the search, refresh, load-more and response handlers all share;
     * page 1 means the response replaces the list instead of appending to it.
     */
    private int page=1;
    /**
     * Both coordinates stay null until the first successful location fix, so a search made before
     * then passes null coordinates to the request.
     */
    private String longtitude;
    private String latitude;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured here because the location client, layout manager and request subscribers all
        // need a Context before or during onCreateView.
        mContext=context;
    }

    Context mContext;


    public MoudleNewYearActivityFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment MoudleNewYearActivityFragment.
     */
    public static MoudleNewYearActivityFragment newInstance() {
        MoudleNewYearActivityFragment fragment = new MoudleNewYearActivityFragment();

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
        view = inflater.inflate(R.layout.activity_new_year_activity,container,false);
        // The returned unbinder is kept so onDestroyView can clear the bound fields.
        unbinder= ButterKnife.bind(this, view);
        // initView must run before initEvent, because initEvent registers load-more on the adapter
        // that initView creates.
        initView();
        initEvent();
        return view;
    }

    private void initEvent() {
        moudleSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; other actions return false so the
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank or whitespace-only query shows a toast and sends no request.
                    if (TextUtils.isEmpty(moudleSearchEt.getText().toString().trim())) {
                        ToastUtils.showShort("搜索内容不能为空");
                        return false;
                    }
                    KeyboardUtils.hideSoftInput(getActivity());
                    // A new search restarts at page 1 so its results replace the current list.
                    page=1;
                    requestGoodsList();
                    return true;
                }
                return false;
            }
        });

        newYearSrf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 and reloads with the current search text and last known
                // location.
                page=1;
                initData();
            }
        });
        goodsAdapter.setOnLoadMoreListener(this,newYearActivityRv);
        // With BaseQuickAdapter this keeps load-more from firing when the current items do not
        // fill the list.
        goodsAdapter.disableLoadMoreIfNotFullPage();

    }

    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;





    private void initView() {
        //初始化定位
        mlocationClient = new AMapLocationClient(mContext);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

        newYearActivityRv.setLayoutManager(new LinearLayoutManager(mContext));
        if(goodsAdapter==null){
            goodsAdapter=new EasyBuyHomeBottomGoodsAdapter(R.layout.shop_goods_list_item_layout);
        }
        goodsAdapter.setOnItemClickListener((adapter,view,pos)->{
            // Item at the tapped position, cast to the list item type the adapter holds.
            EasyBuyHomeBottomGoodsListBean.ProdListBean bean = ((EasyBuyHomeBottomGoodsListBean.ProdListBean) adapter.getData().get(pos));
            // The record carries the shop name, the consumer id stored under "conid", the shop id,
            // and the values 0 and 11.
            SaveConsumerBrowRecordRequest recordRequest=new SaveConsumerBrowRecordRequest(bean.getShopname(), SPUtils.getInstance().getInt("conid"), bean.getShopid(),0,11);
            // When the stored "shopmark" is 1, the browse type becomes 14 instead of 11.
            if(SPUtils.getInstance().getInt("shopmark")==1){
                recordRequest.setBrowType(14);
            }
            // Navigation waits for the record to save; if the save fails, only the error message
            // is shown and the screen stays.
            DataResposible.getInstance().saveConsumerBrowRecord(recordRequest).subscribe(new CommonSubscriber<NoDataBean>(mContext,true) {
                @Override
                protected void success(NoDataBean noDataBean) {
                    Intent intent=new Intent(mContext, EasyBuyShopDetailActivity.class);
                    intent.putExtra("shopid",bean.getShopid());
                    intent.putExtra("cateid",bean.getCategoryid());
                    startActivity(intent);
                }

                @Override
                protected void failed(String message) {
                    ToastUtils.showShort(message);
                }
            });
        });
        newYearActivityRv.setAdapter(goodsAdapter);

    }

    private void initData() {

        requestGoodsList();

    }

    /**
     * Posts the string "gohome" on the default EventBus; any subscriber registered for String
     * events receives it.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        EventBus.getDefault().post("gohome");
    }
    private void requestGoodsList() {
        // The current search text is read again on every call, so refresh and load-more pages stay
        // filtered by the same query.
        String searchContent = moudleSearchEt.getText().toString().trim();
        EasyBuyHomeBottomGoodsListRequest request = new EasyBuyHomeBottomGoodsListRequest(searchContent,longtitude,latitude);

        request.setPageCount(pageCount);
        request.setPageNumber(page);
        // Product rules, sort type and sort direction are fixed for this screen, and only the
        // query, location and page vary.
        request.setProdRules("1");
        request.setSortType(2);
        request.setSort("d");
        DataResposible.getInstance().getProdListByShopid(request).subscribe(new CommonSubscriber<EasyBuyHomeBottomGoodsListBean>(mContext,true) {
            @Override
            protected void success(EasyBuyHomeBottomGoodsListBean easyBuyHomeBottomGoodsListBean) {
                // Null check because the response can arrive after onDestroyView has unbound this
                // field.
                if(newYearSrf!=null){
                    newYearSrf.setRefreshing(false);
                }
                List<EasyBuyHomeBottomGoodsListBean.ProdListBean> prodList = easyBuyHomeBottomGoodsListBean.getProdList();
                // Page 1 replaces the data; an empty or missing list clears the adapter and shows
                // the empty layout.
                if(page==1){
                    if(prodList!=null&&prodList.size()>0){
                        goodsAdapter.setNewData(prodList);
                    }else{
                        goodsAdapter.setNewData(null);
                        goodsAdapter.setEmptyView(R.layout.empty_layout);
                    }

                }else{
                    // For example, with totalPage 3 a response for page 4 ends load-more without
                    // adding items, and page stays at 4.
                    if(page > easyBuyHomeBottomGoodsListBean.getTotalPage()){
                        goodsAdapter.loadMoreEnd();
                    }else{
                        goodsAdapter.addData(prodList);
                        goodsAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            protected void failed(String message) {
                if(newYearSrf!=null){
                    newYearSrf.setRefreshing(false);
                }
                // A failed later page is rolled back so the next load-more retries it: if page 3
                // fails, page returns to 2 and the next request asks for 3 again.
                if(page>1){
                    page--;
                    goodsAdapter.loadMoreFail();
                }
                ToastUtils.showShort(message);
            }
        });

    }
    Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying the client releases the listener reference to this fragment; the field is
        // nulled so it is not used afterward.
        if(mlocationClient!=null){
            mlocationClient.onDestroy();
            mlocationClient=null;
        }
        // The bound fields are null after this; calling unbind a second time would throw.
        unbinder.unbind();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if(aMapLocation!=null){
            // Only error code 0 is handled as a fix; other codes are ignored and the 2000 ms
            // updates continue.
            if(aMapLocation.getErrorCode()==0){
                aMapLocation.getLocationType();
                latitude = String.valueOf(aMapLocation.getLatitude());
                longtitude=String.valueOf(aMapLocation.getLongitude());
                // Stopping after the first fix keeps later location updates from triggering extra
                // page-one reloads.
                mlocationClient.stopLocation();

                initData();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before requesting; the failure handler decrements it again so the same
        // page is retried.
        page++;
        initData();
    }
}
