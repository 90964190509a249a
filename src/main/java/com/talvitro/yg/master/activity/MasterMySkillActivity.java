/*
 * Lists the current worker's skills and offers deletion of a tapped skill after a confirmation
 * dialog. The save button opens MasterAddSkillActivity. The list loads on create, after each
 * successful delete and on restart, so a skill added on the other screen shows up on return. The
 * adapter and the request callbacks share one backing list that is refilled in place.
 */
package com.talvitro.yg.master.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.UpdateWorkStatusRequest;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.master.adapter.MasterMySkillListAdapter;
import com.talvitro.yg.master.request.DelWorkerSkillRequest;
import com.talvitro.yg.master.response.GetSkillListByIdResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MasterMySkillActivity extends BaseActivity {
    private ListView lvMasterPersonMySkillList;
    private MasterMySkillListAdapter adapter;
    /**
     * The list the adapter is built on. It is cleared and refilled, never replaced, so the adapter
     * keeps seeing current rows.
     */
    private List<GetSkillListByIdResponse.DataBean.ListBean> dataBeans = new ArrayList<>();
    AlertDialog.Builder signBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_my_skill);
        initTitle("我的技能", true, false);
        findViewById(R.id.btn_master_person_my_skill_save).
                setOnClickListener((View v) ->
                        startActivity(new Intent(this, MasterAddSkillActivity.class))
                );
        lvMasterPersonMySkillList = (ListView) findViewById(R.id.lv_master_person_my_skill_list);
        adapter = new MasterMySkillListAdapter(MasterMySkillActivity.this, dataBeans);
        lvMasterPersonMySkillList.setAdapter(adapter);
        lvMasterPersonMySkillList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes dataBeans directly. The skill's name is shown in the
                // dialog, and its workerSkillId is what the delete request sends.
                GetSkillListByIdResponse.DataBean.ListBean listBean = dataBeans.get(position);
                showNoticeDialog(listBean.getName(), listBean.getWorkerSkillId());
            }
        });

        getSkillListById();
    }

    AlertDialog.Builder delBuilder;

    public void showNoticeDialog(String name, int skillid) {
        // A new builder is made for each tap. Confirm sends the skill id as a string; cancel has a
        // null listener and only closes the dialog.
        delBuilder = new AlertDialog.Builder(mContext);
        delBuilder.setTitle("提示");
        delBuilder.setMessage("确定要删除 " + name + " 吗");
        delBuilder.setPositiveButton("确定", (dialog, which) -> {
            DelWorkerSkillRequest("" + skillid);
        });
        delBuilder.setNegativeButton("取消", null);
        delBuilder.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getSkillListById();
    }

    private void DelWorkerSkillRequest(String skillID) {
        // Sends the skill id with the consumer id as strings. Code 200 shows a success toast and
        // reloads the list; any other code shows the server message and leaves the list unchanged.
        // No wait indicator is shown for this call.
        HttpAction.getInstance().delWorkerSkill(new DelWorkerSkillRequest(skillID, UserInfo.getInstance().consumerId + ""))
                .subscribe(new BaseObserver<>(this, (BaseResponse response) -> {
                    if (200 != response.getCode()) {
                        showToast(response.getMsg());
                    } else {
                        showToast("删除成功");
                        getSkillListById();
                    }

                }));
    }

    private void getSkillListById() {
        WaitUI.Show(this);
        // The request is built as an UpdateWorkStatusRequest holding the consumer id.
        HttpAction.getInstance().getSkillListById(new UpdateWorkStatusRequest(UserInfo.getInstance().consumerId))
                .subscribe(new BaseObserver<>(this, (GetSkillListByIdResponse response) -> {
                    WaitUI.Cancel();
                    if (200 != response.getCode()) {
                        showToast(response.getMsg());
                    } else {
                        List<GetSkillListByIdResponse.DataBean.ListBean> listBeans = response.getData().getList();
                        // The list is cleared before the result is checked, so a null or empty
                        // result leaves the list empty and removes rows that are already gone.
                        // Both branches notify the adapter.
                        dataBeans.clear();
                        if (listBeans == null || listBeans.isEmpty()) {
                            adapter.notifyDataSetChanged();
                        } else {
                            dataBeans.addAll(response.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                }));
    }

    @Override
    public void onLeftClick() {
        finish();
    }
}
