/*
 * Carries one int, isInScope, which reads 0 until setIsInScope is called.
 */
package com.talvitro.yg.model.response;

public class CheckShopRadiusResponse {

    private int isInScope;

    public int getIsInScope() {
        return isInScope;
    }

    public void setIsInScope(int isInScope) {
        this.isInScope = isInScope;
    }
}
