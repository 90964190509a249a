/*
 * Lists levels fetched for the stored "conid" value in a RecyclerView and lets the user pick one.
 * onCreate binds the views, builds the adapter over mList, then requests the list; a successful
 * response replaces mList's contents and notifies the adapter. An item click with what == 1 sends
 * chooseLevel for that row's level, but only when the row's spread count is positive. A successful
 * choice reloads the list through initData. The back image finishes the activity.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.rv.OnItemClickListener;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.requestbody.ChooseLevelRequest;
import com.talvitro.yg.model.requestbody.GetSpreadCountRequest;
import com.talvitro.yg.model.response.ChooseLevelResponse;
import com.talvitro.yg.model.response.SelectGradeListBean;
import com.talvitro.yg.ui.adapter.GetMySpreadCountAdapter;

import java.util.ArrayList;
import java.util.List;

public class SupierGradeActivity extends AppCompatActivity implements OnItemClickListener {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcyview)
    RecyclerView rcyview;

    /**
     * This list is changed in place and never reassigned. It is handed to the adapter once, so
     * every refresh goes through clear/addAll followed by notifyDataSetChanged.
     */
    private List<SelectGradeListBean.DataBean.ListBean> mList=new ArrayList<>();
    private GetMySpreadCountAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supier_grade);
        // Binding must come before initView, which uses tvTitle and rcyview. initView must come
        // before initData so mAdapter exists when the response callback notifies it.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tvTitle.setText("商圈等级选择");
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps a single adapter for this instance even if initView runs again.
        if (mAdapter == null) {
            mAdapter = new GetMySpreadCountAdapter(this, mList,R.layout.get_myspread_count_layout);
        }
        // Row clicks are routed to onItemClickListener below, which receives the position and a
        // what code.
        mAdapter.setmOnItemClickListener(this::onItemClickListener);
        rcyview.setAdapter(mAdapter);
    }

    private void initData() {
        HttpAction.getInstance()
                .getSpreadCount(new GetSpreadCountRequest(SPUtils.getInstance().getInt("conid")))
                .subscribe(new CommonSubscriber<SelectGradeListBean>(this, true) {
                    @Override
                    protected void success(SelectGradeListBean selectGradeListBean) {
                        List<SelectGradeListBean.DataBean.ListBean> list = selectGradeListBean.getData().getList();
                        // A null or empty list leaves the rows already on screen untouched rather
                        // than clearing them. For example, an empty reload after a choice keeps
                        // the old levels visible.
                        if (list != null && list.size() > 0) {
                            mList.clear();
                            mList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void failed(String errorMsg) {
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    private void initEvent() {
    }

    @OnClick(R.id.btn_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClickListener(int position, int what) {
       // Only what == 1 is handled; any other code is ignored.
       if(what==1){
           int level = mList.get(position).getLevel();
           // A spread count of 0 or less sends no request and shows a toast instead.
           if (mList.get(position).getSpreadCount()>0){
                   HttpAction.getInstance()
                           .chooseLevel(new ChooseLevelRequest(SPUtils.getInstance().getInt("conid"), level))
                           .subscribe(new CommonSubscriber<ChooseLevelResponse>(this, true) {
                               @Override
                               protected void success(ChooseLevelResponse chooseLevelResponse) {
                                   // The call can complete while the server reports a non-200
                                   // code. In that case the server's message is shown and the list
                                   // is not reloaded.
                                   if (chooseLevelResponse.getCode() != 200) {
                                       ToastUtils.showLong(chooseLevelResponse.getMsg());
                                       return;
                                   }
                                   Toast.makeText(SupierGradeActivity.this, "设置成功", Toast.LENGTH_SHORT)
                                           .show();
                                   // Reloads the list so the rows reflect the new choice.
                                   initData();
                               }

                               @Override
                               protected void failed(String errorMsg) {
                                   ToastUtils.showLong(errorMsg);
                               }
                           });
           }else {
               Toast.makeText(this, "当前等级推广人数为0,无法进行设置", Toast.LENGTH_SHORT).show();
           }
       }
    }
}
