package com.drarenor.mobile.mobileuibot.task.common;

import com.drarenor.mobile.mobileuibot.project.common.ProjectTypeUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Tells a task's kind from its TM pattern, category, task id and activity id.
 */
public final class TaskStringUtil {

    private static final String PATTERN_BUSINESS = "BUSINESS";
    private static final String CATEGORY_APPROVAL = "APPROVAL";
    private static final String CATEGORY_DATA_ENTRY_DRIVEN = "DATA_ENTRY_DRIVEN";
    private static final String SMART_ADJUST = "smartAdjust";

    private TaskStringUtil() {
    }

    /** 业务审批: pattern BUSINESS, category APPROVAL. */
    public static boolean isBizApproval(String pattern, String category) {
        return PATTERN_BUSINESS.equals(pattern) && CATEGORY_APPROVAL.equals(category);
    }

    /** 业务数据录入驱动: pattern BUSINESS, category DATA_ENTRY_DRIVEN. */
    public static boolean isBizDataEntryDriven(String pattern, String category) {
        return PATTERN_BUSINESS.equals(pattern) && CATEGORY_DATA_ENTRY_DRIVEN.equals(category);
    }

    /** 智能调整: the TM activity is a smart-adjust one. */
    public static boolean isBizSmartAdjust(String tmActivityId) {
        return StringUtils.containsIgnoreCase(tmActivityId, SMART_ADJUST);
    }

    /** 项目专员(PCC) 的任务: the TM task is of the project center console, old or new context. */
    public static boolean isPccTask(String tmTaskId, String tmActivityId) {
        return StringUtils.startsWith(ProjectTypeUtil.PCC_OLD_PROJECT_TYPE, tmTaskId + "_")
                || StringUtils.startsWith(ProjectTypeUtil.PCC_NEW_PROJECT_TYPE, tmTaskId + "_")
                || StringUtils.equalsAny(tmActivityId, ProjectTypeUtil.PCC_OLD_PROJECT_TYPE, ProjectTypeUtil.PCC_NEW_PROJECT_TYPE);
    }
}
