/*
 * Hosts a single QiuZhiShiPinCommonFragment in moudles_container_fl and passes it the searchStr
 * extra from the launching intent. It ties the Jzvd player to the activity: back presses go to the
 * player first, and all videos are released on pause. Before building the UI, onCreate writes -1
 * to the shopmark preference.
 */
package com.talvitro.yg.newui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.newui.fragment.QiuZhiShiPinCommonFragment;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class TheVideoActivity extends AppCompatActivity {

    @BindView(R.id.moudles_container_fl)
    FrameLayout moudlesContainerFl;

    private String searchStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_video);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        //店铺标识置为 -1
        SPUtils.getInstance().put("shopmark", -1);
        // Null when the intent has no searchStr extra; it is handed to the fragment unchanged.
        searchStr = getIntent().getStringExtra("searchStr");
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {

    }

    private void initData() {
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so adding another would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.moudles_container_fl) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.moudles_container_fl,
                QiuZhiShiPinCommonFragment.newInstance(searchStr)).commit();
    }

    private void initView() {

    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled the press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so playback does not continue while the screen is in the
        // background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
