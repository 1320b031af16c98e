/*
 * Records one reassignment: the old and new performer's id and name, a comment and the time as
 * text. getTaskReassignReport and getProjectReassignReport return lists of it.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * A report of a task's (or project's) reassignment.
 */
@Data
public class DrarenorReassignReport implements Serializable {

    private static final long serialVersionUID = -903763380971019245L;

    private String oldPerformerId;
    private String oldPerformerName;
    private String newPerformerId;
    private String newPerformerName;
    private String comment;
    private String reassignTime;
}
