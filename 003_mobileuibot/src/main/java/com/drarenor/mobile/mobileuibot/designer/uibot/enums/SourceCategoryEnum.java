package com.drarenor.mobile.mobileuibot.designer.uibot.enums;

/**
 * 类别设定名称
 * WORKBENCH: 工作台端
 * TASK: 任务清单
 * PROJECT: 项目清单
 * START_PROJECT: 发起项目
 * DATA_ENTRY: 快速录入
 * DATA_ENTRY_MODEL_DRIVEN: 录入实例界面
 * WORK_REPORT_INFO: 开工/报工资讯
 * APC_STAND_PRODUCTION_PROGRESS: 主站生产进度表
 */
public enum SourceCategoryEnum {
    /**
     * These constants carry no value, so renaming one changes its name() and reordering them
     * changes ordinal().
     */
    WORKBENCH,
    TASK,
    PROJECT,
    START_PROJECT,
    DATA_ENTRY,
    DATA_ENTRY_MODEL_DRIVEN,
    WORK_REPORT_INFO,
    APC_STAND_PRODUCTION_PROGRESS;
}
