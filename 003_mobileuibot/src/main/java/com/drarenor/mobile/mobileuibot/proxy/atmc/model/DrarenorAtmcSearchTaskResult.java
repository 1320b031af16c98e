/*
 * Serializable task search result pairing task fields with its project's name and dates; every
 * time value is kept as an unparsed string.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok generates the accessors, equality and both constructors.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DrarenorAtmcSearchTaskResult implements Serializable {

    private Long taskId;
    private String taskName;
    private String planEndTime;
    private Integer type;
    private Boolean isOwner;
    private String projectName;
    private String projectStartTime;
    private String projectEndTime;
}
