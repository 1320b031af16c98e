package com.drarenor.mobile.mobileuibot.task.strategy.custom.workreportinfo;

/**
 * PCC 开工/报工资讯 (SourceCategoryEnum.WORK_REPORT_INFO). UiBotJumpAction sends a jump from this task
 * activity to the preset page MOBILE_ATHENA_PCC_WORK_REPORT_INFO_PAGE.
 * The activity id is our choice: nothing in the tree names it.
 */
public class TaskDetailBuildPccWorkReportInfoStrategy {

    private static final String TMACTIVITYID = "pcc_work_report_info";

    public static String getTmactivityid() {
        return TMACTIVITYID;
    }
}
