/*
 * Shows the consumer resume: lists of wanted jobs, education entries and work entries, plus a
 * phone field and a summary text. initView creates the three adapters and their row-click
 * handlers. initData then fetches the resume through DataResposible and pushes each non-null list
 * into its adapter, and it runs again on every onResume. A row tap opens the matching editor
 * activity with that row's fields as intent extras, while the add buttons and the summary view
 * open editors with no extras. initView must run before any load completes, because the success
 * callback writes into the adapters it creates.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.GetConsumerResumeInfoBean;
import com.talvitro.yg.ui.adapter.JobPostAdapter;
import com.talvitro.yg.ui.adapter.StudyExperienceAdapter;
import com.talvitro.yg.ui.adapter.WorkExpericenceAdapter;
import com.talvitro.yg.widget.LoadingDialog;

import java.util.List;

/**
 * Holds no resume state other than the adapters and the last response; every displayed value comes
 * from the most recent successful load.
 */
public class ResumeActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.job_wanted_add_iv)
    TextView jobWantedAddIv;
    @BindView(R.id.job_rv)
    RecyclerView jobRv;
    @BindView(R.id.study_experice_add_iv)
    TextView studyExpericeAddIv;
    @BindView(R.id.study_experice_rv)
    RecyclerView studyExpericeRv;
    @BindView(R.id.work_experice_add_iv)
    TextView workExpericeAddIv;
    @BindView(R.id.work_experice_rv)
    RecyclerView workExpericeRv;
    @BindView(R.id.evalute_add_iv)
    TextView evaluteAddIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.resume_phone_et)
    AppCompatEditText resumePhoneEt;
    @BindView(R.id.resume_jianjie_et)
    TextView resumeJianjieEt;

    /**
     * Created lazily in initView and never replaced afterwards; the initData success callback
     * dereferences them without a null check.
     */
    private JobPostAdapter jobPostAdapter;
    private StudyExperienceAdapter studyExperienceAdapter;
    private WorkExpericenceAdapter workExpericenceAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Last successful response from getConsumerResumeInfo, replaced on each load; it stays null
     * until the first response arrives.
     */
    GetConsumerResumeInfoBean mResumeInfoBean;

    /**
     * Reloads on every return to the foreground, so anything changed in the editor screens started
     * from here can show up without recreating the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);
        // Binding must come before initView, which dereferences the bound RecyclerViews and title
        // view.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        evaluteAddIv.setOnClickListener((view) -> {
            startActivity(new Intent(ResumeActivity.this, EditBreifActivity.class));
        });
    }

    /**
     * Sends an empty NullRequest and updates the UI on success. On failure it only shows the error
     * text as a toast, leaving the current lists and fields as they were.
     */
    private void initData() {
        DataResposible.getInstance()
                .getConsumerResumeInfo(new NullRequest())
                .subscribe(new CommonSubscriber<GetConsumerResumeInfoBean>(this, true) {
                    @Override
                    protected void success(GetConsumerResumeInfoBean resumeInfoBean) {
                        mResumeInfoBean = resumeInfoBean;
                        mResumeInfoBean.getJobList();
                        mResumeInfoBean.getStudyList();
                        mResumeInfoBean.getWorkList();
                        //求职
                        if (mResumeInfoBean.getJobList() != null) {
                            jobPostAdapter.setNewData(mResumeInfoBean.getJobList());
                        }
                        //教育
                        if (mResumeInfoBean.getStudyList() != null) {
                            studyExperienceAdapter.setNewData(mResumeInfoBean.getStudyList());
                        }
                        //工作
                        if (mResumeInfoBean.getWorkList() != null) {
                            workExpericenceAdapter.setNewData(mResumeInfoBean.getWorkList());
                        }
                        // Appending an empty string turns the value into text; a null value
                        // is shown as an empty field.
                        resumePhoneEt.setText(mResumeInfoBean.getConPhone() == null ? "" : mResumeInfoBean.getConPhone() + "");
                        resumeJianjieEt.setText(mResumeInfoBean.getConSummary() == null ? "" : mResumeInfoBean.getConSummary() + "");
                    }

                    @Override
                    protected void failed(String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * Sets the title and builds the three lists, each with a vertical LinearLayoutManager and an
     * adapter whose item layout is passed to its constructor.
     */
    private void initView() {
        baseTitleTv.setText("求职简历");
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage("加载中...")
                .create();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        jobRv.setLayoutManager(linearLayoutManager);
        // The null guard keeps the existing adapter and its data if initView runs again on the
        // same instance.
        if (jobPostAdapter == null) {
            jobPostAdapter = new JobPostAdapter(R.layout.job_post_item_layout);
        }
        //求职
        jobRv.setAdapter(jobPostAdapter);
        // Reads the tapped row from adapter.getData() at the given position and copies its fields
        // into extras for AddJobActivity.
        jobPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent();
                List<GetConsumerResumeInfoBean.JobListBean> data = adapter.getData();
                i.putExtra("jobid", data.get(position).getJobid());
                i.putExtra("jobname", data.get(position).getJobname());
                i.putExtra("cateid", data.get(position).getCategoryId());
                i.putExtra("lable", data.get(position).getLable());
                // Salary is attached only when non-empty. For example, a row with salary "" leaves
                // no "salary" extra at all, rather than an empty string.
                if(!TextUtils.isEmpty(data.get(position).getSalary())){
                    i.putExtra("salary", data.get(position).getSalary());
                }
                i.setClass(ResumeActivity.this, AddJobActivity.class);
                startActivity(i);
            }
        });
        //教育
        studyExpericeRv.setLayoutManager(new LinearLayoutManager(this));
        if (studyExperienceAdapter == null) {
            studyExperienceAdapter = new StudyExperienceAdapter(R.layout.study_experice_item_layout);
        }
        studyExpericeRv.setAdapter(studyExperienceAdapter);
        studyExperienceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Education rows pass their id as "studyid" plus the school, major, experience and
                // time range. The start key is spelled "startime", and the work handler reuses the
                // same spelling.
                Intent i = new Intent();
                List<GetConsumerResumeInfoBean.StudyListBean> data = adapter.getData();
                i.putExtra("studyid", data.get(position).getId());
                i.putExtra("schoolname", data.get(position).getSchoolname());
                i.putExtra("major", data.get(position).getMajor());
                i.putExtra("experience", data.get(position).getExperience());
                i.putExtra("startime", data.get(position).getStarttime());
                i.putExtra("endtime", data.get(position).getEndtime());
                i.setClass(ResumeActivity.this, LearningExperienceActivity.class);
                startActivity(i);
            }
        });
        //工作
        workExpericeRv.setLayoutManager(new LinearLayoutManager(this));
        if (workExpericenceAdapter == null) {
            workExpericenceAdapter = new WorkExpericenceAdapter(R.layout.work_experice_item_layout);
        }
        workExpericeRv.setAdapter(workExpericenceAdapter);
        workExpericenceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Work rows pass their id as "workid" along with company, address, office,
                // content, score and the same "startime"/"endtime" keys as education rows.
                Intent i = new Intent();
                List<GetConsumerResumeInfoBean.WorkBean> data = adapter.getData();
                i.putExtra("workid", data.get(position).getId());
                i.putExtra("companyname", data.get(position).getCompanyname());
                i.putExtra("address", data.get(position).getAddress());
                i.putExtra("office", data.get(position).getOffice());
                i.putExtra("workcontent", data.get(position).getWorkcontent());
                i.putExtra("workscore", data.get(position).getWorkscore());
                i.putExtra("startime", data.get(position).getStarttime());
                i.putExtra("endtime", data.get(position).getEndtime());
                i.setClass(ResumeActivity.this, WorkExperienceActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Bound to the back view; closing this screen returns to the previous activity.
     */
    @OnClick({R.id.back_iv})
    public void onViewClicked() {
        finish();
    }

    /**
     * The three add handlers start the same editors used for row taps, but with no extras, unlike
     * the row taps.
     */
    @OnClick(R.id.job_wanted_add_iv)
    public void onJobWantedAddIvClicked() {
        startActivity(new Intent(ResumeActivity.this, AddJobActivity.class));
    }

    @OnClick(R.id.study_experice_add_iv)
    public void onStudyExpericeAddIvClicked() {
        startActivity(new Intent(ResumeActivity.this, LearningExperienceActivity.class));
    }

    @OnClick(R.id.work_experice_add_iv)
    public void onWorkExpericeAddIvClicked() {
        startActivity(new Intent(ResumeActivity.this, WorkExperienceActivity.class));
    }
}
