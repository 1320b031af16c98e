/*
 * Fixed project and activity identifiers. The activity ID for the material inspection step is the
 * inspection project code with start_ in front.
 */
package com.drarenor.mobile.mobileuibot.project.common;

public class ProjectConstant {
    /**
     * 智慧物料检验环节sorters表中使用到的activityId
     */
    public static final String INTELLIGENT_MATERIAL_INSPECTION_TM_ACTIVITY_ID = "start_demo_so_athenaopt_mainline_project_0001";

    /**
     * 智慧物料检验项目编号
     */
    public static final String INTELLIGENT_MATERIAL_INSPECTION_PROJECT_CODE = "demo_so_athenaopt_mainline_project_0001";

    /**
     * 发起依赖时,需排除的项目尚未启动的任务
     */
    public static final String LAUNCH_EXCLUDED_PROJECT_TM_ACTIVITY_ID = "LaunchExcludedProject";
}
