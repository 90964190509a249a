/*
 * Lets the user create or edit a job-seeking entry made of a job name tied to a category id, an
 * expected salary with a per-day or per-month unit, tags, years of work and skill images. A
 * nonzero "jobid" in the intent means the entry is first loaded from the server and saving updates
 * it; otherwise saving creates a new entry. Typing a job name searches categories and lists the
 * matches, and picking one sets cateId, which saving requires. Images live in skillImgList with a
 * trailing "upload" tile that opens the gallery. On save, local images are uploaded first and the
 * returned URLs go into the save or update request.
 */
package com.talvitro.yg.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DeleteConsumerJobRequest;
import com.talvitro.yg.model.requestbody.RecurimentDialogSearchRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerJobRequest;
import com.talvitro.yg.model.requestbody.ShowConsumerJobRequest;
import com.talvitro.yg.model.requestbody.UpdateConsumerJobRequest;
import com.talvitro.yg.model.response.ImageBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.RecuriDialogSearchList;
import com.talvitro.yg.model.response.ShowConsumerJobBean;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.ui.adapter.PersonPictureInfoListAdapter;
import com.talvitro.yg.ui.adapter.RecuriDialogSearchListAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddJobActivity extends BaseActivity {

    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.baseTitleTv)
    TextView baseTitleTv;
    @BindView(R.id.add_job_name_et)
    EditText addJobNameEt;

    @BindView(R.id.add_job_reward_et)
    AppCompatEditText addJobRewardEt;

    @BindView(R.id.delete_job_item_bt)
    Button deleteItem;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.delet_rl)
    RelativeLayout deletRl;
    @BindView(R.id.input_tag_et)
    EditText inputTagEt;
    @BindView(R.id.job_recy)
    RecyclerView jobRecy;
    @BindView(R.id.by_month_rb)
    RadioButton byMonthRb;
    @BindView(R.id.by_day_rb)
    RadioButton byDayRb;
    @BindView(R.id.salary_unite_tv)
    TextView salaryUniteTv;
    @BindView(R.id.image_rv)
    RecyclerView imageRv;

    @BindView(R.id.input_work_year_et)
    EditText inputWorkYearEt;
    /**
     * Category id of the job, where 0 means none and saving refuses to proceed. It is set by a
     * picked suggestion, a loaded job or a result with request code 100, and every search resets
     * it to 0.
     */
    private int cateId;
    String jobname;
    String salary;
    /**
     * 0 for a new entry, otherwise the id of the entry being edited. It chooses update over save
     * and turns on tracking of deleted server images.
     */
    int jobid = 0;
    private String cateName;
    /**
     * Set to 1 when a search suggestion is picked or a job is loaded, so the setText that follows
     * does not start a search. It is reset on the next change that skips the search.
     */
    private int isfinished = 0;
    /**
     * Never filled, so passing it to setNewData after a pick empties the suggestion list.
     */
    private List<RecuriDialogSearchList.JobCategoryListBean> mList = new ArrayList<>();
    /**
     * Backing list handed to personPictureInfoListAdapter's constructor, so changing it and
     * calling notifyDataSetChanged updates the grid. An imgUrl of "upload" marks the add tile, a
     * URL containing "http" is treated as already uploaded, and any other value is used as a local
     * file path.
     */
    private List<ShowConsumerJobBean.SkillImgListBean> skillImgList = new ArrayList<>();
    private PersonPictureInfoListAdapter personPictureInfoListAdapter;
    private RecuriDialogSearchListAdapter madapter;
    /**
     * Ids of images removed while editing, sent with the update request.
     */
    private List<Integer> iamgeDeleteIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_job);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        // Missing extra defaults to 0, which selects create mode.
        jobid = getIntent().getIntExtra("jobid", 0);
        // Must run before showConsumerJob or initData and before initEvent, because all of them
        // use personPictureInfoListAdapter, which initView creates.
        initView();
        if (jobid != 0) {
            baseTitleTv.setText("修改求职岗位");
            // The form is filled asynchronously, and initData runs after the load so the tile is
            // added only if no images came back.
            showConsumerJob();
        } else {
            baseTitleTv.setText("添加求职岗位");
            deletRl.setVisibility(View.GONE);
            initData();
        }
        initEvent();

    }

    /**
     * Fetches the entry by jobid and fills every field. A failure only shows a message and leaves
     * the form empty.
     */
    private void showConsumerJob() {

        ShowConsumerJobRequest passIndividuralClientRequset = new ShowConsumerJobRequest();
        passIndividuralClientRequset.setJobid(jobid + "");
        DataResposible.getInstance().showConsumerJob(passIndividuralClientRequset).subscribe(new CommonSubscriber<ShowConsumerJobBean>(this, true) {
            @Override
            protected void success(ShowConsumerJobBean showConsumerJobBean) {
                // Makes the setText on the job name skip the category search, which would
                // otherwise reset the cateId set just below.
                isfinished = 1;
                addJobNameEt.setText(showConsumerJobBean.getJobName());
                String jobSummary = showConsumerJobBean.getJobSummary();
                cateId = showConsumerJobBean.getCategoryId();
                addJobRewardEt.setText(jobSummary);
                if (!TextUtils.isEmpty(jobSummary)) {
                    // The summary holds amount and unit together, so "300元/天" is cut at the first
                    // "元" and leaves "300" in the field.
                    if (jobSummary.contains("元/天") || jobSummary.contains("元/月")) {
                        addJobRewardEt.setText(jobSummary.substring(0, jobSummary.indexOf("元")));
                    }
                    // Any "天" selects the day button. Otherwise the radio buttons keep their
                    // current state.
                    if (jobSummary.contains("天")) {
                        byDayRb.setChecked(true);
                        salaryUniteTv.setText("元/天");
                    }
                }
                // Moves the cursor to the end of the amount.
                addJobRewardEt.setSelection(addJobRewardEt.length());
                inputTagEt.setText(showConsumerJobBean.getLable());
                inputWorkYearEt.setText(showConsumerJobBean.getSkillAge() + "");
                List<ShowConsumerJobBean.SkillImgListBean> skillImgList = showConsumerJobBean.getSkillImgList();
                // Loaded images are appended followed by one "upload" tile. initData then sees a
                // non-empty list and adds no second tile.
                if (skillImgList != null && skillImgList.size() > 0) {
                    AddJobActivity.this.skillImgList.addAll(skillImgList);
                    ShowConsumerJobBean.SkillImgListBean skillImgListBean = new ShowConsumerJobBean.SkillImgListBean();
                    skillImgListBean.setImgUrl("upload");
                    AddJobActivity.this.skillImgList.add(skillImgListBean);
                    personPictureInfoListAdapter.notifyDataSetChanged();

                }
                initData();

            }

            @Override
            protected void failed(String error) {
                showFailMsg(error);

            }
        });
    }

    private void initEvent() {
        // The unit label follows the checked button, and a button being unchecked changes nothing.
        byDayRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    salaryUniteTv.setText("元/天");
                }
            }
        });
        byMonthRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    salaryUniteTv.setText("元/月");
                }
            }
        });

                addJobNameEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Searches job categories for typed text. Empty text and the echo of a
                        // picked suggestion take the else branch instead. Typed text drops the
                        // earlier category until one is picked. A reply for older text is ignored.
                        if (isfinished != 1 && !TextUtils.isEmpty(s.toString())) {
                            cateId = 0;
                            final String query = s.toString();
                            DataResposible.getInstance().searchRecruitList(new RecurimentDialogSearchRequest(query)).subscribe(new CommonSubscriber<RecuriDialogSearchList>(AddJobActivity.this, false) {
                                @Override
                                protected void success(RecuriDialogSearchList recuriDialogSearchList) {
                                    if (!query.equals(addJobNameEt.getText().toString())) {
                                        return;
                                    }
                                    if (recuriDialogSearchList.getJobCategoryList() != null && recuriDialogSearchList.getJobCategoryList().size() > 0) {
                                        madapter.setNewData(recuriDialogSearchList.getJobCategoryList());
                                    } else {
                                        ToastUtils.showShort("未检索到相关岗位");
                                        cateId = 0;
                                        // Clearing the field runs afterTextChanged again right
                                        // away. With empty text no new search starts.
                                        addJobNameEt.setText("");
                                    }
                                }

                                @Override
                                protected void failed(String error) {
                                    if (!query.equals(addJobNameEt.getText().toString())) {
                                        return;
                                    }
                                    ToastUtils.showShort("检索出错");
                                }
                            });
                        } else {
                            isfinished = 0;
                        }
                    }
                });

        // The save action validates the form and then uploads images before saving.
        baseRightTv.setOnClickListener(this::onBackPressed2);

        // Deletes the entry by jobid and, on success, ends with RESULT_OK. The delete row is
        // hidden when jobid is 0.
        deleteItem.setOnClickListener(v -> DataResposible.getInstance().deleteConsumerJob(new DeleteConsumerJobRequest(jobid)).subscribe(new CommonSubscriber<NoDataBean>(AddJobActivity.this, true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("删除成功");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            protected void failed(String error) {
                ToastUtils.showShort(error);
            }
        }));

        // Only the "upload" tile reacts. Its gallery result comes back to onActivityResult with
        // request code 188.
        personPictureInfoListAdapter.setOnItemClickListener((adapter, view, position) -> {
            String imgUrl = ((ShowConsumerJobBean.SkillImgListBean) adapter.getData().get(position)).getImgUrl();
            if ("upload".equals(imgUrl)) {
                PictureSelector.create(AddJobActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(188);
            }
        });
    }

    /**
     * Checks name, category, salary amount and years in that order, and the first failure shows a
     * toast and stops. Tags may be empty. The salary joins amount and unit text, so "300" and
     * "元/月" give "300元/月", the form showConsumerJob splits when loading.
     */
    private void onBackPressed2(View v) {
        String jobName = addJobNameEt.getText().toString().trim();
        String salary = addJobRewardEt.getText().toString().trim() + salaryUniteTv.getText().toString().trim();
        String tag = inputTagEt.getText().toString().trim();
        String workyear = inputWorkYearEt.getText().toString().trim();
        if (TextUtils.isEmpty(jobName)) {
            ToastUtils.showShort("请填写求职岗位");
            return;
        }
        // A typed name that was never picked from the suggestions leaves cateId at 0.
        if (cateId == 0) {
            ToastUtils.showShort("求职岗位不存在,请重新填写");
            return;
        }
        if (TextUtils.isEmpty(addJobRewardEt.getText().toString().trim())) {
            ToastUtils.showShort("请填写期望薪资");
            return;
        }
        if (TextUtils.isEmpty(workyear)) {
            ToastUtils.showShort("请填写工作年限");
            return;
        }

        // Both paths call upLoadStart with type 1. The job request is sent only after the upload
        // reply arrives.
        if (jobid == 0) {
            SaveConsumerJobRequest saveConsumerJobRequest = new SaveConsumerJobRequest(jobName, salary, 0, cateId, tag);
            saveConsumerJobRequest.setSkillAge(workyear);
            upLoadStart(skillImgList, 1, saveConsumerJobRequest, null);
        } else {
            UpdateConsumerJobRequest updateConsumerJobRequest = new UpdateConsumerJobRequest(jobName, salary, jobid, cateId, tag);
            updateConsumerJobRequest.setSkillAge(workyear);
            upLoadStart(skillImgList, 1, null, updateConsumerJobRequest);
        }

    }

    /**
     * Sends the edited entry. On success it returns RESULT_OK and closes, and on failure it shows
     * the server message and stays open.
     */
    private void updateJob(UpdateConsumerJobRequest updateConsumerJobRequest) {
        DataResposible.getInstance().updateConsumerJob(updateConsumerJobRequest).subscribe(new CommonSubscriber<NoDataBean>(AddJobActivity.this, true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("修改成功");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            protected void failed(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Sends a new entry. On success it returns RESULT_OK and closes, and on failure it shows the
     * server message and stays open.
     */
    private void saveNewJob(SaveConsumerJobRequest saveConsumerJobRequest) {
        DataResposible.getInstance().saveUserJob(saveConsumerJobRequest).subscribe(new CommonSubscriber<NoDataBean>(AddJobActivity.this, true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("添加成功");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            protected void failed(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Adds the "upload" tile only to an empty list, so running after a load that returned images
     * adds nothing.
     */
    private void initData() {

        if (skillImgList.size() == 0) {
            ShowConsumerJobBean.SkillImgListBean skillImgListBean = new ShowConsumerJobBean.SkillImgListBean();
            skillImgListBean.setImgUrl("upload");
            skillImgList.add(skillImgListBean);
            personPictureInfoListAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("保存");
        // The suggestion list is single-column, and the image grid below has three columns.
        jobRecy.setLayoutManager(new LinearLayoutManager(AddJobActivity.this));
        if (madapter == null) {
            madapter = new RecuriDialogSearchListAdapter(R.layout.recuri_dialog_search_item_layout);
        }

        // A pick stores the category id and sets isfinished before setText, so the name change
        // that follows neither searches nor clears cateId. setNewData(mList) then empties the
        // list.
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecuriDialogSearchList.JobCategoryListBean jobCategoryListBean = (RecuriDialogSearchList.JobCategoryListBean) adapter.getData().get(position);
                cateId = jobCategoryListBean.getJobCategoryId();
                isfinished = 1;
                addJobNameEt.setText(jobCategoryListBean.getJobCategoryName());
                madapter.setNewData(mList);
            }
        });
        jobRecy.setAdapter(madapter);

        imageRv.setLayoutManager(new GridLayoutManager(AddJobActivity.this, 3));
        if (personPictureInfoListAdapter == null) {
            personPictureInfoListAdapter = new PersonPictureInfoListAdapter(R.layout.picture_with_delete_layout, skillImgList);
        }
        // The child click removes the tapped item. In edit mode an item with a non-null id is also
        // queued for deletion on the server, while items with a null id are only dropped locally.
        personPictureInfoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (jobid != 0) {
                    Integer id = skillImgList.get(position).getId();
                    if (id != null) {
                        iamgeDeleteIdList.add(id);
                    }
                }
                skillImgList.remove(position);
                personPictureInfoListAdapter.notifyDataSetChanged();
            }
        });
        imageRv.setAdapter(personPictureInfoListAdapter);

    }


    /**
     * Leaves without saving or setting a result.
     */
    @OnClick(R.id.backIv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 brings a category chosen elsewhere. cateId is read after setText
        // because that text change starts a search that resets cateId to 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            cateName = data.getStringExtra("cateName");
            addJobNameEt.setText(cateName);
            cateId = data.getIntExtra("cateId", 0);
        }
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            if (mList != null && mList.size() > 0) {

                // Removes every "upload" tile, appends the compressed paths of the picked images,
                // then adds one tile back at the end. For example, [server image, upload] plus two
                // picks gives [server image, a, b, upload].
                Iterator<ShowConsumerJobBean.SkillImgListBean> iterator = skillImgList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getImgUrl().equals("upload")) {
                        iterator.remove();
                    }
                }

                for (int j = 0; j < mList.size(); j++) {
                    ShowConsumerJobBean.SkillImgListBean skillImgListBean = new ShowConsumerJobBean.SkillImgListBean();
                    skillImgListBean.setImgUrl(mList.get(j).getCompressPath());
                    skillImgList.add(skillImgListBean);
                }
                ShowConsumerJobBean.SkillImgListBean skillImgListBean = new ShowConsumerJobBean.SkillImgListBean();
                skillImgListBean.setImgUrl("upload");
                skillImgList.add(skillImgListBean);
                personPictureInfoListAdapter.notifyDataSetChanged();
            }

        }
    }


    /**
     * Builds one "file" part typed image/png for each entry that is neither the tile nor contains
     * "http". Server images are skipped, so with no local images the upload still runs with no
     * parts. The form also sends the "conid" int from SPUtils and the type. The returned URLs feed
     * the save or update request.
     */
    public void upLoadStart(List<ShowConsumerJobBean.SkillImgListBean> imgList, int type, SaveConsumerJobRequest saveConsumerJobRequest, UpdateConsumerJobRequest updateConsumerJobRequest) {
        List<MultipartBody.Part> mPart = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            String imgUrl = imgList.get(i).getImgUrl();
            if (!imgUrl.equals("upload")) {
                if (!imgUrl.contains("http")) {
                    File file = new File(imgUrl);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    mPart.add(body);
                }
            }
        }

        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(SPUtils.getInstance().getInt("conid")));
        RequestBody fileType = RequestBody.create(MediaType.parse("multipart/form-data"), type + "");
        DataResposible.getInstance().uploadFile(mPart, description, fileType).subscribe(new CommonSubscriber<UploadFileBean>(AddJobActivity.this, true) {
            @Override
            protected void success(UploadFileBean uploadFileBean) {
                // For an edit, a fresh URL list is built on each attempt and sent with the queued
                // delete ids.
                List<ImageBean> idList = uploadFileBean.getIdList();
                if (jobid == 0) {
                    mImg.clear();
                    for (int i = 0; i < idList.size(); i++) {
                        // Fills the mImg field, cleared above so a retry does not resend URLs.
                        mImg.add(idList.get(i).getUrl());
                    }
                    saveConsumerJobRequest.setSkillImgList(mImg);
                    saveNewJob(saveConsumerJobRequest);
                } else {
                    List<String> imgs = new ArrayList<>();
                    for (int i = 0; i < idList.size(); i++) {
                        imgs.add(idList.get(i).getUrl());
                    }
                    updateConsumerJobRequest.setIdList(iamgeDeleteIdList);
                    updateConsumerJobRequest.setImgList(imgs);
                    updateJob(updateConsumerJobRequest);
                }
            }

            @Override
            protected void failed(String error) {
                ToastUtils.showShort(error);
            }
        });

    }

    /**
     * URLs for a new entry's save request, filled from the upload reply.
     */
    private List<String> mImg = new ArrayList<>();
}
