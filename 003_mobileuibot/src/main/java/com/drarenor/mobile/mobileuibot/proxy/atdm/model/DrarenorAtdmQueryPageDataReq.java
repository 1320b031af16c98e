/*
 * Bundles the inputs of a paged data query: data source set, execution context, page info, a
 * parameter map, and search and sort conditions.
 */
package com.drarenor.mobile.mobileuibot.proxy.atdm.model;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDataSourceSetDTO;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageInfo;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@Accessors(chain = true)
public class DrarenorAtdmQueryPageDataReq implements Serializable {
    private static final long serialVersionUID = -44078845681335394L;

    private PcUiBotDataSourceSetDTO dataSourceSet;
    private PcUiBotExecuteContext executeContext;
    private PcUiBotPageInfo pageInfo;
    private Map<String, Object> parameter;
    /**
     * Each search or sort entry is a free-form map, so its keys are not checked at compile time.
     */
    private List<Map<String, Object>> searchInfo;
    private List<Map<String, Object>> sortInfo;
}
