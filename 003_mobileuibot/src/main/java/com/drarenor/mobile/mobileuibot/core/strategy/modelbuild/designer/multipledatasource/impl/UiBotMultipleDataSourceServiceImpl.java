/*
 * Fetches a component's own data through the ATDM proxy by action id and merges it over the
 * caller's data. Both interface methods funnel into query, and the paged one also passes the page
 * info of its query info. Null is returned whenever no fetch happens or the response has no body,
 * which tells the caller to keep its data.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer.multipledatasource.impl;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.DataSource;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer.multipledatasource.UiBotMultipleDataSourceService;
import com.drarenor.mobile.mobileuibot.printer.utils.EspParameterConverterUtils;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.atdm.service.DrarenorAtdmProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotQueryInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a component's own data source through the ATDM service by its action id; the action's
 * parameters are the data source's fixed parameters plus those its mappings take from the data.
 */
@Service("uiBotMultipleDataSourceService")
public class UiBotMultipleDataSourceServiceImpl implements UiBotMultipleDataSourceService {

    private static final Logger log = LoggerFactory.getLogger(UiBotMultipleDataSourceServiceImpl.class);

    @Autowired
    private DrarenorAtdmProxyService drarenorAtdmProxyService;

    @Override
    public Map<String, Object> buildCmptMultipleDataSourceData(ComponentContext cmptContext, PcUiBotExecuteContext executeContext, DataSource dataSource, Map<String, Object> data) {
        return query(cmptContext, dataSource, data, null);
    }

    @Override
    public Map<String, Object> resetCmptMultipleDataSourceDataAndQueryInfo(ComponentContext cmptContext, PcUiBotExecuteContext executeContext, DataSource dataSource, Map<String, Object> data, PcUiBotQueryInfo queryInfo) {
        // A null queryInfo sends no pageInfo, which makes this the same as the unpaged call.
        return query(cmptContext, dataSource, data, queryInfo == null ? null : queryInfo.getPageInfo());
    }

    private Map<String, Object> query(ComponentContext cmptContext, DataSource dataSource, Map<String, Object> data, Object pageInfo) {
        // No call is made when there is no data source, when its action id is null or empty, or
        // when the component context asks to skip multiple data sources.
        if (dataSource == null || !StringUtils.hasLength(dataSource.getActionId()) || Boolean.TRUE.equals(cmptContext.getSkipMultiDataSource())) {
            return null;
        }
        // Fixed parameters go in first, so parameters mapped and converted from data override any
        // fixed ones with the same name.
        Map<String, Object> params = new HashMap<>(dataSource.getParas());
        params.putAll(EspParameterConverterUtils.convert(data, dataSource.getActionParams()));
        // pageInfo is added last and therefore replaces any parameter of that name.
        if (pageInfo != null) {
            params.put("pageInfo", pageInfo);
        }
        DrarenorAthenaApiResponse<JSONObject> response = drarenorAtdmProxyService.handleByActionId(cmptContext.getTenantId(), cmptContext.getUserId(),
                dataSource.getActionId(), cmptContext.getIamUserToken(), params);
        if (response == null || response.getResponse() == null) {
            log.warn("data source {} of component gave no data", dataSource.getActionId());
            return null;
        }
        // The merge copies data and leaves the caller's map untouched; response keys overwrite
        // same-named data keys, so data {a:1,b:2} with response {b:3} gives {a:1,b:3}.
        Map<String, Object> result = data == null ? new HashMap<>() : new HashMap<>(data);
        result.putAll(response.getResponse());
        return result;
    }
}
