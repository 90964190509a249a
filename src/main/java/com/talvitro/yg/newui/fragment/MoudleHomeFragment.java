/*
 * Shows a map with a list of posts around its centre, and lets the user search, reuse search
 * history, switch work and call states, and publish. onCreateView binds the views and starts the
 * MapView. initView then builds the map and the adapter, initEvent wires the listeners, and the
 * work state and a first list around the default point are loaded. As the map's location source,
 * the fragment starts an AMap positioning run in activate. The first good fix recentres the camera
 * and reloads the list, and every finished camera move reloads it again. Each list request carries
 * the shared keyword, user position, centre and zoom, and the dialogs get picked jobs and
 * addresses back through onActivityResult.
 */
package com.talvitro.yg.newui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelRecordByIdRequest;
import com.talvitro.yg.model.requestbody.GetJobRecruimentRequest;
import com.talvitro.yg.model.requestbody.GetSearchRecordRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.SetWorkTimeRequest;
import com.talvitro.yg.model.requestbody.UpdateShowPhoneRequest;
import com.talvitro.yg.model.response.GetSearchRecordBean;
import com.talvitro.yg.model.response.GetWorkInfoStateBean;
import com.talvitro.yg.model.response.MoudleJobWatedHomeResponse;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.newui.adapter.MoudlePopRvAdapter;
import com.talvitro.yg.ui.activity.AddressListActivity;
import com.talvitro.yg.ui.activity.JobHuntingDetailActivity;
import com.talvitro.yg.ui.activity.JobResumeActivity;
import com.talvitro.yg.ui.activity.RecruitmentDetailActivity;
import com.talvitro.yg.widget.DriverCarDialog;
import com.talvitro.yg.widget.LabelsView;
import com.talvitro.yg.widget.QiYeZhaoPinDialog;
import com.talvitro.yg.widget.QiuZhiDialog;

import java.util.List;

/**
 * Tab 1 of JobWantedActivity (identity 1, 求职) and RecurimentWantedActivity (identity 0, 招聘): a
 * map of the user's surroundings with the posts around the map centre listed below it, a search
 * box with history, the user's work state (resting or working, do not disturb) and the publish
 * button. Identity follows SearchCommonFragment: 1 lists recruitment posts, 0 lists job seekers.
 */
public class MoudleHomeFragment extends BaseFragment implements LocationSource, AMapLocationListener {

    /**
     * Request codes for startActivityForResult. onActivityResult tells the job pick from the
     * address pick by these, so the two must differ.
     */
    private static final int REQUEST_JOB = 300;
    private static final int REQUEST_ADDRESS = 301;

    @BindView(R.id.moudle_map)
    MapView moudleMap;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.moudle_search_et)
    AppCompatEditText moudleSearchEt;
    @BindView(R.id.pop_item_rv)
    RecyclerView popItemRv;
    @BindView(R.id.go_search_tv)
    TextView goSearchTv;
    @BindView(R.id.rest_or_not_iv)
    ImageView restOrNotIv;
    @BindView(R.id.rest_or_not_tv)
    TextView restOrNotTv;
    @BindView(R.id.disturb_or_not_iv)
    ImageView disturbOrNotIv;
    @BindView(R.id.disturb_or_not_tv)
    TextView disturbOrNotTv;
    @BindView(R.id.clear_search_iv)
    ImageView clearSearchIv;
    @BindView(R.id.work_state_ll)
    LinearLayout workStateLl;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.clear_search_record_tv)
    TextView clearSearchRecordTv;
    /**
     * Set in onCreateView and released in onDestroyView. After unbind the bound view fields are
     * null, which is why the asynchronous callbacks check a view before touching it.
     */
    Unbinder unbinder;

    /**
     * Read from the arguments in onCreate, and stays 0 (招聘) if no arguments were given.
     */
    private int identity;
    /**
     * Only used in onCreate to seed search and the box text.
     */
    private String searchStr;
    private String search = "";
    private MoudlePopRvAdapter popAdapter;
    private AMap aMap;
    /**
     * Created in activate and destroyed in deactivate or onDestroyView, so it is null outside that
     * span.
     */
    private AMapLocationClient mlocationClient;
    /**
     * The map's own callback, handed over in activate. Fixes are forwarded to it so the map draws
     * the user's position, and it is null once the map has deactivated the source.
     */
    private OnLocationChangedListener mListener;
    /**
     * The user's position and the map centre the list is read around. Both start at the starting
     * camera, so the list shows before (or without) a location fix.
     */
    private double longtitude = 115.980367, latitude = 36.456013;
    private double centerLongtitude = longtitude, centerLatitude = latitude;
    /**
     * Address text of the last fix that had one. It is empty until then and is passed to the
     * publish dialogs.
     */
    private String address = "";
    /**
     * Set by the first successful fix, so later fixes neither recentre the camera nor reload the
     * list.
     */
    private boolean located;
    /** Counts the list requests; only the answer to the latest one fills the list. */
    private int listRequests;
    /**
     * Zoom sent with each list request. After each move it is taken from the camera and truncated
     * to an int, so 13.7 becomes 13.
     */
    private int zoomLevel = 13;
    /**
     * Last work state read from the server; setWorkTime sends every field, so a toggle changes
     * only its own value and sends the others back as they were.
     */
    private GetWorkInfoStateBean workState;
    /**
     * Kept in fields so onActivityResult can fill the dialog that started the job or address pick.
     */
    private QiuZhiDialog qiuZhiDialog;
    private QiYeZhaoPinDialog zhaoPinDialog;

    /**
     * @param identity  1 求职 (lists recruitment posts), 0 招聘 (lists job seekers)
     * @param searchStr text for the search box, may be null
     */
    public static MoudleHomeFragment newInstance(int identity, String searchStr) {
        MoudleHomeFragment fragment = new MoudleHomeFragment();
        // The values travel through the arguments bundle, so they are still there when the system
        // recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("identity", identity);
        bundle.putString("searchStr", searchStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, identity stays 0 (招聘) and searchStr stays null.
        if (getArguments() != null) {
            identity = getArguments().getInt("identity");
            searchStr = getArguments().getString("searchStr");
        }
        // A null argument becomes the empty string, so requestList and the TextUtils checks never
        // see null.
        search = searchStr == null ? "" : searchStr;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moudle_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The MapView needs onCreate before getMap is used in initView.
        moudleMap.onCreate(savedInstanceState);
        // Prefills the box with the passed keyword, so the first list request below already
        // filters by it.
        moudleSearchEt.setText(search);
        // publish_tv has no bound field, so it is looked up directly. The clicked view becomes the
        // anchor of the 招聘 popup menu.
        view.findViewById(R.id.publish_tv).setOnClickListener(v -> publish(v));
        // initView must run before initEvent, because initEvent uses the aMap and popAdapter that
        // initView creates.
        initView();
        initEvent();
        getWorkState();
        // Loads the list around the default centre right away, and the first location fix reloads
        // it around the user.
        requestList();
        return view;
    }

    @Override
    public void initView() {
        // aMap is cleared in onDestroyView, so a rebuilt view always fetches the map of its new
        // MapView.
        if (aMap == null) {
            aMap = moudleMap.getMap();
        }
        // Starting camera until the first fix moves it.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longtitude), zoomLevel));
        // Makes this fragment the location source, so the map calls activate and deactivate and
        // receives fixes through mListener.
        aMap.setLocationSource(this);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A fully transparent stroke and fill hide the accuracy circle around the position mark.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // LOCATE mode positions once and moves the camera to that fix, without following later
        // fixes.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        popItemRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is never cleared, so a rebuilt view reattaches the same adapter with its
        // current rows.
        if (popAdapter == null) {
            popAdapter = new MoudlePopRvAdapter(R.layout.pop_item_layout);
        }
        popItemRv.setAdapter(popAdapter);

        // The work state belongs to the job seeker, so it shows only in the 求职 module.
        workStateLl.setVisibility(identity == 1 ? View.VISIBLE : View.GONE);
        // Draws the do-not-disturb row from the stored switch before any server call. A stored 0
        // shows it as on, and this runs even when the work-state row is hidden.
        showDisturb(SPUtils.getInstance().getInt("isreceive") == 0);
    }

    private void initEvent() {
        // After the user moves or zooms the map, the list follows the new centre.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            // Left empty because this fires repeatedly during a drag, and loading here would send
            // many requests per gesture.
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                centerLatitude = cameraPosition.target.latitude;
                centerLongtitude = cameraPosition.target.longitude;
                zoomLevel = (int) cameraPosition.zoom;
                requestList();
            }
        });

        // Same order as SearchCommonFragment: the browse record is saved, then the detail opens.
        popAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is the list set by the latest
            // accepted requestList answer.
            MoudleJobWatedHomeResponse.ListBean bean = (MoudleJobWatedHomeResponse.ListBean) adapter.getData().get(position);
            // Browse record type: 13 when 招聘 opens a job seeker, and 12 when 求职 opens a
            // recruitment post.
            int recordType = identity == 0 ? 13 : 12;
            // Integer.parseInt throws NumberFormatException if the row id is not numeric, and that
            // happens before any request is sent.
            DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(bean.getJobname(), SPUtils.getInstance().getInt("conid"), bean.getConid(), Integer.parseInt(bean.getId()), recordType))
                    .subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
                        @Override
                        protected void success(NoDataBean noDataBean) {
                            // The detail screen opens only after the record is saved. If saving
                            // fails, the user sees the error and stays on the list.
                            Intent intent = new Intent(mContext, identity == 0 ? JobHuntingDetailActivity.class : RecruitmentDetailActivity.class);
                            // The detail screens receive the post id as the string extra content
                            // and the publisher's conid as workerid.
                            intent.putExtra("content", bean.getId());
                            intent.putExtra("workerid", bean.getConid());
                            startActivity(intent);
                        }

                        @Override
                        protected void failed(String errorMsg) {
                            ToastUtils.showShort(errorMsg);
                        }
                    });
        });

        goSearchTv.setOnClickListener(v -> doSearch());
        // The search button and the keyboard's search action both call doSearch. Other editor
        // actions return false, so their default handling still runs.
        moudleSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
        // History shows while the box is being edited and hides when the keyboard closes.
        moudleSearchEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Focus only loads the history, and the panel appears only if records come back.
                getSearchList();
            }
        });
        // This listener is tied to the activity and can fire after unbind, hence the searchLl null
        // check. A keyboard height of 0 means the keyboard closed.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> {
            if (searchLl == null) {
                return;
            }
            if (height > 0) {
                getSearchList();
            } else {
                searchLl.setVisibility(View.GONE);
            }
        });
        // Tapping a history label copies its text into the box and searches, and doSearch saves it
        // as history again.
        labels.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            moudleSearchEt.setText(label.getText().toString().trim());
            doSearch();
        });
        clearSearchIv.setOnClickListener(v -> {
            // Only reloads when the box had text, so a tap on an empty box sends no request.
            if (!TextUtils.isEmpty(moudleSearchEt.getText().toString().trim())) {
                moudleSearchEt.setText("");
                // search is reset as well, because requestList sends this field rather than the
                // box text.
                search = "";
                requestList();
            }
        });
        clearSearchRecordTv.setOnClickListener(v -> {
            DelRecordByIdRequest request = new DelRecordByIdRequest();
            request.setSearchType(searchType());
            DataResposible.getInstance().delSeachHistory(request).subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
                @Override
                protected void success(NoDataBean noDataBean) {
                    showDefaultMsg("清空成功");
                    // An empty list clears the shown labels at once, without waiting for a reload.
                    labels.setLabels(new java.util.ArrayList<String>(), (label, position, data) -> data);
                    searchLl.setVisibility(View.GONE);
                }

                @Override
                protected void failed(String message) {
                    ToastUtils.showShort(message);
                }
            });
        });

        // The icon and the text of each row toggle the same state.
        restOrNotIv.setOnClickListener(v -> toggleRest());
        restOrNotTv.setOnClickListener(v -> toggleRest());
        disturbOrNotIv.setOnClickListener(v -> toggleDisturb());
        disturbOrNotTv.setOnClickListener(v -> toggleDisturb());
    }

    /**
     * Search history type of this module: 18 for 求职 and 19 for 招聘, beside 20/21 (98易购),
     * 22 (video) and 23 (home page). Read, save and clear use the same value.
     */
    private int searchType() {
        return identity == 1 ? 18 : 19;
    }

    private void doSearch() {
        // The trimmed box text becomes the active keyword. An empty box clears the filter but is
        // not saved as history.
        search = moudleSearchEt.getText().toString().trim();
        if (!TextUtils.isEmpty(search)) {
            saveSearchHistory(search);
        }
        searchLl.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(moudleSearchEt);
        // Reloads around the current map centre with the new keyword.
        requestList();
    }

    /**
     * Lists the posts around the map centre; longitude/latitude carry the user's own position,
     * longs/lat the centre.
     */
    private void requestList() {
        GetJobRecruimentRequest request = new GetJobRecruimentRequest(identity, String.valueOf(longtitude), String.valueOf(latitude), search, zoomLevel, 1);
        request.setLongs(String.valueOf(centerLongtitude));
        request.setLat(String.valueOf(centerLatitude));
        // Each call takes the next number, and an answer whose number is no longer the latest is
        // dropped. For example, two moves send 4 and then 5; if 4 returns last, it is ignored, so
        // an older centre cannot overwrite the newer list.
        int sent = ++listRequests;
        DataResposible.getInstance().getRecruitAndJobInfo(request).subscribe(new CommonSubscriber<MoudleJobWatedHomeResponse>(mContext, false) {
            @Override
            protected void success(MoudleJobWatedHomeResponse response) {
                // popItemRv is null after unbind, so answers that arrive once the view is gone are
                // dropped too.
                if (popItemRv == null || sent != listRequests) {
                    return;
                }
                List<MoudleJobWatedHomeResponse.ListBean> list = response.getList();
                // A null or empty list clears the rows and shows the empty layout. The not-found
                // message appears only when a keyword was used, not for an empty map area.
                if (list != null && list.size() > 0) {
                    popAdapter.setNewData(list);
                } else {
                    popAdapter.setNewData(null);
                    popAdapter.setEmptyView(R.layout.empty_layout, popItemRv);
                    if (!TextUtils.isEmpty(search)) {
                        showFailMsg("没有检索到相关信息");
                    }
                }
            }

            @Override
            protected void failed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void getSearchList() {
        GetSearchRecordRequest request = new GetSearchRecordRequest();
        // History is keyed by the stored user id and this module's search type.
        request.setFromid(SPUtils.getInstance().getInt("conid"));
        request.setMark(searchType());
        DataResposible.getInstance().getSearchRecord(request).subscribe(new CommonSubscriber<GetSearchRecordBean>(mContext, false) {
            @Override
            protected void success(GetSearchRecordBean bean) {
                List<GetSearchRecordBean.SearchRecordListBean> list = bean.getSearchRecordList();
                // With no records the panel keeps its current visibility, so an empty result never
                // opens an empty panel.
                if (searchLl != null && list != null && list.size() > 0) {
                    searchLl.setVisibility(View.VISIBLE);
                    labels.setLabels(list, (label, position, data) -> data.getBrowContent());
                }
            }

            @Override
            protected void failed(String errorMsg) {
            }
        });
    }

    private void saveSearchHistory(String searchKey) {
        // Search history is saved through the browse-record endpoint, with browType set to the
        // module's search type and the keyword as its content.
        SaveConsumerBrowRecordRequest request = new SaveConsumerBrowRecordRequest();
        request.setFromid(SPUtils.getInstance().getInt("conid"));
        request.setBrowType(searchType());
        request.setBrowContent(searchKey);
        // Both results are ignored, so a failed save only means the keyword is absent from history
        // later.
        DataResposible.getInstance().saveConsumerBrowRecord(request).subscribe(new CommonSubscriber<NoDataBean>(mContext, false) {
            @Override
            protected void success(NoDataBean noDataBean) {
            }

            @Override
            protected void failed(String errorMsg) {
            }
        });
    }

    /**
     * 获取个人工作状态: worderIsWorking 1 工作中, 0 休息中.
     */
    private void getWorkState() {
        // Only the 求职 module shows the work state, so 招聘 sends no request and workState stays
        // null.
        if (identity != 1) {
            return;
        }
        DataResposible.getInstance().getWorkInfoByConid(new NullRequest()).subscribe(new CommonSubscriber<GetWorkInfoStateBean>(mContext, false) {
            @Override
            protected void success(GetWorkInfoStateBean bean) {
                workState = bean;
                // The row shows 工作中 only for exactly 1, and any other value shows 休息中.
                showRest(bean.getWorderIsWorking() == 1);
            }

            @Override
            protected void failed(String errorMsg) {
            }
        });
    }

    private void toggleRest() {
        // Before the state has loaded there is nothing to send back, so a tap only retries the
        // load and changes nothing.
        if (workState == null) {
            getWorkState();
            return;
        }
        // Flips 1 to 0 and any other value to 1. For example, a stored 0 sends 1, which means 工作中.
        int working = workState.getWorderIsWorking() == 1 ? 0 : 1;
        SetWorkTimeRequest request = new SetWorkTimeRequest();
        request.setWorkerIsWorking(working);
        request.setWorkStartTime(workState.getWorkSart());
        request.setWorkEndTime(workState.getWorkEnd());
        request.setRestSwitch(workState.getRestSwitch());
        request.setAutowork(workState.getAutowork());
        DataResposible.getInstance().setWorkTime(request).subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                // The local state and the view change only after the server accepts, so a failed
                // request leaves both as they were.
                workState.setWorderIsWorking(working);
                showRest(working == 1);
                ToastUtils.showShort(working == 1 ? "已开始工作" : "已设为休息");
            }

            @Override
            protected void failed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 免打扰 is the refusal of phone calls, the same switch as in SettingActivity (SPUtils
     * "isreceive": 1 agree, 0 refuse).
     */
    private void toggleDisturb() {
        // Flips the stored switch: 0 (refuse) becomes 1 (agree), and any other value becomes 0.
        int isReceive = SPUtils.getInstance().getInt("isreceive") == 0 ? 1 : 0;
        DataResposible.getInstance().canDiaUserPhone(new UpdateShowPhoneRequest(isReceive)).subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                // The new value is stored only after success, which keeps SPUtils in step with the
                // server.
                SPUtils.getInstance().put("isreceive", isReceive);
                showDisturb(isReceive == 0);
                ToastUtils.showShort(isReceive == 0 ? "已开启免打扰" : "已关闭免打扰");
            }

            @Override
            protected void failed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void showRest(boolean working) {
        // These run from network callbacks that can arrive after onDestroyView, so they return
        // once the views are unbound.
        if (restOrNotIv == null) {
            return;
        }
        // The selected icon means working.
        restOrNotIv.setImageResource(working ? R.drawable.icon_xuanzhong : R.drawable.icon_weixuanzhong);
        restOrNotTv.setText(working ? "工作中" : "休息中");
    }

    private void showDisturb(boolean disturbOff) {
        // Called with true when calls are refused. The selected icon and 免打扰中 then show.
        if (disturbOrNotIv == null) {
            return;
        }
        disturbOrNotIv.setImageResource(disturbOff ? R.drawable.icon_xuanzhong : R.drawable.icon_weixuanzhong);
        disturbOrNotTv.setText(disturbOff ? "免打扰中" : "免打扰");
    }

    /**
     * The publish dialogs of the two modules; each posts voice/saveRecruitAndWanted.htm itself.
     */
    private void publish(View anchor) {
        // The coordinates go to the dialogs as one longitude,latitude string. Before any fix this
        // is 115.980367,36.456013.
        String lon = longtitude + "," + latitude;
        if (identity == 1) {
            qiuZhiDialog = new QiuZhiDialog(mContext);
            qiuZhiDialog.setYesOnclickListener((ispartjob, experience, jobage, jobname, salary, address, lon1, cateId, lable) -> qiuZhiDialog.dismiss());
            qiuZhiDialog.setNoOnclickListener(qiuZhiDialog::dismiss);
            // The job is picked from the résumé's jobs (JobResumeActivity returns name, salary, cateid, lable).
            qiuZhiDialog.setNameOnclickListener(() -> startActivityForResult(new Intent(mContext, JobResumeActivity.class), REQUEST_JOB));
            // 当前位置 / 其他地址
            qiuZhiDialog.setQiYeOnclickListener(() -> qiuZhiDialog.setAddress(address, lon));
            // 其他地址 opens the address list, and the choice comes back through onActivityResult.
            qiuZhiDialog.setGeReOnclickListener(this::pickAddress);
            qiuZhiDialog.show();
            // Filled after show with the last fix's address, which is still empty if no fix has
            // arrived.
            qiuZhiDialog.setAddress(address, lon);
        } else {
            // 招聘 first asks which kind of post to publish, using a menu attached to the publish
            // button.
            new XPopup.Builder(mContext).atView(anchor).asAttachList(new String[]{"发布招聘", "找车/司机"}, null, (position, text) -> {
                if (position == 0) {
                    // Stored in the field so a picked address can reach it, and in a local so the
                    // lambdas below keep referring to this dialog even if the field is replaced
                    // later.
                    QiYeZhaoPinDialog dialog = zhaoPinDialog = new QiYeZhaoPinDialog(mContext);
                    dialog.setYesOnclickListener((ispartjob, experience, jobage, jobname, salary, address, lon1, cateId, lable) -> dialog.dismiss());
                    dialog.setNoOnclickListener(dialog::dismiss);
                    dialog.setQiYeOnclickListener(() -> dialog.setAddress(address, lon));
                    dialog.setGeReOnclickListener(this::pickAddress);
                    dialog.show();
                    dialog.setAddress(address, lon);
                } else {
                    new DriverCarDialog.Builder(mContext, 1).create().show();
                }
            }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one made while no 求职 dialog exists, changes nothing. The salary
        // keeps only the text before the first 元, so 3000元/月 becomes 3000.
        if (requestCode == REQUEST_JOB && resultCode == Activity.RESULT_OK && data != null && qiuZhiDialog != null) {
            // the dialog adds the unit itself
            qiuZhiDialog.setJobname(data.getStringExtra("name"), String.valueOf(data.getStringExtra("salary")).split("元")[0]);
            qiuZhiDialog.setLable(data.getStringExtra("lable"));
            qiuZhiDialog.setCateId(data.getIntExtra("cateid", 0));
        }
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            // The address goes to whichever dialog is showing, checking 求职 first. If neither is
            // open, the pick is dropped.
            if (qiuZhiDialog != null && qiuZhiDialog.isShowing()) {
                qiuZhiDialog.setAddress(data.getStringExtra("address"), data.getStringExtra("cooridate"));
            } else if (zhaoPinDialog != null && zhaoPinDialog.isShowing()) {
                zhaoPinDialog.setAddress(data.getStringExtra("address"), data.getStringExtra("cooridate"));
            }
        }
    }

    private void pickAddress() {
        startActivityForResult(new Intent(mContext, AddressListActivity.class).putExtra("isClick", true), REQUEST_ADDRESS);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate, and null fixes, are ignored.
        if (mListener == null || amapLocation == null) {
            return;
        }
        // An error code of 0 is success. Any other code is logged and keeps the previous position.
        if (amapLocation.getErrorCode() == 0) {
            mListener.onLocationChanged(amapLocation);
            longtitude = amapLocation.getLongitude();
            latitude = amapLocation.getLatitude();
            // Each good fix also resets the centre, so the list is read around the user until the
            // camera moves.
            centerLongtitude = longtitude;
            centerLatitude = latitude;
            // An empty address keeps the earlier one instead of blanking it.
            if (!TextUtils.isEmpty(amapLocation.getAddress())) {
                address = amapLocation.getAddress();
            }
            // Stops after the first good fix, so positioning runs once per client rather than
            // continuously.
            mlocationClient.stopLocation();
            // The first fix loads the list; later ones come from camera moves.
            if (!located) {
                located = true;
                // Needed because the camera still sits at the default point. The list request that
                // follows uses the real centre.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longtitude), zoomLevel));
                requestList();
            }
        } else {
            Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // Only one client is created. A repeat activate while a client exists just replaces the
        // listener.
        if (mlocationClient == null) {
            // The AMapLocationClient constructor declares an exception. If it throws, positioning
            // is skipped and the list stays around the default point.
            try {
                mlocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // The address lookup provides the address text that is handed to the publish dialogs.
            option.setNeedAddress(true);
            mlocationClient.setLocationListener(this);
            mlocationClient.setLocationOption(option);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing mListener first makes any late fix return early in onLocationChanged.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // getActivity is null once the fragment is detached, and then the tap does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView receives each lifecycle step that the fragment gets, as the map SDK
        // requires.
        moudleMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        moudleMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onSaveInstanceState can run after the view is gone, when moudleMap is null.
        if (moudleMap != null) {
            moudleMap.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            // Unregisters the keyboard listener added in initEvent, so it stops calling into this
            // fragment.
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        if (moudleMap != null) {
            moudleMap.onDestroy();
        }
        aMap = null;
        // The client is destroyed here as well, whether or not deactivate ran first, so it does
        // not outlive the view.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        // Unbinding comes last and nulls the bound views, which the callbacks above check before
        // use.
        unbinder.unbind();
    }
}
