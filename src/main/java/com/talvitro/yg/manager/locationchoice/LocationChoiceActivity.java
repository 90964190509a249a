/*
 * Lets a keeper pick a work address: an address text, an optional position text and a
 * "longitude,latitude" coordinate. When editing, the coordinate comes from the DataBean in the
 * "ddddd" extra; otherwise it comes from a single Baidu location fix. confirm checks the fields,
 * then either hands the choice back to a caller that started the screen for a result, or sends an
 * update or save request and finishes once onSaved sees code 200. The coordinate text and the
 * parsed latitude and longitude are shared state, set only through setCoordinate.
 */
package com.talvitro.yg.manager.locationchoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.request.SaveAddressRequest;
import com.talvitro.yg.manager.request.UpdateAddressRequest;
import com.talvitro.yg.manager.response.GetAddressListByKeeperIdResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;

/**
 * Picks a work address. The coordinate ("longitude,latitude") comes from the current position, or
 * from the address passed under "ddddd" when one is edited. Started for a result, it returns
 * latitude, longitude, address and name; otherwise it saves a new common address of the keeper,
 * or updates the edited one, and closes.
 */
public class LocationChoiceActivity extends BaseActivity {
    private TextView tvCurrent;
    private EditText etAddress;
    private EditText etPosition;
    private LocationClient locationClient;
    /**
     * Non-null only when an existing address is being edited; it decides the title, whether
     * locating starts, and which request confirm sends.
     */
    private GetAddressListByKeeperIdResponse.DataBean editBean;
    /**
     * Stays 0 until a coordinate with at least two comma-separated parts has been parsed.
     */
    private double latitude;
    private double longitude;
    /**
     * Text "longitude,latitude" as it is sent in the save or update request; null means no
     * position yet, and confirm then refuses with the locating toast.
     */
    private String coordinate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_choice);
        tvCurrent = (TextView) findViewById(R.id.tv_location_choice_current);
        etAddress = (EditText) findViewById(R.id.et_location_choice_address);
        etPosition = (EditText) findViewById(R.id.et_location_choice_position);
        findViewById(R.id.btn_location_choice_confirm).setOnClickListener(v -> confirm());

        // An edited address brings its own coordinate, so the location client is started only when
        // no address is passed.
        editBean = (GetAddressListByKeeperIdResponse.DataBean) getIntent().getSerializableExtra("ddddd");
        if (editBean != null) {
            initTitle("编辑地址", true, false);
            etAddress.setText(editBean.getAddressLocation());
            etPosition.setText(editBean.getAddressPosition());
            setCoordinate(editBean.getAddressCoordinate());
            tvCurrent.setText(editBean.getAddressLocation());
        } else {
            initTitle("选择地址", true, false);
            startLocation();
        }
    }

    /**
     * Keeps the raw text and parses the first part as longitude and the second as latitude, so
     * "116.40,39.91" gives longitude 116.40 and latitude 39.91. Text with fewer than two parts
     * leaves the old numbers in place, and a non-numeric part makes parseDouble throw
     * NumberFormatException.
     */
    private void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
        if (coordinate != null && coordinate.split(",").length >= 2) {
            longitude = Double.parseDouble(coordinate.split(",")[0]);
            latitude = Double.parseDouble(coordinate.split(",")[1]);
        }
    }

    /**
     * Requests a location with street address; the listener takes the first usable fix and then
     * stops the client.
     */
    private void startLocation() {
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                int type = location.getLocType();
                // Only GPS, network and offline fixes carry a position; any other result type is
                // ignored and the client keeps running for the next callback.
                if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                        && type != BDLocation.TypeOffLineLocation) {
                    return;
                }
                // Longitude first, then latitude, the order setCoordinate parses.
                setCoordinate(location.getLongitude() + "," + location.getLatitude());
                String address = location.getAddress() == null ? null : location.getAddress().address;
                // With no street address, the raw coordinate text is shown instead.
                tvCurrent.setText("当前位置：" + (address == null ? coordinate : address));
                // A typed address is kept; only an empty field takes the located one.
                if (TextUtils.isEmpty(etAddress.getText()) && address != null) {
                    etAddress.setText(address);
                }
                // Stopping after the first good fix keeps later fixes from replacing the
                // coordinate or the current-location text.
                locationClient.stop();
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        // bd09ll asks for Baidu's own latitude/longitude system, so the stored coordinate is in
        // that system and not in plain GPS WGS84.
        option.setCoorType("bd09ll");
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * The address must be non-empty after trimming and a coordinate must exist; the position field
     * may stay empty.
     */
    private void confirm() {
        String address = etAddress.getText().toString().trim();
        String position = etPosition.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast("请输入地址");
            return;
        }
        if (coordinate == null) {
            showToast("正在定位，请稍候");
            return;
        }
        // getCallingActivity is non-null only when the screen was started for a result; in that
        // case nothing is saved to the server here.
        if (getCallingActivity() != null) {
            // name joins address and position with no separator: address "Main St 1" and position
            // "Floor 3" give "Main St 1Floor 3", and an empty position gives just the address.
            setResult(RESULT_OK, new Intent()
                    .putExtra("latitude", latitude)
                    .putExtra("longitude", longitude)
                    .putExtra("address", address)
                    .putExtra("name", TextUtils.isEmpty(position) ? address : address + position));
            finish();
            return;
        }
        int keeperId = SpHelper.getInstance().getIntUserId();
        // The wait dialog stays up until onSaved cancels it when a response arrives.
        WaitUI.Show(this);
        if (editBean != null) {
            // The edit keeps the address id, sent as text, and its common flag, and replaces
            // location, coordinate and position.
            HttpAction.getInstance()
                    .updateAddress(new UpdateAddressRequest(keeperId, String.valueOf(editBean.getAddressId()), address, coordinate, editBean.getAddressIsCommon(), position))
                    .subscribe(new BaseObserver<>(this, response -> onSaved(response.getCode(), response.getMsg())));
        } else {
            // A new address passes 1 where the update passes the edited address's addressIsCommon.
            HttpAction.getInstance()
                    .saveAddress(new SaveAddressRequest(keeperId, address, coordinate, 1, position))
                    .subscribe(new BaseObserver<>(this, response -> onSaved(response.getCode(), response.getMsg())));
        }
    }

    /**
     * Code 200 closes the screen; any other code keeps it open and shows the server message, so
     * the user can try again.
     */
    private void onSaved(int code, String msg) {
        WaitUI.Cancel();
        if (code == 200) {
            finish();
        } else {
            showToast(msg);
        }
    }

    /**
     * Stops the client here as well, because the listener stops it only after a usable fix, and
     * the screen may close before one arrives.
     */
    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }
}
