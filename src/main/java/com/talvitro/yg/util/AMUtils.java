package com.talvitro.yg.util;

import android.text.TextUtils;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Input checks for the sign-up and profile forms.
 */
public class AMUtils {

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19, e.g. "13812345678".
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    protected AMUtils() {
    }

    public static boolean isMobile(String number) {
        return !TextUtils.isEmpty(number) && MOBILE.matcher(number.trim()).matches();
    }

    /**
     * Whether the whole of text matches the regular expression pattern. An empty pattern accepts
     * anything; a malformed one accepts nothing.
     */
    public static boolean isCorrect(String pattern, String text) {
        if (TextUtils.isEmpty(pattern)) {
            return true;
        }
        if (text == null) {
            return false;
        }
        try {
            return Pattern.compile(pattern).matcher(text).matches();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }
}
