package com.talvitro.yg.widget.loop;

/**
 * Told which row a {@link LoopView} wheel came to rest on after the user moved it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
