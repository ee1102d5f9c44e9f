/*
 * Treats null and zero-length character sequences as empty; any other object, including a blank
 * string such as " ", is not empty.
 */
package com.solvemex.oaodza.util;

/**
 * 判空：null、空字符串为空
 */
public class ObjectUtils {

    public static boolean isEmpty(Object object) {
        if (object == null) return true;
        if (object instanceof CharSequence) return ((CharSequence) object).length() == 0;
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}
