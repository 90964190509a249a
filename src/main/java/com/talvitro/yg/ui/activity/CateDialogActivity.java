/*
 * Presents a two-level category picker as a full-width panel pinned to the bottom of the window
 * and returns the chosen child category to the caller. initData fetches the top-level categories,
 * selects the first one and loads its children through getChildData. Tapping a parent moves the
 * selection and reloads the child list for that parent's id. Tapping a child puts its name and id
 * in the result under "cateName" and "cateId" and finishes. Both adapters are created in initView
 * and must exist before the requests and listeners set up afterwards touch them.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetCateJobRequest;
import com.talvitro.yg.model.response.CateJobListBean;
import com.talvitro.yg.ui.adapter.JobCateListAdapter;
import com.talvitro.yg.ui.adapter.JobCateListChildAdapter;

import java.util.List;

public class CateDialogActivity extends AppCompatActivity {


    @BindView(R.id.item_parent_cate_rv)
    RecyclerView itemParentCateRv;
    @BindView(R.id.item_child_cate_rv)
    RecyclerView itemChildCateRv;
    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;

    @BindView(R.id.base_right_tv)
    TextView baseRightTv;

    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    /**
     * Parent list adapter; setPos records which row is selected.
     */
    private JobCateListAdapter parentAdapter;
    /**
     * Child list adapter; its contents are replaced on each getChildData response.
     */
    private JobCateListChildAdapter jobCateListAdapterChild;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(null);
        setContentView(R.layout.job_cate_bottom_dialog_layout);
        Window window = getWindow();
        // Full width, content height and bottom gravity make the window sit as a panel along the
        // bottom edge of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        // initView must run first, because initData's callback and initEvnet's listeners both use
        // the adapters it creates.
        initView();
        initData();
        initEvnet();
    }

    private void initEvnet() {
        parentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CateJobListBean.ListBean> data = adapter.getData();
                CateJobListBean.ListBean listBean = data.get(position);
                // Records the tapped row as selected; notifyDataSetChanged then rebinds every row
                // so the adapter can redraw them against the new position.
                parentAdapter.setPos(position);
                adapter.notifyDataSetChanged();
                // If the child request returns null or an empty list, or fails, the child list
                // is cleared.
                getChildData(listBean.getId());
            }
        });

        // The result carries the child's name and id, which the caller reads under "cateName" and
        // "cateId" with RESULT_OK.
        jobCateListAdapterChild.setOnItemClickListener((adapter, view, position) -> {
            List<CateJobListBean.ListBean> data = adapter.getData();
            CateJobListBean.ListBean listBean = data.get(position);

            Intent intent = new Intent();
            intent.putExtra("cateName", listBean.getCategoryName());
            intent.putExtra("cateId", listBean.getId());
            setResult(RESULT_OK, intent);
            finish();
        });


    }

    private void initData() {

        // A request with no id set asks for the top-level categories; getChildData uses the same
        // call with an id.
        DataResposible.getInstance().getJobCategoryListById(new GetCateJobRequest())
                .subscribe(new CommonSubscriber<CateJobListBean>(this, true) {
                    @Override
                    protected void success(CateJobListBean cateJobListBean) {
                        List<CateJobListBean.ListBean> list = cateJobListBean.getList();
                        // On a null or empty list nothing is shown and no child request is made.
                        // Example: parents [id 5, id 9] select row 0 and load the children of 5;
                        // tapping row 1 later loads the children of 9.
                        if (list != null && list.size() > 0) {
                            parentAdapter.setNewData(list);
                            parentAdapter.setPos(0);
                            int id = list.get(0).getId();
                            getChildData(id);
                        }
                    }

                    // A failed top-level request leaves both lists empty and shows no message.
                    @Override
                    protected void failed(String errorMsg) {

                    }
                });


    }

    private void initView() {
        baseTitleTv.setText("请选择");
        baseTitleTv.setTextColor(getResources().getColor(R.color.main_color));
        // The back icon is hidden, so the panel closes by choosing a child or through the system
        // back action.
        backIv.setVisibility(View.GONE);
        baseToolbarTl.setBackgroundColor(getResources().getColor(R.color.white));
        itemParentCateRv.setLayoutManager(new LinearLayoutManager(this));
        if (parentAdapter == null) {
            // Both adapters use the same row layout.
            parentAdapter = new JobCateListAdapter(R.layout.job_cate_bottom_dialog_item_layout);
        }
        itemParentCateRv.setAdapter(parentAdapter);

        itemChildCateRv.setLayoutManager(new LinearLayoutManager(this));
        if (jobCateListAdapterChild == null) {
            jobCateListAdapterChild = new JobCateListChildAdapter(R.layout.job_cate_bottom_dialog_item_layout);
        }
        itemChildCateRv.setAdapter(jobCateListAdapterChild);
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    private void getChildData(int id) {
        GetCateJobRequest getCateJobRequest = new GetCateJobRequest();
        getCateJobRequest.setId(id);
        DataResposible.getInstance().getJobCategoryListById(getCateJobRequest)
                .subscribe(new CommonSubscriber<CateJobListBean>(this, true) {
                    @Override
                    protected void success(CateJobListBean cateJobListBean) {
                        List<CateJobListBean.ListBean> list = cateJobListBean.getList();
                        // Replaces the child list outright, so rows from the previously selected
                        // parent are dropped.
                        jobCateListAdapterChild.setNewData(list);


                    }

                    @Override
                    protected void failed(String errorMsg) {
                        jobCateListAdapterChild.setNewData(null);
                        Toast.makeText(CateDialogActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
