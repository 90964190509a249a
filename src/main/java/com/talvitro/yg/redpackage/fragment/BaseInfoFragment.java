package com.talvitro.yg.redpackage.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class BaseInfoFragment extends Fragment {

    /**
     * add a new Fragment for a forward function.
     *
     * @param fragment fragment to show; the transaction goes to the back stack.
     */
    public void forward(Fragment fragment, boolean shown) {
        // Uses this fragment's own id as the container, so the new fragment takes its place, and
        // the back stack entry has no name.
        forward(getId(), fragment, null, shown);
    }

    /**
     * add a new Fragment for a forward function.
     *
     * @param containerId id of fragmentContainer
     * @param fragment    fragment to show; the transaction goes to the back stack.
     * @param tag         back stack entry name
     * @param shown       true to hide this fragment and add the new one, false to replace
     */
    public void forward(int containerId, Fragment fragment, String tag, boolean shown) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // keep original fragment instance, just hide it
        if (shown) {
            // Hiding keeps this fragment's view and state; replace would remove it.
            transaction.hide(this);
            transaction.add(containerId, fragment);
        } else {
            // replace instead of hide
            transaction.replace(containerId, fragment);
        }
        transaction.addToBackStack(tag);
        // Does not throw after state is saved, but this transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * go back, return to top fragment from back stack.
     */
    public void backward() {
        // Pops the latest entry asynchronously and undoes the last forward; if the stack is empty,
        // nothing happens.
        getFragmentManager().popBackStack();
    }
}
