/*
 * Lets the user pick a job category from a three-level tree fetched from the server. A flat list
 * on the left shows the top-level categories, and an expandable list shows the second-level groups
 * and third-level children of the selected one. Tapping a top-level row swaps the expandable
 * list's data and records its index in bigTitleType. Tapping a group with no children, or any
 * child, returns that category's name and id as the activity result and closes the screen. Both
 * expandable-list handlers read the stored response, so they depend on a successful load having
 * happened first.
 */
package com.talvitro.yg.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.WorkTypeAdapter;
import com.talvitro.yg.manager.adapter.WorkTypeListAdapter;
import com.talvitro.yg.manager.request.GetJobCategoryListRequest;
import com.talvitro.yg.manager.response.GetJobCategoryListResponse;
import com.talvitro.yg.master.activity.MasterAddSkillActivity;
import com.talvitro.yg.observer.BaseObserver;

public class WorkTypeListsActivity extends BaseActivity {
    private ExpandableListView eListView;
    private ListView ListView1;
    private WorkTypeAdapter workTypeAdapter;
    private WorkTypeListAdapter workTypeListAdapter;
    private GetJobCategoryListResponse getJobCategoryListResponse;
    /**
     * Index of the top-level category whose sub-levels the expandable list currently shows; it
     * starts at 0, matching the first category's list that getJobCategoryList loads.
     */
    private int bigTitleType;
    /**
     * Read from the launching intent's "type" extra. A value equal to
     * MasterAddSkillActivity.ADD_SKILL names that class in the result intent; any other value,
     * including the default 0, names PublishActivity.
     */
    private int type=0;
    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooseworktype);
        type=getIntent().getIntExtra("type",0);
        ListView1 = findViewById(R.id.ListView1);
        eListView = findViewById(R.id.ListView2);
        ListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Replaces the expandable list's groups with the tapped top-level category's
                // sub-levels. Remembering the index lets the group and child handlers find the
                // same branch.
                workTypeAdapter.setList(getJobCategoryListResponse.getData().getList().get(position).getSubLevelList());
                bigTitleType = position;
                workTypeAdapter.notifyDataSetChanged();
            }
        });
        eListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A group whose own sub-level list is empty is a leaf category, so tapping it
                // returns it directly. Groups with children fall through to return false, which
                // lets the list expand or collapse them as usual.
                if (getJobCategoryListResponse.getData().getList().get(bigTitleType).getSubLevelList().get(groupPosition).getSubLevelList().size() == 0) {
                    Class c;
                    if (type==MasterAddSkillActivity.ADD_SKILL){
                        c=MasterAddSkillActivity.class;
                    }else {
                        c=PublishActivity.class;
                    }
                    Intent intent = new Intent(WorkTypeListsActivity.this, c);
                    intent.putExtra("work_type_name", getJobCategoryListResponse.getData().getList().get(bigTitleType).getSubLevelList().get(groupPosition).getCategoryName());
                    // The id is sent as a String, so the receiving activity has to read it with
                    // getStringExtra.
                    intent.putExtra("work_type_id", String.valueOf(getJobCategoryListResponse.getData().getList().get(bigTitleType).getSubLevelList().get(groupPosition).getJobCategoryId()));
                    // setResult followed by finish hands this intent back to the activity that
                    // started this one for a result; it does not start the class c.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                return false;
            }
        });
        eListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Class c;
                if (type==MasterAddSkillActivity.ADD_SKILL){
                    c=MasterAddSkillActivity.class;
                }else {
                    c=PublishActivity.class;
                }
                Intent intent = new Intent(WorkTypeListsActivity.this, c);
                // A child is a third-level category, found by the path top-level bigTitleType,
                // then group groupPosition, then child childPosition.
                intent.putExtra("work_type_name", getJobCategoryListResponse.getData().getList().get(bigTitleType).getSubLevelList().get(groupPosition).getSubLevelList().get(childPosition).getCategoryName());
                intent.putExtra("work_type_id",String.valueOf(getJobCategoryListResponse.getData().getList().get(bigTitleType).getSubLevelList().get(groupPosition).getSubLevelList().get(childPosition).getJobCategoryId()));
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
        // The adapters are created in initView before initData sends the request, because the
        // response callback writes into both of them.
        initView();
        initData();
    }

    private void initView() {
        setTitle("选择工种");
        workTypeListAdapter = new WorkTypeListAdapter(this);
        workTypeAdapter = new WorkTypeAdapter(this);
        ListView1.setAdapter(workTypeListAdapter);
        eListView.setAdapter(workTypeAdapter);
    }

    private void initData() {
        getJobCategoryList();
    }

    /**
     * 获取工种列表
     */
    private void getJobCategoryList() {
        HttpAction.getInstance().getJobCategoryList(
                new GetJobCategoryListRequest())
                .subscribe(new BaseObserver<>(this, response -> {
                    getJobCategoryListResponse = response;
                    // The response is stored before the code check. Only a code of 200 fills the
                    // lists, and it shows the first category's sub-levels, which matches
                    // bigTitleType's starting value of 0.
                    if (response.getCode() == 200) {
                        workTypeListAdapter.setListBeans(getJobCategoryListResponse.getData().getList());
                        workTypeAdapter.setList(getJobCategoryListResponse.getData().getList().get(0).getSubLevelList());
                    }
                }));
    }
}
