/*
 * Shows a paged list of wallet transaction entries that can be filtered by entry type and by a
 * start and end date, each entry opening a bill detail screen. onCreate binds the views, builds
 * the list and its load-more hook, fetches the type list, and requests page one. Every request
 * goes through requestList, which reads the shared fields pageNumber, pageCount, type, startTimes
 * and endTimes. The isRefresh flag decides whether a response replaces the rows or is appended to
 * them. The type popup, the date popup, swipe-to-refresh and load-more each set those fields
 * before calling requestList.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetIndexDealInfoListNewRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.AcountPickerList;
import com.talvitro.yg.model.response.GetIndexDealInfoListResponse;
import com.talvitro.yg.ui.adapter.WalletDetailAllNewAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WalletDetilCommonNewActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.pick_option_tv)
    TextView pickOptionTv;
    @BindView(R.id.month_option_tv)
    TextView monthOptionTv;
    @BindView(R.id.picker_ll)
    LinearLayout pickerLl;
    @BindView(R.id.wallet_detail_srfl)
    SwipeRefreshLayout walletDetailSrfl;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.wallet_detail_all_lv)
    RecyclerView wallet_detail_all_lv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    private LayoutInflater inflate;
    private WalletDetailAllNewAdapter walletDetailAllAdapter;
    /**
     * Backing list handed to the adapter when it is built; later pages reach the adapter through
     * setNewData and addData.
     */
    private List<GetIndexDealInfoListResponse.DataBean.ListBean> detailList = new ArrayList<>();
    /**
     * One-based page index sent with each request; load-more raises it before requesting and
     * lowers it again when that page brings nothing.
     */
    private int pageNumber = 1;
    private int pageCount = 20;
    private String time;
    private String year;
    private String month;
    private String day;
    /**
     * True when the next response must replace the rows (first load, filters, pull-to-refresh) and
     * false when it must be appended (load-more).
     */
    private boolean isRefresh = true;
    private List<AcountPickerList.TypeListBean> typeList;
    /**
     * Index of the highlighted chip in the type popup; it is a field, so the highlight carries
     * over when the popup is opened again.
     */
    private int clickPosition;
    private String type;
    private String endTimes;
    /**
     * Start and end of the date filter as epoch-millisecond strings; an empty or null value means
     * that bound is not set.
     */
    private String startTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detil_common_new);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must come before initView, which uses the bound views; initView must come before
        // initData because requestList needs the adapter.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        backIv.setOnClickListener(view -> finish());
        walletDetailSrfl.setOnRefreshListener(this);
    }

    private void initData() {
        // Fetches the entry types shown as chips in the type popup; until this returns, typeList
        // is still null.
        DataResposible.getInstance().showTypeList(new NullRequest()).subscribe(new CommonSubscriber<AcountPickerList>(this, true) {
            @Override
            protected void success(AcountPickerList data) {
                typeList = data.getTypeList();
            }

            @Override
            protected void failed(String code) {

            }
        });
        requestList();
    }

    /**
     * Sends the current page with the current filters and routes the response by isRefresh,
     * keeping the load-more footer in step with pageNumber.
     */
    private void requestList() {
        HttpAction.getInstance()
                .getIndexDealInfoListNew(new GetIndexDealInfoListNewRequest(
                        SPUtils.getInstance().getInt("conid"), 5, type, "",
                        startTimes, endTimes, pageNumber, pageCount))
                .subscribe(new BaseObserver<>(this, response -> {

                    try {
                        // The spinner is stopped first so it ends whatever the outcome below.
                        walletDetailSrfl.setRefreshing(false);
                        if (response.getCode() == 200) {
                            if (response.getData().getList() != null) {
                                if (isRefresh) {
                                    walletDetailAllAdapter.setNewData(response.getData().getList());
                                } else {
                                    // Once the returned page number reaches the total page count,
                                    // this page's rows are appended and load-more is ended.
                                    if (response.getData().getPageNumber() >= response.getData().getTotalPage()) {
                                        walletDetailAllAdapter.addData(response.getData().getList());
                                        walletDetailAllAdapter.loadMoreEnd();
                                    } else {
                                        walletDetailAllAdapter.addData(response.getData().getList());
                                        walletDetailAllAdapter.loadMoreComplete();
                                    }
                                }
                            } else if (isRefresh) {
                                // A null list from the server empties the adapter's current list.
                                walletDetailAllAdapter.getData().clear();
                                walletDetailAllAdapter.notifyDataSetChanged();
                            } else {
                                // Undoes the increment from onLoadMoreRequested, so after an empty
                                // page 3 the next load-more asks for page 3 again.
                                pageNumber--;
                                walletDetailAllAdapter.loadMoreEnd();
                            }

                        } else {
                            // A failed refresh leaves the current rows and pageNumber as they are;
                            // only a failed load-more rolls back the page and shows the retry
                            // state.
                            if (!isRefresh) {
                                pageNumber--;
                                walletDetailAllAdapter.loadMoreFail();
                            }
                            Toast.makeText(WalletDetilCommonNewActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }));
    }

    private void initView() {
        baseTitleTv.setText("明细");
        inflate = LayoutInflater.from(this);
        // The pattern yields zero-padded parts that showTime later parses as today's year, month
        // and day, for example month "05" becomes 5.
        time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String[] split = time.split("-");
        year = split[0];
        month = split[1];
        day = split[2];
        wallet_detail_all_lv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around detailList, so both start out holding the same list.
        if (walletDetailAllAdapter == null) {
            walletDetailAllAdapter = new WalletDetailAllNewAdapter(R.layout.item_wallet_detail_new, detailList);
        }
        walletDetailAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetIndexDealInfoListResponse.DataBean.ListBean item =
                        (GetIndexDealInfoListResponse.DataBean.ListBean) adapter.getData().get(position);
                Intent intent = new Intent(WalletDetilCommonNewActivity.this, BillDetailActivity.class);
                intent.putExtra("dealInfoId", item.getDealInfoId());
                startActivity(intent);
            }
        });
        walletDetailAllAdapter.setEmptyView(R.layout.empty_layout, walletDetailSrfl);
        // Load-more fetches the next page in append mode; the RecyclerView passed here is the one
        // the adapter watches for reaching the end.
        walletDetailAllAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNumber++;
                isRefresh = false;
                requestList();
            }
        }, wallet_detail_all_lv);
        wallet_detail_all_lv.setAdapter(walletDetailAllAdapter);
        // Called after setAdapter so the adapter can check the attached list and turn load-more
        // off when the rows do not fill the screen.
        walletDetailAllAdapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * Opens a new popup of type chips under the filter bar each time; the chosen type is applied
     * only when confirm is tapped, which restarts at page one in replace mode.
     */
    @OnClick(R.id.pick_option_tv)
    public void onPickOptionTvClicked() {
        PopupWindow popupWindow = new PopupWindow();
        View view = View.inflate(this, R.layout.picke_option_layout, null);
        RecyclerView pickerFlContainer = view.findViewById(R.id.picker_fl_container);
        showList(typeList, pickerFlContainer);
        TextView pickerConfirmTv = view.findViewById(R.id.picker_confirm_tv);
        pickerConfirmTv.setOnClickListener(v -> {
            isRefresh = true;
            pageNumber = 1;
            requestList();
            popupWindow.dismiss();
        });
        popupWindow.setContentView(view);
        popupWindow.setWidth(SizeUtils.dp2px(360));
        popupWindow.setHeight(SizeUtils.dp2px(300));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(pickerLl, 0, 0);

    }

    /**
     * Lays the types out in a three-column grid; a chip tap stores its index and type, then
     * redraws every chip so only the new one is highlighted.
     */
    private void showList(List<AcountPickerList.TypeListBean> typeList, RecyclerView pickerFlContainer) {
        pickerFlContainer.setLayoutManager(new GridLayoutManager(this, 3));
        PickerAdapter pickerAdapter = new PickerAdapter(R.layout.recharge_item_layout, typeList);
        pickerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickPosition = position;
                type = typeList.get(position).getType();
                adapter.notifyDataSetChanged();
            }
        });
        pickerFlContainer.setAdapter(pickerAdapter);
    }

    /**
     * Opens a new popup for the date range on each click. The end date can be picked only after a
     * start date, and confirm needs both with the end later than the start. For example, picking
     * the same day twice gives equal millis and is refused. The values stay in the fields, so
     * reopening the popup keeps the last range even though its labels are new.
     */
    @OnClick(R.id.month_option_tv)
    public void onMonthOptionTvClicked() {
        PopupWindow popupWindow = new PopupWindow();
        View view = View.inflate(this, R.layout.picke_time_option_layout, null);
        TextView chooseStartTimeTv = view.findViewById(R.id.choose_start_time_tv);
        TextView chooseEndTimeTv = view.findViewById(R.id.choose_end_time_tv);
        chooseStartTimeTv.setOnClickListener(v -> showTime(0, chooseStartTimeTv));
        chooseEndTimeTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(startTimes)) {
                ToastUtils.showShort("请先选择开始时间");
                return;
            }
            showTime(1, chooseEndTimeTv);
        });
        TextView pickerConfirmTv = view.findViewById(R.id.picker_confirm_tv);
        pickerConfirmTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(startTimes)) {
                ToastUtils.showShort("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(endTimes)) {
                ToastUtils.showShort("请选择结束时间");
                return;
            }

            if (Long.parseLong(endTimes) <= Long.parseLong(startTimes)) {
                ToastUtils.showShort("结束时间必须大于开始时间");
                return;
            }
            isRefresh = true;
            pageNumber = 1;
            requestList();
            popupWindow.dismiss();
        });
        popupWindow.setContentView(view);
        popupWindow.setWidth(SizeUtils.dp2px(360));
        popupWindow.setHeight(SizeUtils.dp2px(200));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(pickerLl, 0, 0);
    }

    /**
     * The flag chooses the bound written: 0 sets startTimes and any other value sets endTimes. The
     * picker runs from a fixed earliest date up to today and opens on today.
     */
    private void showTime(int flag, TextView textView) {
        DatePicker picker = new DatePicker(this);
        // 是否循环显示
        picker.setCanLoop(false);
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2018, 3, 1);
        picker.setRangeEnd(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        picker.setSelectedItem(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        picker.setWeightEnable(true);
        picker.setLineColor(Color.BLACK);
        picker.setTitleText("选择时间");
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                textView.setText(year + "-" + month + "-" + day);
                // Date(int, int, int) takes the year minus 1900 and a zero-based month
                if (flag == 0) {
                    // The result is the millis of local midnight on the picked day; for example,
                    // month "03" becomes 2.
                    startTimes = String.valueOf(TimeUtils.date2Millis(new Date
                            (Integer.parseInt(year) - 1900, Integer.parseInt(month) - 1, Integer.parseInt(day))));
                } else {
                    endTimes = String.valueOf(TimeUtils.date2Millis(new Date
                            (Integer.parseInt(year) - 1900, Integer.parseInt(month) - 1, Integer.parseInt(day))));
                }
            }
        });
        picker.show();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        pageNumber = 1;
        startTimes = "";
        endTimes = "";
        requestList();
    }

    /**
     * Not static, so convert can read the activity's clickPosition and resources.
     */
    class PickerAdapter extends BaseQuickAdapter<AcountPickerList.TypeListBean, BaseViewHolder> {

        public PickerAdapter(int layoutResId, @Nullable List<AcountPickerList.TypeListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AcountPickerList.TypeListBean item) {
            TextView rechargeItemTv = helper.getView(R.id.recharge_item_tv);
            helper.setText(R.id.recharge_item_tv, item.getDesc());
            // Registers the chip for child clicks, which reach the listener set in showList.
            helper.addOnClickListener(R.id.recharge_item_tv);
            // Highlighted when the row's layout position equals the stored index, so the redraw in
            // showList moves the highlight.
            if (clickPosition == helper.getLayoutPosition()) {
                rechargeItemTv.setTextColor(getResources().getColor(R.color.main_purple_color));
                rechargeItemTv.setBackgroundResource(R.drawable.chognzhixuanzhong);
            } else {
                rechargeItemTv.setTextColor(getResources().getColor(R.color.yg_6x9));
                rechargeItemTv.setBackgroundResource(R.drawable.recharge_item_tv_normal_bg);
            }
        }
    }
}
