/*
 * Shows nearby people fetched from the server using the user's stored coordinates and a work-type
 * filter, and lets each row be collected or uncollected. The list is reloaded through
 * getPersonInfo from several triggers: a JobTypeEvent on the EventBus, the fragment becoming
 * visible once its view exists, toRefresh from the parent, a successful collect or uncollect, and
 * a background thread started in onResume that waits for a location fix. mDatas is refilled in
 * place and the adapter notified after each successful load. The EventBus registration made in
 * onCreateView is undone in onDestroy.
 */
package com.talvitro.yg.manager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.entity.JobTypeEvent;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.ManagerIndexNearAdapter;
import com.talvitro.yg.manager.request.GetPersonInfoRequest;
import com.talvitro.yg.manager.request.GetSignUpworkerlistRequest;
import com.talvitro.yg.manager.request.SaveCollectionRequest;
import com.talvitro.yg.manager.response.GetPersonInfoResponse;
import com.talvitro.yg.master.fragment.MasterIndexFragment;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.LineDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerIndexNearFragment extends Fragment implements MasterIndexFragment.FragmentListener {

    /**
     * Stored in onAttach and used for network observers, WaitUI and toasts; it is null until the
     * fragment is attached.
     */
    private Context context;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    /**
     * Handed to the adapter at construction and refilled in place by getPersonInfo, so the click
     * callback's position lookups index the rows being shown.
     */
    List<GetPersonInfoResponse.DataBean.ListBean> mDatas = new ArrayList<>();
    /**
     * True from the end of onCreateView until onDestroyView; setUserVisibleHint can arrive before
     * the view exists, so it only loads when this is set.
     */
    boolean isinitView = false;
    boolean isVisibleToUser = false;
    private ManagerIndexNearAdapter mAdapter;
    int sortType = 0;
    /**
     * Filter sent with every nearby request; starts at 0 and is replaced by eventJob or toRefresh.
     */
    private int workType;
    /**
     * The thread started by the latest onResume, kept so onPause can interrupt it.
     */
    private Thread locationThread;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_managerindexnear, container, false);

        // onCreateView can run again for the same instance after onDestroyView, while
        // unregistering only happens in onDestroy; EventBus throws if a subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is off, so the list only changes through the programmatic reloads.
        mSwipeRefreshLayout.setEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        LineDividerDecoration itemDecoration = new LineDividerDecoration(getContext());
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        // State 0 collects the row's user; any other state removes the collection. Both use the
        // userId of the row at the clicked position.
        mAdapter = new ManagerIndexNearAdapter(getContext(), mDatas, (position, state) -> {
            int workID = mDatas.get(position).getUserId();
            if (state == 0) {
                saveCollection(workID);
            } else
                delCollectionById(workID);
        });
        mRecyclerView.setAdapter(mAdapter);
        isinitView = true;
        Log.e("111====>", isinitView + "aaa");

        return rootView;
    }

    /**
     * Delivered on the main thread; stores the new work type and reloads right away, with no check
     * on visibility or view state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventJob(JobTypeEvent jobTypeEvent) {
        workType = jobTypeEvent.getJobId();
        getPersonInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.e("111====>", isinitView + "====" + isVisibleToUser);
        // A hint that arrives before the view exists is not replayed here; the load then comes
        // from the thread started in onResume.
        if (isVisibleToUser && isinitView) {
            getPersonInfo();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so visibility changes after the view is gone no longer trigger
        // loads.
        isinitView = false;
        Log.e("111====>", isinitView + "bbbb");
        super.onDestroyView();
    }

    private void getSignUpworkerlist() {
        if (isinitView && isVisibleToUser) {
            int userId = UserInfo.getInstance().consumerId;
            HttpAction.getInstance()
                    .getSignUpworkerlist(new GetSignUpworkerlistRequest(userId))
                    .subscribe(new BaseObserver<>(context, response -> {

                    }));
        }
    }


    /**
     * Sends the current user id and the row's user id; on code 200 the whole list is reloaded so
     * the row shows its new collected state, otherwise the server message is toasted.
     */
    private void saveCollection(int workID) {
        WaitUI.Show(context);
        int userId = UserInfo.getInstance().consumerId;
        HttpAction.getInstance().saveCollection(new SaveCollectionRequest(userId, workID))
                .subscribe(new BaseObserver<>(context, response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        getPersonInfo();

                    }
                }));
    }

    /**
     * Same flow as saveCollection, sending the same id pair to the delete endpoint.
     */
    private void delCollectionById(int workID) {
        WaitUI.Show(context);
        int userId = UserInfo.getInstance().consumerId;
        HttpAction.getInstance().delCollectionById(new SaveCollectionRequest(userId, workID))
                .subscribe(new BaseObserver<>(context, response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        getPersonInfo();
                    }
                }));
    }

    //获取附近人
    public void getPersonInfo() {
        // Coordinates and user id are read from UserInfo at call time and sent as strings, so a
        // call before a location fix sends whatever values UserInfo holds then.
        UserInfo userInfo = UserInfo.getInstance();
        HttpAction.getInstance()
                .getPersonInfo(new GetPersonInfoRequest(String.valueOf(userInfo.consumerId),
                        String.valueOf(userInfo.longitude),
                        String.valueOf(userInfo.latitude), workType))
                .subscribe(new BaseObserver<>(context, response -> {
                    // On any other code the current rows stay as they are and nothing is shown to
                    // the user.
                    if (response.getCode() == 200) {
                        mDatas.clear();
                        mDatas.addAll(response.getData().getList());
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        //等待定位结果，每次等待时间加倍，最多重试几次
        // Each thread keeps its own sec, starting at 2000 and doubling; the thread is interrupted
        // in onPause and a new one starts on each resume.
        locationThread = new Thread(new Runnable() {
            int times = 0;
            int sec = 2000;

            @Override
            public void run() {

                // Waits only while the city, latitude and longitude are all unset; any one of them
                // being set ends the wait and triggers the load. If location is already known, the
                // load runs at once.
                while (TextUtils.isEmpty(UserInfo.getInstance().getLocationCity()) && UserInfo.getInstance().latitude == 0 && UserInfo.getInstance().longitude == 0) {
                    try {
                        Thread.sleep(sec);
                    } catch (InterruptedException e) {
                        // Catching the exception clears the interrupt flag, so returning here is
                        // how an interrupt during a sleep stops the thread without loading.
                        return;
                    }
                    sec *= 2;

                    times++;
                    // Sleeps run 2000, 4000, 8000, 16000, 32000 and 64000 ms; after the sixth,
                    // times is 6, so the thread gives up after about 126 s without loading.
                    if (times > 5) {
                        return;
                    }
                }
                // Covers an interrupt that arrives while the thread is not sleeping, so a paused
                // fragment does not start a request.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                getPersonInfo();
            }
        });
        locationThread.start();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationThread != null) {
            locationThread.interrupt();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void toRefresh(int sortType, int workType) {
        this.workType = workType;
        getPersonInfo();
    }
}
