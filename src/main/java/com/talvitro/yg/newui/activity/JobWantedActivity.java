/*
 * Hosts four tabs whose text views switch fragments in one container. onCreate stores two
 * preference values and reads the search text and the fromMsg extra. It then either builds the
 * screen at once or first requests permissions and builds only if all of them are granted.
 * Building runs initView, initData and initEvent in that order: initView fills mTextList and
 * mFragments in matching index order, and initData hands mFragments to a new FragmentSwitchManager
 * held in fsm. Each tab click recolors the tabs through clearState and passes its index to fsm;
 * until fsm exists, the clicks do nothing.
 */
package com.talvitro.yg.newui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.talvitro.yg.R;
import com.talvitro.yg.newui.fragment.MoudleHomeFragment;
import com.talvitro.yg.newui.fragment.MyInfoQiuZhiFragment;
import com.talvitro.yg.newui.fragment.RelativeToMeFragment;
import com.talvitro.yg.ui.fragment.LookForJobFragment;
import com.talvitro.yg.utils.FragmentSwitchManager;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class JobWantedActivity extends AppCompatActivity {

    @BindView(R.id.moudles_container_fl)
    FrameLayout moudlesContainerFl;
    @BindView(R.id.tab_tv_1)
    TextView tabTv1;
    @BindView(R.id.tab_tv_2)
    TextView tabTv2;
    @BindView(R.id.tab_tv_3)
    TextView tabTv3;
    @BindView(R.id.tab_tv_4)
    TextView tabTv4;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    /**
     * Tab labels in order, tab 1 to tab 4; a label's position in this list is the index clearState
     * compares against.
     */
    List<TextView> mTextList = new ArrayList<>(4);
    List<ImageView> mImageList = new ArrayList<>(4);
    /**
     * Filled by initView at the same indexes as mTextList, so tab i and fragment i belong
     * together.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentSwitchManager fsm;

    //搜索框中的内容
    private String searchStr;
    //消息执行跳转
    private int fromMsg;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_wanted);
        //沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        //标记首页
        SPUtils.getInstance().put("shopmark", -1);
        SPUtils.getInstance().put("model", 1);

        searchStr = getIntent().getStringExtra("searchStr");
        fromMsg = getIntent().getIntExtra("fromMsg", -1);


        // Only the location group is checked here, but showRequest also asks for camera, audio and
        // storage. If location is already granted, the other four are not requested and setup runs
        // directly.
        if (!XXPermissions.isHasPermission(JobWantedActivity.this, Permission.Group.LOCATION)) {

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
    protected void onResume() {
        super.onResume();

    }

    private void initData() {
        // fsm is created only once and reads mFragments, so initView must already have filled that
        // list.
        if (fsm == null)
            fsm = new FragmentSwitchManager(getSupportFragmentManager(), R.id.moudles_container_fl, mFragments);
        clearState(0);

        // With fromMsg 26, the second tab is highlighted and fragment index 1 is selected. The
        // default -1 keeps only the first-tab highlight set on the line above.
        if (fromMsg == 26) {
            clearState(1);
            fsm.setFragments(1);
        }


    }

    private void initEvent() {

    }

    private void initView() {

        mTextList.add(tabTv1);
        mTextList.add(tabTv2);
        mTextList.add(tabTv3);
        mTextList.add(tabTv4);


        mFragments.add(MoudleHomeFragment.newInstance(1, searchStr));
        mFragments.add(LookForJobFragment.newInstance());
        mFragments.add(RelativeToMeFragment.newInstance());
        mFragments.add(MyInfoQiuZhiFragment.newInstance());
    }

    @OnClick(R.id.tab_tv_1)
    public void onTab1Clicked() {
        // fsm stays null until setup runs, and after a refused permission request setup never
        // runs. The tab click is then ignored instead of failing.
        if (fsm == null) return;
        clearState(0);
        fsm.setFragments(0);
    }

    @OnClick(R.id.tab_tv_2)
    public void onTab2Clicked() {
        if (fsm == null) return;
        clearState(1);
        fsm.setFragments(1);
    }

    @OnClick(R.id.tab_tv_3)
    public void onTab3Clicked() {
        if (fsm == null) return;
        clearState(2);
        fsm.setFragments(2);
    }

    @OnClick(R.id.tab_tv_4)
    public void onTab4Clicked() {
        if (fsm == null) return;
        clearState(3);
        fsm.setFragments(3);
    }

    /**
     * Example: position 2 gives tab 3 text_common_color and tabs 1, 2 and 4 common_text_white. A
     * position outside 0 to 3 colors every tab white.
     */
    private void clearState(int position) {
        for (int i = 0; i < mTextList.size(); i++) {

            if (i != position) {
                mTextList.get(i).setTextColor(getResources().getColor(R.color.common_text_white));
            } else {
                mTextList.get(i).setTextColor(getResources().getColor(R.color.text_common_color));
            }

        }


    }

    private void showRequest() {

        XXPermissions.with(this).constantRequest().permission(Manifest.permission.ACCESS_COARSE_LOCATION)//请求定位权限
                .permission(Manifest.permission.ACCESS_FINE_LOCATION).permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Setup runs only when every requested permission was granted; a partial
                        // grant leaves the screen unbuilt and the tabs inert.
                        if (isAll) {

                            initView();
                            initData();
                            initEvent();

                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // When quick is true, a toast is shown and the app's permission settings
                        // page opens. Otherwise nothing happens.
                        if (quick) {

                            Toast.makeText(JobWantedActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT)
                                    .show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(JobWantedActivity.this);
                        }
                    }
                });
    }
}
