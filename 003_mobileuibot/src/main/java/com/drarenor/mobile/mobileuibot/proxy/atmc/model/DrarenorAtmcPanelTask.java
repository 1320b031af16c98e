/*
 * Holds one panel task's fields as a plain serializable bean whose accessors and constructors
 * Lombok generates.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * The all-args constructor takes every field in declaration order, so adding, removing or
 * reordering fields changes its parameter list; the no-args constructor leaves each field null.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorAtmcPanelTask implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6727332157838369311L;
    private Long activityExceptionCount;

    private String appCode;

    private String appName;

    private Integer changedSum;

    private String compositionId;

    private String createTime;

    private Integer emergency;

    private String endTime;

    private String engineType;

    private Boolean hide;

    private Long id;

    private Integer importance;

    private Integer mainTaskEmergencyCount;

    private Integer mainTaskId;

    private String modifyDate;

    private String name;

    private String personInCharge;
    private String personInChargeName;

    private String projectName;
    private Long readCount;
    private Integer sourceCount;
    private String sourceIds;
    private String sourceName;
    /**
     * Elements are typed only as Object, so callers must cast each one themselves.
     */
    private List<Object> sourceOperations;
    private List<DrarenorAtmcTaskSource> sources;
    private Integer startChangedSubTaskId;
    private String startTime;
    private Integer subTaskCount;
    private String targetName;
    private String tenantId;
    private String tmPattern;
    private String tmTaskId;
}
