/*
 * Hosts a frame and a location button. On creation it starts tracing through TraceManager, and the
 * button opens LocationChoiceActivity for a result with request code 10001. When that result comes
 * back OK, onActivityResult reads the coordinates, address and name from the intent and writes
 * them to the error log.
 */
package com.talvitro.yg.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.talvitro.yg.R;
import com.talvitro.yg.YingYan.TraceManager;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.manager.locationchoice.LocationChoiceActivity;

public class MainTabActivity extends  BaseActivity{
    private FrameLayout maintab_frame;
    private Button btn_location;
    /**
     * Public, static and not final, so any class can read or replace this default city name.
     */
    public static String CITY_NAME="哈尔滨";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintab_manager);
        TraceManager.getInstance(this, "userIdOrPhone").startTraceUntil();
        btn_location=findViewById(R.id.btn_location);
        maintab_frame=findViewById(R.id.maintab_frame);
        btn_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MainTabActivity.this, LocationChoiceActivity.class),10001);
            }
        });
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    //得到回调的位置信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    // Missing coordinates default to 0, and each value is boxed into a Double.
                    Double latitude = data.getDoubleExtra("latitude", 0);
                    Double longitude = data.getDoubleExtra("longitude", 0);
                    String locationAddress = data.getStringExtra("address");
                    // Strips the "[位置]" marker from the returned name, e.g. "[位置]X" becomes "X";
                    // the "name" extra must be present, or calling replace on null throws.
                    String locationName = data.getStringExtra("name").replace("[位置]", "");

                    String str = "latitude: " + latitude + "\n" +
                            "longitude: " + longitude + "\n" +
                            "locationAddress: " + locationAddress + "\n" +
                            "locationName: " + locationName;
                    // The values are only logged; nothing else in this class uses them.
                    Log.e("dddddd", "onActivityResult: "+str );
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
