package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * DrarenorAtmcTaskProgressWorkItem ATMC待办任务进展待办节点责任人
 */
@Data
public class DrarenorAtmcTaskProgressWorkItem implements Serializable {
    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -7763135230765374703L;
    private Long id;
    private Long activityStepId; //活动ID
    private String createTime; //创建时间
    /**
     * This may hold a count such as "2/4" instead of a time, so callers must not parse it as a
     * date.
     */
    private String closedTime; //关闭时间(如是会签, 且状态为代办中, 则显示已完成/待办理的责任人纪录数, e.g. 2/4)
    private String performerId; //责任人ID
    private String performerName; //责任人名称
    private String workitemId; //待办ID
    private String comment; //处理方式(如是会签，且责任人是子流程，子流程责任人姓名;子流程名,若为B角，则: 子流程责任人姓名B角;子流程名)
    private Integer state; //状态(0:结束 1:进行中 2:等待 3:下一个待办节点)
    private List<DrarenorAtmcTaskProgressWorkItemReassign> reassign; //指派纪录
    private String rowCreateTime; //系統記錄創建時間
    private String agentPerformerId; //代理人ID
    private String agentPerformerName; //代理人名称
    private Integer performerType; //责任人类型(0:人员, 1:部门, 2:角色)
    private Integer subState; //状态(会签使用, 0.无, 1.已完成, 2.未完成), 若workItem被退回，expectedNumber=2,并且有两个退回原因，则生成两个workItem对象，并且subType都为1，state都为1
    List<DrarenorAtmcTaskProgressWorkItemAttachment> attachments;
    public Integer createType; //创建类型(0:前端人工操作 1:系统自动产生)
}
