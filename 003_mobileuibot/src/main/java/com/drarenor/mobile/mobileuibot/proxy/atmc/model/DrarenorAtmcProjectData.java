/*
 * Holds one project record as a mutable Lombok @Data bean, so getters, setters, equals, hashCode
 * and toString are generated for every field below.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class DrarenorAtmcProjectData implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable, provided the field
     * changes stay compatible.
     */
    private static final long serialVersionUID = -7145246697628955674L;
    private Long projectId;
    private String projectName;
    private String tmProjectId;
    private String tenantId;
    /**
     * Times are kept as plain strings, and nothing here parses or checks their format.
     */
    private String startTime;
    private String endTime;
    private String processCreateTime;
    private List<Object> sourceIds;
    private Map<String, Object> projectBpmData;
    private Integer projectCardState;
    private Long projectCardId;
    private String chargeId;
}
