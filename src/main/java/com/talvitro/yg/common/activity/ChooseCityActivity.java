package com.talvitro.yg.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;

/**
 * Picks the city the worker home page works in: the located city (tap it) or a typed one. The
 * choice becomes UserInfo's location city, which the home page title, weather and job lists read.
 */
public class ChooseCityActivity extends BaseActivity {
    private EditText etCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        initTitle("选择城市", true, false);

        String locationCity = UserInfo.getInstance().getLocationCity();
        TextView tvLocation = (TextView) findViewById(R.id.tv_choose_city_location);
        etCity = (EditText) findViewById(R.id.et_choose_city);
        if (!TextUtils.isEmpty(locationCity)) {
            tvLocation.setText("当前定位城市：" + locationCity);
            tvLocation.setOnClickListener(v -> chooseCity(locationCity));
        }
        findViewById(R.id.tv_choose_city_confirm).setOnClickListener(v -> chooseCity(etCity.getText().toString().trim()));
    }

    private void chooseCity(String city) {
        if (TextUtils.isEmpty(city)) {
            showToast("请输入城市名称");
            return;
        }
        UserInfo.getInstance().setLocationCity(city);
        finish();
    }
}
