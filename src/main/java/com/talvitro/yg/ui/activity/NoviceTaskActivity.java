/*
 * Shows the novice task list and a reward description fetched from the server, and lets the user
 * open a share popup from a task or jump to a payment screen. Views are bound in onCreate, where
 * initView attaches an adapter built around mList. onResume then calls initData each time the
 * screen returns to the foreground, and its response refills mList in place and updates the text.
 * Task clicks first check that a fixed package is installed before showing the popup.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.rv.OnItemClickListener;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetTokenRequest;
import com.talvitro.yg.model.response.NoviceGuideResponse;
import com.talvitro.yg.ui.adapter.NoviceItemAdapter;
import com.talvitro.yg.widget.SharePopWindow;

import java.util.ArrayList;
import java.util.List;

public class NoviceTaskActivity extends AppCompatActivity implements OnItemClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.red_envelop_tv)
    TextView redEnvelopTv;
    @BindView(R.id.go_to_use_tv)
    TextView goToUseTv;
    @BindView(R.id.novice_task_rv)
    RecyclerView noviceTaskRv;

    /**
     * Passed to the adapter in initView; showData clears and refills this same object rather than
     * assigning a new list.
     */
    private List<NoviceGuideResponse.DataBean.TaskListBean> mList = new ArrayList<>();
    private NoviceItemAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novice_task);
        ButterKnife.bind(this);

        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the task list and text are reloaded
        // whenever the user comes back to this screen.
        initData();
    }

    private void initData() {
        WaitUI.Show(this, "请稍后");
        // The request carries the integer stored under "conid" in shared preferences; the wait
        // dialog is dismissed inside the response callback below.
        HttpAction.getInstance().getNoviceGuide(new GetTokenRequest(SPUtils.getInstance().getInt("conid")))
                .subscribe(new BaseObserver<NoviceGuideResponse>(this, response -> {
                    WaitUI.Cancel();
                    // The code is compared as a string; for any other value the list and text are
                    // left as they were.
                    if (response.getCode().equals("200")) {
                        showData(response.getData().getTaskList());
                        String depict = response.getData().getDepict();
                        if (!TextUtils.isEmpty(depict))
                            redEnvelopTv.setText(depict);
                    }
                }));
    }

    private void showData(List<NoviceGuideResponse.DataBean.TaskListBean> taskList) {
        // A null or empty list is ignored, so the previously shown tasks stay instead of the list
        // being emptied.
        if (taskList != null && taskList.size() > 0) {
            mList.clear();
            mList.addAll(taskList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        noviceTaskRv.setLayoutManager(new LinearLayoutManager(this));
        noviceTaskRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        if (mAdapter == null) {
            // The adapter reports item clicks back to onItemClickListener in this activity.
            mAdapter = new NoviceItemAdapter(this, mList, R.layout.novice_task_item_layout);
            mAdapter.setmOnItemClickListener(this);
        }
        noviceTaskRv.setAdapter(mAdapter);
    }


    //获取手机上面安装的软件的包名，验证是否有安装微信
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        // Walks every installed package and returns true on the first exact name match; a null
        // package list yields false.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.go_to_use_tv)
    public void onGoToUseTvClicked() {
        Intent intent = new Intent(this, PayByLeagleActivity.class);
        // Opens the payment screen with deal type 1 and an empty work code.
        intent.putExtra("dealType", 1);
        intent.putExtra("workCode", "");
        startActivity(intent);
    }

    @Override
    public void onItemClickListener(int position, int type) {
        // Position and type are ignored: every item shows the same share popup anchored to the
        // list, or a toast when the package is missing.
        if (!isWeixinAvilible(this)) {
            Toast.makeText(this, "请下载微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            new SharePopWindow(this).showPopupWindow(noviceTaskRv, this);
        }
    }
}
