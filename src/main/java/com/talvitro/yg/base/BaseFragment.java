package com.talvitro.yg.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Base of the app's fragments. A fragment either names its layout in onSetLayoutId() and finds its
 * views in initView() (mContentView is the inflated layout), or builds its view in its own
 * onCreateView.
 */
public class BaseFragment extends Fragment {

    protected Context mContext;
    protected View mContentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = onSetLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mContentView = inflater.inflate(layoutId, container, false);
        initView();
        return mContentView;
    }

    /**
     * @return the layout of this fragment, 0 when the fragment builds its view itself
     */
    public int onSetLayoutId() {
        return 0;
    }

    /**
     * Called once mContentView holds the inflated layout.
     */
    public void initView() {
    }

    protected void showFailMsg(String msg) {
        if (!TextUtils.isEmpty(msg) && mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showDefaultMsg(String msg) {
        showFailMsg(msg);
    }
}
