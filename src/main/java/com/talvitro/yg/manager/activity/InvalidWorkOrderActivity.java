/*
 * Lets the user pick a work order from a list fetched for the current consumer, then submits a
 * save-message request that links the picked order to the work order this screen was opened for.
 * onCreate runs initView, initData and initEvent in that order. initView reads the incoming
 * workId, shows the wait dialog and binds the adapter to mList, so the response handled in
 * initData can fill that same list and refresh it. The adapter calls back transmitDataPos with the
 * chosen item's id, which sends the request with type 5.
 */
package com.talvitro.yg.manager.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.InvalidWorkListAdapter;
import com.talvitro.yg.manager.request.InvalidWorkListRequest;
import com.talvitro.yg.manager.request.SaveMessageRequest;
import com.talvitro.yg.manager.response.InvalidOrderResponse;
import com.talvitro.yg.manager.response.SaveMessageResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class InvalidWorkOrderActivity extends AppCompatActivity implements InvalidWorkListAdapter.TransmitData {
    private ImageButton goback;
    /**
     * Shared by reference with the adapter and cleared and refilled in place rather than replaced,
     * so the adapter keeps seeing each update.
     */
    private List<InvalidOrderResponse.DataBean.WorkListBean> mList =new ArrayList<>();
    private InvalidWorkListAdapter mAdapter;
    private RecyclerView recyclerview;
    private TextView tvTitle;
    /**
     * Id of the work order that opened this screen, read from the "workId" extra; it is 0 when the
     * extra is absent.
     */
    private int useWorkId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid_work_order);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        goback.setOnClickListener(v ->{
            finish();
        });

    }

    private void initData() {
        HttpAction.getInstance()
                .getInvalidWorkList(new InvalidWorkListRequest(UserInfo.getInstance().consumerId,1))
                .subscribe(new BaseObserver<InvalidOrderResponse>(InvalidWorkOrderActivity.this,(response)->{
                    // Closes the wait dialog opened in initView.
                    WaitUI.Cancel();
                    // A non-200 code only adds a toast with the server message; the list update
                    // below still runs.
                    if (response.getCode()!=200){
                        Toast.makeText(InvalidWorkOrderActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                    if (response.getData().getWorkList() != null) {
                        mList.clear();
                        mList.addAll(response.getData().getWorkList());
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void initView() {
        useWorkId=getIntent().getIntExtra("workId",0);
        WaitUI.Show(InvalidWorkOrderActivity.this);
        recyclerview = findViewById(R.id.invalid_work_rv);
        tvTitle = findViewById(R.id.tv_search);
         goback = findViewById(R.id.titlebar_left);
        tvTitle.setTextSize(18);
        tvTitle.setText("选择工单");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        if (mAdapter==null){
            mAdapter= new InvalidWorkListAdapter(this,R.layout.item_invalid_order_all,mList,this::transmitDataPos
            );
        }
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void transmitDataPos(int  workId,int pos) {
        // Shows the wait dialog again for the save call; the callback cancels it and shows the
        // server message whatever the code.
        WaitUI.Show(InvalidWorkOrderActivity.this);
        HttpAction.getInstance().saveMessage(new SaveMessageRequest(
                UserInfo.getInstance().consumerId,
                useWorkId,
                "",
                5,//5:作废
                workId))//作废工单id
                .subscribe(new BaseObserver<SaveMessageResponse>(InvalidWorkOrderActivity.this,(response)->{
            WaitUI.Cancel();
            Toast.makeText(InvalidWorkOrderActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
            if (response.getCode()==200){

            }
        }));

    }
}
