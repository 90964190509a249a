/*
 * Lists the user's saved addresses and lets the user pick, edit, delete or add one. The list is
 * fetched by the stored user id and kept in getAddressListByKeeperIdResponseData, which every
 * adapter callback indexes by position, so positions must match the list last handed to the
 * adapter. Picking an address returns it to the calling activity under the key held in
 * getAddressListByKeeperIdResponseDatas. A successful delete reloads the list, and onRestart
 * reloads it too, so changes made in LocationChoiceActivity show on return.
 */
package com.talvitro.yg.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.LocationMessageAdapter;
import com.talvitro.yg.manager.locationchoice.LocationChoiceActivity;
import com.talvitro.yg.manager.request.DelAddressByIdRequest;
import com.talvitro.yg.manager.request.GetAddressListByKeeperIdRequest;
import com.talvitro.yg.manager.response.DelAddressByIdResponse;
import com.talvitro.yg.manager.response.GetAddressListByKeeperIdResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;

import java.util.List;

public class LocationMessageActivity extends BaseActivity implements LocationMessageAdapter.TransmitData,View.OnClickListener {
    private LocationMessageAdapter locationMessageAdapter;
    private RecyclerView location_rv;
    /**
     * Null until the first fetch returns; each reload replaces it.
     */
    List<GetAddressListByKeeperIdResponse.DataBean> getAddressListByKeeperIdResponseData;
    /**
     * Extra key under which a picked address is returned to the caller.
     */
    public static String getAddressListByKeeperIdResponseDatas = "getAddressListByKeeperIdResponseDatas";
    private Button all_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_message);
        initView();
        initData();
    }

    private void initView() {
        location_rv = (RecyclerView) findViewById(R.id.location_rv);
        all_btn = (Button) findViewById(R.id.all_btn);
        all_btn.setOnClickListener(this);
    }

    private void initData() {
        setTitle("常用地址");
        getAddressListByKeeperId();
        locationMessageAdapter = new LocationMessageAdapter(this);
        locationMessageAdapter.setRemoveData(this);
        location_rv.setAdapter(locationMessageAdapter);
        // A single-column vertical staggered grid, so the items lay out as a plain list.
        location_rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void removeDataItem(int pos) {
        delAddressById(pos);
    }

    @Override
    public void itemClick(int pos) {
        Intent intent = new Intent(this, PublishActivity.class);
        // Only the extra matters here: the intent goes to setResult instead of being started, so
        // it reaches whichever activity started this one for a result.
        intent.putExtra(getAddressListByKeeperIdResponseDatas, getAddressListByKeeperIdResponseData.get(pos));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void editLocation(int pos) {
        Intent intent = new Intent(this, LocationChoiceActivity.class);
        // Sends the address under the "ddddd" key and starts LocationChoiceActivity without asking
        // for a result; the list refreshes through onRestart when the user comes back.
        intent.putExtra("ddddd", getAddressListByKeeperIdResponseData.get(pos));
        startActivity(new Intent(intent));
    }

    /**
     * 获取常用地址列表
     */
    private void getAddressListByKeeperId() {
        WaitUI.Show(this);
        HttpAction.getInstance()
                .getAddressListByKeeperId(new GetAddressListByKeeperIdRequest(SpHelper.getInstance().getIntUserId()))
                .subscribe(new BaseObserver<GetAddressListByKeeperIdResponse>(this, (response) -> {
                    // Stored before the adapter is updated, so item callbacks index the same list
                    // the adapter shows.
                    getAddressListByKeeperIdResponseData = response.getData();
                    try {
                        WaitUI.Cancel();
                        locationMessageAdapter.setDataBeanList(getAddressListByKeeperIdResponseData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * 删除常用地址
     */
    private void delAddressById(int i) {
        HttpAction.getInstance()
                .delAddressById(new DelAddressByIdRequest(Integer.valueOf(getAddressListByKeeperIdResponseData.get(i).getAddressId())))
                .subscribe(new BaseObserver<DelAddressByIdResponse>(this, (response) -> {
                    // The code is compared as a string, and only "200" triggers a reload, so an
                    // unsuccessful delete leaves the shown list as it was.
                    if (response.getCode().equals("200")) {
                        getAddressListByKeeperId();
                    }
                }));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes after returning from another activity, such as LocationChoiceActivity opened
        // by the edit action or the add button.
        getAddressListByKeeperId();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_btn:
                startActivity(new Intent(this, LocationChoiceActivity.class));
                break;
            default:
                break;
        }

    }
}
