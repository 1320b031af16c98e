package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.service;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDataSourceDTO;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotQueryAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataProcess;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmQueryAction;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Builds the data source DTOs that DataSourceAnalysisServiceBase hands out, from the TM query
 * action definition and the query action(s) created for it.
 */
public final class DataSourceDTOFactory {

    private DataSourceDTOFactory() {
    }

    /**
     * One data source for one query action: name, type, action id and data keys from the TM
     * action; the processors are attached when withProcessors is true.
     */
    public static PcUiBotDataSourceDTO create(PcUiBotTmQueryAction tmAction, PcUiBotQueryAction queryAction, String dataSourceName,
                                              List<PcUiBotTmDataProcess> processors, boolean withProcessors) {
        PcUiBotDataSourceDTO dataSourceDTO = new PcUiBotDataSourceDTO();
        dataSourceDTO.setName(dataSourceName);
        dataSourceDTO.setType(tmAction.getType());
        dataSourceDTO.setActionId(tmAction.getActionId());
        dataSourceDTO.setDataKeys(tmAction.getDataKeys());
        dataSourceDTO.setAction(queryAction);
        dataSourceDTO.setOverride(tmAction.getOverride());
        if (withProcessors) {
            dataSourceDTO.setDataSourceProcessors(processors);
        }
        return dataSourceDTO;
    }

    /**
     * A data source over a list of query actions: null for none, the single data source for one,
     * otherwise a merged source whose union items are one source per action (without processors)
     * and which carries the processors itself.
     */
    public static PcUiBotDataSourceDTO createDataSource(List<PcUiBotQueryAction> actionList, List<PcUiBotTmDataProcess> processors,
                                                        String dataSourceName, PcUiBotTmQueryAction tmAction) {
        if (CollectionUtils.isEmpty(actionList)) {
            return null;
        }
        if (actionList.size() == 1) {
            return create(tmAction, actionList.get(0), dataSourceName, processors, true);
        }
        PcUiBotDataSourceDTO dataSourceDTO = create(tmAction, actionList.get(0), dataSourceName, processors, true);
        List<PcUiBotDataSourceDTO> unionItems = new ArrayList<>(actionList.size());
        for (PcUiBotQueryAction queryAction : actionList) {
            unionItems.add(create(tmAction, queryAction, dataSourceName, processors, false));
        }
        dataSourceDTO.setUnionItems(unionItems);
        dataSourceDTO.setMergeQuery(true);
        return dataSourceDTO;
    }
}
