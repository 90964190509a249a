// Stand-in for com.utils.StringUtils (no artifact known): the null-safe string checks its callers use.
package com.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null and "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** Null-safe equality: two nulls are equal, a null never equals a value. */
    public static boolean isEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** True when the text is one or more digits 0-9 and nothing else. */
    public static boolean isNumber(String str) {
        return str != null && str.matches("[0-9]+");
    }
}
