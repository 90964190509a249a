/*
 * Loads the list of open work items from the server and shows it in a RecyclerView, filtered by
 * the current sort type, city, user coordinates and job id. The parent triggers reloads through
 * toRefresh, and a detail screen triggers them by returning a result. initData refills mDatas and
 * creates the adapter on the first successful response, reusing it afterwards. Clicking an item
 * asks the server which detail screen to open and launches it for a result. For sort type 4, the
 * list is regrouped so that items in progress come first, and each group is ordered by
 * great-circle distance from the user.
 */
package com.talvitro.yg.master.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.request.GetSignUpworkerlistRequest;
import com.talvitro.yg.master.activity.MasterOrderDetailActivity;
import com.talvitro.yg.master.activity.MasterWorkOrderDetailActivity;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MasterIndexTimeFragment extends Fragment implements MasterIndexFragment.FragmentListener, MasterIndexAdapter.OnItemClickListener {

    RecyclerView mRecyclerView;

    private MasterIndexAdapter mAdapter;
    /**
     * Cleared and refilled in place on every successful response, and reordered by sortList;
     * onItemClick looks items up here by clicked position.
     */
    List<GetIndexWorkListByFilterResponse.DataBean.WorkListBean> mDatas = new ArrayList<>();
    View rootView;
    /**
     * True from the first inflation until onDestroyView, and set again when the cached view is
     * returned, so setUserVisibleHint sends its request only while a view exists.
     */
    boolean isinitView = false;
    /**
     * Defaults to 1 unless the arguments carry "sortType". Value 1 enables the empty-area toast
     * and value 4 triggers sortList; jobId stays 0 until toRefresh sets it.
     */
    int sortType = 1;
    int jobId;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Passing sortType through the arguments Bundle keeps it across fragment recreation;
     * onCreateView reads it only when it inflates a new view.
     */
    public static MasterIndexTimeFragment newInstance(int sortType) {
        MasterIndexTimeFragment f = new MasterIndexTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        f.setArguments(bundle);
        return f;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The cached view is detached from its old parent because a view cannot be added under a
        // second parent; on this path nothing is reloaded and the arguments are not reread.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            isinitView = true;
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_managerindexnear, container, false);
        if (getArguments() != null) {
            sortType = getArguments().getInt("sortType");
        }
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is switched off, so the list reloads only through toRefresh and
        // onActivityResult.
        mSwipeRefreshLayout.setEnabled(false);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        LineDividerDecoration itemDecoration = new LineDividerDecoration(getContext());
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        //当知道Adapter内Item的改变不会影响RecyclerView宽高的时候，可以设置为true让
        //RecyclerView避免重新计算大小
        mRecyclerView.setHasFixedSize(true);
        // The adapter is created inside the response callback, so the RecyclerView has no adapter
        // until the first successful load.
        initData();
        isinitView = true;
        getSignUpworkerlist();
        return rootView;
    }
    public void initData() {
        WaitUI.Show(getActivity());
        // The stored user id is parsed with Integer.parseInt, which throws NumberFormatException
        // on a non-numeric value; that happens after the wait dialog is shown and before any
        // request is sent.
        HttpAction.getInstance().getIndexWorkListByFilter(new GetIndexWorkListByFilterRequest(Integer.parseInt(SpHelper.getInstance().getUserid()), sortType,
                UserInfo.getInstance().getLocationCity(), "", String.valueOf(UserInfo.getInstance().latitude), String.valueOf(UserInfo.getInstance().longitude), jobId))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                    try {
                        WaitUI.Cancel();
                        // A code other than 200 only shows the server message and leaves the
                        // current list and adapter untouched.
                        if (response.getCode() != 200) {
                            Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            mDatas.clear();
                            mDatas.addAll(response.getData().getWorkList());
                            // isFirstLoad is cleared only when this toast is shown, so it appears
                            // at most once per instance, on the first empty result for sort type
                            // 1, even if earlier loads had items.
                            if (isFirstLoad && sortType == 1 && response.getData().getWorkList().size() == 0) {
                                isFirstLoad = false;
                                Toast.makeText(getActivity(), "该地区暂时没有可以接的工作,开工半小时可获得" + UserInfo.getInstance().getAllowance() + "元奖励", 2000).show();
                            }
                            if (sortType == 4) {
                                sortList();
                            }

                            // Created once with this fragment as click listener; later responses
                            // pass the same list to notifyData.
                            if (mAdapter == null) {
                                mAdapter = new MasterIndexAdapter(getContext(), mDatas);
                                mRecyclerView.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(this);
                            } else {
                                mAdapter.notifyData(mDatas);
                            }

                        }
                    } catch (Exception e) {
                        // Any exception in the callback, such as a missing data object, is only
                        // printed; the wait dialog was already cancelled on the first line.
                        e.printStackTrace();
                    }
                }));
    }

    private boolean isFirstLoad = true;

    /**
     * jumpPage "1" opens MasterOrderDetailActivity with orderId -1 and request code 333, and "0"
     * opens MasterWorkOrderDetailActivity with isSaved false and request code 222; any other value
     * opens nothing.
     */
    public void getWorkListForDetailsOrReceiveOrder(int workId, int userId) {
        WaitUI.Show(getActivity());
        HttpAction.getInstance().getWorkListForDetailsOrReceiveOrder(new GetWorkListForDetailsOrReceiveOrderRequest(workId, userId))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                    try {
                        WaitUI.Cancel();
                        if (response.getCode() != 200) {
                            Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            if (StringUtils.isEqual(response.getData().getJumpPage(), "1")) {
                                Intent intent = new Intent(getActivity(), MasterOrderDetailActivity.class);
                                intent.putExtra("orderId", -1);
                                intent.putExtra("workId", workId);
                                startActivityForResult( intent, 333);
                            } else if (StringUtils.isEqual(response.getData().getJumpPage(), "0")) {
                                Intent intent = new Intent(getActivity(), MasterWorkOrderDetailActivity.class);
                                intent.putExtra("workId", workId);
                                intent.putExtra("isSaved", false);
                                startActivityForResult(intent, 222);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, so the flag keeps the request from being sent
        // without a view.
        if (isVisibleToUser && isinitView) {

            getSignUpworkerlist();
        }
    }

    @Override
    public void onDestroyView() {
        // rootView is kept, so the next onCreateView returns it and sets the flag back.
        isinitView = false;
        super.onDestroyView();
    }

    /**
     * Sends a request keyed by consumerId; its response handler is empty, so the result is not
     * used here.
     */
    private void getSignUpworkerlist() {
        HttpAction.getInstance().getSignUpworkerlist(new GetSignUpworkerlistRequest(UserInfo.getInstance().consumerId))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                }));
    }

    @Override
    public void toRefresh(int sortType, int jobId) {
        // Storing the filters lets later reloads, including those from onActivityResult, repeat
        // the same query.
        this.sortType = sortType;
        this.jobId = jobId;
        initData();
    }

    @Override
    public void onItemClick(View view, int position, int workIsDoing) {
        // The work id comes from mDatas at the clicked position; the workIsDoing argument is not
        // used.
        getWorkListForDetailsOrReceiveOrder(mDatas.get(position).getWorkId(), Integer.parseInt(SpHelper.getInstance().getUserid()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, not requestCode: only a result code of 222 or 333 set by the
        // launched screen reloads the list, while cancelled or other codes leave it as it is.
        if (resultCode == Activity.RESULT_CANCELED){
            return;
        }
        if (resultCode == 222 || resultCode == 333) {
            toRefresh(sortType, jobId);
        }
    }

    /**
     * Items whose workIsDoing is neither 1 nor 0 fall into neither group and are dropped from
     * mDatas; for example, values [0, 1, 2] become [the 1 item, the 0 item].
     */
    public void sortList() {
        List<GetIndexWorkListByFilterResponse.DataBean.WorkListBean> datasIsDoing = new ArrayList<>();
        List<GetIndexWorkListByFilterResponse.DataBean.WorkListBean> datasIsNotDoing = new ArrayList<>();
        for (GetIndexWorkListByFilterResponse.DataBean.WorkListBean workListBean : mDatas) {
            if (workListBean.getWorkIsDoing()==1){
                datasIsDoing.add(workListBean);
            } else if (workListBean.getWorkIsDoing()==0){
                datasIsNotDoing.add(workListBean);
            }
        }
        // A list of zero or one items is already ordered, so the sort is skipped.
        if (datasIsDoing.size() > 1) {
            distanceSort(datasIsDoing);
        }
        if (datasIsNotDoing.size() > 1){
            distanceSort(datasIsNotDoing);
        }

        mDatas.clear();
        mDatas.addAll(datasIsDoing);
        mDatas.addAll(datasIsNotDoing);

    }


    /**
     * Sorts in place, nearest first, and computes both distances again on each comparison.
     * Collections.sort is stable, so items with equal rounded distances keep the server order; a
     * null coordinate or one with no comma gives distance 0 and sorts first.
     */
    public void distanceSort(List<GetIndexWorkListByFilterResponse.DataBean.WorkListBean> postList) {
        Collections.sort(postList, new Comparator<GetIndexWorkListByFilterResponse.DataBean.WorkListBean>() {
            @Override
            public int compare(GetIndexWorkListByFilterResponse.DataBean.WorkListBean p1, GetIndexWorkListByFilterResponse.DataBean.WorkListBean p2) {
                double distance1 = getDistance(p1.getWorkCoordinate());
                double distance2 = getDistance(p2.getWorkCoordinate());
                int result = 0;
                // Maps the sign of the difference to -1, 0 or 1; for example, distances 2.3 and
                // 1.5 give 1, so the second item is placed first.
                if (distance1 - distance2 != 0) {
                    if (distance1 - distance2 < 0) {
                        result = -1;
                    } else if (distance1 - distance2 > 0) {
                        result = 1;
                    }
                }
                return result;
            }
        });
    }

    /**
     * Earth's equatorial radius in kilometres; it turns the central angle into a distance.
     */
    private static final double EARTH_RADIUS = 6378.137;

    // Distance in km (one decimal) from the user's location to a "longitude,latitude" coordinate
    public static double getDistance(String position) {
        double s = 0;
        // The first comma-separated part is read as longitude and the second as latitude; a
        // non-numeric part makes parseDouble throw.
        if (position != null && position.split(",").length >= 2) {
            double long2 = Double.parseDouble(position.split(",")[0]);
            double lat2 = Double.parseDouble(position.split(",")[1]);
            double long1 = UserInfo.getInstance().longitude;
            double lat1 = UserInfo.getInstance().latitude;

            double radLat1 = rad(lat1);
            double radLat2 = rad(lat2);
            double a = radLat1 - radLat2;
            double b = rad(long1) - rad(long2);

            // Haversine formula: the central angle in radians between the two points, from the
            // latitude and longitude differences.
            s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
                    * Math.pow(Math.sin(b / 2), 2)));
            s = s * EARTH_RADIUS;
            // Rounding in two steps, e.g. 3.14159 becomes 3.1416, then 3141.6 / 100 = 31.416
            // rounds to 31, giving 3.1.
            s = Math.round(s * 10000) / 10000.0;
            s = Math.round(s * 1000 / 100) / 10.0;
        }
        return s;
    }

    private static double rad(double d) {
        // Converts degrees to radians, e.g. 180 gives π.
        return d * Math.PI / 180.0;
    }
}
