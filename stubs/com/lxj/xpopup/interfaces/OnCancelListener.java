// Stand-in for XPopup's OnCancelListener (not served by any registry): called when the cancel button is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
