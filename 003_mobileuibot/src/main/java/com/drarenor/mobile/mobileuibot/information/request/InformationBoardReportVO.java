package com.drarenor.mobile.mobileuibot.information.request;

import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTmDataReport;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 译云报表信息 VO
 */
@Data
@Accessors(chain = true)
public class InformationBoardReportVO extends DrarenorAtmcTmDataReport {

    /**
     * 报表 h5 连结
     */
    private String h5Url;
}
