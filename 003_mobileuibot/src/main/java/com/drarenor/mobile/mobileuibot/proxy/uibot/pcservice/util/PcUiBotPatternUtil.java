/*
 * Checks a page pattern string for an exact, case-sensitive match against one fixed value each,
 * such as MobilePageDesign, DATA_ENTRY, STATEMENT, BUSINESS or DIALOG. Each check is null-safe, so
 * a null pattern yields false.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;

import org.apache.commons.lang3.StringUtils;

/**
 * pc提供pattern 切换工具类
 */
public  final class PcUiBotPatternUtil {
    /**
     * 是否工作台
     * @param pattern
     * @return
     */
    public static boolean isWorkBench(String pattern) {
        return StringUtils.equals("MobilePageDesign", pattern);
    }

    /**
     * 判断是否基础资料同步
     * @param pattern
     * @return
     */
    public static boolean isBaseData(String pattern) {
        return StringUtils.equals("DATA_ENTRY", pattern);
    }

    /**
     * 判断是否结算单
     * @param pattern
     * @return
     */
    public static boolean isStatement(String pattern) {
        return StringUtils.equals("STATEMENT", pattern);
    }
    public static boolean isBusiness(String pattern) {
        return StringUtils.equals("BUSINESS", pattern);
    }

    public static boolean isModelDriven(PcUiBotExecuteContext executeContext) {
        // Model-driven needs both the BUSINESS pattern and the DATA_ENTRY_DRIVEN category, and
        // executeContext must not be null.
        return PcUiBotPatternUtil.isBusiness(executeContext.getPattern()) && "DATA_ENTRY_DRIVEN".equals(executeContext.getCategory());
    }

    public static boolean isDialog(String pattern) {
        return "DIALOG".equals(pattern);
    }
}
