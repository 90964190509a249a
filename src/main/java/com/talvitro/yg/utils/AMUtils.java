package com.talvitro.yg.utils;

/**
 * App A's name for util.AMUtils (phone number check).
 */
public class AMUtils extends com.talvitro.yg.util.AMUtils {

    private AMUtils() {
    }
}
