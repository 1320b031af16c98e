/*
 * Holds one work-order operation report record as a serializable data bean. Lombok generates
 * accessors, equals, hashCode and toString, and Jackson maps each camelCase property to a
 * snake_case JSON key, so workstationNo reads and writes workstation_no. The nested team list uses
 * the same naming.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel.PersonnelStateEnum;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class WoOpReportInfo implements Serializable {

    /**
     * Serialized under the key state_enum.
     */
    private PersonnelStateEnum stateEnum;
    private String opSeq;
    private String workstationNo;
    private String docTypeNo;
    private String workstationName;
    private String planSource;
    private String sourceOperation;
    /**
     * Boxed, so an absent quantity stays null rather than 0.0.
     */
    private Double dispatchQty;
    private String productionStatus;
    /**
     * This and the other datetime strings are passed through unparsed, unlike the Date fields
     * startTime and endTime.
     */
    private String checkInDatetime;
    private String subOpNo;
    private String subOpName;
    private String subOpSeq;
    private String eocCompanyId;
    private String eocSiteId;
    private String reportWorkHoursId;
    private String teamNo;
    private String teamName;
    private String reporterNo;
    private String reporterName;
    private String woNo;
    private String plotNo;
    private String opNo;
    private String opName;
    private String planLotNo;
    private String itemName;
    private String itemSpec;
    private String areaNo;
    private String areaName;
    private String projectNo;
    private String projectName;
    private Date startTime;
    private Date endTime;
    private String exceptNo;
    private String exceptName;
    private String remark;
    private String mergeNo;
    /**
     * A primitive, so a missing key leaves it false. Lombok names the accessors isSupervisor() and
     * setSupervisor(), so Jackson binds the JSON key supervisor, not is_supervisor.
     */
    private boolean isSupervisor;
    private String customerNo;
    private String customerName;
    private String supporterNo;
    private String supporterName;
    private String totalLaborHours;
    private String latestCheckInDatetime;
    private String supportDateStart;
    private String supportDateEnd;
    /**
     * Boxed, so unlike isSupervisor it stays null when the key is absent.
     */
    private Boolean supporterComplete;

    private List<TeamInfo> teamList;


    /**
     * Each element of team_list, keyed team_no and team_name.
     */
    @Data
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    public static class TeamInfo implements Serializable {

        private String teamNo;
        private String teamName;

    }
}
