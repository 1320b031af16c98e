/*
 * Describes a query action on top of PcUiBotTmActionBase; a left action and a right-hand list of
 * the same type let actions nest into a tree.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.util.List;

@Data
public class PcUiBotTmQueryAction extends PcUiBotTmActionBase {

    private static final long serialVersionUID = -7777267947406326285L;

    private Integer                     limit;
    private Boolean                     notArray;
    private List<PcUiBotTmDataProcess>  dataProcessors;
    /**
     * Starts as false rather than null, unlike notArray.
     */
    private Boolean                     override = false;
    private PcUiBotTmQueryAction        left;
    private List<PcUiBotTmQueryAction>  rightList;
    private List<PcUiBotMetadataField> metadataFields;
    private String                      viewCode;
    private PcUiBotTmDataViewQuery      dataViewQuery;

}
