package com.talvitro.yg.utils;

/**
 * App A's name for util.RxBusF (register0 / removeDisposable0 on the MyRxEvent bus).
 */
public class RxBusF extends com.talvitro.yg.util.RxBusF {

    private RxBusF() {
    }
}
