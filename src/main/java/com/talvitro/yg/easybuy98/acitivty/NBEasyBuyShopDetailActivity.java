/*
 * Shows one shop's detail page. The shop and category ids from the launching Intent set up three
 * tab fragments on a ViewPager, and a shop-info request fills in the name, address, coordinates
 * and image banner. The parsed coordinates feed the navigation dialog, so "go here" only works
 * after that request succeeds. A popup menu posts a "delete" event on LiveDataBus, and a search
 * overlay shows product results for this shop. Leaving by the back arrow or the back key asks the
 * server to clear this shop's chosen product counts and, on success, empties the local cart cache.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.cache.EasyBuyCartCache;
import com.talvitro.yg.easybuy98.adapter.ShopDetailSearchListAdapter;
import com.talvitro.yg.easybuy98.fragment.NBShopGoodsFragment;
import com.talvitro.yg.easybuy98.fragment.ShopDetailFragment;
import com.talvitro.yg.easybuy98.fragment.ShopEvaluateFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelChooseNumRequest;
import com.talvitro.yg.model.requestbody.Get98ShopInfoRequest;
import com.talvitro.yg.model.requestbody.ShopDetailSearchListRequest;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShopDetailBigImageBean;
import com.talvitro.yg.model.response.ShopDetailSearchListResponse;
import com.talvitro.yg.utils.LiveDataBus;
import com.talvitro.yg.utils.MapNaviUtils;
import com.talvitro.yg.widget.TextDrawable;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NBEasyBuyShopDetailActivity extends BaseActivity {

    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.shop_logo_iv)
    ImageView shopLogoIv;
    @BindView(R.id.shop_address_tv)
    TextDrawable shopAddressTv;
    @BindView(R.id.shop_go_here_tv)
    TextDrawable shopGoHereTv;
    @BindView(R.id.shop_vr_banner)
    Banner shopVrIv;
    @BindView(R.id.shop_tabs)
    SlidingTabLayout shopTabs;
    @BindView(R.id.shop_tab_vp)
    ViewPager shopTabVp;
    @BindView(R.id.shop_more_iv)
    ImageView shopMoreIv;
    @BindView(R.id.delete_iv)
    ImageView deleteIv;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.overlay_ll)
    LinearLayout overlayLl;
    /**
     * Starts at 1, but initView replaces it with the Intent extra, or with -1 when the extra is
     * absent. Every request on this page sends this value: shop info, search and clearing chosen
     * counts.
     */
    private int shopid = 1;
    /**
     * Set to -1 when the Intent has no "cateid" extra. Only the goods fragment receives it, as a
     * string.
     */
    private int cateid;
    /**
     * Tab labels for goods, evaluations and shop details. They must stay in the same order as the
     * fragments added in initView, because the tab layout pairs them by position.
     */
    private String[] tabTitle = {"商品", "评价", "店铺详情"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept as its own reference as well as in mFragments. It is the first page of the pager.
     */
    private NBShopGoodsFragment shopGoodsFragment;
    /**
     * Both are set together from the shop's "location" string and stay null until the info request
     * succeeds. The navigation handlers check them before doing anything.
     */
    private String longitude, latitude;
    /**
     * Banner image URLs. The list is cleared and refilled on each info response, so a repeated
     * request does not duplicate images.
     */
    private List<String> listPaths = new ArrayList<>();
    /**
     * Created once and reused. Search results reach it through setNewData.
     */
    private ShopDetailSearchListAdapter goodsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.eTag("activity", "onCreate");
        setContentView(R.layout.nb_activity_easy_buy_shop_detail);
        // Binding must come after setContentView so the @BindView fields resolve, and before
        // initView, which uses them.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The order matters: initView sets shopid and the adapter before initData sends shopid and
        // initEvnet adds listeners to the bound views.
        initView();
        initData();
        initEvnet();
    }

    private void initView() {
        // A missing extra gives -1. That shows the toast below and skips the fragment and
        // search-list setup, but onCreate still goes on to call initData and initEvnet.
        shopid = getIntent().getIntExtra("shopid", -1);
        if (shopid == -1) {
            ToastUtils.showLong("店铺不存在");
            return;
        }
        cateid = getIntent().getIntExtra("cateid", -1);
        // Both ids are passed as strings. With no "cateid" extra, the goods fragment receives
        // "-1".
        shopGoodsFragment = NBShopGoodsFragment.newInstance(String.valueOf(shopid), String.valueOf(cateid));
        mFragments.add(shopGoodsFragment);
        mFragments.add(ShopEvaluateFragment.newInstance(String.valueOf(shopid)));
        mFragments.add(ShopDetailFragment.newInstance(String.valueOf(shopid), 0));
        // Attaches the three fragments to the ViewPager and labels each one with the tabTitle
        // entry at the same index.
        shopTabs.setViewPager(shopTabVp, tabTitle, this, mFragments);
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        // goodsAdapter starts null, so the first call creates it and any later call reuses it.
        if (goodsAdapter == null) {
            goodsAdapter = new ShopDetailSearchListAdapter(R.layout.shop_goods_item2_layout);
        }
        searchRv.setAdapter(goodsAdapter);
    }

    /**
     * Requests the shop's info with choose set to 1. On success it fills the header views and
     * starts the image banner. On failure nothing happens, so the header stays empty and the
     * coordinates stay null.
     */
    private void initData() {
        Get98ShopInfoRequest getShopInfoRequest = new Get98ShopInfoRequest();
        getShopInfoRequest.setShopid(String.valueOf(shopid));
        getShopInfoRequest.setChoose(1);
        DataResposible.getInstance().get98ShopInfo(getShopInfoRequest).subscribe(new CommonSubscriber<EasyBuyShopDetailBean>(this, true) {
            @Override
            protected void success(EasyBuyShopDetailBean easyBuyShopDetailBean) {
                shopNameTv.setText(easyBuyShopDetailBean.getShopName());
                shopAddressTv.setText(easyBuyShopDetailBean.getAddress());
                String location = easyBuyShopDetailBean.getLocation();
                // The string is split at the comma, with longitude first: "120.1,30.2" gives
                // longitude "120.1" and latitude "30.2". A null or empty location keeps whatever
                // values were there before.
                if (!TextUtils.isEmpty(location)) {
                    String[] longlatArr = location.split(",");
                    longitude = longlatArr[0];
                    latitude = longlatArr[1];
                }
                listPaths.clear();
                List<ShopDetailBigImageBean> shopImg = easyBuyShopDetailBean.getShopImg();
                // A null or empty image list leaves listPaths empty, so the banner starts with no
                // images.
                if (shopImg != null && shopImg.size() > 0) {
                    for (int i = 0; i < shopImg.size(); i++) {
                        listPaths.add(shopImg.get(i).getUrl());
                    }
                }
                // The loader, animation, autoplay and delay must all be set before start(), which
                // builds the pages from listPaths.
                shopVrIv.setBannerStyle(1);
                shopVrIv.setImageLoader(new MyLoader());
                shopVrIv.setBannerAnimation(Transformer.DepthPage);
                //设置自动轮播
                shopVrIv.isAutoPlay(true);
                //设置轮播图片间隔时间
                shopVrIv.setDelayTime(1500);
                shopVrIv.setIndicatorGravity(6);
                shopVrIv.setImages(listPaths);
                shopVrIv.start();

            }

            @Override
            protected void failed(String errMsg) {

            }
        });
    }

    /**
     * Adds the listeners for "go here", the popup menu and closing the overlay. It runs after
     * initView, so the views are already bound.
     */
    private void initEvnet() {
        // The coordinates come from initData's response. Tapping before it arrives, or for a shop
        // with no location, shows an error instead of the app chooser.
        shopGoHereTv.setOnClickListener(view -> {
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                showFailMsg("未获取到位置");
                return;
            }
            final String[] items = {"高德地图", "百度地图"};
            AlertDialog.Builder listDialog = new AlertDialog.Builder(NBEasyBuyShopDetailActivity.this);
            listDialog.setTitle("选择应用");
            // which is 0 for the first entry, which goes to openGaoDeNavi; any other index goes to
            // openBaiDuNavi. Each branch checks that the app is installed, checks the coordinates
            // again, parses them to doubles and passes the displayed address as the destination
            // label.
            listDialog.setItems(items, (dialog, which) -> {
                if (which == 0) {
                    if (MapNaviUtils.isGdMapInstalled()) {
                        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                            ToastUtils.showShort("该坐标错误");
                            return;
                        }
                        MapNaviUtils.openGaoDeNavi(NBEasyBuyShopDetailActivity.this, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longitude), shopAddressTv.getText().toString());
                    } else {
                        showFailMsg("您还未安装高德地图");
                    }
                } else {
                    if (MapNaviUtils.isBaiduMapInstalled()) {
                        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                            ToastUtils.showShort("该坐标错误");
                            return;
                        }
                        MapNaviUtils.openBaiDuNavi(NBEasyBuyShopDetailActivity.this, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longitude), shopAddressTv.getText().toString());

                    } else {
                        showFailMsg("您还未安装百度地图");
                    }
                }
            });
            listDialog.create().show();
        });

        // Builds a new popup on each tap, 91 dp wide and as tall as its content. The transparent
        // background lets outside touches dismiss it.
        shopMoreIv.setOnClickListener(view -> {
            final PopupWindow popupWindow = new PopupWindow(NBEasyBuyShopDetailActivity.this);
            popupWindow.setWidth(SizeUtils.dp2px(91));
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View contentView = LayoutInflater.from(NBEasyBuyShopDetailActivity.this).inflate(R.layout.shop_detail_more_layout, null);
            TextView tvCollection = contentView.findViewById(R.id.pop_collect_shop_tv);
            // The first menu entry is relabelled as a delete action. Tapping it posts "delete" on
            // the "delete" LiveDataBus channel for any observer, then closes the popup.
            tvCollection.setText("删除");
            TextView tvShare = contentView.findViewById(R.id.pop_share_shop_tv);
            tvCollection.setOnClickListener(v -> {
                LiveDataBus.get().with("delete").setValue("delete");
                popupWindow.dismiss();
            });
            popupWindow.setContentView(contentView);
            popupWindow.setOutsideTouchable(true);
            // Anchored below the more icon, shifted 150 px left and 5 px down, aligned to the
            // start edge.
            popupWindow.showAsDropDown(shopMoreIv, -150, 5, Gravity.START);
        });
        // Closing only hides the overlay; the last search results stay in the adapter.
        deleteIv.setOnClickListener(view -> overlayLl.setVisibility(View.GONE));
    }

    /**
     * Searches this shop's products for searchKey. A non-empty result replaces the adapter data
     * and shows the overlay. An empty or null list, or a failure, leaves the overlay as it was.
     */
    private void toshearch(String searchKey) {
        ShopDetailSearchListRequest request = new ShopDetailSearchListRequest(searchKey, shopid);
        DataResposible.getInstance().searchShopProdList(request).subscribe(new CommonSubscriber<ShopDetailSearchListResponse>(this, true) {
            @Override
            protected void success(ShopDetailSearchListResponse shopDetailSearchListResponse) {
                List<ShopDetailSearchListResponse.ShopProdListBean> shopProdList = shopDetailSearchListResponse.getShopProdList();
                if (shopProdList != null && shopProdList.size() > 0) {
                    overlayLl.setVisibility(View.VISIBLE);
                    goodsAdapter.setNewData(shopProdList);
                }
            }

            @Override
            protected void failed(String errMsg) {

            }
        });
    }

    /**
     * Sends the clear-state request and then finishes at once. The request's result is handled
     * asynchronously.
     */
    @OnClick(R.id.backIv)
    public void onBackIvClicked() {
        clearState();
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open search overlay. Only a press while the overlay is
        // hidden clears state and leaves the page.
        if (overlayLl.getVisibility() == View.VISIBLE) {
            overlayLl.setVisibility(View.GONE);
        } else {
            clearState();
            super.onBackPressed();
        }
    }

    /**
     * Asks the server to drop this shop's chosen product counts. The collection from the cart
     * cache's getmLocalPrams() is cleared only on success, so a failure leaves it unchanged.
     */
    private void clearState() {
        DelChooseNumRequest delChooseNumRequest = new DelChooseNumRequest(shopid);
        DataResposible.getInstance().delChooseProdNum(delChooseNumRequest).subscribe(new CommonSubscriber<NoDataBean>(this, false) {
            @Override
            protected void success(NoDataBean noDataBean) {
                EasyBuyCartCache.getSingleInstance().getmLocalPrams().clear();
            }

            @Override
            protected void failed(String errMsg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.eTag("activity", "onResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.eTag("activity", "onRestart");
    }


    /**
     * Banner image loader: each banner path is cast to String and loaded into its page with Glide,
     * so listPaths must hold only strings.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

}
