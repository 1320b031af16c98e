/*
 * Serializable record of one work-item reassignment: the previous and new assignee IDs, the
 * reason, and the record's own ID, with Lombok accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;

import lombok.Data;

/**
 * DrarenorAtmcTaskProgressWorkItemReassign ATMC待办任务进展待办节点责任人指派纪录
 */
@Data
public class DrarenorAtmcTaskProgressWorkItemReassign implements Serializable {
    private static final long serialVersionUID = 2106555814027461179L;
    private String comment; //指派原因
    private String newAssigneeId; //新责任人ID
    private String oldAssigneeId; //原责任人ID
    private String reassignOID; //指派纪录ID
}
