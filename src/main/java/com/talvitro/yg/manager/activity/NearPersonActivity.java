/*
 * Shows people near a work location and sends a type-5 message to one of them. onCreate builds its
 * own title bar, reads messageClassifyId and a comma-separated workCoordinate from the intent,
 * splits the coordinate, and loads the list. The right title button reloads the list.
 * getPersonInfo sends the first two coordinate parts along with the consumer id. transmitDataPos,
 * called back by NearAdapter, posts a SaveMessageRequest for the chosen worker and toasts the
 * server message whatever the code.
 */
package com.talvitro.yg.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.NearAdapter;
import com.talvitro.yg.manager.request.GetPersonInfoRequest;
import com.talvitro.yg.manager.request.SaveMessageRequest;
import com.talvitro.yg.manager.response.GetPersonInfoResponse;
import com.talvitro.yg.manager.response.SaveMessageResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;

public class NearPersonActivity extends Activity implements AdapterView.OnItemClickListener, NearAdapter.TransmitData {
    public Context context;
    private ListView listView;
    private NearAdapter nearAdapter;
    private TextView textView;
    int messageClassifyId;
    /**
     * Expected as two comma-separated values. For example, "30.5,114.3" splits into "30.5", sent
     * as the second request argument, and "114.3", sent as the third.
     */
    private String workCoordinate = "";
    String[] workCoordinates;

    /**
     * The left title button closes the screen; the right one repeats the nearby-people query with
     * the same coordinates.
     */
    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View view) {
            switch (view.getId()) {
                case R.id.titlebar_left:
                    finish();
                    break;
                case R.id.titlebar_right:
                    getPersonInfo();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_nearperson);
        textView = findViewById(R.id.titlebar_center);
        textView.setText("附近的人");
        View left = findViewById(R.id.titlebar_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(onTitleClick);
        View right = findViewById(R.id.titlebar_right);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(onTitleClick);
        listView = (ListView) findViewById(R.id.ListView);
        // This activity is passed twice: once as the context and once as the TransmitData callback
        // that receives the invite taps.
        nearAdapter = new NearAdapter(this, this);
        listView.setAdapter(nearAdapter);
        messageClassifyId = getIntent().getIntExtra("messageClassifyId", 0);
        workCoordinate = getIntent().getStringExtra("workCoordinate");
        // The "workCoordinate" extra has to be present and contain a comma, since getPersonInfo
        // reads both workCoordinates[0] and workCoordinates[1].
        workCoordinates = workCoordinate.split(",");
        getPersonInfo();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void getPersonInfo() {
        WaitUI.Show(this);
        UserInfo userInfo = UserInfo.getInstance();
        // The consumer id is sent as a string, followed by the two coordinate parts and a final
        // argument of 0.
        HttpAction.getInstance().getPersonInfo(new GetPersonInfoRequest(userInfo.consumerId + "", workCoordinates[0], workCoordinates[1], 0))
                .subscribe(new BaseObserver<GetPersonInfoResponse>(this, response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        nearAdapter.setGetPersonInfoResponse(response.getData());
                    }
                }));
    }

    @Override
    public void transmitDataPos(int workId, int pos) {
        WaitUI.Show(this);
        // The message has empty text, type 5 and the classify id from the intent. The toast shows
        // the server's message for success and failure alike.
        HttpAction.getInstance().saveMessage(new SaveMessageRequest(UserInfo.getInstance().consumerId, workId, "", 5, messageClassifyId))
                .subscribe(new BaseObserver<SaveMessageResponse>(this, response -> {
                    WaitUI.Cancel();
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }));
    }
}
