/*
 * Holds one entry of DrarenorAtmcActivityData.tasks, which getProjectData and getTaskData return.
 * Each entry has its ids and tokens, the business unit and BPM data as loose JSON maps, and its
 * backlog list.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import lombok.Data;

/**
 * A task of an activity with its backlogs and BPM data.
 */
@Data
public class DrarenorAtmcTaskWithBacklogData implements Serializable {

    private static final long serialVersionUID = 2034301718819376095L;

    private Long taskId;
    private String traceId;
    private String proxyToken;
    private String processSerialNumber;
    private Map<String, Object> businessUnit;
    private Map<String, Object> bpmData;
    private List<DrarenorAtmcBacklogData> backlog;
}
