// Stand-in for vivo push's IPushActionListener (not served by any registry).
package com.vivo.push;

public interface IPushActionListener {
    /** 0 means the action succeeded. */
    void onStateChanged(int state);
}
