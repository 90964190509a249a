/*
 * Profile screen for another user. It has a header whose name, age, sex, time and avatar are
 * filled in from a network request, and a tab bar whose tabs depend on the intent extras. The id
 * extra feeds both the request and the fragments, tag chooses a recruitment or a résumé tab as the
 * first tab, and each non-empty shopid or industryid adds a shop tab. initView builds titles and
 * fragments in the same order and passes the selected tab index to FragmentSwitchManager. initData
 * stores the avatar URL in littleHead, which the avatar click handler opens in an image viewer.
 */
package com.talvitro.yg.newui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.adapter.XpopImageLoader;
import com.talvitro.yg.easybuy98.fragment.ShopDetailFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.RecuritmentDetailRequest;
import com.talvitro.yg.model.response.ShowJobWorkerInfoBean;
import com.talvitro.yg.newui.fragment.OtherJianLiFragment;
import com.talvitro.yg.newui.fragment.OtherShiPinFragment;
import com.talvitro.yg.newui.fragment.RecurimentFragment;
import com.talvitro.yg.utils.FragmentSwitchManager;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 其他人的个人信息
 */
public class PersonInfomationForOtherActivity extends AppCompatActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.my_publish_tab)
    TabLayout myPublishTab;
    @BindView(R.id.my_publish_container_fl)
    FrameLayout myPublishContainerFl;
    private FragmentSwitchManager manager;
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.cvTop)
    CardView cvTop;
    /**
     * The other user's id from the "id" extra. It must be a decimal integer string, because
     * initData, and the résumé tab when tag is 1, parse it with Integer.parseInt.
     */
    String conid;
    private String shopid;
    private String industryid;
    @BindView(R.id.civHead)
    CircleImageView civHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvTime)
    TextView tvTime;
    /**
     * Read from the "tag" extra with a default of 0. A value of 0 puts a recruitment tab first and
     * 1 puts a résumé tab first; initView builds tabs only for these two values.
     */
    int mTag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_my);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        conid = getIntent().getStringExtra("id");
        mTag = getIntent().getIntExtra("tag", 0);
        shopid = getIntent().getStringExtra("shopid");
        industryid = getIntent().getStringExtra("industryid");
        initView();
        initData();
        initEvnet();
    }

    private void initEvnet() {

        // Opens the avatar in a full-screen viewer, starting from the circle image. littleHead is
        // still null until initData's response has arrived.
        civHead.setOnClickListener(v -> {
            new XPopup.Builder(PersonInfomationForOtherActivity.this).
                    asImageViewer(civHead, littleHead, new XpopImageLoader())
                    .show();
        });

    }

    /**
     * Avatar URL from the last successful profile response, shared between initData and the avatar
     * click handler.
     */
    private String littleHead;

    private void initData() {

        // The response fills the header. The avatar is loaded only when its URL is non-empty, so
        // an empty value leaves the image as the layout set it.
        DataResposible.getInstance().showJobWorkerInfo(new RecuritmentDetailRequest("", Integer.parseInt(conid))).subscribe(new CommonSubscriber<ShowJobWorkerInfoBean>(this, true) {
            @Override
            protected void success(ShowJobWorkerInfoBean response) {
                tvName.setText(response.getNamess());
                tvAge.setText(response.getAge());
                tvSex.setText(response.getSex());
                tvTime.setText(response.getTime());
                littleHead = response.getLittleHead();
                if (!TextUtils.isEmpty(littleHead)) {
                    Glide.with(PersonInfomationForOtherActivity.this).load(littleHead).into(civHead);
                }
            }

            @Override
            protected void failed(String message) {

                // On failure the server message is shown as a short toast, and the header keeps
                // its layout values.
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the video player library handles the back press itself, the screen stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    private void initView() {

        // Each branch adds titles and fragments in the same order, because a tab's position
        // selects the fragment at that index. For example, tag 1 with shopid "12" and an empty
        // industryid gives résumé, video and shop tabs, and tab 2 shows ShopDetailFragment for
        // "12".
        if (mTag == 1) {
            if (!TextUtils.isEmpty(shopid) && !TextUtils.isEmpty(industryid)) {
                mTitles = new String[]{"简历", "视频", "商铺", "工业商铺"};
                mFragments.add(OtherJianLiFragment.newInstance(Integer.parseInt(conid)));
                mFragments.add(OtherShiPinFragment.newInstance(conid, mTag));
                mFragments.add(ShopDetailFragment.newInstance(shopid, 1));
                mFragments.add(ShopDetailFragment.newInstance(industryid, 1));
            } else if (!TextUtils.isEmpty(shopid) && TextUtils.isEmpty(industryid)) {
                mTitles = new String[]{"简历", "视频", "商铺"};
                mFragments.add(OtherJianLiFragment.newInstance(Integer.parseInt(conid)));
                mFragments.add(OtherShiPinFragment.newInstance(conid, mTag));
                mFragments.add(ShopDetailFragment.newInstance(shopid, 1));
            } else if (TextUtils.isEmpty(shopid) && !TextUtils.isEmpty(industryid)) {
                mTitles = new String[]{"简历", "视频", "工业商铺"};
                mFragments.add(OtherJianLiFragment.newInstance(Integer.parseInt(conid)));
                mFragments.add(OtherShiPinFragment.newInstance(conid, mTag));
                mFragments.add(ShopDetailFragment.newInstance(industryid, 1));
            } else {
                mTitles = new String[]{"简历", "视频"};
                mFragments.add(OtherJianLiFragment.newInstance(Integer.parseInt(conid)));
                mFragments.add(OtherShiPinFragment.newInstance(conid, mTag));
            }
        }

        // Same four cases as above, but with RecurimentFragment first; it receives conid as text
        // rather than as a parsed number.
        if (mTag == 0) {
            if (!TextUtils.isEmpty(shopid) && !TextUtils.isEmpty(industryid)) {
                mTitles = new String[]{"招聘", "视频", "商铺", "工业商铺"};
                mFragments.add(RecurimentFragment.newInstance(conid));
                mFragments.add(OtherShiPinFragment.newInstance(conid, mTag));
                mFragments.add(ShopDetailFragment.newInstance(shopid, 1));
                mFragments.add(ShopDetailFragment.newInstance(industryid, 1));
            } else if (!TextUtils.isEmpty(shopid) && TextUtils.isEmpty(industryid)) {
                mTitles = new String[]{"招聘", "视频", "商铺"};
                mFragments.add(RecurimentFragment.newInstance(conid));
                mFragments.add(OtherShiPinFragment.newInstance(conid, mTag));
                mFragments.add(ShopDetailFragment.newInstance(shopid, 1));
            } else if (TextUtils.isEmpty(shopid) && !TextUtils.isEmpty(industryid)) {
                mTitles = new String[]{"招聘", "视频", "工业商铺"};
                mFragments.add(RecurimentFragment.newInstance(conid));
                mFragments.add(OtherShiPinFragment.newInstance(conid, mTag));
                mFragments.add(ShopDetailFragment.newInstance(industryid, 1));
            } else {
                mTitles = new String[]{"招聘", "视频"};
                mFragments.add(RecurimentFragment.newInstance(conid));
                mFragments.add(OtherShiPinFragment.newInstance(conid, mTag));
            }

        }
        // Created only after the list is filled, because the manager receives the whole fragment
        // list at once.
        manager = new FragmentSwitchManager(getSupportFragmentManager(),
                R.id.my_publish_container_fl, mFragments);

        for (int i = 0; i < mTitles.length; i++) {
            myPublishTab.addTab(myPublishTab.newTab().setText(mTitles[i]));
        }
        // The listener is attached after the tabs are added, so creating the tabs does not trigger
        // a switch; later selections pass the tab index to the manager.
        myPublishTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                manager.setFragments(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        // The back icon's only action is to close the screen.
        finish();
    }
}
