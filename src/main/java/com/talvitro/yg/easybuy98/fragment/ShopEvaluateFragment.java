/*
 * Shows a shop's rating summary and review list on a page of a lazily loaded pager. The shop id
 * travels through the fragment arguments into shopid. onCreateView binds the views and prepares
 * the list and rating bars. initData sends one shop info request, and its success callback fills
 * the score texts, both star bars and the adapter.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseLazyViewPagerFragment;
import com.talvitro.yg.easybuy98.adapter.EasyBuyShopEvaluteAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.Get98ShopInfoRequest;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;

import java.util.List;

/**
 * 店铺 评价 fragment
 */

public class ShopEvaluateFragment extends BaseLazyViewPagerFragment {

    @BindView(R.id.evalute_score_tv)
    TextView evaluteScoreTv;
    @BindView(R.id.evalute_star_num_rb)
    RatingBar evaluteStarNumRb;
    @BindView(R.id.evalute_service_score_tv)
    TextView evaluteServiceScoreTv;
    @BindView(R.id.evalute_goods_star_num_rb)
    RatingBar evaluteGoodsStarNumRb;
    @BindView(R.id.evalute_goods_score_tv)
    TextView evaluteGoodsScoreTv;
    @BindView(R.id.evalute_rv)
    RecyclerView evaluteRv;
    @BindView(R.id.evalute_des_tv)
    TextView evaluteDesTv;
    Unbinder unbinder;

    /**
     * Created once per fragment and handed to each new RecyclerView, so items already loaded
     * remain when the view is recreated.
     */
    private EasyBuyShopEvaluteAdapter evaluteAdapter;
    private String shopid;
    /**
     * Stays false until the page is first shown, so a view created before that does not request
     * data.
     */
    private boolean firstVisibleDone;

    /**
     * The id goes into the arguments, and onCreate reads it back under the same key.
     */
    public static ShopEvaluateFragment newInstance(String param1) {
        ShopEvaluateFragment fragment = new ShopEvaluateFragment();
        Bundle args = new Bundle();
        args.putString("shopid", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments shopid stays null, and that null is passed to setShopid.
        if (getArguments() != null) {
            shopid = getArguments().getString("shopid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evalute_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        if (firstVisibleDone) {
            initData();
        }
        return view;
    }

    private void initView() {
        evaluteRv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (evaluteAdapter == null) evaluteAdapter = new EasyBuyShopEvaluteAdapter(R.layout.evalute_item_layout);
        evaluteRv.setAdapter(evaluteAdapter);
        // Indicator mode makes both bars display-only, so users cannot change the ratings that
        // come from the server.
        evaluteStarNumRb.setIsIndicator(true);
        evaluteGoodsStarNumRb.setIsIndicator(true);
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Loading waits for the first-visible callback of the lazy pager base class, and runs
        // again whenever the view is recreated afterwards.
        firstVisibleDone = true;
        initData();
    }

    private void initData() {
        Get98ShopInfoRequest request = new Get98ShopInfoRequest();
        request.setShopid(shopid);
        request.setChoose(2);
        DataResposible.getInstance().get98ShopInfo(request)
                .subscribe(new CommonSubscriber<EasyBuyShopDetailBean>(getContext(), true) {
                    @Override
                    protected void success(EasyBuyShopDetailBean bean) {
                        // The response may arrive after onDestroyView has unbound the views.
                        // Checking one bound field is enough, because unbind nulls them all
                        // together.
                        if (evaluteDesTv == null) return;
                        evaluteDesTv.setText(bean.getDesc());
                        // A total of 4.8 is shown as 4.8分.
                        evaluteScoreTv.setText(bean.getTotal() + "分");
                        evaluteServiceScoreTv.setText(bean.getTaidu());
                        evaluteGoodsScoreTv.setText(bean.getProd());
                        // taidu and prod must be numeric strings to parse; a value of "4.5"
                        // becomes a 4.5 star rating.
                        evaluteStarNumRb.setRating(Float.parseFloat(bean.getTaidu()));
                        evaluteGoodsStarNumRb.setRating(Float.parseFloat(bean.getProd()));
                        List<EasyBuyShopDetailBean.ListBean> list = bean.getList();
                        // A null or empty list leaves the adapter's current items in place.
                        if (list != null && list.size() > 0) {
                            evaluteAdapter.setNewData(list);
                        }
                    }

                    @Override
                    protected void failed(String message) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initEvent() {

    }


}
