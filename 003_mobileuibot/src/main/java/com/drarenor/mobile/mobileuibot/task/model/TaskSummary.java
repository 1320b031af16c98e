/*
 * A serializable holder for one to-do summary entry: an id, a name, and start and end times kept
 * as strings.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One task of the to-do list summary.
 */
@Data
public class TaskSummary implements Serializable {

    private static final long serialVersionUID = 3364079851200711042L;

    private String id;

    private String name;

    private String startTime;

    private String endTime;
}
