package com.drarenor.mobile.mobileuibot.proxy.atdm.model;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageInfo;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This class has no chained accessors, unlike DrarenorAtdmQueryPageDataReq. Its setters return void
 * and cannot be chained.
 */
@Data
public class DrarenorAtdmQueryPageDataResult implements Serializable {
    private static final long serialVersionUID = 6359559217158349666L;

    private Integer pageCountSize;
    private Map<String, Object> pageData;
    private Map<String, Object> pageDataIndex;
    private Map<String, Object> pageDataKeys;
    private PcUiBotPageInfo pageInfo;
    private List<Map<String, Object>> searchInfo;
    private List<Map<String, Object>> sortInfo;
}
