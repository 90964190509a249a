package com.talvitro.yg.utils;

/**
 * Other name of CleanDataUtils (cache size and clearing).
 */
public class DataCleanManager extends CleanDataUtils {

    private DataCleanManager() {
    }
}
