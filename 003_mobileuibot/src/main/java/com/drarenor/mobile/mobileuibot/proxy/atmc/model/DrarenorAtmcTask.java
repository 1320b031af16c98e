/*
 * Serializable task record whose fields hold identifiers, people, timing and template attributes,
 * with overdue time split into days, hours and minutes and times kept as strings.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering fields
 * silently changes which value lands where.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DrarenorAtmcTask implements Serializable {

    private static final long serialVersionUID = -8597040710477333557L;

    private Long backlogId;
    private Long bpmProcessId;
    private Long days;
    private String endTime;
    private Boolean exception;
    private Boolean executeType;
    private String name;
    private Boolean overdue;
    private Long overdueDays;
    private Long overdueHours;
    private Long overdueMinutes;
    private String performerId;
    private String performerName;
    private Long projectId;
    private String startTime;
    private String subName;
    private String tmActivityId;
    private String tmCategory;
    private String tmPattern;
    private Long tmSequence;
    private String tmTaskId;
    private String bpmActivityId;
}
