/*
 * Recognizes ${key} expressions that read a value from business data and extracts their key. It
 * also checks whether a string is a boolean written as text.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 規則表達式工具: 表達式寫作 ${bizDataKey}, 取業務數據中該 key 的值.
 */
public final class RuleUtil {

    /**
     * The match must cover the whole string, and the lazy group between the \s* runs drops outer
     * spaces, so "${ orderNo }" captures "orderNo"; "${}" does not match because the group needs
     * at least one character.
     */
    private static final Pattern EXPRESSION = Pattern.compile("^\\$\\{\\s*([^}]+?)\\s*}$");

    private RuleUtil() {
    }

    /**
     * 是否為取業務數據的表達式
     */
    public static boolean validExpression(String expression) {
        return null != expression && EXPRESSION.matcher(expression).matches();
    }

    /**
     * 是否為字串形式的布林值 (true/false, 不分大小寫)
     */
    public static boolean validBooleanValue(String value) {
        return Boolean.TRUE.toString().equalsIgnoreCase(value) || Boolean.FALSE.toString().equalsIgnoreCase(value);
    }

    /**
     * 取出表達式中的業務數據 key, 不是表達式時為 null
     */
    public static String analyzeExpressionBizDataKey(String expression) {
        Matcher matcher = EXPRESSION.matcher(expression);
        return matcher.matches() ? matcher.group(1) : null;
    }
}
