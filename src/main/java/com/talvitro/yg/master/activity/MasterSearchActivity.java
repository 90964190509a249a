/*
 * Searches work orders by keyword, lists the matches, and opens the matching detail screen for a
 * tapped entry. The search button's single-click listener calls doSearch. doSearch sends the
 * keyword with the user's id, city and location, and on success refills mDatas, the list the
 * adapter is bound to. Tapping a row asks the server which page to open, then starts one of two
 * detail activities for a result. When a detail activity returns with result code 222 or 333, the
 * current text is searched again, and going back finishes with result code 444.
 */
package com.talvitro.yg.master.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.adapter.DataAdapter;
import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.master.adapter.MasterIndexAdapter;
import com.talvitro.yg.master.request.GetIndexWorkListByFilterRequest;
import com.talvitro.yg.master.request.GetWorkListForDetailsOrReceiveOrderRequest;
import com.talvitro.yg.master.response.GetIndexWorkListByFilterResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.LineDividerDecoration;
import com.talvitro.yg.util.SpHelper;
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MasterSearchActivity extends Activity implements AdapterView.OnItemClickListener,
        TextWatcher, MasterIndexAdapter.OnItemClickListener {

    /**
     * The adapter is built on this same list instance, so doSearch refreshes it with clear, addAll
     * and notifyDataSetChanged instead of replacing the list.
     */
    List<GetIndexWorkListByFilterResponse.DataBean.WorkListBean> mDatas = new ArrayList<>();
    private DataAdapter adapter;
    public Context context;
    private EditText edt_search;

    TextView btn_search;

    private RecyclerView mRecyclerView;
    private MasterIndexAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_managersearch);

        edt_search = (EditText) findViewById(R.id.mall_go_search);
        edt_search.addTextChangedListener(this);

        btn_search = (TextView) findViewById(R.id.tv_search);
        // onTitleClick only acts on tv_search, so attaching it to any other view would do nothing.
        btn_search.setOnClickListener(onTitleClick);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        LineDividerDecoration itemDecoration = new LineDividerDecoration(this);
        //添加分割线
        mRecyclerView.addItemDecoration(itemDecoration);
        //设置布局管理器
        mRecyclerView.setLayoutManager(llm);


    }

    @Override
    protected void onPause() {
        // Hides the keyboard whenever the screen pauses, including when a detail activity opens on
        // top of it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt_search.getWindowToken(), 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // canFinish returns true, so the back key is always passed on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canFinish())
            return false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Always true, and it is the only gate on the back key in onKeyDown.
     */
    private boolean canFinish() {

        return true;
    }

    /**
     * The trimmed text of the last successful search. It is null until the first success, and it
     * lets identical queries be skipped.
     */
    String lastSearchText;

    OnSingleClickListener onTitleClick = new OnSingleClickListener() {

        @Override
        public void onCanClick(View v) {
            switch (v.getId()) {

                case R.id.tv_search:
                    String temp = edt_search.getText().toString().trim();
                    // The same trimmed text as the last successful search sends no request, so
                    // repeated taps do nothing. onActivityResult calls doSearch directly to force
                    // a refresh.
                    if (!StringUtils.isEqual(temp, lastSearchText)) {
                        doSearch(temp);

                    }
                    break;
                default:
                    break;
            }

        }
    };

    private void doSearch(String keyword) {

        // Empty text shows a prompt and sends nothing.
        if (keyword.equals("")) {
            Toast.makeText(context, "搜索条件不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The request sends the user id from SpHelper parsed as an int, so that id must be
        // numeric. It also sends the city, the keyword, and the latitude and longitude as strings;
        // the remaining arguments are fixed values.
        WaitUI.Show(this);
        HttpAction.getInstance()
                .getIndexWorkListByFilter(new GetIndexWorkListByFilterRequest(Integer.parseInt(SpHelper.getInstance().getUserid()),1
                        , UserInfo.getInstance().city, keyword
                        , String.valueOf(UserInfo.getInstance().latitude),
                        String.valueOf(UserInfo.getInstance().longitude),0))
                .subscribe(new BaseObserver<>(this, response -> {
                    try {
                        // The wait dialog is closed before the code is checked, so it goes away on
                        // both the error path and the success path.
                        WaitUI.Cancel();
                        if (response.getCode() != 200) {
                            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Set only on success, so a failed search can be retried with the same
                            // text.
                            lastSearchText = keyword;
                            mDatas.clear();
                            mDatas.addAll(response.getData().getWorkList());
                            // The adapter is created on the first successful search; mRecyclerView
                            // has no adapter before then.
                            if (mAdapter == null) {
                                mAdapter = new MasterIndexAdapter(this, mDatas);
                                mAdapter.setOnItemClickListener(this);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                            // An empty result still replaces the old rows, so the list is cleared
                            // and a no-results toast is shown.
                            if (mDatas == null || mDatas.size() == 0) {
                                Toast.makeText(context, "暂时无搜索结果", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));

    }

    /**
     * Asks the server whether this work order should open as an order detail or as a work-order
     * detail, passing workId and the consumer id conId.
     */
    public void getWorkListForDetailsOrReceiveOrder(int workId, int conId) {
        WaitUI.Show(this);
        HttpAction.getInstance()
                .getWorkListForDetailsOrReceiveOrder(new GetWorkListForDetailsOrReceiveOrderRequest(workId, conId))
                .subscribe(new BaseObserver<>(this, response -> {
                    try {
                        WaitUI.Cancel();
                        if (response.getCode() != 200) {
                            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // jumpPage "1" opens MasterOrderDetailActivity with orderId -1 and
                            // request code 333. jumpPage "0" opens MasterWorkOrderDetailActivity
                            // with isSaved false and request code 222. Any other value opens
                            // nothing.
                            if (StringUtils.isEqual(response.getData().getJumpPage(), "1")) {
                                Intent intent1 = new Intent(this, MasterOrderDetailActivity.class);
                                intent1.putExtra("orderId", -1);
                                intent1.putExtra("workId", workId);
                                startActivityForResult(intent1, 333);

                            } else if (StringUtils.isEqual(response.getData().getJumpPage(), "0")) {
                                Intent intent = new Intent(this,MasterWorkOrderDetailActivity.class);
                                intent.putExtra("workId", workId);
                                intent.putExtra("isSaved", false);

                                startActivityForResult(intent,222);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void onItemClick(View view, int position, int workIsDoing) {
        // position indexes mDatas, the list the adapter displays, so workId comes from the tapped
        // row. The user id is parsed from SpHelper as in doSearch.
        getWorkListForDetailsOrReceiveOrder(mDatas.get(position).getWorkId(), Integer.parseInt(SpHelper.getInstance().getUserid()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. A child that finishes with 222 or 333
        // triggers a fresh search with the current text, and result code 0 or any other code does
        // nothing. If the box has since been emptied, doSearch only shows its empty-text toast.
        switch (resultCode) {
            case 0:

                break;
            case 222:
            case 333:
                String temp = edt_search.getText().toString().trim();
                doSearch(temp);
                break;

        }

    }

    @Override
    public void onBackPressed() {
        // Result code 444 is set on every back press, whether or not a search ran.
        Intent intent = new Intent();
        setResult(444, intent);
        finish();
    }
}
