/*
 * Plain data holder for one task's fields; Lombok @Data adds getters, setters, equals, hashCode
 * and toString over all of them.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

@Data
public class DrarenorAtmcEngineTaskCode {
    private String id;
    private String name;
    /**
     * Boxed types let each field stay null when the value was never set.
     */
    private Integer state;
    private Integer importance;
    private Boolean exception;
    private String planEndTime;
    private Integer totalCount;
    private Integer finishedCount;
    private Boolean actionDefined;
    private String tmCategory;
    private String tmPattern;
    private Boolean tmMilestone;
    private Long activityId;
    private Boolean overdue;
}
