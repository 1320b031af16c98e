/*
 * Pattern.matches compiles the regex anew on each call, and a malformed regex throws
 * PatternSyntaxException.
 */
package com.drarenor.mobile.mobileuibot.common.string;

import java.util.regex.Pattern;

/**
 * 正则工具
 */
public final class RegexUtil {

    private RegexUtil() {
    }

    /**
     * 整个值是否匹配正则；值为 null 时不匹配
     */
    public static boolean isMatch(String regex, String value) {
        return value != null && Pattern.matches(regex, value);
    }
}
