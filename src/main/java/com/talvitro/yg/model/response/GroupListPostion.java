package com.talvitro.yg.model.response;

/**
 * EventBus event carrying the position of a group in the group list.
 */
public class GroupListPostion {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
