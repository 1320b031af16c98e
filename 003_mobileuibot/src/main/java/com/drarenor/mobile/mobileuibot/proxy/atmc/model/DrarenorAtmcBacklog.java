/*
 * Holds one backlog card as the ATMC calls deserialize it. The service returns lists of it for the
 * user's own backlog, a team member's work items, a department's backlog list and a lookup by
 * backlog ids. It is a Lombok @Data holder with no logic, so any field may be null.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * ATMC 待办(backlog) card of a user's task list.
 */
@Data
public class DrarenorAtmcBacklog implements Serializable {

    private static final long serialVersionUID = -7514671647565014648L;

    private Long id;
    private Long backlogId;
    private String name;
    private String taskName;
    private String projectName;
    private String tmTaskId;
    private String tmActivityId;
    private String tmPattern;
    private String tmCategory;
    private Integer type;
    private Integer importance;
    private Integer emergency;
    /**
     * Times are kept as text exactly as they are received; nothing here parses or compares them.
     */
    private String startTime;
    private String endTime;
    private String planEndTime;
    private Boolean overdue;
    private Boolean exception;
    private Boolean pinning;
    private Long readCount;
    private String performerId;
    private String performerName;
    private String ownerUserId;
    private String ownerUserName;
    private Boolean isOwner;
    private String appCode;
    private String engineType;
    private String tenantId;
}
