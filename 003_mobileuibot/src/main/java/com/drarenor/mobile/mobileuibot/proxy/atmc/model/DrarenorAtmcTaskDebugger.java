/*
 * Holds one debug row of a task. getTaskDebugger returns these rows nested as a list of lists for
 * one main task id.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * One debug record of a main task.
 */
@Data
public class DrarenorAtmcTaskDebugger implements Serializable {

    private static final long serialVersionUID = 747697423600046682L;

    private Long taskId;
    private String taskName;
    private String state;
    private String message;
}
