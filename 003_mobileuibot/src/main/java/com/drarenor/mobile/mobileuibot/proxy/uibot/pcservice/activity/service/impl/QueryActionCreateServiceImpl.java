/*
 * Maps a TM query action through JSON into a query action, then adds the data-source name, a
 * business unit and task-related extended fields. Both public methods share toQueryAction, which
 * rejects actions without an action id and makes sure the paras map exists. The task path prefers
 * the task's business unit over the context's and records data state, filter code and project id
 * as extended fields; the task-less path uses only the context's business unit.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.service.impl;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProjectData;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskWithBacklogData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotQueryAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataFilter;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmQueryAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.service.QueryActionCreateService;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Copies the TM query action's own settings (ids, type, service, params) into a query action and
 * ties it to the data source and to the business unit of the task or context it runs for.
 */
@Service("queryActionCreateService")
public class QueryActionCreateServiceImpl implements QueryActionCreateService {

    private static final Logger log = LoggerFactory.getLogger(QueryActionCreateServiceImpl.class);

    @Override
    public PcUiBotQueryAction createQueryAction(String dataStateCode, PcUiBotTmQueryAction tmAction, DrarenorAtmcTaskWithBacklogData taskWithBacklogData,
                                                DrarenorAtmcProjectData projectData, PcUiBotTmDataFilter tmDataFilter, String dataSourceName,
                                                PcUiBotExecuteContext executeContext) {
        PcUiBotQueryAction queryAction = toQueryAction(tmAction);
        if (queryAction == null) {
            return null;
        }
        queryAction.setDataSourceName(dataSourceName);
        // The task's business unit wins and the context's is only a fallback; each is copied into
        // a new HashMap, so later edits leave the source map unchanged.
        if (taskWithBacklogData != null && taskWithBacklogData.getBusinessUnit() != null) {
            queryAction.setBusinessUnit(new HashMap<>(taskWithBacklogData.getBusinessUnit()));
        } else if (executeContext != null && executeContext.getBusinessUnit() != null) {
            queryAction.setBusinessUnit(new HashMap<>(executeContext.getBusinessUnit()));
        }
        // The map must exist before the puts below; entries already mapped from the TM action are
        // kept.
        if (queryAction.getExtendedFields() == null) {
            queryAction.setExtendedFields(new HashMap<>());
        }
        // Each extended field is put only when its source value is non-null, so a null never
        // overwrites a mapped entry.
        if (dataStateCode != null) {
            queryAction.getExtendedFields().put("dataStateCode", dataStateCode);
        }
        if (tmDataFilter != null && tmDataFilter.getCode() != null) {
            queryAction.getExtendedFields().put("dataFilterCode", tmDataFilter.getCode());
        }
        if (projectData != null && projectData.getProjectId() != null) {
            queryAction.getExtendedFields().put("projectId", projectData.getProjectId());
        }
        // Logged at debug level only, with the action id and data source name.
        log.debug("query action {} created for data source {}", queryAction.getActionId(), dataSourceName);
        return queryAction;
    }

    @Override
    public PcUiBotQueryAction createDataSourceWithoutTask(PcUiBotExecuteContext executeContext, PcUiBotTmQueryAction tmQueryAction) {
        PcUiBotQueryAction queryAction = toQueryAction(tmQueryAction);
        if (queryAction == null) {
            return null;
        }
        // The name comes from the TM action here, whereas createQueryAction takes it as an
        // argument.
        queryAction.setDataSourceName(tmQueryAction.getName());
        if (executeContext != null && executeContext.getBusinessUnit() != null) {
            queryAction.setBusinessUnit(new HashMap<>(executeContext.getBusinessUnit()));
        }
        return queryAction;
    }

    private PcUiBotQueryAction toQueryAction(PcUiBotTmQueryAction tmAction) {
        // Actions without an id give null before any mapping is done.
        if (tmAction == null || tmAction.getActionId() == null) {
            return null;
        }
        PcUiBotQueryAction queryAction = JsonUtil.objectToJavaObject(tmAction, PcUiBotQueryAction.class);
        // Paras defaults to an empty map so callers can add parameters without a null check.
        if (queryAction != null && queryAction.getParas() == null) {
            queryAction.setParas(new HashMap<>());
        }
        return queryAction;
    }
}
