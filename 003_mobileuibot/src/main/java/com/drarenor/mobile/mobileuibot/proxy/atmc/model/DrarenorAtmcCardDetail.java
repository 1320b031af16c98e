package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * The card detail of a project (or backlog): the project id, the TM task id, and the summary layout.
 */
@Data
public class DrarenorAtmcCardDetail implements Serializable {

    private static final long serialVersionUID = 2331530440863984527L;

    private String projectId;
    private String tmTaskId;
    private String tmActivityId;
    private DrarenorAtmcSummaryLayout summaryLayout;
}
