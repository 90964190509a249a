/*
 * Shows nearby goods as a paged list and nearby shops as map markers, and one toggle switches
 * between the two modes. onCreateView binds the views and forwards onCreate to the MapView. It
 * then runs initView, initData and initEvent in that order, because initEvent attaches listeners
 * to the map and adapters that initView creates. Registering this class as the map's location
 * source lets the map call activate, which starts a location client; the first good position in
 * onLocationChanged stores the coordinates, stops locating and loads the first goods page. Shared
 * state links the parts: page drives goods paging, list holds the shops whose index is each
 * marker's title, and search, menuSort, menuDiscount and the drawer's text boxes feed each
 * request's filters.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyShopDetailActivity;
import com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity;
import com.talvitro.yg.easybuy98.adapter.EasyBuyHomeBottomGoodsAdapter;
import com.talvitro.yg.easybuy98.adapter.EasyBuyShopTabAdapter;
import com.talvitro.yg.easybuy98.util.EnterPriseStrUtils;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelRecordByIdRequest;
import com.talvitro.yg.model.requestbody.EasyBuyHomeBottomGoodsListRequest;
import com.talvitro.yg.model.requestbody.Get98YiGouShopRequest;
import com.talvitro.yg.model.requestbody.GetSearchRecordRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.response.EasyBuy98ShopListResponse;
import com.talvitro.yg.model.response.EasyBuyHomeBottomGoodsListBean;
import com.talvitro.yg.model.response.EasyBuySelectDiscountBean;
import com.talvitro.yg.model.response.GetSearchRecordBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShopApproveTypeModel;
import com.talvitro.yg.newui.activity.JobWantedActivity;
import com.talvitro.yg.widget.LabelsView;
import com.talvitro.yg.widget.TextDrawable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements LocationSource and AMapLocationListener for positioning, InfoWindowAdapter to draw
 * marker pop-ups from the shop list, and RequestLoadMoreListener so the goods adapter can ask for
 * the next page.
 */
public class MoudleEasyBuyHomeFragment extends BaseFragment implements LocationSource, AMapLocationListener, AMap.InfoWindowAdapter, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.moudle_map)
    MapView moudleMap;
    @BindView(R.id.shop_rv)
    RecyclerView shopRv;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; unbinding clears the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.change_goods_or_shop_td)
    TextDrawable changeGoodsOrShopTd;
    @BindView(R.id.shop_goods_rv)
    RecyclerView shopGoodsRv;
    @BindView(R.id.choose_select_item)
    TextView chooseSelectItem;
    @BindView(R.id.sort_ll)
    LinearLayout sortLl;
    @BindView(R.id.moudle_search_et)
    AppCompatEditText moudleSearchEt;
    @BindView(R.id.back_iv)
    ImageView backIv;
    private View view;
    /**
     * Stored in onAttach and used as the context for inflating layouts, for requests and for the
     * location client.
     */
    Context mCOntext;
    /**
     * Shops from the latest successful shop request. A marker's title is its index in this list,
     * so the markers must be redrawn whenever the list is replaced.
     */
    List<EasyBuy98ShopListResponse.ListBean> list;
    @BindView(R.id.drawer_dl)
    DrawerLayout drawerDl;
    /**
     * False in goods mode and true in shop (map) mode; the search, label and result handlers use
     * it to choose between reloading shops and reloading goods.
     */
    private boolean isShop = false;
    /**
     * Overwritten from the camera's zoom before each shop request, so the starting value is never
     * sent.
     */
    private int zoomLevel = 14;
    /**
     * Current search text, kept equal to the search box by the text watcher and sent by getShops
     * only when it is non-empty.
     */
    private String search = "";
    private EasyBuyShopTabAdapter tabAdapter;
    private List<ShopApproveTypeModel.TypeListBean> typeList;
    /**
     * Type of the selected shop tab; it is set to the first type once the type list loads and
     * changed by tab clicks or by scrolling.
     */
    private int shopType;
    private AMap aMap;
    /**
     * Coordinates of the first good location; they stay 0 until onLocationChanged runs and are
     * sent as strings with each goods and shop request.
     */
    private double longtitude, latitude;
    private AMapLocationClient mlocationClient;
    /**
     * Map callback handed to activate; it is non-null only between activate and deactivate, and
     * onLocationChanged ignores positions while it is null.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;
    private String locationCity;
    private EasyBuyHomeBottomGoodsAdapter goodsAdapter;
    /**
     * Goods page to request, starting at 1. onLoadMoreRequested raises it, a failed later page
     * lowers it back, and new searches or filters reset it to 1.
     */
    private int page = 1;
    /**
     * Page size sent with every goods request.
     */
    private int pageCount = 10;
    /**
     * Set true after the first successful shop request, so that neither switching to shop mode nor
     * the searchShop start loads shops again.
     */
    private boolean isFirstLoadShop = false;
    /**
     * Search text from the arguments; it is put into the search box on creation and, when
     * searchShop is set, again before the first shop load.
     */
    private String searchStr;
    /**
     * When true, the first good location switches the screen straight into shop mode.
     */
    private boolean searchShop;
    @BindView(R.id.input_distance_left_et)
    EditText inputDistanceLeftEt;
    @BindView(R.id.input_distance_right_et)
    EditText inputDistanceRightEt;
    @BindView(R.id.input_price_left_et)
    EditText inputPriceLeftEt;
    @BindView(R.id.input_price_right_et)
    EditText inputPriceRightEt;
    @BindView(R.id.reset_tv)
    TextView resetTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.discount_labels)
    LabelsView discountLabels;
    @BindView(R.id.moth_sale_labels)
    LabelsView mothSaleLabels;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.clear_search_iv)
    ImageView clearSearchIv;
    @BindView(R.id.container_map_rl)
    RelativeLayout containerMapRl;
    /**
     * Discount level chosen in the drawer, from 1 to 10. A value of 0 means no choice, and the
     * value is sent unchanged with each goods request.
     */
    private int menuDiscount = 0;
    /**
     * Sort order sent with goods requests: "d" for the first sort label and "a" for the second.
     * Reset restores "d".
     */
    private String menuSort = "d";
    /**
     * One pop-up view, inflated in initView and reused for every marker; renderView refills its
     * shop name before the view is returned.
     */
    private View infoWindow = null;
    private TextView infoShopName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mCOntext = context;
    }

    /**
     * 创建实例，封装搜索参数到args
     *
     * @return MoudleEasyBuyHomeFragment
     */
    public static MoudleEasyBuyHomeFragment newInstance(String searchStr, boolean searchSore) {
        // The keys "searchStr" and "searchShop" must match the keys read back in onCreate.
        MoudleEasyBuyHomeFragment fragment = new MoudleEasyBuyHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchStr", searchStr);
        bundle.putBoolean("searchShop", searchSore);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them searchStr stays null and searchShop stays false.
        if (getArguments() != null) {
            searchStr = getArguments().getString("searchStr");
            searchShop = getArguments().getBoolean("searchShop");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_moudle_easy_buy_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The MapView needs onCreate before getMap is used in initView. Its other lifecycle calls
        // are forwarded in onResume, onPause, onSaveInstanceState and onDestroyView.
        moudleMap.onCreate(savedInstanceState);
        // The text watcher is added later in initEvent, so this text does not reach the search
        // field; requestGoodsList reads the box directly instead.
        moudleSearchEt.setText(searchStr);

        // initView must run first: initEvent attaches listeners to aMap, tabAdapter and
        // goodsAdapter, which initView creates, and it would throw NullPointerException without
        // them.
        initView();
        initData();
        initEvent();

        return view;
    }

    /**
     * Wires each user action once per view: clearing the history, the filter drawer, the tab
     * strip, the mode toggle, the map markers, the keyboard, the search box and goods paging.
     */
    private void initEvent() {
        // Deletes the whole search history of the current kind. searchType is 20 when the stored
        // shopmark is 0 and 21 otherwise, the same split used when history is saved and read.
        clearSearchRecordTv.setOnClickListener(view -> {
            DelRecordByIdRequest request = new DelRecordByIdRequest();
            if (SPUtils.getInstance().getInt("shopmark") == 0) {
                request.setSearchType(20);
            } else {
                request.setSearchType(21);
            }

            DataResposible.getInstance().delSeachHistory(request).subscribe(new CommonSubscriber<NoDataBean>(mCOntext, true) {
                @Override
                protected void success(NoDataBean noDataBean) {
                    showDefaultMsg("清空成功");
                }

                @Override
                protected void failed(String message) {

                }
            });
        });

        // Clears the drawer boxes and labels and restores the default sort and discount without
        // reloading; the list changes only when confirm is pressed.
        resetTv.setOnClickListener(view -> {
            inputDistanceLeftEt.setText("");
            inputDistanceRightEt.setText("");
            inputPriceLeftEt.setText("");
            inputPriceRightEt.setText("");

            mothSaleLabels.setSelects();
            discountLabels.setSelects();
            menuSort = "d";
            menuDiscount = 0;

        });
        // Checks the ranges before applying them; mIds holds the near-distance box and mCeilPrice
        // the far-distance box. A pair is checked only when both sides are filled, and equal
        // values also fail: near 5 and far 5 give compareTo 0, so the distance message shows.
        confirmTv.setOnClickListener(view -> {
            String mIds = inputDistanceLeftEt.getText().toString().trim();
            String mCeilPrice = inputDistanceRightEt.getText().toString().trim();
            String lowPrice = inputPriceLeftEt.getText().toString().trim();
            String highPrice = inputPriceRightEt.getText().toString().trim();

            if (!TextUtils.isEmpty(mIds) && !TextUtils.isEmpty(mCeilPrice)) {
                BigDecimal mCeil = new BigDecimal(mCeilPrice);
                BigDecimal mIDs = new BigDecimal(mIds);
                if (mCeil.compareTo(mIDs) <= 0) {
                    ToastUtils.showShort("最远距离不能小于最近距离");
                    return;
                }
            }

            if (!TextUtils.isEmpty(lowPrice) && !TextUtils.isEmpty(highPrice)) {
                BigDecimal mHigh = new BigDecimal(highPrice);
                BigDecimal mLow = new BigDecimal(lowPrice);
                if (mHigh.compareTo(mLow) <= 0) {
                    ToastUtils.showShort("最高价格不能低于最低价格");
                    return;
                }
            }

            // On success the drawer closes and the list restarts at page 1. requestGoodsList reads
            // the same four boxes again, so the values checked here are the values sent.
            drawerDl.closeDrawer(Gravity.END);
            page = 1;
            requestGoodsList();
        });

        // Rebuilds the drawer labels each time the drawer opens, whether by swipe or through
        // chooseSelectItem, so they show the current menuSort and menuDiscount.
        drawerDl.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View view, float v) {
            }

            @Override
            public void onDrawerOpened(@NonNull View view) {

                initDrawerMenu();
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {

            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });

        chooseSelectItem.setOnClickListener(view -> {
            drawerDl.openDrawer(Gravity.END);
            initDrawerMenu();

        });

        // When the horizontal tab strip stops scrolling, this selects the tab just after the first
        // visible one and reloads shops for it. For example, with 5 tabs and tab 2 first visible,
        // tab 3 is chosen; with tab 4 first visible, 4 + 1 is not below 5, so nothing changes.
        shopRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Relies on shopRv having the LinearLayoutManager and the
                        // EasyBuyShopTabAdapter set in initView.
                        int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        List<ShopApproveTypeModel.TypeListBean> listBeans = ((EasyBuyShopTabAdapter) recyclerView.getAdapter()).getData();
                        if (firstVisibleItemPosition + 1 >= listBeans.size()) {
                            break;
                        }
                        ShopApproveTypeModel.TypeListBean listBean = listBeans.get(firstVisibleItemPosition + 1);
                        shopType = listBean.getType();
                        tabAdapter.setPos(firstVisibleItemPosition + 1);
                        tabAdapter.notifyDataSetChanged();

                        getShops();
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                }
            }
        });

        backIv.setOnClickListener(view -> ActivityUtils.finishActivity(MoudleEasyBuyActivity.class, true));
        // Toggles between goods mode (list, sort bar, filter button and drawer enabled) and shop
        // mode (map only). Each switch empties the search box, and the watcher copies that empty
        // text into search.
        changeGoodsOrShopTd.setOnClickListener(view -> {
            if (isShop) {
                changeGoodsOrShopTd.setText("找商家");
                moudleSearchEt.setText("");
                shopGoodsRv.setVisibility(View.VISIBLE);
                sortLl.setVisibility(View.VISIBLE);
                isShop = false;
                chooseSelectItem.setVisibility(View.VISIBLE);
                drawerDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                // Shops are fetched only if no shop request has succeeded yet; after that, the
                // markers already on the map are kept.
                if (!isFirstLoadShop) {
                    getShops();
                }

                changeGoodsOrShopTd.setText("列表模式");
                moudleSearchEt.setText("");
                isShop = true;
                shopGoodsRv.setVisibility(View.GONE);
                sortLl.setVisibility(View.GONE);
                chooseSelectItem.setVisibility(View.GONE);
                // Locking the drawer closed keeps the filter drawer, which affects only goods,
                // from being swiped open in shop mode.
                drawerDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });

        // Selecting a tab stores its type, highlights it and reloads the shops of that type.
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopApproveTypeModel.TypeListBean typeListBean = (ShopApproveTypeModel.TypeListBean) adapter.getData().get(position);
                shopType = typeListBean.getType();
                tabAdapter.setPos(position);
                tabAdapter.notifyDataSetChanged();
                getShops();
            }
        });

        // A marker's title is the index of its shop in list, as set in showmaps. Shops whose
        // isEntry is 0 are opened; the others get a notice whose buttons only close it. Returning
        // true marks the click as handled by this listener.
        aMap.setOnMarkerClickListener(marker -> {
            String positon = marker.getTitle();

            if (list.get(Integer.parseInt(positon)).getIsEntry() == 0) {
                openShops(list.get(Integer.parseInt(positon)).getShopname(), list.get(Integer.parseInt(positon)).getShopid());
            } else {
                new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                        .asConfirm("提示", "该商铺还未上传商品，请耐心等待！", "取消", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                return;
                            }
                        }, null, false).show();
            }

            return true;
        });

        // This class renders the pop-ups; getInfoWindow and getInfoContents look up the shop by
        // the same title index.
        aMap.setInfoWindowAdapter(this);
        // Tapping a pop-up follows the same isEntry rule as tapping its marker.
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                String title = marker.getTitle();
                if (list.get(Integer.parseInt(title)).getIsEntry() == 0) {
                    openShops(list.get(Integer.parseInt(title)).getShopname(), list.get(Integer.parseInt(title)).getShopid());
                } else {
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                            .asConfirm("提示", "该商铺还未上传商品，请耐心等待！", "取消", "确认", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    return;
                                }
                            }, null, false).show();
                }
            }
        });

        // A positive keyboard height means the keyboard is showing, which loads the search
        // history; a height of 0 hides the history panel. onDestroyView unregisters this listener.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    getSearchList();
                } else {
                    searchLl.setVisibility(View.GONE);
                }
            }
        });

        // Choosing a history label runs that text as a search in the current mode and hides the
        // history panel; goods searches restart at page 1.
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {


                search = label.getText().toString().trim();
                moudleSearchEt.setText(search);
                searchLl.setVisibility(View.GONE);

                if (isShop) {
                    getShops();
                } else {
                    page = 1;
                    requestGoodsList();
                }
            }
        });

        // Acts only when the box has text. It then clears all three search values and reloads both
        // the goods list and the shops, whatever the mode.
        clearSearchIv.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(moudleSearchEt.getText().toString().trim())) {
                moudleSearchEt.setText("");
                searchStr = "";
                search = "";
                page = 1;
                requestGoodsList();
                getShops();
            }
        });

        // Handles the keyboard's search action. Empty input is refused with a toast and returns
        // false; otherwise the text is saved to history, the keyboard hides and the current mode
        // reloads.
        moudleSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //1.获取用户输入内容
                    String searchKey = moudleSearchEt.getText().toString().trim();
                    //2.判断搜索内容是否为空
                    if (TextUtils.isEmpty(searchKey)) {
                        ToastUtils.showShort("搜索内容不能为空");
                        return false;
                    }

                    // The history save is a separate request, and its outcome does not gate the
                    // search below.
                    saveSearchHistory(searchKey);

                    //关闭软键盘
                    KeyboardUtils.hideSoftInput(getActivity());
                    //3.向后台发送请求，进行搜索
                    if (isShop) {
                        getShops();
                    } else {
                        page = 1;
                        requestGoodsList();
                    }
                    return true;
                }
                return false;
            }
        });

        // Keeps search equal to the raw, untrimmed box text, so getShops uses whatever is typed
        // even before the search action.
        moudleSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search = s.toString();
            }
        });

        // Load-more is tied to shopGoodsRv; disableLoadMoreIfNotFullPage stops the adapter from
        // asking for more when the first page does not fill the screen.
        goodsAdapter.setOnLoadMoreListener(this, shopGoodsRv);
        goodsAdapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * Rebuilds both label groups and reselects what the fields hold. The listeners are set before
     * the labels, so a user's pick writes back to menuSort and menuDiscount.
     */
    private void initDrawerMenu() {

        List<String> list = new ArrayList<>();
        list.add("由高到低");
        list.add("由低到高");

        // The first label maps to "d" and any other label maps to "a".
        mothSaleLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {

                String selects = (String) data;
                if (selects.equals("由高到低")) {
                    menuSort = "d";
                } else {
                    menuSort = "a";
                }
            }
        });
        mothSaleLabels.setLabels(list, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        // "a" selects the second label; any other value, including the default "d", selects the
        // first.
        if (menuSort.equals("a")) {
            mothSaleLabels.setSelects(1);
        } else {
            mothSaleLabels.setSelects(0);
        }

        discountLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                EasyBuySelectDiscountBean bean = (EasyBuySelectDiscountBean) data;
                menuDiscount = bean.getLevel();
            }
        });

        // Labels are listed by level from 9 down to 1, with level 10 last, so a label's index is
        // not its level.
        List<EasyBuySelectDiscountBean> list1 = new ArrayList<>();
        list1.add(new EasyBuySelectDiscountBean("9折以下", 9));
        list1.add(new EasyBuySelectDiscountBean("8折以下", 8));
        list1.add(new EasyBuySelectDiscountBean("7折以下", 7));
        list1.add(new EasyBuySelectDiscountBean("6折以下", 6));
        list1.add(new EasyBuySelectDiscountBean("5折以下", 5));
        list1.add(new EasyBuySelectDiscountBean("4折以下", 4));
        list1.add(new EasyBuySelectDiscountBean("3折以下", 3));
        list1.add(new EasyBuySelectDiscountBean("2折以下", 2));
        list1.add(new EasyBuySelectDiscountBean("1折以下", 1));
        list1.add(new EasyBuySelectDiscountBean("9折以上", 10));
        discountLabels.setLabels(list1, new LabelsView.LabelTextProvider<EasyBuySelectDiscountBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, EasyBuySelectDiscountBean data) {
                return data.getName();
            }
        });

        // Maps the stored level back to its label index. Levels 1 to 9 give index 9 minus the
        // level, so level 7 gives index 2; level 10 gives index 9, and 0 selects nothing.
        switch (menuDiscount) {
            case 0:
                break;
            case 1:
                discountLabels.setSelects(8);
                break;
            case 2:
                discountLabels.setSelects(7);
                break;
            case 3:
                discountLabels.setSelects(6);
                break;
            case 4:
                discountLabels.setSelects(5);
                break;
            case 5:
                discountLabels.setSelects(4);
                break;
            case 6:
                discountLabels.setSelects(3);
                break;
            case 7:
                discountLabels.setSelects(2);
                break;
            case 8:
                discountLabels.setSelects(1);
                break;
            case 9:
                discountLabels.setSelects(0);
                break;
            case 10:
                discountLabels.setSelects(9);
                break;
            default:
                break;

        }
    }

    /**
     * Builds one goods request from the box text, the stored coordinates, page and pageCount, the
     * sort and discount fields and the drawer's four boxes, then applies the result to
     * goodsAdapter according to page. Empty boxes are sent as empty strings.
     */
    private void requestGoodsList() {
        String pName = moudleSearchEt.getText().toString().trim();
        int pageNum = page;

        EasyBuyHomeBottomGoodsListRequest bean = new EasyBuyHomeBottomGoodsListRequest(pName, String.valueOf(longtitude), String.valueOf(latitude));
        bean.setPageCount(pageCount);
        bean.setPageNumber(pageNum);
        // These two values are the same for every request; only the text, position, page, sort,
        // discount and ranges vary.
        bean.setSortType(2);

        bean.setSort(menuSort);
        bean.setProdRules("0");

        String mIds = inputDistanceLeftEt.getText().toString().trim();
        String mCeilPrice = inputDistanceRightEt.getText().toString().trim();
        String lowPrice = inputPriceLeftEt.getText().toString().trim();
        String highPrice = inputPriceRightEt.getText().toString().trim();

        bean.setNearDist(mIds);
        bean.setFarDist(mCeilPrice);
        bean.setLowPrice(lowPrice);
        bean.setHighPrice(highPrice);
        bean.setDiscount(menuDiscount);

        DataResposible.getInstance().getProdListByShopid(bean).subscribe(new CommonSubscriber<EasyBuyHomeBottomGoodsListBean>(mCOntext, true) {
            @Override
            protected void success(EasyBuyHomeBottomGoodsListBean model) {
                List<EasyBuyHomeBottomGoodsListBean.ProdListBean> pro = model.getProdList();
                // Page 1 replaces the list, or shows the empty layout inside rootLl when nothing
                // comes back.
                if (page == 1) {
                    if (pro != null && pro.size() > 0) {
                        goodsAdapter.setNewData(pro);
                    } else {
                        goodsAdapter.setNewData(null);
                        goodsAdapter.setEmptyView(R.layout.empty_layout, rootLl);
                    }
                } else {
                    // A later page beyond totalPage ends loading without adding rows; for example,
                    // with totalPage 3, page 4 calls loadMoreEnd. Otherwise the rows are appended
                    // and loading completes.
                    if (page > model.getTotalPage()) {
                        goodsAdapter.loadMoreEnd();
                    } else {
                        goodsAdapter.addData(pro);
                        goodsAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            protected void failed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // A failed later page is stepped back, so the next load-more asks for the same
                // page again: page 3 fails, page returns to 2, and the next request is for 3. A
                // failed first page only shows the toast.
                if (page > 1) {
                    page--;
                    goodsAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Records the visit first and opens the shop detail only once that request succeeds; on
     * failure only the error toast shows. Browse type 14 is set when shopmark is 1; otherwise the
     * constructor's values stand.
     */
    private void openShops(String shopname, int shopid) {
        SaveConsumerBrowRecordRequest request = new SaveConsumerBrowRecordRequest(shopname, SPUtils.getInstance().getInt("conid"), shopid, 0, 11);

        if (SPUtils.getInstance().getInt("shopmark") == 1) {
            request.setBrowType(14);
        }
        DataResposible.getInstance().saveConsumerBrowRecord(request).subscribe(new CommonSubscriber<NoDataBean>(mCOntext, true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                Intent intent = new Intent(mCOntext, EasyBuyShopDetailActivity.class);
                intent.putExtra("shopid", shopid);
                startActivity(intent);
            }

            @Override
            protected void failed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 200 with RESULT_OK and a non-null intent; the returned
        // "search" extra is put into the box and run in the current mode.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            search = data.getStringExtra("search");

            moudleSearchEt.setText(search);
            if (isShop) {
                getShops();
            } else {
                page = 1;
                requestGoodsList();
            }
        }
    }

    /**
     * Loads the shop types for the tab strip and makes the first one current. Shops are not
     * fetched here, only when shop mode or a tab asks. With a null or empty list, the tabs and
     * shopType stay as they were.
     */
    private void initData() {
        DataResposible.getInstance().showApproveShopType(new NullRequest()).subscribe(new CommonSubscriber<ShopApproveTypeModel>(mCOntext, true) {
            @Override
            protected void success(ShopApproveTypeModel response) {
                typeList = response.getTypeList();

                if (typeList != null && typeList.size() > 0) {
                    tabAdapter.setNewData(typeList);

                    ShopApproveTypeModel.TypeListBean typeListBean = typeList.get(0);
                    shopType = typeListBean.getType();
                }
            }

            @Override
            protected void failed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Requests shops of the current shopType around the stored coordinates at the camera's zoom,
     * truncated to an int (14.7 becomes 14), and adds the search text only when it is non-empty.
     */
    private void getShops() {
        zoomLevel = (int) aMap.getCameraPosition().zoom;

        Get98YiGouShopRequest shopRequest = new Get98YiGouShopRequest(shopType, String.valueOf(longtitude), String.valueOf(latitude), zoomLevel);
        if (!TextUtils.isEmpty(search)) {
            shopRequest.setSearch(search);
        }

        DataResposible.getInstance().get98ShopList(shopRequest).subscribe(new CommonSubscriber<EasyBuy98ShopListResponse>(mCOntext, false) {
            @Override
            protected void success(EasyBuy98ShopListResponse response) {
                // Marks that shops have loaded, then replaces list and clears the old markers
                // before showmaps draws the new ones, so marker titles always index the current
                // list.
                isFirstLoadShop = true;
                list = response.getList();
                aMap.clear(true);

                // With a search, the camera jumps to the first result at zoom 15, or a message
                // says nothing matched. The location string is split on a comma, with the first
                // part as longitude and the second as latitude.
                if (!TextUtils.isEmpty(search)) {
                    if (list != null && list.size() > 0) {
                        String[] locations = list.get(0).getLocation().split(",");
                        double mLont = Double.parseDouble(locations[0]);
                        double mLat = Double.parseDouble(locations[1]);

                        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mLat, mLont), 15f, 0, 0));
                        aMap.moveCamera(cu);
                    } else {
                        showFailMsg("没有检索到您要的商铺");
                    }
                }
                showmaps();
            }

            @Override
            protected void failed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Adds one marker per shop in list order, using the index as the title and an icon drawn from
     * an inflated layout that shows the shop's short name. A null or empty list draws nothing.
     */
    private void showmaps() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String[] locations = list.get(i).getLocation().split(",");
                double mLont = Double.parseDouble(locations[0]);
                double mLat = Double.parseDouble(locations[1]);

                MarkerOptions options = new MarkerOptions();
                options.title(String.valueOf(i));
                options.position(new LatLng(mLat, mLont));
                options.draggable(false);


                View layout = LayoutInflater.from(mCOntext).inflate(R.layout.easy_buy_shop_map_overlay_new_layout, null);

                TextView textView = layout.findViewById(R.id.overlay_title_tv);
                textView.setText(list.get(i).getShortname());

                options.icon(BitmapDescriptorFactory.fromView(layout));
                aMap.addMarker(options);
            }
        }
    }

    /**
     * Sets up the map, the camera, the location display and both lists. It reuses aMap and the
     * adapters when they already exist and builds them otherwise.
     */
    public void initView() {
        if (aMap == null) {
            aMap = moudleMap.getMap();
        }

        // Fixed starting view at zoom 15, shown before any location arrives.
        LatLng latLng = new LatLng(36.456013, 115.980367);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        aMap.setLocationSource(this);// 设置定位监听
        UiSettings mUiSettings = aMap.getUiSettings();// 获取UiSettings对象
        mUiSettings.setMyLocationButtonEnabled(true); // 显示默认的定位按钮
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        // Both colours have alpha 0, so the accuracy circle is invisible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //定位一次，且将视角移动到地图中心点。
        aMap.setMyLocationStyle(myLocationStyle);
        // Enabling the location layer makes the map call activate on the source set above, which
        // starts the location client.
        aMap.setMyLocationEnabled(true);
        // 监控地图移动监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });


        // Horizontal strip of shop-type tabs.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mCOntext);

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shopRv.setLayoutManager(linearLayoutManager);

        if (tabAdapter == null) {
            tabAdapter = new EasyBuyShopTabAdapter(R.layout.easy_buy_shop_list_tab_item_layout);
        }
        shopRv.setAdapter(tabAdapter);

        shopGoodsRv.setLayoutManager(new LinearLayoutManager(mCOntext));
        if (goodsAdapter == null) {
            goodsAdapter = new EasyBuyHomeBottomGoodsAdapter(R.layout.shop_goods_list_item_layout);
        }

        // Tapping a goods row records the visit, then opens the shop detail with the shop id and
        // the item's category id. The same shopmark rule as in openShops chooses the browse type.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            EasyBuyHomeBottomGoodsListBean.ProdListBean itemBean = (EasyBuyHomeBottomGoodsListBean.ProdListBean) adapter.getData().get(position);

            SaveConsumerBrowRecordRequest request = new SaveConsumerBrowRecordRequest(itemBean.getShopname(), SPUtils.getInstance().getInt("conid"), itemBean.getShopid(), 0, 11);
            if (SPUtils.getInstance().getInt("shopmark") == 1) {
                request.setBrowType(14);
            }
            DataResposible.getInstance().saveConsumerBrowRecord(request).subscribe(new CommonSubscriber<NoDataBean>(mCOntext, true) {
                @Override
                protected void success(NoDataBean response) {

                    Intent intent = new Intent(mCOntext, EasyBuyShopDetailActivity.class);
                    intent.putExtra("shopid", itemBean.getShopid());
                    intent.putExtra("cateid", itemBean.getCategoryid());
                    startActivity(intent);
                }

                @Override
                protected void failed(String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }
            });


        });
        shopGoodsRv.setAdapter(goodsAdapter);

        // The single pop-up view reused by getInfoWindow and getInfoContents, inflated without a
        // parent.
        infoWindow = LayoutInflater.from(mCOntext).inflate(R.layout.easy_buy_shop_map_overlay_layout, null);
        infoShopName = (TextView) infoWindow.findViewById(R.id.overlay_title_tv);

        changeGoodsOrShopTd.setText(EnterPriseStrUtils.getStrValue("找商家"));
    }

    /**
     * Releases view-bound resources: the keyboard listener, the MapView and the bindings. aMap is
     * set to null so that initView fetches the map from the new MapView if the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        moudleMap.onDestroy();
        aMap = null;
        unbinder.unbind();
    }

    /**
     * Handles each location result. A result with error code 0 goes to the map's location dot, its
     * coordinates are stored, and the client stops, so no further results arrive until it is
     * started again. With searchShop set, it also loads shops once and switches to shop mode.
     * Failed results are only logged.
     */
    @Override

    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点

                locationCity = amapLocation.getCity();

                longtitude = amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();

                mlocationClient.stopLocation();

                // The first goods page is loaded only at this point, once real coordinates exist.
                requestGoodsList();

                if (searchShop) {
                    if (!isFirstLoadShop) {
                        moudleSearchEt.setText(searchStr);
                        getShops();
                    }

                    changeGoodsOrShopTd.setText("列表模式");
                    isShop = true;
                    shopGoodsRv.setVisibility(View.GONE);
                    sortLl.setVisibility(View.GONE);
                    chooseSelectItem.setVisibility(View.GONE);
                    drawerDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Keeps the map's listener and builds and starts a high-accuracy client only when none
        // exists; calling again while a client exists only replaces the listener.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(mCOntext);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 开始定位，首次定位成功后在 onLocationChanged 中停止
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and sets it to null, so the next activate builds a fresh
        // one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * Unbinding in onDestroyView clears moudleMap, so the null check skips the map here once the
     * view is gone; the client is destroyed only if deactivate has not already set it to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (moudleMap != null) {
            moudleMap.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        moudleMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        moudleMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        moudleMap.onSaveInstanceState(outState);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        ActivityUtils.finishActivity(JobWantedActivity.class);
    }


    /**
     * Returns the shared pop-up view, filled with the name of the shop whose index is the marker's
     * title.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        renderView(Integer.parseInt(marker.getTitle()));

        return infoWindow;
    }

    /**
     * Reads list at the given index; list must be the one the markers were drawn from.
     */
    private void renderView(int position) {
        infoShopName.setText(list.get(position).getShortname());
    }

    /**
     * Returns the same view as getInfoWindow, so both paths show the same pop-up.
     */
    @Override
    public View getInfoContents(Marker marker) {
        renderView(Integer.parseInt(marker.getTitle()));

        return infoWindow;
    }

    /**
     * Called by goodsAdapter when the list reaches its end; requestGoodsList undoes the increment
     * if the page fails.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        requestGoodsList();
    }

    /**
     * Bound with the other views in onCreateView, before initEvent uses it.
     */
    @BindView(R.id.clear_search_record_tv)
    TextView clearSearchRecordTv;

    /**
     * Loads the user's search history of the current kind (mark 20 when shopmark is 0, otherwise
     * 21). When there is any, it shows the panel with one label per record, and each label gets a
     * long-press that confirms and then deletes that record by its search id. An empty result
     * leaves the panel as it was.
     */
    private void getSearchList() {
        GetSearchRecordRequest request = new GetSearchRecordRequest();
        request.setFromid(SPUtils.getInstance().getInt("conid"));
        if (SPUtils.getInstance().getInt("shopmark") == 0) {
            request.setMark(20);
        } else {
            request.setMark(21);
        }

        DataResposible.getInstance().getSearchRecord(request).subscribe(new CommonSubscriber<GetSearchRecordBean>(mCOntext, false) {
            @Override
            protected void success(GetSearchRecordBean getSearchRecordBean) {
                List<GetSearchRecordBean.SearchRecordListBean> searchRecordListBeans = getSearchRecordBean.getSearchRecordList();

                if (searchRecordListBeans != null && searchRecordListBeans.size() > 0) {
                    searchLl.setVisibility(View.VISIBLE);
                    labels.setLabels(searchRecordListBeans, new LabelsView.LabelTextProvider<GetSearchRecordBean.SearchRecordListBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, GetSearchRecordBean.SearchRecordListBean data) {
                            label.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    new XPopup.Builder(mCOntext)
                                            .asConfirm("警告", "确定要删除此条搜索记录吗", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {

                                                    DelRecordByIdRequest request = new DelRecordByIdRequest();
                                                    request.setSearchId(String.valueOf(data.getSearchid()));
                                                    DataResposible.getInstance().delSeachHistory(request).subscribe(new CommonSubscriber<NoDataBean>(mCOntext, false) {
                                                        @Override
                                                        protected void success(NoDataBean noDataBean) {
                                                            showDefaultMsg("删除成功");
                                                        }

                                                        @Override
                                                        protected void failed(String errorMsg) {

                                                        }
                                                    });
                                                }
                                            }).show();

                                    return true;
                                }
                            });
                            // The label shows the record's browContent, which the label listener
                            // then runs as a search.
                            return data.getBrowContent();
                        }
                    });
                }
            }

            @Override
            protected void failed(String errorMsg) {

            }
        });
    }

    /**
     * Stores a search text under the user's conid with browse type 20 or 21 according to shopmark,
     * the same split used to read and clear the history. Success is silent; failure shows the
     * error.
     */
    private void saveSearchHistory(String searchKey) {
        SaveConsumerBrowRecordRequest request = new SaveConsumerBrowRecordRequest();
        request.setFromid(SPUtils.getInstance().getInt("conid"));

        if (SPUtils.getInstance().getInt("shopmark") == 0) {
            request.setBrowType(20);
        } else {
            request.setBrowType(21);
        }
        request.setBrowContent(searchKey);

        DataResposible.getInstance().saveConsumerBrowRecord(request).subscribe(new CommonSubscriber<NoDataBean>(mCOntext, false) {
            @Override
            protected void success(NoDataBean noDataBean) {
            }

            @Override
            protected void failed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
