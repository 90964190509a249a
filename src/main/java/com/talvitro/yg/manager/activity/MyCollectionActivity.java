/*
 * Lists the current consumer's collected workers and removes one when the adapter reports it.
 * initData registers this activity as the adapter's TransmitData listener before the first load,
 * and getBossCollectionlist fills the adapter when the code is 200. transmitId deletes the chosen
 * entry on the server and then reloads the whole list, instead of removing the row locally.
 */
package com.talvitro.yg.manager.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.CollectionAdapter;
import com.talvitro.yg.manager.request.GetBossCollectionlistRequest;
import com.talvitro.yg.manager.request.SaveCollectionRequest;
import com.talvitro.yg.manager.response.DelCollectionByIdResponse;
import com.talvitro.yg.manager.response.GetBossCollectionlistResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;

/**
 * 我的收藏
 *
 */

public class MyCollectionActivity extends BaseActivity implements CollectionAdapter.TransmitData {

    private ListView collection_lv;
    private CollectionAdapter collectionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_my);
        initView();
        initData();
    }

    private void initView() {
        collection_lv = (ListView) findViewById(R.id.collection_lv);
    }

    private void initData() {
        setTitle("我的收藏");
        collectionAdapter = new CollectionAdapter(this);
        collectionAdapter.setTransmitData(this);
        collection_lv.setAdapter(collectionAdapter);
        getBossCollectionlist();
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    private void getBossCollectionlist() {
        // The wait dialog is cancelled for every response code; a code other than 200 keeps the
        // current rows and shows no message.
        WaitUI.Show(this);
        int id = UserInfo.getInstance().consumerId;
        HttpAction.getInstance().getBossCollectionlist(new GetBossCollectionlistRequest(id)).subscribe(new BaseObserver<GetBossCollectionlistResponse>(this, response -> {
            WaitUI.Cancel();
            if (response.getCode() == 200) {
                collectionAdapter.setDataList(response.getData());
            }
        }));
    }

    @Override
    public void transmitId(int id) {
        // The delete request takes the consumer id and the worker id the adapter passed in. The
        // list is reloaded whatever the response code, so the rows always follow the server.
        HttpAction.getInstance().delCollectionById(new SaveCollectionRequest(UserInfo.getInstance().consumerId, id)).subscribe(new BaseObserver<DelCollectionByIdResponse>(this, response -> {
            getBossCollectionlist();
        }));
    }
}
