// Stand-in for XPopup's PopupInfo (not served by any registry): the options XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** A tap on the dimmed area around the popup closes it. */
    public boolean isDismissOnTouchOutside = true;
    /** The back key closes the popup. */
    public boolean isDismissOnBackPressed = true;
    /** The view an attached popup opens next to. */
    public View atView;
}
