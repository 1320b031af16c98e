/*
 * Serializable holder for a work item's performer ID, agent performer ID and performer type;
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.taskengine.model;

import lombok.Data;

import java.io.Serializable;

/**
 * DrareNor Task Engine Workitem实体类
 *
 */
@Data
public class DrarenorTaskEngineWorkitem implements Serializable {

    /**
     * A fixed version ID keeps serialized instances readable after recompiling.
     */
    private static final long serialVersionUID = -22499283608923138L;

    /**
     * 执行人员ID
     */
    private String performerId;

    /**
     * 代理执行人员工号
     */
    private String agentPerformerId;

    /**
     * 执行人员类型
     */
    private Integer performerType;

}
