/*
 * Holds one backlog entry as a plain Serializable data holder, with no logic of its own. Lombok
 * @Data generates getters, setters, equals, hashCode and toString over every field. Times such as
 * startTime, planEndTime and overdueDate stay as raw strings, and nothing here parses or checks
 * them. The work items are untyped maps. Only closed is a primitive, so it defaults to false, can
 * never be null, and gets an isClosed accessor. The wrapper fields, such as merge and
 * performerState, can be null.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * DrarenorAtmcBacklog实体类
 */
@Data
public class DrarenorAtmcBacklogData implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances compatible when fields change
     * compatibly. Changing the value makes Java serialization reject previously serialized objects
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -8736907558113365704L;

    /**
     * 待办ID
     */
    private Long backlogId;

    /**
     * 待办名称
     */
    private String backlogName;

    /**
     * 执行人ID
     */
    private String performerId;

    /**
     * 执行人状态
     */
    private Boolean performerState;

    /**
     * 执行人名称
     */
    private String performerName;

    /**
     * 上级执行人ID
     */
    private String prePerformerId;

    /**
     * 上级执行人名称
     */
    private String prePerformerName;

    /**
     * 上级执行人代理人ID
     */
    private String preAgentPerformerId;

    /**
     * 上级执行人代理人名称
     */
    private String preAgentPerformerName;

    /**
     * 上级执行人类型
     */
    private Integer prePerformerType;

    /**
     * 阅读数量
     */
    private Integer readCount;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 预计结束时间
     */
    private String planEndTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 剩余时间
     */
    private String remainTime;

    /**
     * 逾期日期
     */
    private String overdueDate;

    /**
     * 工作项列表
     */
    private List<Map<String, Object>> workitemList;

    /**
     * 完结动作ID
     */
    private String finishedActionId;

    /**
     * 是否关闭
     */
    private boolean closed;

    /**
     * 签核原因
     */
    private String bpmSignReason;

    /**
     * PtmBacklogId
     */
    private Long ptmBacklogId;

    /**
     * PtmWorkItemId
     */
    private Long ptmWorkItemId;

    /**
     * 合并代办
     */
    private Boolean merge;

    /**
     * 预计结束时间 min
     */
    private String planEndTimeMin;

    /**
     * 预计结束时间 max
     */
    private String planEndTimeMax;

    /**
     * 创建方式
     */
    private Integer createType;

    /**
     * 提交人
     */
    private Integer submitId;

    /**
     * 代办Id
     */
    private String backlogPerformId;
}
