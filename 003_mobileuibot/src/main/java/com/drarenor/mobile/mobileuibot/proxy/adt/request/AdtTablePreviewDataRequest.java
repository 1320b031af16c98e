/*
 * Preview request that adds a table ID, a map of dimension filters and a product version to the
 * fields inherited from AgileDataApiRequest.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.request;

import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import lombok.Data;

import java.util.Map;

@Data
public class AdtTablePreviewDataRequest extends AgileDataApiRequest{
    /**
     * 问题表id
     */
    private String tableId;

    /**
     * 维度过滤条件
     */
    private Map<String, Object> dataset;

    /**
     * 产品版本
     */
    private String productVersion;


}
