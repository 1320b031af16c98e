/*
 * Declares the business-facing agile data operations, most of them keyed by the shared
 * AgileDataApiRequest. They cover table listing and preview, user habit storage, translation
 * lists, version and summary lookups, filter data, fluctuation analysis, and permission and
 * configuration queries. Results are typed with proxy models imported from the adt, adq and
 * agiledataecho packages.
 */
package com.drarenor.mobile.mobileuibot.agileData.service;

import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataAnalysisFluctuateQueryDTO;
import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataFilterQueryDTO;
import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.adq.dto.AgileDataAdqApplicationFunctionPermissionResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.adq.dto.AnalysisConfigData;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtDataSummarize;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtDataTableListRes;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtTablePreviewDataRes;
import com.drarenor.mobile.mobileuibot.proxy.adt.request.AdtTablePreviewDataRequest;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoAgileDataUserDefine;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoAnalysisDataDimensionResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoAnalysisDataSummaryResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoFilterData;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoUserDefineHabitualDTO;

import java.util.List;
import java.util.Map;

/**
 * 敏捷数据（业务使用）
 */
public interface IAgileDataService {

    DrarenorAdtDataTableListRes getTableList(AgileDataApiRequest query);

    /**
     * Unlike most methods here, preview takes its own AdtTablePreviewDataRequest instead of
     * AgileDataApiRequest, so callers must build that request type.
     */
    DrarenorAdtTablePreviewDataRes getTablePreviewData(AdtTablePreviewDataRequest query);

    /**
     * This pairs with getUserHabitual: the save side takes an EchoUserDefineHabitualDTO and
     * reports success as a Boolean, while the read side returns the broader
     * EchoAgileDataUserDefine.
     */
    Boolean saveUserHabitual(EchoUserDefineHabitualDTO query);

    EchoAgileDataUserDefine getUserHabitual(AgileDataApiRequest query);

    List<String> getTransList(AgileDataApiRequest query);

    /**
     * Returns an untyped map, so callers read its entries by string key and must cast the values.
     */
    Map<String, Object> getAgileVersion(AgileDataApiRequest query);

    DrarenorAdtDataSummarize getAgileDataSummarize(AgileDataApiRequest query);

    EchoFilterData getFilterAgileData(AgileDataFilterQueryDTO filterDataQueryDTO);

    /**
     * This method and getAnalysisDataDimension take the same AgileDataAnalysisFluctuateQueryDTO;
     * one yields a summary result and the other a dimension result.
     */
    EchoAnalysisDataSummaryResultDTO getAttributionAnalysis(AgileDataAnalysisFluctuateQueryDTO attributionAnalysisQueryDTO);

    EchoAnalysisDataDimensionResultDTO getAnalysisDataDimension(AgileDataAnalysisFluctuateQueryDTO attributionAnalysisQueryDTO);

    AgileDataAdqApplicationFunctionPermissionResultDTO queryApplicationFunctionPermission(AgileDataApiRequest agileDataApiRequest);

    AnalysisConfigData getAnalysisConfigDataList(AgileDataApiRequest agileDataApiRequest);
}
