/*
 * Shows one shop's page. It reads the shop id and optional red-packet extras from the launching
 * Intent, builds three tab fragments over a ViewPager, then loads the shop's name, address,
 * coordinates, banner images and collect state from the server into the header. Header actions
 * open map navigation, collect or uncollect the shop, or share it to WeChat as a mini-program
 * card. The search box fills an overlay list whose plus and minus buttons hand cart changes to the
 * goods fragment. Leaving the page asks the server to drop the shop's chosen quantities and, on
 * success, clears the local cart cache.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.cache.EasyBuyCartCache;
import com.talvitro.yg.easybuy98.adapter.ShopDetailSearchListAdapter;
import com.talvitro.yg.easybuy98.fragment.ShopDetailFragment;
import com.talvitro.yg.easybuy98.fragment.ShopEvaluateFragment;
import com.talvitro.yg.easybuy98.fragment.ShopGoodsFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.CancelCollectShopRequest;
import com.talvitro.yg.model.requestbody.CollectShopRequest;
import com.talvitro.yg.model.requestbody.DelChooseNumRequest;
import com.talvitro.yg.model.requestbody.Get98ShopInfoRequest;
import com.talvitro.yg.model.requestbody.GetRedPackageRequest;
import com.talvitro.yg.model.requestbody.PullPeopleRequest;
import com.talvitro.yg.model.requestbody.ShopDetailSearchListRequest;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;
import com.talvitro.yg.model.response.GetRedpackageBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShopDetailBigImageBean;
import com.talvitro.yg.model.response.ShopDetailSearchListResponse;
import com.talvitro.yg.model.response.Specs;
import com.talvitro.yg.redpackage.activity.GroupListActivity;
import com.talvitro.yg.utils.MapNaviUtils;
import com.talvitro.yg.widget.TextDrawable;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.tencent.imsdk.TIMManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EasyBuyShopDetailActivity extends BaseActivity {

    /**
     * The view fields below are injected by ButterKnife.bind in onCreate, so they are null before
     * that call, and any method that touches them must run after it.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.shop_logo_iv)
    ImageView shopLogoIv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.shop_go_here_tv)
    TextDrawable shopGoHereTv;
    @BindView(R.id.shop_address_tv)
    TextDrawable shopAddressTv;
    @BindView(R.id.shop_tabs)
    SlidingTabLayout shopTabs;
    @BindView(R.id.delete_iv)
    ImageView deleteIv;
    @BindView(R.id.moudle_search_et)
    AppCompatEditText moudleSearchEt;
    @BindView(R.id.shop_tab_vp)
    ViewPager shopTabVp;
    /**
     * Despite its name, this field is the Banner that cycles through the shop's image URLs, not a
     * single ImageView.
     */
    @BindView(R.id.shop_vr_banner)
    Banner shopVrIv;
    @BindView(R.id.shop_more_iv)
    ImageView shopMoreIv;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.overlay_ll)
    LinearLayout overlayLl;
    /**
     * The default of 1 never survives onCreate, because initView replaces it with the "shopid"
     * extra, or with -1 when that extra is missing.
     */
    private int shopid = 1;
    /**
     * Titles pair with mFragments by index in setViewPager, so their order must match the order in
     * which initView adds the goods, reviews and details fragments.
     */
    private String[] tabTitle = {"商品", "评价", "店铺详情"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Stays -1 until the first info response arrives. A value of 0 makes the popup offer
     * cancelling the collection; every other value offers collecting.
     */
    private int iscollect = -1;
    /**
     * Filled from each info response and sent back unchanged when the user cancels the collection.
     */
    private String collectid;
    /**
     * Both are strings split from the response's location; while either is empty, the go-here
     * button only shows a failure message.
     */
    private String longitude,latitude;//全局变量，用来保存跳转地图的经纬度
    private ShopDetailSearchListAdapter goodsAdapter;
    /**
     * Kept as a field so the search overlay, the delete button and back handling can reach its
     * cart and refresh methods.
     */
    private ShopGoodsFragment shopGoodsFragment;
    /**
     * The name and the first banner URL become the title and thumbnail of the WeChat share card;
     * both stay null until the info response arrives.
     */
    private String wechatShopName;
    private String wechatImageUrl;
    /**
     * Red-packet extras from the Intent. They are only consulted when redpackage is true, by
     * onCreate and the dialogs it opens.
     */
    private boolean redpackage;
    private int fromid,rpkid,isReceive,cateid;
    private String ugName,rpkRemark,conImg;
    /**
     * Ids compared against fromid in onCreate; null when the extra is absent, which the loop
     * guards against.
     */
    private ArrayList<Integer> ugManageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.eTag("activity", "onCreate");
        setContentView(R.layout.activity_easy_buy_shop_detail);
        // Binding must precede initView, which configures bound views, and initEvnet must follow
        // initView, because it uses shopGoodsFragment and goodsAdapter.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
        initData();
        initEvnet();

        // The red-packet flow runs only for red-packet launches. isReceive 0 means not yet
        // received; any other value, including the -1 default, shows the already-received message.
        if (redpackage){
            if (isReceive == 0){
                // A null or empty list goes straight to the dialog. Otherwise, if any entry equals
                // fromid, the user is told they are already in the group and no dialog opens. For
                // example, fromid 7 with list [3, 7] stops at the second entry.
                if (ugManageList != null && ugManageList.size() > 0) {
                    for (int i=0; i<ugManageList.size(); i++){
                        // get(i) returns an Integer, which is unboxed here, so the comparison is
                        // by value rather than by reference.
                        if (ugManageList.get(i) == fromid){
                            showFailMsg("您已在当前商家红包群内");
                            return;
                        }
                    }
                    showCongratulation();
                } else {
                    showCongratulation();
                }
            } else {
                showFailMsg("红包已经领取过了");
            }
        }
    }

    private void initView() {
        shopid = getIntent().getIntExtra("shopid", -1);
        // With no shop id, the toast and return skip all fragment and adapter setup, leaving
        // goodsAdapter null; initEvnet checks for that before registering item clicks.
        if (shopid == -1){
            ToastUtils.showLong("店铺不存在");
            return;
        }
        redpackage = getIntent().getBooleanExtra("redpackage", false);
        // Missing int extras default to -1, and missing string extras come back null, which later
        // becomes the dialog image source and text.
        fromid = getIntent().getIntExtra("fromid", -1);
        rpkid = getIntent().getIntExtra("rpkid", -1);
        ugName = getIntent().getStringExtra("ugName");
        rpkRemark = getIntent().getStringExtra("rpkRemark");
        conImg = getIntent().getStringExtra("conImg");
        isReceive = getIntent().getIntExtra("isReceive",-1);
        ugManageList = getIntent().getIntegerArrayListExtra("ugManageList");
        cateid = getIntent().getIntExtra("cateid", -1);
        // Both ids are passed as strings, so a missing category reaches the fragment as "-1".
        shopGoodsFragment = ShopGoodsFragment.newInstance(String.valueOf(shopid), String.valueOf(cateid));
        mFragments.add(shopGoodsFragment);
        mFragments.add(ShopEvaluateFragment.newInstance(String.valueOf(shopid)));
        mFragments.add(ShopDetailFragment.newInstance(String.valueOf(shopid), 0));
        shopTabs.setViewPager(shopTabVp, tabTitle, this, mFragments);
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        // The guard creates the adapter only once, so search results keep a single adapter
        // instance.
        if (goodsAdapter == null) {
            goodsAdapter = new ShopDetailSearchListAdapter(R.layout.shop_goods_item2_layout);
        }
        searchRv.setAdapter(goodsAdapter);
    }
    /**
     * Runs on create and again after each successful collect or cancel, so the header, iscollect
     * and collectid always reflect the latest server response.
     */
    final void initData(){
        Get98ShopInfoRequest get98ShopInfoRequest = new Get98ShopInfoRequest();
        get98ShopInfoRequest.setShopid(String.valueOf(shopid));
        get98ShopInfoRequest.setChoose(1);
        DataResposible.getInstance().get98ShopInfo(get98ShopInfoRequest)
                .subscribe(new CommonSubscriber<EasyBuyShopDetailBean>(this, true) {
                    @Override
                    protected void success(EasyBuyShopDetailBean response) {
                        shopNameTv.setText(response.getShopName());
                        wechatShopName = response.getShopName();
                        shopAddressTv.setText(response.getAddress());
                        iscollect = response.getIscollect();
                        collectid = response.getCollectid();
                        // The location is expected as "longitude,latitude". For example,
                        // "113.3,23.1" gives longitude "113.3" and latitude "23.1". An empty
                        // location leaves both fields unchanged.
                        String location = response.getLocation();
                        if (!TextUtils.isEmpty(location)){
                            String[] split = location.split(",");
                            longitude = split[0];
                            latitude = split[1];
                        }
                        // The list is cleared first because this callback also runs on refreshes;
                        // without clearing, each collect toggle would append the images again.
                        listPaths.clear();
                        List<ShopDetailBigImageBean> shopImg = response.getShopImg();
                        if (shopImg != null && shopImg.size() > 0) {
                            // Only the first image becomes the share thumbnail; with no images it
                            // stays null.
                            wechatImageUrl = shopImg.get(0).getUrl();
                            for (int i = 0; i < shopImg.size(); i++) {
                                listPaths.add(shopImg.get(i).getUrl());
                            }
                        }
                        // The banner is reconfigured on every response, and setImages must come
                        // before start so the new list is the one displayed; pages advance every
                        // 1500 ms.
                        shopVrIv.setBannerStyle(1);
                        shopVrIv.setImageLoader(new MyLoader());
                        shopVrIv.setBannerAnimation(Transformer.DepthPage);
                        shopVrIv.isAutoPlay(true);
                        shopVrIv.setDelayTime(1500);
                        shopVrIv.setIndicatorGravity(6);
                        shopVrIv.setImages(listPaths);
                        shopVrIv.start();
                    }

                    @Override
                    protected void failed(String msg) {
                        EasyBuyShopDetailActivity.this.showFailMsg(msg);
                    }
                });
    }
    private void initEvnet() {
        // Coordinates are checked before the chooser opens, and again inside each choice, before
        // being parsed with latitude first and the shown address as the label.
        shopGoHereTv.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {

                String[] items = {"高德地图", "百度地图"};
                AlertDialog alertDialog = new AlertDialog.Builder(EasyBuyShopDetailActivity.this).setTitle("选择应用").setItems(items, (dialog, which) -> {
                    // Index 0 is the first listed app; any other index, meaning the second item,
                    // takes the else branch.
                    if (which == 0){
                        if (MapNaviUtils.isGdMapInstalled()){
                            // Each branch first checks that its map app is installed, so a missing
                            // app gives a failure message instead of a navigation attempt.
                            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                                //    高德地图：
                                MapNaviUtils.openGaoDeNavi(EasyBuyShopDetailActivity.this, 0, 0, null,
                                        Double.parseDouble(latitude), Double.parseDouble(longitude), shopAddressTv.getText().toString());
                            }else {
                                ToastUtils.showShort("该坐标错误");
                            }
                        }else {
                            showFailMsg("您还未安装高德地图");
                        }

                    }else {
                        if (MapNaviUtils.isBaiduMapInstalled()){
                            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                                // 百度地图
                                MapNaviUtils.openBaiDuNavi(EasyBuyShopDetailActivity.this, 0, 0, null,
                                        Double.parseDouble(latitude), Double.parseDouble(longitude), shopAddressTv.getText().toString());
                            }else {
                                ToastUtils.showShort("该坐标错误");
                            }
                        } else {
                            showFailMsg("您还未安装百度地图");
                        }

                    }
                }).create();
                alertDialog.show();

            } else {
                showFailMsg("未获取到位置");
            }
        });

        shopMoreIv.setOnClickListener(view -> {
            // A fresh popup is built on each tap, so the collect label always reflects the current
            // iscollect.
            PopupWindow popupWindow = new PopupWindow(this);
            popupWindow.setWidth(SizeUtils.dp2px(91));
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent background, together with setOutsideTouchable below, lets a tap
            // outside the popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            View contentView = LayoutInflater.from(this).inflate(R.layout.shop_detail_more_layout, null);
            TextView collectTv = contentView.findViewById(R.id.pop_collect_shop_tv);
            if (iscollect == 0) {
                collectTv.setText("取消收藏");
            } else {
                collectTv.setText("收藏");
            }
            TextView shareTv = contentView.findViewById(R.id.pop_share_shop_tv);
            shareTv.setOnClickListener(view1 -> shareWechat());
            collectTv.setOnClickListener(view1 -> {
                // Only 0 sends a cancel using the collectid from the last info response. Any
                // other value sends a collect request.
                if (iscollect != 0) {
                    CollectShopRequest collectShopRequest = new CollectShopRequest(shopid);
                    DataResposible.getInstance().collectShop(collectShopRequest)
                            .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                                @Override
                                protected void success(NoDataBean response) {
                                    ToastUtils.showShort("收藏成功");
                                    popupWindow.dismiss();
                                    // Re-fetching shop info updates iscollect and collectid;
                                    // without it, the next popup would offer the same action
                                    // again.
                                    initData();
                                }

                                // On failure nothing is shown and the popup stays open.
                                @Override
                                protected void failed(String msg) {

                                }
                            });
                } else {
                    // collectid comes from the most recent info response, so a cancel sent before
                    // any response arrives would carry null.
                    CancelCollectShopRequest cancelCollectShopRequest = new CancelCollectShopRequest(collectid);
                    DataResposible.getInstance().cancelCollectshop(cancelCollectShopRequest)
                            .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                                @Override
                                protected void success(NoDataBean response) {
                                    ToastUtils.showShort("取消收藏成功");
                                    popupWindow.dismiss();
                                    initData();
                                }

                                @Override
                                protected void failed(String msg) {

                                }
                            });
                }
            });
            popupWindow.setContentView(contentView);
            popupWindow.setOutsideTouchable(true);
            // Anchored under the more button, shifted 150 px left and 5 px down, aligned to the
            // start edge.
            popupWindow.showAsDropDown(shopMoreIv, -150, 5, Gravity.START);
        });

        moudleSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a query. Returning false for an empty
                // query or for other actions leaves the event to default handling, and true marks
                // it consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = moudleSearchEt.getText().toString().trim();
                    if (TextUtils.isEmpty(searchStr)) {
                        ToastUtils.showShort("搜索内容不能为空");
                        return false;
                    }
                    KeyboardUtils.hideSoftInput(EasyBuyShopDetailActivity.this);
                    toshearch(searchStr);
                    return true;
                }
                return false;
            }
        });

        // Closing the overlay refreshes the goods tab, so quantity changes made in the search list
        // also appear there.
        deleteIv.setOnClickListener(view1 -> {
            shopGoodsFragment.updateGoods();
            overlayLl.setVisibility(View.GONE);
        });

        if (goodsAdapter == null) {
            return;
        }
        goodsAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // getChildAt only indexes rows currently attached, so the adapter position is offset
            // by the first visible position. For example, position 12 with row 10 first on screen
            // gives child 2.
            LinearLayoutManager layoutManager = (LinearLayoutManager) searchRv.getLayoutManager();
            int firstVisiableItemPosition = layoutManager.findFirstVisibleItemPosition();
            View childAt = searchRv.getChildAt(position - firstVisiableItemPosition);
            TextView amountTv = childAt.findViewById(R.id.item_amount_tv);
            ShopDetailSearchListResponse.ShopProdListBean shopProdListBean = (ShopDetailSearchListResponse.ShopProdListBean) adapter.getData().get(position);
            List<Specs> specsList = shopProdListBean.getSpecsList();
            switch (view1.getId()) {
                case R.id.item_minus_iv:
                    // The count is read back from the row's TextView, not from the data bean. At 0
                    // it only toasts; otherwise it decrements, records the change locally with
                    // spec id -1 and no price, then sends the new total to the server.
                    int number = Integer.parseInt(amountTv.getText().toString());
                    if (number <= 0) {
                        ToastUtils.showShort("不能再减少了");
                    } else {
                        number--;
                        amountTv.setText(String.valueOf(number));
                        shopGoodsFragment.localChange(shopProdListBean.getProdid(), -1, number, "", false, shopProdListBean.getDiscount(), shopProdListBean.getIsfreeshipping());
                        shopGoodsFragment.requestChangeNumber(shopProdListBean.getProdid(), number, 0);
                    }
                    break;
                case R.id.item_add_iv:
                    // Products with several specs go through the fragment's spec dialog, which
                    // receives amountTv to update. With a single spec, that spec's id, price and
                    // stock are used directly.
                    if (specsList.size() > 1) {
                        shopGoodsFragment.showSpecDialog(specsList, shopProdListBean.getProdImg(),
                                amountTv, shopProdListBean.getProdid(), 0, shopProdListBean.getDiscount(), shopProdListBean.getProdName(),
                                shopProdListBean.getIsfreeshipping());
                    } else {
                        int specsId = specsList.get(0).getSpecsId();
                        String specsPrice = specsList.get(0).getSpecsPrice();
                        int current_number = Integer.parseInt(amountTv.getText().toString());
                        // checkStore decides from the spec's stock and the current count whether
                        // one more is allowed. Here the server request is sent before the local
                        // change, the reverse of the minus branch.
                        boolean store_refresh = shopGoodsFragment.checkStore(specsList.get(0).getSpecsStock(), current_number);
                        if (store_refresh) {
                            current_number++;
                            amountTv.setText(String.valueOf(current_number));
                            shopGoodsFragment.requestChangeNumber(shopProdListBean.getProdid(), current_number, 0);
                            shopGoodsFragment.localChange(shopProdListBean.getProdid(), specsId, current_number, specsPrice, true, shopProdListBean.getDiscount(), shopProdListBean.getIsfreeshipping());
                        } else {
                            ToastUtils.showShort("库存不足");
                        }
                    }
                    break;
            }
        });
    }

    /**
     * Searches within this shop only. A non-empty result shows the overlay and replaces the
     * adapter data; an empty result or a failure leaves the screen as it was.
     */
    private void toshearch(String searchStr) {
        ShopDetailSearchListRequest shopDetailSearchListRequest = new ShopDetailSearchListRequest(searchStr, shopid);
        DataResposible.getInstance().searchShopProdList(shopDetailSearchListRequest)
                .subscribe(new CommonSubscriber<ShopDetailSearchListResponse>(this, true) {
                    @Override
                    protected void success(ShopDetailSearchListResponse response) {
                        List<ShopDetailSearchListResponse.ShopProdListBean> shopProdList = response.getShopProdList();
                        if (shopProdList != null && shopProdList.size() > 0) {
                            overlayLl.setVisibility(View.VISIBLE);
                            goodsAdapter.setNewData(shopProdList);
                        }
                    }

                    @Override
                    protected void failed(String msg) {

                    }
                });
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        clearState();
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key first closes an open search overlay and refreshes the goods tab;
        // only a second press clears state and leaves.
        if (overlayLl.getVisibility() == View.VISIBLE) {
            overlayLl.setVisibility(View.GONE);
            shopGoodsFragment.updateGoods();
        } else {
            clearState();
            super.onBackPressed();
        }
    }
    /**
     * Sends the shop id to delete chosen quantities on the server. The local cart parameters are
     * cleared only after that succeeds, so a failed request leaves the local cache intact.
     */
    private void clearState() {
        DelChooseNumRequest delChooseNumRequest = new DelChooseNumRequest(shopid);
        DataResposible.getInstance().delChooseProdNum(delChooseNumRequest)
                .subscribe(new CommonSubscriber<NoDataBean>(this, false) {
                    @Override
                    protected void success(NoDataBean response) {
                        EasyBuyCartCache.getSingleInstance().getmLocalPrams().clear();
                    }

                    @Override
                    protected void failed(String msg) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.eTag("activity", "onResume");
    }

    /**
     * Banner image loader. It casts each path to String because listPaths holds URL strings, then
     * loads it with Glide.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Filled by initData's success callback and handed to the banner; it is shared across
     * refreshes, which is why that callback clears it first.
     */
    private List<String> listPaths = new ArrayList<>();

    /**
     * Builds the unopened red-packet dialog from conImg and ugName. The open button proceeds to
     * the grab request only when the IM SDK reports a non-empty logged-in user; otherwise it shows
     * a failure message. The dialog is dismissed in either case.
     */
    private void showCongratulation(){
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = LayoutInflater.from(EasyBuyShopDetailActivity.this).inflate(R.layout.shop_red_package_unget_layout, null);
        ImageView cance_iv = (ImageView) view.findViewById(R.id.cancel_iv);
        LinearLayout open_ll = (LinearLayout) view.findViewById(R.id.open_ll);
        ImageView dialog_email_iv = (ImageView) view.findViewById(R.id.dialog_shop_imag_iv);
        Glide.with(EasyBuyShopDetailActivity.this).load(conImg).into(dialog_email_iv);
        TextView dialog_shop_name_tv = (TextView) view.findViewById(R.id.dialog_shop_name_tv);
        TextView dialog_welcom_tv = (TextView) view.findViewById(R.id.dialog_welcom_tv);
        dialog_shop_name_tv.setText(ugName);
        dialog_welcom_tv.setText("欢迎您");
        cance_iv.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        open_ll.setOnClickListener(view1 -> {
            if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                showNextDialog();
            }else {
                showFailMsg("群成员已满");
            }
            dialog.dismiss();
        });
        dialog.show();
        // The window width is set to the full display width after show() and before the content
        // view is attached, so the dialog spans the screen.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
        //将xml文件设置给Dialog
        dialog.setContentView(view);
    }
    /**
     * Sends the grab request for fromid and rpkid. On success, a positive rpkMoney such as "1.50"
     * is shown as the amount; zero or less shows the no-packet text; an empty value leaves the
     * layout's default text. Both buttons only dismiss.
     */
    private void showNextDialog() {
        GetRedPackageRequest getRedPackageRequest = new GetRedPackageRequest();
        getRedPackageRequest.setFromid(String.valueOf(fromid));
        getRedPackageRequest.setRpkid(String.valueOf(rpkid));
        getRedPackageRequest.setRpkMark(0);
        DataResposible.getInstance().grabRedPackage(getRedPackageRequest)
                .subscribe(new CommonSubscriber<GetRedpackageBean>(this, true) {
                    @Override
                    protected void success(GetRedpackageBean response) {
                        String rpkMoney = response.getRpkMoney();
                        final Dialog dialog = new Dialog(EasyBuyShopDetailActivity.this, R.style.Dialog);
                        View view = LayoutInflater.from(EasyBuyShopDetailActivity.this).inflate(R.layout.shop_red_package_opened_layout, null);
                        ImageView cance_iv = (ImageView) view.findViewById(R.id.cancel_iv);
                        LinearLayout open_ll = (LinearLayout) view.findViewById(R.id.open_ll);
                        TextView dialog_welcom_tv = (TextView) view.findViewById(R.id.dialog_welcom_tv);
                        TextView dialog_des_tv = (TextView) view.findViewById(R.id.dialog_des_tv);
                        if (!TextUtils.isEmpty(rpkMoney)) {
                            if (Double.parseDouble(rpkMoney) > 0) {
                                dialog_welcom_tv.setText(rpkMoney);
                                // A positive amount pulls the user into the group only when the
                                // stored "conid" differs from fromid, so an id already stored
                                // there causes no pull.
                                int conid = SPUtils.getInstance().getInt("conid");
                                if (conid != fromid){
                                    pullPeople(fromid, rpkid);
                                }
                            } else {
                                dialog_des_tv.setText("没有抽到红包");
                            }
                        }
                        cance_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        open_ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        Display display = getWindowManager().getDefaultDisplay();
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        lp.width = display.getWidth(); //设置宽度
                        dialog.getWindow().setAttributes(lp);
                        dialog.setContentView(view);
                    }

                    @Override
                    protected void failed(String msg) {
                        EasyBuyShopDetailActivity.this.showFailMsg(msg);

                    }
                });
    }
    /**
     * On success, opens the group list and finishes this page, so the shop page closes after a
     * pull; failures are silent and the page stays open.
     */
    private void pullPeople(int fromid, int rpkid){
        PullPeopleRequest pullPeopleRequest = new PullPeopleRequest();
        pullPeopleRequest.setFromid(fromid);
        pullPeopleRequest.setRpkid(rpkid);
        DataResposible.getInstance().pullPeople(pullPeopleRequest).subscribe(new CommonSubscriber<NoDataBean>(this,false) {
            @Override
            protected void success(NoDataBean response) {
                Intent i = new Intent(EasyBuyShopDetailActivity.this, GroupListActivity.class);
                startActivity(i);
                finish();
            }
            @Override
            protected void failed(String msg) {
            }
        });
    }
    private void shareWechat(){
        // Sharing starts only once Glide delivers the bitmap for wechatImageUrl, so if that image
        // never loads, nothing is sent.
        Glide.with(this).asBitmap().load(wechatImageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                IWXAPI api = WXAPIFactory.createWXAPI(EasyBuyShopDetailActivity.this, "YOUR_WECHAT_APP_ID");
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                //兼容低版本的网页链接
                miniProgramObj.webpageUrl = "http://www.qq.com";
                //正式版:0，测试版:1，体验版:2
                miniProgramObj.miniprogramType = 0;
                //小程序原始id
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                miniProgramObj.path = "pages/index/index?shopId=" + shopid;
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = wechatShopName;//如果title为空，则显示不了文本卡片
                msg.description = "";
                Bitmap bmp = resource;
                // createScaledBitmap may return the source bitmap when it is already 200×200. The
                // identity check below therefore recycles only a new copy and never the bitmap
                // Glide handed in.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);

                msg.thumbData = getBitmapByte(thumbBmp);
                if (thumbBmp != bmp) {
                    thumbBmp.recycle();
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                req.message = msg;
                req.scene = 0;//朋友圈：1  好友 ：0

                api.sendReq(req);
            }
        });
    }
    /**
     * Encodes the bitmap as PNG, a lossless format, so the quality value of 100 has no effect.
     * Closing a ByteArrayOutputStream does not discard its buffer, so toByteArray still returns
     * the full data after close.
     */
    public byte[] getBitmapByte(Bitmap photo) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, output);
        try {
            output.flush();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output.toByteArray();
    }
}
