package com.talvitro.yg.base.rv;

/**
 * Click on a row of a BaseRecyclerView. type tells which action of the row was used, when a row
 * has more than one.
 */
public interface OnItemClickListener {
    void onItemClickListener(int position, int type);
}
