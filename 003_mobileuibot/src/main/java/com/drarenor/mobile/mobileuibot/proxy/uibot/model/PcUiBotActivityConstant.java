/*
 * String constants for task data states, task types, project and task template names, approval
 * step names and an attachment data service instance name. Two waiting states exist with different
 * spellings, "waitting" and "waiting", so a state check that compares against only one of them
 * will not match the other. The four template names hold the same strings as PROJECT_CARD,
 * PROJECT_DETAIL, TASK_CARD and TASK_DETAIL in PcUiBotActivityConstants, so values from either
 * class compare equal.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

/**
 * 常量类
 */
public class PcUiBotActivityConstant {

    /**
     * 等待审核
     */
    public static final String TASK_DATA_STATE_CODE_WAITING_OLD = "waitting";

    /**
     * 等待审核
     */
    public static final String TASK_DATA_STATE_CODE_WAITING = "waiting";

    /**
     * 处理中
     */
    public static final String TASK_DATA_STATE_CODE_PROCESSING = "processing";

    /**
     * 跟踪
     */
    public static final String TASK_DATA_STATE_CODE_TRACING = "tracing";

    /**
     * 已完成
     */
    public static final String TASK_DATA_STATE_CODE_COMPLETED = "completed";

    /**
     * 待跟进
     */
    public static final String TASK_DATA_STATE_CODE_SHELVED = "shelved";

    /**
     * 密封
     */
    public static final String TASK_DATA_STATE_CODE_SEAL = "sealing";



    /**
     * IDOC查询项目、任务流程变量
     */
    public static final String TASK_QUERY_PROCESS_VARIABLE="PROCESS_VARIABLE";


    /**
     * 用户类型-UserTask
     */
    public static final String TASK_TYPE_USER_TASK = "UserTask";
    /**
     * 用户类型-Waiting
     */
    public static final String TASK_TYPE_WAITING_TASK = "WaitingTask";


    /**
     * 项目-卡片模板
     */
    public static final String PROJECT_CARD_NAME = "project-card";
    /**
     * 项目-详情模板
     */
    public static final String PROJECT_DETAIL_NAME = "project-detail";

    /**
     * 任务-卡片模板
     */
    public static final String TASK_CARD_NAME = "task-card";
    /**
     * 任务-详情模板
     */
    public static final String TASK_DETAIL_NAME = "task-detail";
    /**
     * 审批-重新审批
     */
    public static final String APPROVAL_STEP_REAPPVORE_NAME = "reapprove";
    /**
     * 失败-重新申请
     */
    public static final String APPROVAL_STEP_REEXECUTE_NAME = "reexecute";


    /**
     * Instance name string. Any lookup keyed by it matches only this exact, case-sensitive text,
     * so renaming the value changes which instance such a lookup finds.
     */
    public static final String ATTACHMENT_DS_SERVICE_INSTANCE_NAME = "attachmentDataService";


}
