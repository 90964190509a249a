// Stand-in for XPopup's OnSelectListener (not served by any registry): gets the chosen entry of a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
