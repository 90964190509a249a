/*
 * Shows one shop's goods as two linked lists: shop categories on the left and the products of the
 * tapped category on the right. The shop id comes from the fragment arguments. The first category
 * load waits for onFragmentFirstVisible, each onResume after that reloads, and each category load
 * fetches its first entry's products right away. One button has two roles, chosen by its label:
 * normally it opens the screen for adding goods, and after a "delete" message on LiveDataBus it
 * joins the products checked in the adapter, deletes them and reloads.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseLazyViewPagerFragment;
import com.talvitro.yg.easybuy98.acitivty.MyGoodsCateActivity;
import com.talvitro.yg.easybuy98.acitivty.NBUploadGoodsActivity;
import com.talvitro.yg.easybuy98.acitivty.ShopDetailActivity;
import com.talvitro.yg.easybuy98.adapter.EasyBuyShopGoodsCateAdapter;
import com.talvitro.yg.easybuy98.adapter.NBEasyBuyShopGoodsAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DeleteGoodsManagerRequest;
import com.talvitro.yg.model.requestbody.Get98ShopInfoProdListRequest;
import com.talvitro.yg.model.requestbody.ShopWithIdRequest;
import com.talvitro.yg.model.response.EasyBuyShopCateBean;
import com.talvitro.yg.model.response.EasyBuyShopDetailProdListBeanBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShopProdNewListBean;
import com.talvitro.yg.utils.LiveDataBus;

import java.util.List;

public class NBShopGoodsFragment extends BaseLazyViewPagerFragment {


    @BindView(R.id.goods_fragment_left_rv)
    RecyclerView goodsFragmentLeftRv;
    @BindView(R.id.goods_fragment_right_rv)
    RecyclerView goodsFragmentRightRv;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    Unbinder unbinder;
    private EasyBuyShopGoodsCateAdapter cateAdapter;
    /**
     * Read from the arguments in onCreate and sent as a string with every category and product
     * request.
     */
    private String shopid;
    private String cateid;
    /**
     * Set in onAttach, which runs before onCreateView; used as the context for adapters, intents
     * and request subscribers.
     */
    private Context mContext;
    private NBEasyBuyShopGoodsAdapter goodsAdapter;
    private int cgid;
    private String category;
    /**
     * Stays false until the first category request returns, whether it succeeds or fails; onResume
     * checks it so that it starts no load of its own before the first-visible load has answered.
     */
    private boolean isFistLoad = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The ids travel in a Bundle so that they survive the system recreating the fragment; onCreate
     * reads them back.
     */
    public static NBShopGoodsFragment newInstance(String shopid, String cateid) {
        NBShopGoodsFragment fragment = new NBShopGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopid);
        bundle.putString("cateid", cateid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null.
        if (getArguments() != null) {
            shopid = getArguments().getString("shopid");
            cateid = getArguments().getString("cateid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.nb_fragment_shop_goods, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        initView();
        initEvent();
        return inflate;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Observed with the fragment as the lifecycle owner. A "delete" value puts the goods
        // adapter into its delete state (flag 1) and relabels the button, so the click in
        // initEvent takes the deletion branch.
        LiveDataBus.get().with("delete", String.class).observe(this, s -> {
            if (s.equals("delete")) {
                goodsAdapter.setIsdelete(1);
                goodsAdapter.notifyDataSetChanged();
                deleteTv.setText("删除");
            }
        });
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first visit's load comes from onFragmentFirstVisible; this reload covers returning
        // from the upload, edit or detail screens once that first load has answered.
        if (isFistLoad) {
            initData();
        }
    }

    private void initView() {
        //上传商品
        deleteTv.setText("上传商品");
        goodsFragmentLeftRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Adapters are created only once per fragment instance, so a rebuilt view reuses them
        // along with their current data.
        if (cateAdapter == null) {
            cateAdapter = new EasyBuyShopGoodsCateAdapter(R.layout.shop_goods_cate_item_layout);
        }
        cateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row becomes the highlighted one, its category id is remembered in id,
                // and the right list is fetched again for that category.
                cateAdapter.setPos(position);
                cateAdapter.notifyDataSetChanged();
                EasyBuyShopCateBean.ShopCategoryListBean shopCategoryListBean = (EasyBuyShopCateBean.ShopCategoryListBean) adapter.getData().get(position);
                id = shopCategoryListBean.getCategoryId();
                requestGoods(id);
            }
        });
        goodsFragmentLeftRv.setAdapter(cateAdapter);
        goodsFragmentRightRv.setLayoutManager(new LinearLayoutManager(mContext));
        goodsFragmentRightRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        if (goodsAdapter == null) {
            goodsAdapter = new NBEasyBuyShopGoodsAdapter(R.layout.nb_shop_goods_item_layout);
        }
        goodsAdapter.setEmptyView(R.layout.empty_goods_layout, goodsFragmentRightRv);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopProdNewListBean shopProdNewListBean = (ShopProdNewListBean) adapter.getData().get(position);
            Intent intent = new Intent(mContext, ShopDetailActivity.class);
            intent.putExtra("goodsid", shopProdNewListBean.getProdid());
            startActivity(intent);
        });
        // Only taps on the edit control are handled: it opens the upload screen with the product's
        // category id, category name and product id.
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //1）首先得到当前可见的第一个条目
                int firstVisibleItemPosition = ((LinearLayoutManager) goodsFragmentRightRv.getLayoutManager()).findFirstVisibleItemPosition();
                //2）第一个条目的position-整体要点击的position就是当前点击的条目
                LinearLayout itemView = (LinearLayout) goodsFragmentRightRv.getChildAt(position - firstVisibleItemPosition);

                ShopProdNewListBean goods = (ShopProdNewListBean) adapter.getData().get(position);


                if (view.getId() == R.id.nb_edit_goods_td) {
                    Intent intent2 = new Intent(mContext, NBUploadGoodsActivity.class);//上传商品-编辑
                    intent2.putExtra("cateId", goods.getCategoryId());
                    intent2.putExtra("cateName",goods.getCategoryName());
                    intent2.putExtra("goodsid", goods.getProdid());
                    startActivity(intent2);
                }
            }
        });
        goodsFragmentRightRv.setAdapter(goodsAdapter);
    }

    /**
     * Replaces the right list with the products of category id. A null or empty result clears the
     * list with setNewData(null) and sets the empty layout again; on failure the list keeps its
     * previous content and the server's message is shown as a toast.
     */
    private void requestGoods(int id) {
        Get98ShopInfoProdListRequest get98ShopInfoProdListRequest = new Get98ShopInfoProdListRequest();
        get98ShopInfoProdListRequest.setShopid(String.valueOf(shopid));
        get98ShopInfoProdListRequest.setCategoryId(id);
        DataResposible.getInstance().get98ShopProdList(get98ShopInfoProdListRequest).subscribe(new CommonSubscriber<EasyBuyShopDetailProdListBeanBean>(mContext, true) {
            @Override
            protected void success(EasyBuyShopDetailProdListBeanBean easyBuyShopDetailProdListBeanBean) {
                List<ShopProdNewListBean> shopProdList = easyBuyShopDetailProdListBeanBean.getShopProdList();
                if (shopProdList != null && shopProdList.size() > 0) {
                    goodsAdapter.setNewData(shopProdList);
                } else {
                    goodsAdapter.setNewData(null);
                    goodsAdapter.setEmptyView(R.layout.empty_goods_layout);
                }
            }

            @Override
            protected void failed(String flag) {
                ToastUtils.showShort(flag);
            }
        });
    }

    /**
     * On success a non-empty category list replaces the left list, and the first category's
     * products are fetched at once; a null or empty list leaves both lists as they were. Both
     * outcomes set isFistLoad so that onResume starts reloading.
     */
    private void initData() {
        ShopWithIdRequest shopWithIdRequest = new ShopWithIdRequest(String.valueOf(shopid));
        DataResposible.getInstance().listShopCategory(shopWithIdRequest).subscribe(new CommonSubscriber<EasyBuyShopCateBean>(mContext, true) {
            @Override
            protected void success(EasyBuyShopCateBean easyBuyShopCateBean) {
                isFistLoad = true;
                List<EasyBuyShopCateBean.ShopCategoryListBean> shopCategoryList = easyBuyShopCateBean.getShopCategoryList();
                if (shopCategoryList != null && shopCategoryList.size() > 0) {
                    cateAdapter.setNewData(shopCategoryList);
                    requestGoods(shopCategoryList.get(0).getCategoryId());

                }
            }

            @Override
            protected void failed(String flag) {
                isFistLoad = true;
                ToastUtils.showShort(flag);
            }
        });
    }

    /**
     * Category id last tapped in the left list; it stays -1 until the first tap, because the
     * automatic first-category load passes its id to requestGoods directly.
     */
    private int id = -1;

    private void initEvent() {
        deleteTv.setOnClickListener(v -> {
            // The button's label is the mode switch: the delete label, set by the LiveDataBus
            // message, deletes the checked goods, and any other label opens MyGoodsCateActivity.
            if ("删除".equals(deleteTv.getText().toString().trim())) {
                String ids = "";
                SparseBooleanArray sparseBooleanArray = goodsAdapter.getSba();
                // An empty map means nothing was ever toggled; entries with false values can still
                // exist, and the loop below skips them.
                if (sparseBooleanArray.size() == 0) {
                    ToastUtils.showShort("无商品选中");
                    return;
                }
                List<ShopProdNewListBean> goodsBeans = goodsAdapter.getData();

                // Keys are used as positions in the adapter's data, and each true entry adds that
                // product's prodid with commas between them. For example, entries {0:true,
                // 2:false, 3:true} over products a, b, c, d give "a,d".
                for (int i = 0; i < sparseBooleanArray.size(); i++) {
                    int key = sparseBooleanArray.keyAt(i);//得到键
                    if (sparseBooleanArray.get(key)) {//如果值是true则代表设置点击的标签
                        if (TextUtils.isEmpty(ids)) {
                            ids = ids + goodsBeans.get(key).getProdid();
                        } else {
                            ids = ids + "," + goodsBeans.get(key).getProdid();
                        }
                    }
                }
                deleteGoods(ids);
            } else {
                //上传商品
                startActivity(new Intent(mContext, MyGoodsCateActivity.class));
            }
        });
    }

    private void deleteGoods(String ids) {
        // An empty id string, as when every selection entry is false, stops here with a toast and
        // sends no request.
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("未选择商品");
            return;
        }
        DeleteGoodsManagerRequest deleteGoodsManagerRequest = new DeleteGoodsManagerRequest();
        deleteGoodsManagerRequest.setProdids(ids);
        DataResposible.getInstance().delShopProduct(deleteGoodsManagerRequest).subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
            @Override
            protected void success(NoDataBean noDataBean) {

                ToastUtils.showShort("删除成功");
                // The response can arrive after the view is unbound, when deleteTv is null.
                if (deleteTv != null) {
                    deleteTv.setText("上传商品");
                }
                // When categories remain, reloading them also fetches the first category's goods
                // again, so the deleted products drop out of the right list.
                initData();
            }

            @Override
            protected void failed(String flag) {
                ToastUtils.showShort(flag);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; the deleteTv check in deleteGoods depends on this.
        unbinder.unbind();
    }
}
