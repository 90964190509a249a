/*
 * Shows shops grouped by type in a swipeable pager with a horizontal tab strip, plus a live search
 * overlay fed by the toolbar's search field. onCreate binds views, builds both list adapters, then
 * requests the shop types; when they arrive, each type gets one ShopListFragment page and one tab.
 * The tab adapter's selected position is the state shared by the tab strip and the pager, and both
 * the page-change listener and the tab click listener update it. Every edit of the search field
 * sends a request, and only a reply whose query still matches the field may change the overlay;
 * tapping a result opens that shop's detail screen.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.talvitro.yg.model.requestbody.ShopSearchRequest;
import com.talvitro.yg.model.response.ShopApproveTypeModel;
import com.talvitro.yg.model.response.ShopSearchBean;
import com.talvitro.yg.ui.adapter.ShopFragmentViewpageAdapter;
import com.talvitro.yg.ui.adapter.ShopSearchListAdapter;
import com.talvitro.yg.ui.adapter.ShopTabAdapter;
import com.talvitro.yg.ui.fragment.ShopListFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopListWithSearchActivity extends AppCompatActivity {
    @BindView(R.id.base_right_search_bt)
    TextView baseRightSearchBt;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] titles = new String[0];
    private ShopFragmentViewpageAdapter mAdapter;
    private ShopTabAdapter shopTabAdapter;
    private ShopSearchListAdapter shopSearchListAdapter;
    /**
     * Shop types from the server; null until initData succeeds. Its indices match the tab
     * adapter's data and the pager's pages, which is why a tab position can be used directly as a
     * page index.
     */
    private List<ShopApproveTypeModel.TypeListBean> typeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list_with_search);
        ButterKnife.bind(this);
        // ButterKnife.bind must come first so the view fields are set. initView must then run
        // before initData and initEvnet, because it creates shopTabAdapter and
        // shopSearchListAdapter, which the listeners and showTabs use without null checks.
        initView();
        initData();
        initEvnet();
    }

    private void initEvnet() {
        shopVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                shopTabAdapter.setPos(position);
                shopTabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        shopTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopApproveTypeModel.TypeListBean typeListBean = (ShopApproveTypeModel.TypeListBean) adapter.getData().get(position);
                // Tab position equals page index because both come from typeList in the same
                // order: tapping tab 2 highlights it and scrolls to page 2, after which
                // onPageSelected sets the same position again.
                shopTabAdapter.setPos(position);
                shopTabAdapter.notifyDataSetChanged();
                shopVp.setCurrentItem(position, true);
            }
        });
        baseTitleTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Captured on each edit, so typing "ab" then "abc" sends two requests, and each
                // callback remembers its own query.
                final String query = editable.toString();
                DataResposible.getInstance().searchShopList(new ShopSearchRequest(query))
                        .subscribe(new CommonSubscriber<ShopSearchBean>(ShopListWithSearchActivity.this, false) {
                            @Override
                            protected void success(ShopSearchBean datas) {
                                // Drops stale replies. If the reply for "ab" arrives after the
                                // field already reads "abc", the strings differ and the overlay is
                                // left to the newer request; without this check, out-of-order
                                // replies could show results for old text.
                                if (!query.equals(String.valueOf(baseTitleTv.getText()))) {
                                    return;
                                }
                                // A null or empty list only hides the overlay and leaves the
                                // adapter's old rows in place; the next non-empty result replaces
                                // them.
                                if (datas.getShopList() != null && datas.getShopList().size() > 0) {
                                    shopSearchRv.setVisibility(View.VISIBLE);
                                    shopSearchListAdapter.setNewData(datas.getShopList());
                                } else {
                                    shopSearchRv.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            protected void failed(String message) {
                                // Same staleness check as in success, so a failed old request
                                // cannot hide the results of the current query.
                                if (!query.equals(String.valueOf(baseTitleTv.getText()))) {
                                    return;
                                }
                                shopSearchRv.setVisibility(View.GONE);
                            }
                        });
            }
        });
    }

    /**
     * Fetches the shop types once, at startup. Tabs and pages are built only for a non-empty list,
     * so a null or empty list leaves the pager without pages; on failure, only the server message
     * is shown as a toast.
     */
    private void initData() {
        DataResposible.getInstance().showApproveShopType(new NullRequest())
                .subscribe(new CommonSubscriber<ShopApproveTypeModel>(this, true) {
                    @Override
                    protected void success(ShopApproveTypeModel datas) {
                        typeList = datas.getTypeList();
                        if (typeList != null && typeList.size() > 0) {
                            showTabs();
                        }
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Adds one fragment per type in typeList order, then gives the same list to the tab strip, so
     * tab i and page i always describe the same type. Each call appends to mFragments.
     */
    private void showTabs() {
        for (int i = 0; i < typeList.size(); i++) {
            ShopApproveTypeModel.TypeListBean typeListBean = typeList.get(i);
            mFragments.add(ShopListFragment.newInstance(typeListBean.getType()));
        }
        shopTabAdapter.setNewData(typeList);
        if (mAdapter == null) {
            mAdapter = new ShopFragmentViewpageAdapter(getSupportFragmentManager(), mFragments);
        }
        shopVp.setAdapter(mAdapter);
        // A limit equal to the type count keeps every page alive. With 4 types, no page has more
        // than 3 others on either side, so all are retained and switching tabs does not rebuild
        // fragments.
        shopVp.setOffscreenPageLimit(typeList.size());
        shopVp.setCurrentItem(0, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shopTabs.setLayoutManager(linearLayoutManager);
        if (shopTabAdapter == null) {
            shopTabAdapter = new ShopTabAdapter(R.layout.shop_list_tab_item_layout);
        }
        shopTabs.setAdapter(shopTabAdapter);

        shopSearchRv.setLayoutManager(new LinearLayoutManager(this));
        if (shopSearchListAdapter == null) {
            shopSearchListAdapter = new ShopSearchListAdapter(R.layout.shop_search_item_layout);
        }
        // Tapping a result first hides the overlay, then opens ShopXiangQingActivity with the shop
        // id as a string extra under the key "shopid".
        shopSearchListAdapter.setOnItemClickListener((adapter1, view, pos) -> {
            shopSearchRv.setVisibility(View.GONE);
            ShopSearchBean.ShopListBean shopListBean = (ShopSearchBean.ShopListBean) adapter1.getData().get(pos);
            Intent intent = new Intent();
            intent.putExtra("shopid",String.valueOf(shopListBean.getShopid()));
            intent.setClass(this,ShopXiangQingActivity.class);
            startActivity(intent);
        });
        shopSearchRv.setAdapter(shopSearchListAdapter);
    }


    /**
     * Bound view fields, assigned by the binding class's constructor when ButterKnife.bind(this)
     * runs in onCreate.
     */
    @BindView(R.id.shop_tabs)
    RecyclerView shopTabs;
    @BindView(R.id.shop_vp)
    ViewPager shopVp;
    @BindView(R.id.shop_search_rv)
    RecyclerView shopSearchRv;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.baseTitleTv)
    AppCompatEditText baseTitleTv;

    /**
     * Called through a debouncing click listener on the back icon; it closes the screen.
     */
    @OnClick(R.id.backIv)
    public void onViewClicked() {
        finish();
    }
}
