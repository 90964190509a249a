/*
 * Loads the current user's deal list, keeps only entries whose dealType is 0, and shows them in a
 * ListView; tapping a row opens BillDetailActivity for that entry. initView finds the list and
 * calls initData, whose asynchronous callback builds the adapter, so rows appear only after the
 * response arrives. detailList is filled by the callback and read by onItemClick by row position.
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
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包明细收入fragment
 */
public class WalletDetailIncomeFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    private ListView wallet_detail_all_lv;
    private WalletDetailAllAdapter walletDetailIncomeAdapter;
    /**
     * Holds only the filtered entries; the adapter receives this same list, so a row position is
     * also an index into it.
     */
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

    private void initData() {
        // Replaced before the request so each call starts from an empty list.
        detailList = new ArrayList<>();
        WaitUI.Show(mContext);
        GetIndexDealInfoListRequest getIndexDealInfoListRequest = new GetIndexDealInfoListRequest(SpHelper.getInstance().getUserid());
        HttpAction.getInstance().getIndexDealInfoList(getIndexDealInfoListRequest).subscribe(new BaseObserver<>(getActivity(), (GetIndexDealInfoListResponse result) -> {
            try {

                // The wait dialog is closed first, whatever code the response carries.
                WaitUI.Cancel();
                if (result.getCode() != 200) {
                    Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    walletDetailIncomeAdapter = new WalletDetailAllAdapter(mContext);
                    // Example: entries with dealType 0, 1, 0 give two rows, the first and the
                    // third.
                    for (GetIndexDealInfoListResponse.DataBean.ListBean bean : result.getData().getList()) {
                        if (bean.getDealType() == 0) {
                            detailList.add(bean);
                        }
                    }
                    walletDetailIncomeAdapter.setDataList(detailList);

                    // An adapter is set only on code 200; otherwise the message is toasted and the
                    // list shows no rows.
                    wallet_detail_all_lv.setAdapter(walletDetailIncomeAdapter);
                }


            } catch (Exception e) {
                // An exception in the callback, such as one from a null data field, is printed,
                // and the list keeps no adapter if it happens before setAdapter.
                e.printStackTrace();
            }
        }));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), BillDetailActivity.class);
        // Rows exist only after setAdapter, so by the time of a click detailList is already
        // filled.
        intent.putExtra("dealInfoId", detailList.get(position).getDealInfoId());
        getActivity().startActivity(intent);
    }
}
