/*
 * Declares the auto-analyst contract: three operations, each taking the same
 * AgileDataAutoDataQueryDTO and returning a different result, namely a generated report, a
 * download descriptor and a report status.
 */
package com.drarenor.mobile.mobileuibot.agileData.service;

import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataDownLoadDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.AgileDataEchoAutoDataReportResultDTO;

public interface IAgileDataAutoAnalystService {

    AgileDataAutoDataResultDTO generateAutoAnalystReport(AgileDataAutoDataQueryDTO agileDataAutoDataQueryDTO);

    AgileDataAutoDataDownLoadDTO autoDataDownLoad(AgileDataAutoDataQueryDTO agileDataAutoDataQueryDTO);

    /**
     * The status comes back as an agiledataecho model, while the other two results are adt types.
     */
    AgileDataEchoAutoDataReportResultDTO getAutoDataReportStatus(AgileDataAutoDataQueryDTO agileDataAutoDataQueryDTO);


}
