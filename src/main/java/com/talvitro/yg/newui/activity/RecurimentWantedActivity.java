/*
 * Hosts four tabs that switch fragments inside one container through FragmentSwitchManager, and
 * handles back and pause for Jzvd video playback. onCreate writes two preference values and reads
 * searchStr; setup runs at once only if the location permission group is already granted.
 * Otherwise showRequest asks for location, camera, audio and storage permissions and runs setup
 * only when all are granted. Setup must run initView before initData, because initData gives
 * mFragments to the switch manager and clearState walks mTextList. Until setup has run, fsm is
 * null and every tab click returns immediately.
 */
package com.talvitro.yg.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.talvitro.yg.R;
import com.talvitro.yg.newui.fragment.MoudleHomeFragment;
import com.talvitro.yg.newui.fragment.MyHistroyForRecurimentFragment;
import com.talvitro.yg.newui.fragment.MyInfoZhaoPinFragment;
import com.talvitro.yg.newui.fragment.RelativeToMeForRecrumentFragment;
import com.talvitro.yg.utils.FragmentSwitchManager;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class RecurimentWantedActivity extends AppCompatActivity {

    @BindView(R.id.tab_tv_1)
    TextView tabTv1;
    @BindView(R.id.tab_tv_2)
    TextView tabTv2;
    @BindView(R.id.tab_tv_3)
    TextView tabTv3;
    @BindView(R.id.tab_tv_4)
    TextView tabTv4;
    @BindView(R.id.moudles_container_fl)
    FrameLayout moudlesContainerFl;


    /**
     * Tab views in display order; index i here matches fragment i in mFragments and the index each
     * tab handler passes.
     */
    List<TextView> mTextList = new ArrayList<>(4);

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentSwitchManager fsm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recuriment_wanted);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        // These two preference keys are written each time the activity is created, before any
        // fragment is built.
        SPUtils.getInstance().put("shopmark",-1);
        SPUtils.getInstance().put("model",0);
        // Read before setup because initView passes it to the first fragment; it is null when the
        // intent has no such extra.
        searchStr = getIntent().getStringExtra("searchStr");
        // Only the location group is checked here, so setup runs even if camera, audio or storage
        // permissions are still missing.
        if (!XXPermissions.isHasPermission(this, Permission.Group.LOCATION)) {
            showRequest();
        } else {
            initView();
            initData();
            initEvent();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd reports that it handled the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any playing video is released when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    private void initData() {
        // The manager is created once over the container id and the shared fragment list, so the
        // list must already be filled.
        if (fsm == null) {
            fsm = new FragmentSwitchManager(getSupportFragmentManager(), R.id.moudles_container_fl, mFragments);
        }
        // Highlights the first tab as the starting selection.
        clearState(0);
    }

    private void initView() {

        mTextList.add(tabTv1);
        mTextList.add(tabTv2);
        mTextList.add(tabTv3);
        mTextList.add(tabTv4);
        // Fragment order must match the tab order in mTextList and the indices used by the click
        // handlers.
        mFragments.add(MoudleHomeFragment.newInstance(0, searchStr));
        mFragments.add(MyHistroyForRecurimentFragment.newInstance());
        mFragments.add(RelativeToMeForRecrumentFragment.newInstance());
        mFragments.add(MyInfoZhaoPinFragment.newInstance());
    }

    @OnClick(R.id.tab_tv_1)
    public void onTab1Clicked() {
        // fsm is null until permissions are granted and initData has run, so early taps are
        // ignored.
        if (fsm == null) {
            return;
        }
        clearState(0);
        fsm.setFragments(0);
    }

    @OnClick(R.id.tab_tv_2)
    public void onTab2Clicked() {
        if (fsm == null) {
            return;
        }
        clearState(1);
        fsm.setFragments(1);
    }

    @OnClick(R.id.tab_tv_3)
    public void onTab3Clicked() {
        if (fsm == null) {
            return;
        }
        clearState(2);
        fsm.setFragments(2);
    }

    @OnClick(R.id.tab_tv_4)
    public void onTab4Clicked() {
        if (fsm == null) {
            return;
        }
        clearState(3);
        fsm.setFragments(3);
    }

    private String searchStr;

    private void initEvent() {

    }

    /**
     * Example: with currentTab 2, tabs 0, 1 and 3 get common_text_white and tab 2 gets
     * text_common_color; an index outside 0 to 3 leaves every tab white.
     */
    private void clearState(int currentTab) {

        for (int i = 0; i < mTextList.size(); i++) {
            if (i != currentTab) {
                mTextList.get(i).setTextColor(getResources().getColor(R.color.common_text_white));

            } else {
                mTextList.get(i).setTextColor(getResources().getColor(R.color.text_common_color));
            }
        }
    }

    private void showRequest() {
        XXPermissions.with(this)
                .constantRequest()
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // If only some permissions are granted nothing is set up, fsm stays null
                        // and the tabs do nothing.
                        if (all) {
                            initView();
                            initData();
                            initEvent();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        // A permanent denial shows a message and opens the app's permission
                        // settings; an ordinary denial does nothing here.
                        if (never) {
                            Toast.makeText(RecurimentWantedActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            XXPermissions.gotoPermissionSettings(RecurimentWantedActivity.this);
                        }
                    }
                });
    }
}
