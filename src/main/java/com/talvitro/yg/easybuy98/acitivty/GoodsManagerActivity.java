/*
 * Lists the current shop's products for management, so the user can delete or edit one product, or
 * tick several and delete them together. onCreate binds the views, then initView sets up the
 * adapter and its per-row clicks, initData loads the list, and initEvnet wires the select-all
 * toggle. The selection lives in prodids, a list of product ids shared by the row ticks, the
 * select-all toggle and the batch delete. localproList mirrors the last loaded list so select-all
 * can collect every id. After any successful delete, initData reloads the list.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.GoodsManagerListAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DeleteGoodsManagerRequest;
import com.talvitro.yg.model.requestbody.GoodsManagerRequest;
import com.talvitro.yg.model.response.GoodsManagerResponse;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoodsManagerActivity extends BaseActivity {

    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbarRl;
    @BindView(R.id.goods_manager_rv)
    RecyclerView goodsManagerRv;
    @BindView(R.id.shop_order_all_select_iv)
    ImageView shopOrderAllSelectIv;
    @BindView(R.id.cart_total_text)
    TextView cartTotalText;
    @BindView(R.id.cart_settlement_tv)
    TextView cartSettlementTv;
    @BindView(R.id.shop_cart_bottom_ll)
    ConstraintLayout shopCartBottomLl;
    /**
     * Copy of the last loaded products; select-all reads its ids from here, not from the adapter.
     */
    List<GoodsManagerResponse.ProductListBean> localproList = new ArrayList<>();
    private GoodsManagerListAdapter adapter;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Ids of ticked products, in tick order; emptied when select-all is turned off and after a
     * successful batch delete.
     */
    private List<Integer> prodids=new ArrayList<>();
    /**
     * Comma-joined form of prodids, built just before a batch delete and sent as the request's
     * prodids.
     */
    private String proids="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manager);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
        initData();
        initEvnet();
    }

    private void initView() {
        goodsManagerRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once, so a repeated initView keeps the same instance.
        if (adapter == null) {
            adapter = new GoodsManagerListAdapter(R.layout.goods_manager_item_layout);
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows hold ProductListBean items set in initData, so this cast matches the
                // adapter's data.
                GoodsManagerResponse.ProductListBean item = (GoodsManagerResponse.ProductListBean) adapter.getData().get(position);
                // isact picks the edit screen: 0 opens UploadGoodsActivity, and any other value
                // opens UploadActivityGoodsActivity.
                int isact = item.getIsact();
                switch (view.getId()) {
                    case R.id.item_delete_tv:
                        // Flag 2 deletes this one product by id; proids is not sent on this path.
                        deleteGoods(2,item.getProdid());
                        break;
                    case R.id.item_edit_tv:
                        Intent intent;
                        if(isact==0){
                            intent = new Intent(GoodsManagerActivity.this, UploadGoodsActivity.class);
                        }else{
                            intent= new Intent(GoodsManagerActivity.this, UploadActivityGoodsActivity.class);
                        }
                        // The opened screen receives the product id under the goodsid extra.
                        intent.putExtra("goodsid",item.getProdid());
                        startActivity(intent);
                        break;
                    case R.id.item_select_iv:
                        ImageView select = (ImageView) view;
                        // The tick state lives in the image's tag as the string "0" or "1", so the
                        // tag must already hold one of these before the first click.
                        String currentTag = (String) select.getTag();
                        if (currentTag.equals("0")) {
                            select.setTag("1");
                            select.setImageResource(R.drawable.shop_order_select_icon);
                            prodids.add(item.getProdid());
                        } else {
                            select.setTag("0");
                            select.setImageResource(R.drawable.shop_order_unselect_icon);
                            // next is unboxed to int, so ids are compared by value, and every
                            // matching entry is removed. The iterator's remove avoids the
                            // ConcurrentModificationException that removing inside a for-each loop
                            // would throw.
                            Iterator<Integer> iterator = prodids.iterator();
                            while (iterator.hasNext()){
                                int next = iterator.next();
                                if(next==item.getProdid()){
                                    iterator.remove();
                                }

                            }
                        }
                        // The label shows how many ids are ticked; for example, three ticks give
                        // 3.
                        cartTotalText.setText("共选择"+prodids.size()+"件");
                        break;
                }
            }
        });
        goodsManagerRv.setAdapter(adapter);
    }

    private void initData() {
        DataResposible.getInstance().showShopProductList(new GoodsManagerRequest(SPUtils.getInstance().getInt("shopid")))
                .subscribe(new CommonSubscriber<GoodsManagerResponse>(this,true) {
                    @Override
                    protected void success(GoodsManagerResponse response) {
                        List<GoodsManagerResponse.ProductListBean> list = response.getProductList();
                        // A null or empty result empties the shown rows and localproList.
                        localproList.clear();
                        if (list != null && list.size() > 0) {
                            localproList.addAll(list) ;
                            // Resets the adapter to flag 2, the same value the select-all toggle
                            // sets when it is turned off.
                            adapter.setFlag(2);
                            adapter.setNewData(list);
                        } else {
                            adapter.setNewData(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void failed(String msg) {

                    }
                });
    }

    private void initEvnet() {
        // Turning select-all on fills prodids with every id in localproList and sets adapter flag
        // 1. Turning it off empties prodids and sets flag 2. Either way, the count label and all
        // rows are refreshed.
        shopOrderAllSelectIv.setOnClickListener(v -> {
            String currentTag = (String) shopOrderAllSelectIv.getTag();
            if (currentTag.equals("0")) {
                shopOrderAllSelectIv.setTag("1");
                shopOrderAllSelectIv.setImageResource(R.drawable.shop_order_select_icon);
                adapter.setFlag(1);
                // Cleared first so that ids already ticked one by one are not added a second time.
                prodids.clear();
                for(int i=0;i<localproList.size();i++){
                    prodids.add(localproList.get(i).getProdid());
                }
            } else {
                shopOrderAllSelectIv.setTag("0");
                shopOrderAllSelectIv.setImageResource(R.drawable.shop_order_unselect_icon);
                adapter.setFlag(2);
                prodids.clear();
            }
            cartTotalText.setText("共选择"+prodids.size()+"件");
            // Redraws every row so each one reflects the new flag.
            adapter.notifyDataSetChanged();
        });

    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.cart_settlement_tv)
    public void onCartSettlementTvClicked() {
        // Rebuilt from scratch on each click; for example, prodids [4, 9, 12] gives "4,9,12", and
        // an empty prodids leaves the string empty.
        proids = "";
        for (int i = 0; i < prodids.size(); i++) {
            // The first id gets no leading comma, and each later id is prefixed with one.
            if(TextUtils.isEmpty(proids)){
                proids+=String.valueOf(prodids.get(i));
            }else{
                proids+=","+String.valueOf(prodids.get(i));
            }

        }
        // Flag 1 sends the joined ids in proids; the -1 id is not used on that path.
        deleteGoods(1,-1);
    }

    /**
     * A flag of 1 deletes the batch in proids, and any other value deletes the single id. The
     * callback below captures flag, so success knows which kind of delete ran.
     */
    private void deleteGoods(int flag, int id) {
        DeleteGoodsManagerRequest request = new DeleteGoodsManagerRequest();
        if(flag==1){
            request.setProdids(proids);
        }else{
            request.setProdid(id);
        }
        DataResposible.getInstance().delShopProduct(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("删除成功");
                        // Only a batch delete resets the selection, the count label and the
                        // select-all icon; a single delete leaves other ticks in prodids.
                        if (flag == 1) {
                            prodids.clear();
                            cartTotalText.setText("共选择"+prodids.size()+"件");
                            shopOrderAllSelectIv.setTag("0");
                            shopOrderAllSelectIv.setImageResource(R.drawable.shop_order_unselect_icon);
                        }
                        // Reloads the list so the deleted rows disappear and localproList matches
                        // the server again.
                        initData();
                    }

                    @Override
                    protected void failed(String msg) {

                    }
                });
    }
}
