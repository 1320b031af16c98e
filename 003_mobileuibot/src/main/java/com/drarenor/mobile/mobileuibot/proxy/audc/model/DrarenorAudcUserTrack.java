/*
 * Serializable Lombok data holder for one tracked user operation: who performed it, their orgs and
 * employee details, when it happened, and which work it concerns.
 */
package com.drarenor.mobile.mobileuibot.proxy.audc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class DrarenorAudcUserTrack implements Serializable {

    private String clientId;

    private String sessionId;

    private String userId;

    private String tenantId;

    private List<UserOrgDTO> orgs;

    private EmpInfoDTO empInfo;

    private Long timestamp;

    private String operation;

    private String workType;

    private String workPattern;

    private String workCategory;

    private String workCode;

    /**
     * Both this map and attachData accept values of any type, keyed by string.
     */
    private Map<String,Object> workContent;

    private Map<String,Object> attachData;
}
