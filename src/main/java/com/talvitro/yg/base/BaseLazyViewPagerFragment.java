package com.talvitro.yg.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Fragment for ViewPager pages that loads on demand: onFragmentFirstVisible() runs the first time
 * the page is both created and shown, onFragmentVisibleChange(boolean) on every later change of
 * visibility. Outside a ViewPager a fragment counts as visible once its view exists.
 */
public class BaseLazyViewPagerFragment extends Fragment {

    protected Context mContext;
    private boolean viewCreated;
    private boolean firstVisibleDone;
    private boolean visible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        visible = false;
    }

    private void dispatchVisible(boolean isVisible) {
        if (isVisible && !firstVisibleDone) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        }
        if (visible != isVisible) {
            visible = isVisible;
            onFragmentVisibleChange(isVisible);
        }
    }

    /**
     * First time this page is shown: load its data here.
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * The page became visible (true) or hidden (false).
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
