/*
 * Carries a single int, canGrapRpk, which reads 0 until its setter runs.
 */
package com.talvitro.yg.model.response;

public class CheckCanGrapRpkBean {


    private int canGrapRpk;

    public int getCanGrapRpk() {
        return canGrapRpk;
    }

    public void setCanGrapRpk(int canGrapRpk) {
        this.canGrapRpk = canGrapRpk;
    }
}
