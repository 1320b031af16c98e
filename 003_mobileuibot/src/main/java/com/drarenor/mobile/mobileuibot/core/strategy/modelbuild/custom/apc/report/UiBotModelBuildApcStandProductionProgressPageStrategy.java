package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.report;

/**
 * APC 主站生产进度表 (SourceCategoryEnum.APC_STAND_PRODUCTION_PROGRESS). UiBotJumpAction sends a jump
 * from this task activity to the preset page MOBILE_ATHENA_APC_STAND_PRODUCTION_PROGRESS_PAGE.
 * The activity id is our choice: nothing in the tree names it.
 */
public class UiBotModelBuildApcStandProductionProgressPageStrategy {

    private static final String TM_ACTIVITY_ID = "apc_stand_production_progress";

    public static String getTmActivityId() {
        return TM_ACTIVITY_ID;
    }
}
