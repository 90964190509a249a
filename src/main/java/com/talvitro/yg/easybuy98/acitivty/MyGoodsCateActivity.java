/*
 * Lists the current shop's product categories from the server and lets the user pick one, create
 * one or delete one, then passes the chosen name and id onward. The shop id is read from SPUtils
 * under "shopid"; initData loads the list, clears the selection and reselects the row whose id
 * equals the "cateId" extra. Row clicks and long presses store the selection in the category and
 * id fields, which the confirm button reads. With modifyGoods equal to 1 the choice is returned as
 * a result, otherwise NBUploadGoodsActivity is opened. Creating or deleting reloads the list on
 * success, except deleting the preselected category, which leaves for NBEasyBuyShopDetailActivity.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.MyGoodsCateListAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelPrdCateRequest;
import com.talvitro.yg.model.requestbody.GetMyShopCateGoodsRequest;
import com.talvitro.yg.model.response.MyCateGoodsResponse;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.List;

public class MyGoodsCateActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.my_goods_cate_et)
    EditText myGoodsCateEt;
    @BindView(R.id.my_goods_cate_create_tv)
    TextView myGoodsCateCreateTv;
    @BindView(R.id.my_goods_cate_rv)
    RecyclerView myGoodsCateRv;
    private MyGoodsCateListAdapter madapter;
    /**
     * Name of the selected category; null before the first pick and "" after each reload, and
     * either value makes the confirm button refuse to continue.
     */
    private String category;

    /**
     * Category id passed in by the caller, or -1 when the extra is absent; it drives preselection
     * and decides whether a delete leaves this screen.
     */
    private int cateId;

    /**
     * Forwarded unchanged to NBUploadGoodsActivity under the key "goodsid".
     */
    private int goodsId;
    /**
     * Id of the selected category, -1 when none is selected.
     */
    private int id;

    /**
     * 1 means return the choice to the caller; any other value, including the default 0, opens the
     * upload screen instead.
     */
    private int modifyGoods;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_goods_cate);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
        initData();
        initEvnet();
    }

    private void initView() {
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("确定");
        baseTitleTv.setText("我的分类");
        cateId=getIntent().getIntExtra("cateId",-1);
        goodsId=getIntent().getIntExtra("goodsId",-1);
        modifyGoods=getIntent().getIntExtra("modifyGoods",0);
        myGoodsCateRv.setLayoutManager(new LinearLayoutManager(this));
        myGoodsCateRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        if (madapter==null){
            madapter=new MyGoodsCateListAdapter(R.layout.my_goods_cate_list_item_layout);
        }
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap records the row as the selection; setPos marks it in the adapter and
                // notifyDataSetChanged redraws every row so the old highlight disappears.
                MyCateGoodsResponse.CategoryListBean item = (MyCateGoodsResponse.CategoryListBean) adapter.getData().get(position);
                category=item.getCategory();
                id=item.getId();
                madapter.setPos(position);
                madapter.notifyDataSetChanged();
            }
        });
        madapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The row becomes selected before the dialog opens, so it stays selected even if
                // the user cancels.
                MyCateGoodsResponse.CategoryListBean bean = (MyCateGoodsResponse.CategoryListBean) adapter.getData().get(position);
                category=bean.getCategory();
                id=bean.getId();
                madapter.setPos(position);
                madapter.notifyDataSetChanged();

                new XPopup.Builder(MyGoodsCateActivity.this).asConfirm("温馨提示", "确定要删除此分类吗，删除后该分类下的商品也将被删除", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // deleting the category passed in by the caller leaves this screen afterwards
                        if (cateId!=-1&&bean.getId()==cateId){
                            deleteCate(bean.getId(),bean.getShopid(),1);
                        }else {
                            deleteCate(bean.getId(),bean.getShopid(),0);
                        }
                    }
                }).show();

                // Returning true marks the long press as handled.
                return true;
            }
        });
        myGoodsCateRv.setAdapter(madapter);
    }

    /**
     * Here id is the category to delete and shadows the field; isDelete 1 makes a success leave
     * the screen, and 0 reloads the list.
     */
    private void deleteCate(int id, int shopid,int isDelete) {
        DelPrdCateRequest delPrdCateRequest = new DelPrdCateRequest();
        delPrdCateRequest.setShopid(shopid);
        delPrdCateRequest.setCategoryid(id);
        DataResposible.getInstance().delShhopCategory(delPrdCateRequest)
        .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
            @Override
            protected void success(NoDataBean data) {
                showDefaultMsg("删除成功");
                if (isDelete==1){
                    // With isIncludeSelf false, blankj finishes every activity above
                    // NBEasyBuyShopDetailActivity and keeps that one open.
                    ActivityUtils.finishToActivity(NBEasyBuyShopDetailActivity.class,false);
                }else {
                    // The reload also clears the selection, so a deleted row cannot stay selected.
                    initData();
                }

            }

            @Override
            protected void failed(String msg) {
                showFailMsg(msg);
            }
        });

    }

    private void initData() {
        int shopId = SPUtils.getInstance().getInt("shopid");
        GetMyShopCateGoodsRequest request = new GetMyShopCateGoodsRequest(shopId);
        DataResposible.getInstance().showShopCategoryList(request)
                .subscribe(new CommonSubscriber<MyCateGoodsResponse>(this,true) {
                    @Override
                    protected void success(MyCateGoodsResponse data) {
                        List<MyCateGoodsResponse.CategoryListBean> categoryList = data.getCategoryList();
                        // The selection is cleared before every successful load so it never points
                        // at a row that is gone.
                        madapter.setPos(-1);
                        category="";
                        id=-1;
                        if (categoryList!=null&&categoryList.size()>0){
                            // Example: with cateId 7 and ids [3, 7, 9], the loop sets position 1
                            // and stores the name and id 7; if no id matches, nothing is selected
                            // and the list is still shown.
                            if (cateId!=-1){
                                category="";
                                id=-1;
                                for (int i = 0; i < categoryList.size(); i++) {
                                    if (categoryList.get(i).getId()==cateId){
                                        category=categoryList.get(i).getCategory();
                                        id=categoryList.get(i).getId();
                                        madapter.setPos(i);
                                        madapter.setNewData(categoryList);
                                    }
                                }
                                madapter.setNewData(categoryList);
                            }else {
                                madapter.setNewData(categoryList);
                            }
                        }else {

                            // BaseQuickAdapter treats null as an empty list, so all rows are
                            // removed.
                            madapter.setNewData(null);
                        }


                    }
                    // A failed load changes nothing: the old rows and selection remain.
                    @Override
                    protected void failed(String msg) {

                    }
                });
    }

    private void initEvnet() {
        // initEvnet runs after ButterKnife.bind, so these listeners replace the ones the binding
        // attached to the same views.
        backIv.setOnClickListener(v -> this.finish());
        baseRightTv.setOnClickListener(v -> {
            // isEmpty covers both the initial null and the "" set on each reload.
            if (TextUtils.isEmpty(category)){
                showFailMsg("请选择一个分类");
                return;
            }
            // Either branch sends the name and id of the same selected row; only the upload branch
            // also passes goodsid, and this screen stays open beneath it.
            if (modifyGoods==1){
                Intent intent = new Intent();
                intent.putExtra("cateName",category);
                intent.putExtra("cateId",id);
                setResult(RESULT_OK,intent);
                finish();
            }else {
                Intent intent = new Intent(this, NBUploadGoodsActivity.class);
                intent.putExtra("cateName",category);
                intent.putExtra("cateId",id);
                intent.putExtra("goodsid",goodsId);
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.my_goods_cate_create_tv)
    public void onMyGoodsCateCreateTvClicked() {
        // Surrounding whitespace is trimmed, so input made only of spaces counts as empty.
        String trim = myGoodsCateEt.getText().toString().trim();
        if (TextUtils.isEmpty(trim)){
            ToastUtils.showLong("请输入分类名称");
            return;
        }
        int shopId = SPUtils.getInstance().getInt("shopid");
        GetMyShopCateGoodsRequest request = new GetMyShopCateGoodsRequest(shopId);
        // Creation reuses the list request type, with the new name added.
        request.setCategory(trim);
        DataResposible.getInstance().saveShopCategory(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                    @Override
                    protected void success(NoDataBean data) {
                        showDefaultMsg("创建成功");
                        // Reloading shows the new category and clears the current selection.
                        initData();
                    }

                    @Override
                    protected void failed(String msg) {

                        showFailMsg(msg);

                    }
                });
    }

    /**
     * The binding attaches this method, but initEvnet's listener replaces it; both close the
     * screen.
     */
    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    /**
     * Confirm handling lives in the lambda set in initEvnet, whose listener replaces the one the
     * binding attaches here.
     */
    @OnClick(R.id.base_right_tv)
    public void onBaseRightTvClicked() {
    }
}
