/*
 * Shows the user's resume (wanted jobs, study history, work history, phone and summary) and lets
 * the user pick one wanted job to return to the calling screen. initData fetches a
 * GetConsumerResumeInfoBean through DataResposible and fills three list adapters and two text
 * views; it runs from both onCreate and onResume, so the page reloads whenever a child screen
 * closes. Tapping a row opens that entry's edit screen with its fields as extras, while the add
 * buttons open the same screens with no extras. The field pos is shared by the success handler,
 * the checkbox handler and the confirm button, and marks the chosen job. The confirm button sends
 * that job back through setResult and finishes.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.GetConsumerResumeInfoBean;
import com.talvitro.yg.ui.adapter.JobPostAdapter1;
import com.talvitro.yg.ui.adapter.StudyExperienceAdapter;
import com.talvitro.yg.ui.adapter.WorkExpericenceAdapter;
import com.talvitro.yg.widget.LoadingDialog;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.List;

/**
 * Implements OnItemChildClickListener so that clicks on the job rows' checkboxes reach
 * onItemChildClick, while whole-row clicks go to the separate listeners set in initView.
 */
public class JobResumeActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.resume_phone_et)
    AppCompatEditText resumePhoneEt;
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
    @BindView(R.id.resume_jianjie_et)
    TextView resumeJianjieEt;
    private LoadingDialog loadingDialog;
    private JobPostAdapter1 jobPostAdapter1;
    private StudyExperienceAdapter studyExperienceAdapter;
    private WorkExpericenceAdapter workExpericenceAdapter;
    /**
     * Null until the first request succeeds. A failed reload leaves the previous value in place.
     */
    GetConsumerResumeInfoBean mResumeInfoBean;
    /**
     * Set to the name and salary of the job last picked by checkbox or confirmed; nothing else in
     * this class reads them.
     */
    String name = "";

    String salary = "";

    /**
     * Index in the job list of the selected job. The checkbox handler moves the select flag from
     * this index to the tapped row.
     */
    int pos = 0;


    /**
     * Reloads the resume each time the screen returns, so entries added or edited in the child
     * screens show up. On first start this runs right after onCreate, so two requests go out. The
     * success handler puts pos back to 0 when it marks the first job as selected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * setContentView must come before ButterKnife.bind so the views exist to be found, and
     * initView must run before initData because the success handler writes into the adapters
     * initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    /**
     * The summary editor gets no extras; the new summary appears when onResume reloads the resume.
     */
    private void initEvent() {
        evaluteAddIv.setOnClickListener(view -> {
            startActivity(new Intent(JobResumeActivity.this, EditBreifActivity.class));

        });

    }

    /**
     * Each list goes into its adapter only when it is non-null, so a null list leaves the rows
     * from the last load on screen. Phone and summary show empty text instead of null.
     */
    private void initData() {
        DataResposible.getInstance().getConsumerResumeInfo(new NullRequest()).
                subscribe(new CommonSubscriber<GetConsumerResumeInfoBean>(this, true) {
                    @Override
                    protected void success(GetConsumerResumeInfoBean getConsumerResumeInfoBean) {
                        mResumeInfoBean = getConsumerResumeInfoBean;
                        //求职篇
                        List<GetConsumerResumeInfoBean.JobListBean> jobList = mResumeInfoBean.getJobList();
                        //学习经历
                        List<GetConsumerResumeInfoBean.StudyListBean> studyList = mResumeInfoBean.getStudyList();
                        //工作经历
                        List<GetConsumerResumeInfoBean.WorkBean> workList = mResumeInfoBean.getWorkList();
                        if (mResumeInfoBean.getJobList() != null) {
                            pos = 0;
                            // the first job is selected by default
                            if (!mResumeInfoBean.getJobList().isEmpty()) {
                                // Keeps the list flags in step with pos, which is reset to 0
                                // above.
                                mResumeInfoBean.getJobList().get(0).setSelect(1);
                            }
                            jobPostAdapter1.setNewData(mResumeInfoBean.getJobList());
                        }
                        if (mResumeInfoBean.getStudyList() != null) {
                            studyExperienceAdapter.setNewData(mResumeInfoBean.getStudyList());
                        }
                        if (mResumeInfoBean.getWorkList() != null) {
                            workExpericenceAdapter.setNewData(mResumeInfoBean.getWorkList());
                        }
                        //个人信息
                        resumePhoneEt.setText(mResumeInfoBean.getConPhone() == null ? "" : mResumeInfoBean.getConPhone() + "");
                        resumeJianjieEt.setText(mResumeInfoBean.getConSummary() == null ? "" : mResumeInfoBean.getConSummary() + "");
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void initView() {
        // Turns the shared right-hand title button into a visible confirm button, with dark gray
        // opaque text on an opaque white background.
        baseTitleTv.setText("求职简历");
        baseRightTv.setText("确定");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setTextColor(0xff474747);
        baseRightTv.setBackgroundColor(0xffffffff);
        // Reads job pos from the loaded resume. Does nothing until the request has succeeded and
        // the job list holds at least pos + 1 entries.
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mResumeInfoBean == null || mResumeInfoBean.getJobList() == null
                        || pos >= mResumeInfoBean.getJobList().size()) {
                    return;
                }
                // Keeps the confirmed job in name and salary as well as sending it back.
                name = mResumeInfoBean.getJobList().get(pos).getJobname();
                salary = mResumeInfoBean.getJobList().get(pos).getSalary();
                Intent intent = new Intent();
                intent.putExtra("name", mResumeInfoBean.getJobList().get(pos).getJobname());

                // Adds a monthly unit when the salary has no currency unit: "5000" is sent as
                // "5000元/月", while "3000元/天" is sent unchanged. A null or empty salary adds no
                // salary extra at all.
                String str = mResumeInfoBean.getJobList().get(pos).getSalary();
                if (!TextUtils.isEmpty(str)) {
                    if (str.contains("元")) {
                        intent.putExtra("salary", str);
                    } else {
                        intent.putExtra("salary", str + "元/月");
                    }
                }
                intent.putExtra("cateid", mResumeInfoBean.getJobList().get(pos).getCategoryId());
                intent.putExtra("lable", mResumeInfoBean.getJobList().get(pos).getLable());
                // The caller receives name, salary (when present), cateid and lable with
                // RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        loadingDialog = new LoadingDialog.Builder(this).setMessage("加载中...").create();

        LinearLayoutManager jobLayoutManager = new LinearLayoutManager(this);
        jobRv.setLayoutManager(jobLayoutManager);
        // The adapters are built only once per activity instance, so the null checks keep any
        // existing instance.
        if (jobPostAdapter1 == null) {
            jobPostAdapter1 = new JobPostAdapter1(R.layout.job_post_item_layout1);
        }
        jobRv.setAdapter(jobPostAdapter1);
        // Checkbox taps inside job rows go to onItemChildClick; the row listener below handles
        // taps elsewhere on a row.
        jobPostAdapter1.setOnItemChildClickListener(this);
        jobPostAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens AddJobActivity with the job's id, name, category and label, which sets it
                // apart from the add button that sends no extras. Salary is added only when
                // non-empty.
                Intent intent = new Intent();
                List<GetConsumerResumeInfoBean.JobListBean> data = adapter.getData();

                intent.putExtra("jobid", data.get(position).getJobid());
                intent.putExtra("jobname", data.get(position).getJobname());
                intent.putExtra("cateid", data.get(position).getCategoryId());
                intent.putExtra("lable", data.get(position).getLable());
                if (!TextUtils.isEmpty(data.get(position).getSalary())) {
                    intent.putExtra("salary", data.get(position).getSalary());
                }
                intent.setClass(JobResumeActivity.this, AddJobActivity.class);
                startActivity(intent);
            }
        });

        LinearLayoutManager studyExpericeLayoutManager = new LinearLayoutManager(this);
        studyExpericeRv.setLayoutManager(studyExpericeLayoutManager);
        if (studyExperienceAdapter == null) {
            studyExperienceAdapter = new StudyExperienceAdapter(R.layout.study_experice_item_layout);
        }
        studyExpericeRv.setAdapter(studyExperienceAdapter);
        studyExperienceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the study entry's id and fields to LearningExperienceActivity. The extra
                // keys, such as "startime", are used as they stand and must match what that screen
                // reads.
                Intent intent = new Intent();
                List<GetConsumerResumeInfoBean.StudyListBean> data = adapter.getData();
                intent.putExtra("studyid", data.get(position).getId());
                intent.putExtra("schoolname", data.get(position).getSchoolname());
                intent.putExtra("major", data.get(position).getMajor());
                intent.putExtra("experience", data.get(position).getExperience());
                intent.putExtra("startime", data.get(position).getStarttime());
                intent.putExtra("endtime", data.get(position).getEndtime());
                intent.setClass(JobResumeActivity.this, LearningExperienceActivity.class);
                startActivity(intent);

            }
        });

        LinearLayoutManager workExpericeLayoutManager = new LinearLayoutManager(this);
        workExpericeRv.setLayoutManager(workExpericeLayoutManager);
        if (workExpericenceAdapter == null) {
            workExpericenceAdapter = new WorkExpericenceAdapter(R.layout.work_experice_item_layout);
        }
        workExpericeRv.setAdapter(workExpericenceAdapter);
        workExpericenceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the work entry's id and fields to WorkExperienceActivity. The key names
                // must match what that screen reads.
                Intent intent = new Intent();
                List<GetConsumerResumeInfoBean.WorkBean> data = adapter.getData();
                intent.putExtra("workid", data.get(position).getId());
                intent.putExtra("companyname", data.get(position).getCompanyname());
                intent.putExtra("address", data.get(position).getAddress());
                intent.putExtra("office", data.get(position).getOffice());
                intent.putExtra("workcontent", data.get(position).getWorkcontent());
                intent.putExtra("workscore", data.get(position).getWorkscore());
                intent.putExtra("startime", data.get(position).getStarttime());
                intent.putExtra("endtime", data.get(position).getEndtime());
                intent.setClass(JobResumeActivity.this, WorkExperienceActivity.class);
                startActivity(intent);

            }
        });

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.job_wanted_add_iv)
    public void onJobWantedAddIvClicked() {
        // The add screens open empty, and onResume reloads the lists when they close.
        startActivity(new Intent(this, AddJobActivity.class));
    }

    @OnClick(R.id.study_experice_add_iv)
    public void onStudyExpericeAddIvClicked() {
        startActivity(new Intent(this, LearningExperienceActivity.class));
    }

    @OnClick(R.id.work_experice_add_iv)
    public void onWorkExpericeAddIvClicked() {
        startActivity(new Intent(this, WorkExperienceActivity.class));

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.cbJob: {
                List<GetConsumerResumeInfoBean.JobListBean> data = adapter.getData();
                name = data.get(position).getJobname();
                salary = data.get(position).getSalary();
                data.get(pos).setSelect(0);
                data.get(position).setSelect(1);
                pos = position;
                jobPostAdapter1.setNewData(data);
                break;
            }
        }
    }
}
