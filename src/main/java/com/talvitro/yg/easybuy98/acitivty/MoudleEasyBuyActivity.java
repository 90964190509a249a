/*
 * Hosts four bottom tabs, each showing one fragment in a shared container through
 * FragmentSwitchManager, and highlights the selected tab's text. Launch extras supply the home
 * fragment's search input and decide whether shopmark is stored as 1 or 0. Setup waits for the
 * location permission group: without it, the views, fragments and manager are built only after the
 * request grants the whole group. Until then fsm stays null, so tab clicks do nothing. A "gohome"
 * string posted on the EventBus switches back to the first tab.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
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
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.fragment.EasyBuyOrderFragment;
import com.talvitro.yg.easybuy98.fragment.MoudleEasyBuyHomeFragment;
import com.talvitro.yg.easybuy98.fragment.MoudleNewYearActivityFragment;
import com.talvitro.yg.easybuy98.fragment.MyInfoEasyBuyFragment;
import com.talvitro.yg.utils.FragmentSwitchManager;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoudleEasyBuyActivity extends BaseActivity {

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
    /**
     * Tab labels in the same order as mFragments, so index i colours label i and shows fragment i.
     */
    List<TextView> mTextList = new ArrayList<>(4);
    private FragmentSwitchManager fsm;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Read from the skiptoWitch extra, and -1 when the extra is absent; only the value 3 is
     * checked, to set shopmark.
     */
    private int skiptoWitch;
    private String searchStr;
    private boolean searchShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_buy);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        skiptoWitch = getIntent().getIntExtra("skiptoWitch", -1);
        searchStr = getIntent().getStringExtra("searchStr");
        searchShop = getIntent().getBooleanExtra("searchShop", false);
        // For example, skiptoWitch 3 stores shopmark 1, while -1 or any other value stores 0.
        if(skiptoWitch==3){
            SPUtils.getInstance().put("shopmark",1);
        }else{
            SPUtils.getInstance().put("shopmark",0);
        }
        // Setup runs in one of two places: here, when the permission is already held, or in
        // hasPermission after a full grant.
        if (!XXPermissions.isHasPermission(this, Permission.Group.LOCATION)) {
            showRequest();
        } else {
            initView();
            initData();
            initEvent();
        }
    }

    private void initData() {
        // fsm is created only once, and tab clicks run only after it exists.
        if (fsm == null) {
            fsm = new FragmentSwitchManager(getSupportFragmentManager(), R.id.moudles_container_fl, mFragments);
        }
        // Only recolours the labels, marking the first tab as selected.
        clearState(0);
    }

    private void initView() {
        mTextList.add(tabTv1);
        mTextList.add(tabTv2);
        mTextList.add(tabTv3);
        mTextList.add(tabTv4);
        // This order fixes which tab shows which fragment: index 0 is MoudleEasyBuyHomeFragment, 1
        // is MoudleNewYearActivityFragment, 2 is EasyBuyOrderFragment and 3 is
        // MyInfoEasyBuyFragment.
        mFragments.add(MoudleEasyBuyHomeFragment.newInstance(searchStr, searchShop));
        mFragments.add(MoudleNewYearActivityFragment.newInstance());
        mFragments.add(EasyBuyOrderFragment.newInstance());
        mFragments.add(MyInfoEasyBuyFragment.newInstance());
    }

    private void initEvent() {

    }

    @OnClick(R.id.tab_tv_1)
    public void onTab1Clicked() {
        // Ignores clicks until setup has built fsm, for example while the permission request is
        // pending or after it was denied.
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
     * Gives every label common_text_white except the one at index, which gets text_common_color;
     * for example, index 2 highlights only the third label.
     */
    private void clearState(int index) {
        for (int i = 0; i < mTextList.size(); i++) {
            if (i != index) {
                mTextList.get(i).setTextColor(getResources().getColor(R.color.common_text_white));
            } else {
                mTextList.get(i).setTextColor(getResources().getColor(R.color.text_common_color));
            }
        }
    }

    private void showRequest() {
        XXPermissions.with(this)
                .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                .permission(Permission.Group.LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Setup runs only when the whole group is granted; a partial grant leaves
                        // fsm null and the container empty.
                        if (isAll) {
                            initView();
                            initData();
                            initEvent();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Toast.makeText(MoudleEasyBuyActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(MoudleEasyBuyActivity.this);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String eb) {
        // This handler receives every String event posted on the default bus, and strings other
        // than "gohome" are ignored.
        if (eb.equals("gohome")) {
            clearState(0);
            fsm.setFragments(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so the bus no longer delivers
        // events to this activity.
        EventBus.getDefault().unregister(this);
    }

}
