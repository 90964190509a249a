/*
 * Lists the user's transactions in a pull-to-refresh ListView that reuses WalletDetailAllAdapter,
 * filtered by the status passed to newInstance. initView reads the status and starts the first
 * load, and each pull calls initData again. A successful response rebuilds both detailList and a
 * new adapter from the server list. onItemClick reads detailList by row position to open
 * BillDetailActivity with that record's id, so the list and the adapter must hold the same
 * entries.
 */
package com.talvitro.yg.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.common.activity.BillDetailActivity;
import com.talvitro.yg.common.adapter.WalletDetailAllAdapter;
import com.talvitro.yg.common.request.GetIndexDealInfoListRequest;
import com.talvitro.yg.common.response.GetIndexDealInfoListResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.callback.MyCallBack;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public class WalletDetailAllFragment extends BaseFragment implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ListView wallet_detail_all_lv;
    private WalletDetailAllAdapter walletDetailAllAdapter;
    private List<GetIndexDealInfoListResponse.DataBean.ListBean> detailList;
    private SwipeRefreshLayout walletDetailAllSwipe;
    /**
     * Filter mode read from the arguments. It stays 0, showing every record, when the fragment was
     * created without arguments.
     */
    int status=0;

    public static WalletDetailAllFragment newInstance(int arg){
        WalletDetailAllFragment newFragment=new WalletDetailAllFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("status",arg);
        newFragment.setArguments(bundle);
        return newFragment;
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_all_wallet_detail;
    }

    @Override
    public void initView() {
        wallet_detail_all_lv = (ListView) mContentView.findViewById(R.id.wallet_detail_all_lv);
        if(getArguments()!=null){
           status= getArguments().getInt("status");
        }
        wallet_detail_all_lv.setOnItemClickListener(this);
        walletDetailAllSwipe=(SwipeRefreshLayout)mContentView.findViewById(R.id.wallet_detail_all_swipe);
        walletDetailAllSwipe.setColorSchemeResources(R.color.main_color,R.color.coral,R.color.paleturquoise);
        walletDetailAllSwipe.setOnRefreshListener(this);
        // Must come after the swipe lookup, because initData calls setRefreshing on
        // walletDetailAllSwipe right away.
        initData();
    }


    private void initData(){
        // Only ensures a non-null list before the first response. On success onNext replaces it
        // with a fresh list, so earlier contents never carry over into a refresh.
        if(detailList==null){
            detailList=new ArrayList<>();
        }
        //交易记录获取
        walletDetailAllSwipe.setRefreshing(true);
        HttpAction.getInstance().getIndexDealInfoList(new GetIndexDealInfoListRequest(SpHelper.getInstance().getUserid())).subscribe(new BaseObserver<>(getActivity(), new MyCallBack<GetIndexDealInfoListResponse>() {
            @Override
            public void onNext(GetIndexDealInfoListResponse getIndexDealInfoListResponse) {
               try {
                   WaitUI.Cancel();
                   if (getIndexDealInfoListResponse.getCode() != 200) {
                       Toast.makeText(getActivity(), getIndexDealInfoListResponse.getMsg(), Toast.LENGTH_SHORT).show();
                   } else {
                       walletDetailAllAdapter = new WalletDetailAllAdapter(mContext);
                       detailList = new ArrayList<>();
                       // status 0: all, 1: expenditure, 2: income
                       if (status == 0) {
                           detailList.addAll(getIndexDealInfoListResponse.getData().getList());
                       } else if (status == 1) {
                           // Types 1, 3 and 8 are exactly those the adapter shows with a minus
                           // sign; e.g. a response with types 0, 1 and 3 keeps the last two.
                           for (GetIndexDealInfoListResponse.DataBean.ListBean bean : getIndexDealInfoListResponse.getData().getList()) {
                               if ((bean.getDealType() == 1) || (bean.getDealType() == 3) || (bean.getDealType() == 8)) {
                                   detailList.add(bean);
                               }
                           }
                       } else if (status == 2) {
                           // Keeps types 0, 2 and 4 to 7, the ones shown with a plus sign. A
                           // status other than 0, 1 or 2 matches no branch and yields an empty
                           // list.
                           for (GetIndexDealInfoListResponse.DataBean.ListBean bean : getIndexDealInfoListResponse.getData().getList()) {
                               if ((bean.getDealType() == 0) || (bean.getDealType() == 2) || (bean.getDealType() == 4) || (bean.getDealType() == 5) || (bean.getDealType() == 6) || (bean.getDealType() == 7)) {
                                   detailList.add(bean);
                               }
                           }
                       }
                       // The adapter receives the very list that onItemClick indexes, so row
                       // positions map directly to detailList entries.
                       walletDetailAllAdapter.setDataList(detailList);
                       wallet_detail_all_lv.setAdapter(walletDetailAllAdapter);

                   }
               }catch (Exception e){
                   e.printStackTrace();
               }
               // Placed outside the try block so the spinner stops even when reading the response
               // throws; the error callback below stops it when the request fails.
               walletDetailAllSwipe.setRefreshing(false);
            }
        }, (code, errorMessage) -> walletDetailAllSwipe.setRefreshing(false)));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent=new Intent(getActivity(), BillDetailActivity.class);
            intent.putExtra("dealInfoId",detailList.get(position).getDealInfoId());
            getActivity().startActivity(intent);
    }

    @Override
    public void onRefresh() {
        initData();
    }
}
