/*
 * Bean holding the details of one recognized item: type takes one of the PATTERN_TYPE constants,
 * dataId holds the matching task or project id, and the tm fields are filled only for the project
 * types noted on each field.
 */
package com.drarenor.mobile.mobileuibot.pattern.bean;

import lombok.Data;

/**
 * 辨识详情
 */
@Data
public class PatternDetail {
    /**
     * Allowed values for type.
     */
    public static final String PATTERN_TYPE_TASK = "TASK";
    public static final String PATTERN_TYPE_TASK_LIST = "TASK_LIST";
    public static final String PATTERN_TYPE_PROJECT = "PROJECT";
    public static final String PATTERN_TYPE_PROJECT_LIST = "PROJECT_LIST";
    public static final String PATTERN_TYPE_AGILEDATA_DETAIL = "AGILE_DATA_DETAIL";

    /**
     * 类型
     */
    private String type;

    /**
     * 数据id(taskId,projectId等)
     */
    private String dataId;

    /**
     * 活动id(projectType为任务管理的时候有)
     */
    private String tmActivityId;

    /**
     * 类别（projectType为抄写、打卡类的时候有, 抄写时底下有几个具体的类别scribing.category更准确）
     */
    private String tmCategory;

    /**
     * 工作模式(projectType为任务管理的时候有)
     */
    private String tmPattern;

    /**
     * taskId (projectType为任务管理的时候有)
     */
    private String tmTaskId;
}
