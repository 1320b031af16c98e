package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString, so equality compares every
 * field, including the nested workItems lists.
 */
@Data
public class DrarenorAtmcWorkflowSignHistory implements Serializable {

    /**
     * This value is fixed so that a change to the fields does not alter the serialized class
     * identity. Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4140740018946820873L;
    /**
     * 节点id
     */
    private String activityId;

    /**
     * 节点名称
     */
    private String activityName;

    /**
     * 节点定义id
     */
    private String activityDefId;

    /**
     * 节点开始时间
     */
    private String startTime;

    /**
     * 是否完成（待办:1  完成：2  挂起：3 退回：4）
     */
    private Integer state;

    /**
     * 是否同意（0：是  1：否）
     */
    private Integer subState;

    /**
     * This field is held as given next to subState. Nothing in this class keeps the two
     * consistent, so setting one does not update the other.
     */
    private String subStateDesc;

    /**
     * 是否为关键节点  ""：普通节点  "1"：关键节点
     */
    private String activityType;

    /**
     * 节点下展示的签核完整列表
     */
    private List<WorkItem> workItems;

    /**
     * The nested class is static, so it can be created and deserialized without an enclosing
     * DrarenorAtmcWorkflowSignHistory instance.
     */
    @Data
    public static class WorkItem {
        /**
         * Each WorkItem wraps a whole list. This makes workItems a list of lists, and callers must
         * walk both levels to reach the individual entries.
         */
        private List<DrarenorAtmcTaskProgressWorkItem> item;
    }
}
