/*
 * Shows only the user's records of deal type 1 in a ListView, reusing WalletDetailAllAdapter, and
 * opens BillDetailActivity for a tapped row. The list is fetched once from initView with no pull
 * to refresh, and onItemClick reads detailList by row position.
 */
package com.talvitro.yg.common.fragment;

import android.content.Intent;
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

public class WalletDetailExpenditureFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView wallet_detail_all_lv;
    private WalletDetailAllAdapter walletDetailExpenditureAdapter;
    private List<GetIndexDealInfoListResponse.DataBean.ListBean> detailList;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_all_wallet_detail;
    }

    @Override
    public void initView() {
        wallet_detail_all_lv = (ListView) mContentView.findViewById(R.id.wallet_detail_all_lv);
        initData();
        wallet_detail_all_lv.setOnItemClickListener(this);
    }

    private void initData(){
        // A new list is made before the request, so the adapter built in onNext and onItemClick
        // share this one instance.
        detailList=new ArrayList<>();
        //交易记录获取
        WaitUI.Show(mContext);
        HttpAction.getInstance().getIndexDealInfoList(new GetIndexDealInfoListRequest(SpHelper.getInstance().getUserid())).subscribe(new BaseObserver<>(getActivity(), new MyCallBack<GetIndexDealInfoListResponse>() {
            @Override
            public void onNext(GetIndexDealInfoListResponse getIndexDealInfoListResponse) {
                try {
                    WaitUI.Cancel();
                    // On a non-200 code, or if reading the response throws, no adapter is set and
                    // the list shows nothing.
                    if(getIndexDealInfoListResponse.getCode()!=200){
                        Toast.makeText(getActivity(),getIndexDealInfoListResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    }else {
                        walletDetailExpenditureAdapter = new WalletDetailAllAdapter(mContext);

                        for(GetIndexDealInfoListResponse.DataBean.ListBean bean : getIndexDealInfoListResponse.getData().getList()){
                            // Only type 1 is kept, while the all-records fragment's expenditure
                            // filter also keeps types 3 and 8; e.g. types 1, 3 and 8 in the
                            // response leave just the type 1 record here.
                            if(bean.getDealType()==1){
                                detailList.add(bean);
                            }
                        }
                        walletDetailExpenditureAdapter.setDataList(detailList);
                        wallet_detail_all_lv.setAdapter(walletDetailExpenditureAdapter);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes detailList, the same list the adapter displays, so each row opens its
        // own record's dealInfoId.
        Intent intent=new Intent(getActivity(), BillDetailActivity.class);
        intent.putExtra("dealInfoId",detailList.get(position).getDealInfoId());
        getActivity().startActivity(intent);
    }
}
