/*
 * Holds one data subscription rule as a mutable bean: identifiers and status at the top level, a
 * list of timing triggers, and a nested block of schedule parameters for the question and data to
 * run. Lombok generates accessors, equals/hashCode, both constructors and a builder for the outer
 * class; the nested types get accessors and their default constructor.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class KnowledgeMapsDataSubscriptionModel {
    /**
     * Only the no-args constructor keeps these empty-string defaults; Lombok's builder ignores
     * field initializers without a default marker, so fields unset on the builder are null.
     */
    private String tenantId = "";
    private String ruleId = "";
    private String actionId = "";
    private String enableStatus = "";
    private String caller = "";
    /**
     * No initializer, so this stays null until a list is set.
     */
    private List<Triggers> triggers;
    private ScheduleParam scheduleParam;
    private String appCode = "";

    @Data
    public static class ScheduleParam{
        private String sceneCode = "";
        private String question = "";
        private String userId = "";
        private String userName = "";
        private String agileDataMessageType = "";
        private List<String> metricIdList = new ArrayList<>();
        /**
         * Starts false, while boxed fields without an initializer, such as multiDialogue and
         * filterAnalysis, stay null when unset.
         */
        private Boolean undeletable = false;
        private Boolean multiDialogue;
        private String asaCode = "";
        private List<String> datasetIdList = new ArrayList<>();
        private String snapshotId = "";
        private String showType;
        private Map<String, Object> solutionStep;
        private Boolean filterAnalysis;
        private List<Map<String, Object>> stepFilterAnalysis;
        private String chartTitle;
    }

    @Data
    public static class Triggers{
        /**
         * Every trigger field is a string that starts empty, so unset schedule parts read as ""
         * rather than null.
         */
        private String assign_tim = "";
        private String day_radio = "";
        private String day_of_week = "";
        private String day_of_month = "";
        private String month_radio = "";
        private String month = "";
        private String week_radio = "";
        private String week_of_month = "";
        private String time_radio = "";
        private String time = "";
        private String time1 = "";
        private String time2 = "";
        private String time3 = "";
    }
}
