/*
 * Shows a shop's evaluation page: a total score, two star ratings with their numeric texts, a
 * description and a list of individual evaluations. initData builds one Get98ShopInfoRequest from
 * the shop id stored in SPUtils under "shopid", plus a fixed choose value, and fills every view
 * from the single response. The adapter is created in initView before initData runs, so the
 * success callback always has an adapter to fill. The back button only finishes the activity.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.EasyBuyShopEvaluteAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.Get98ShopInfoRequest;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.List;

public class MyEvaluteActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView   backIv;
    @BindView(R.id.evalute_score_tv)
    TextView    evaluteScoreTv;
    @BindView(R.id.evalute_star_num_rb)
    RatingBar   evaluteStarNumRb;
    @BindView(R.id.evalute_service_score_tv)
    TextView    evaluteServiceScoreTv;
    @BindView(R.id.evalute_goods_star_num_rb)
    RatingBar   evaluteGoodsStarNumRb;
    @BindView(R.id.evalute_goods_score_tv)
    TextView    evaluteGoodsScoreTv;
    @BindView(R.id.evalute_rv)
    RecyclerView evaluteRv;
    @BindView(R.id.evalute_des_tv)
    TextView    evaluteDesTv;
    /**
     * Created once in initView and filled by initData; it keeps its data between loads.
     */
    private EasyBuyShopEvaluteAdapter evaluteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evalute);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // initView must come before initData, because the response handler writes into
        // evaluteAdapter.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        evaluteRv.setLayoutManager(new LinearLayoutManager(this));
        if (evaluteAdapter == null) {
            evaluteAdapter = new EasyBuyShopEvaluteAdapter(R.layout.evalute_item_layout);
        }
        evaluteRv.setAdapter(evaluteAdapter);
    }

    private void initData() {
        Get98ShopInfoRequest request = new Get98ShopInfoRequest();
        // The shop id is stored as an int and sent as text, for example 17 becomes "17".
        request.setShopid(String.valueOf(SPUtils.getInstance().getInt("shopid")));
        request.setChoose(2);
        DataResposible.getInstance()
                .get98ShopInfo(request)
                .subscribe(new CommonSubscriber<EasyBuyShopDetailBean>(this, true) {
                    @Override
                    protected void success(EasyBuyShopDetailBean easyBuyShopDetailBean) {
                        evaluteDesTv.setText(easyBuyShopDetailBean.getDesc());
                        // The total is shown with the suffix 分, for example a total of 4.5 is
                        // shown as "4.5分".
                        evaluteScoreTv.setText(easyBuyShopDetailBean.getTotal() + "分");
                        evaluteServiceScoreTv.setText(easyBuyShopDetailBean.getTaidu());
                        evaluteGoodsScoreTv.setText(easyBuyShopDetailBean.getProd());
                        // The same strings shown as text also set the stars, for example "3.5"
                        // shows three and a half stars.
                        evaluteStarNumRb.setRating(Float.parseFloat(easyBuyShopDetailBean.getTaidu()));
                        evaluteGoodsStarNumRb.setRating(Float.parseFloat(easyBuyShopDetailBean.getProd()));
                        List<EasyBuyShopDetailBean.ListBean> listBeans = easyBuyShopDetailBean.getList();
                        // A null or empty list leaves the adapter as it was; no empty view is set
                        // here.
                        if (listBeans != null && listBeans.size() > 0) {
                            evaluteAdapter.setNewData(listBeans);
                        }
                    }

                    @Override
                    protected void failed(String s) {

                    }
                });
    }

    private void initEvent() {
        backIv.setOnClickListener(view -> {
            finish();
        });
    }
}
