/*
 * Validates mobile numbers, email addresses and passwords by matching the whole input against
 * fixed patterns.
 */
package com.solvemex.oaodza.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class RegexUtils {
    /**
     * 简单手机号：1 开头的 11 位数字
     */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    /**
     * 密码：6-16 位字母或数字
     */
    private static final String REGEX_PASSWORD = "^[A-Za-z0-9]{6,16}$";

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isEmail(CharSequence input) {
        return isMatch(REGEX_EMAIL, input);
    }

    public static boolean isPassword(CharSequence input) {
        return isMatch(REGEX_PASSWORD, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        // Null or empty input returns false without running the regex; Pattern.matches compiles
        // the pattern again on each call.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
