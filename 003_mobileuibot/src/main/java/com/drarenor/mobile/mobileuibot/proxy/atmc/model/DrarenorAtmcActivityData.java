package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import lombok.Data;

/**
 * ATMC 作业资料: the project and the tasks (each with its backlogs) of one activity, as the UiBot execute context takes them.
 */
@Data
public class DrarenorAtmcActivityData implements Serializable {

    private static final long serialVersionUID = 4784009000435140726L;

    private DrarenorAtmcProjectData project;
    private List<DrarenorAtmcTaskWithBacklogData> tasks;
    private Integer type;
    private List<Map> abnormalData;
    private List<DrarenorAtmcBpmActivityWorkitem> abnormalCards;
    private Long abnormalWorkitemId;
    private DrarenorAtmcBpmActivityWorkitem reapprovalInfo;
    private String dataFrom;
    private Boolean hasApprove;
    private Integer submitId;
}
