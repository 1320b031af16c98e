/*
 * String checks that take null: null and "" both count as empty.
 */
package com.drarenor.mobile.mobileuibot.common.string;

/**
 * String helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String value) {
        // Whitespace is not empty here: " " is not empty.
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /**
     * The text of an object; null gives "".
     */
    public static String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
