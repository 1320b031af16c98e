package com.drarenor.mobile.mobileuibot.project.common;

/**
 * 项目类型工具类
 *
 */
public final class ProjectTypeUtil {

    /**
     * 用于拼接项目类型的symbol
     */
    private static final String LINK_SYMBOL = "_";

    //项目专员的工作台项目计划跟踪 旧版上下文
    public static final String PCC_OLD_PROJECT_TYPE = "task" + LINK_SYMBOL
            + "Project_Center_Console" + LINK_SYMBOL + "progressTrack";

    //项目专员的工作台项目计划跟踪 新版上下文
    public static final String PCC_NEW_PROJECT_TYPE = "projectCenterConsole"
            + LINK_SYMBOL + "userProject" + LINK_SYMBOL + "progressTrack" + LINK_SYMBOL + "DTD";

    //KDX-3.0及云猫项目计划跟踪
    public static final String KSC_PROJECT_TYPE = "systemCloudHouseKeeper" + LINK_SYMBOL
            + "userProject" + LINK_SYMBOL + "sch" + LINK_SYMBOL + "progressTrack";

    //KDX项目计划查看类型
    public static final String KSC_PROJECT_EDIT_PLAN_TYPE = "systemCloudHouseKeeper" + LINK_SYMBOL
            + "userProject" + LINK_SYMBOL + "sch" + LINK_SYMBOL + "maintenanceProject";

}
