/*
 * Shows another user's résumé, read only. newInstance stores the user's conid in the arguments and
 * onCreate reads it back. onCreateView then binds the views, sets up both lists and starts a
 * single request. When the answer arrives, showData copies its fields into the text views and
 * hands the study and work lists to their adapters. The bound views exist only from onCreateView
 * to onDestroyView, so an answer that lands after that is dropped.
 */
package com.talvitro.yg.newui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.RecuritmentDetailRequest;
import com.talvitro.yg.model.response.ShowJobWorkerInfoBean;
import com.talvitro.yg.ui.adapter.JobListAdapter;
import com.talvitro.yg.ui.adapter.StudyListAdapter;
import com.talvitro.yg.utils.TimerItemDecoration;
import com.talvitro.yg.utils.Utils;

/**
 * "简历" tab of PersonInfomationForOtherActivity: another user's résumé, read only. It shows the
 * same fields as JobHuntingDetailActivity, loaded by the user's conid alone.
 */
public class OtherJianLiFragment extends BaseFragment {

    @BindView(R.id.qq_number_tv)
    TextView qqNumberTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.job_introduct_tv)
    TextView jobIntroductTv;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.job_name_tv)
    TextView jobNameTv;
    @BindView(R.id.job_jingyan_tv)
    TextView jobJingyanTv;
    @BindView(R.id.expect_salary_tv)
    TextView expectSalaryTv;
    @BindView(R.id.expect_jianzhi_tv)
    TextView expectJianzhiTv;
    @BindView(R.id.job_experice_rv)
    RecyclerView jobExpericeRv;
    @BindView(R.id.study_experice_rv)
    RecyclerView studyExpericeRv;
    @BindView(R.id.evalute_self_tv)
    TextView evaluteSelfTv;
    Unbinder unbinder;

    private int conid;
    private StudyListAdapter mStudyAdapter;
    private JobListAdapter mJobAdapter;

    /**
     * Arguments survive a recreation of the fragment by the system, which constructor parameters
     * would not.
     */
    public static OtherJianLiFragment newInstance(int conid) {
        OtherJianLiFragment fragment = new OtherJianLiFragment();
        Bundle args = new Bundle();
        args.putInt("conid", conid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments conid stays 0, and 0 is what the request then sends.
            conid = getArguments().getInt("conid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_jianli, container, false);
        // unbinder is kept so onDestroyView can clear these fields; initView must come after the
        // bind because it uses the bound lists.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void initView() {
        // The layout managers are made anew each time the view is built, since each build brings
        // new RecyclerViews.
        jobExpericeRv.setLayoutManager(new LinearLayoutManager(mContext));//工作经历
        studyExpericeRv.setLayoutManager(new LinearLayoutManager(mContext));//学习经历
        jobExpericeRv.addItemDecoration(new TimerItemDecoration(mContext));
        // The adapters belong to the fragment, not the view. When the view is rebuilt after
        // onDestroyView, the same adapters, still holding the last data, are set on the new lists
        // while initData loads again.
        if (mStudyAdapter == null) {
            mStudyAdapter = new StudyListAdapter(R.layout.adapter_jobhunting_study);
        }
        if (mJobAdapter == null) {
            mJobAdapter = new JobListAdapter(R.layout.adapter_jobhunting_job);
        }
        jobExpericeRv.setAdapter(mJobAdapter);
        studyExpericeRv.setAdapter(mStudyAdapter);
    }

    private void initData() {
        // Same request as the activity header: no content id, only the user.
        DataResposible.getInstance().showJobWorkerInfo(new RecuritmentDetailRequest("", conid))
                .subscribe(new CommonSubscriber<ShowJobWorkerInfoBean>(mContext, true) {
                    @Override
                    protected void success(ShowJobWorkerInfoBean bean) {
                        // The view may be gone when the answer arrives.
                        if (qqNumberTv == null) {
                            return;
                        }
                        showData(bean);
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void showData(ShowJobWorkerInfoBean bean) {
        qqNumberTv.setText(bean.getQq());
        emailTv.setText(bean.getEmail());
        jobIntroductTv.setText(bean.getZhiwei());
        // An empty time leaves tvTime as it was, for example with the layout's own text.
        if (!TextUtils.isEmpty(bean.getTime()))//发布时间
            tvTime.setText(Utils.getTimeExpend(bean.getTime()) + "发布");
        jobJingyanTv.setText(bean.getExperience() + "");//工作经验
        // Only "0" shows yes; any other value shows no, as in JobHuntingDetailActivity.
        if ("0".equals(bean.getIspart()))//是否接受兼职
            expectJianzhiTv.setText("是");
        else expectJianzhiTv.setText("否");
        jobNameTv.setText(bean.getZhiwei() + "");//职位
        expectSalaryTv.setText(bean.getSalary() + "");//期望薪水
        mStudyAdapter.setNewData(bean.getStudyList());//学习经历
        mJobAdapter.setNewData(bean.getWorkList());//工作经历
        evaluteSelfTv.setText(bean.getSummary() + "");//自我评价
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field, which the null check in success relies on.
        unbinder.unbind();
    }
}
