/*
 * Contract for turning a TM query action into the query action that a data source runs, either in
 * a task setting with backlog, project, data state and filter, or without a task.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.service;

import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProjectData;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskWithBacklogData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotQueryAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataFilter;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmQueryAction;

/**
 * Turns a TM query action definition into the query action a data source runs.
 */
public interface QueryActionCreateService {

    /**
     * Builds the query action for the named data source; the implementation shown returns null
     * when the TM action or its action id is missing.
     */
    PcUiBotQueryAction createQueryAction(String dataStateCode, PcUiBotTmQueryAction tmAction, DrarenorAtmcTaskWithBacklogData taskWithBacklogData,
                                         DrarenorAtmcProjectData projectData, PcUiBotTmDataFilter tmDataFilter, String dataSourceName,
                                         PcUiBotExecuteContext executeContext);

    /**
     * Task-less variant that names the data source after the TM action itself instead of taking a
     * name.
     */
    PcUiBotQueryAction createDataSourceWithoutTask(PcUiBotExecuteContext executeContext, PcUiBotTmQueryAction tmQueryAction);
}
