/*
 * Serializable Lombok @Data bean that pairs a query action with an api string and untyped display
 * and update-schema maps.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmQueryAction;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class PcUiBotTmOperationAPIDefine implements Serializable {

    private static final long serialVersionUID = -1502615291317488075L;

    /**
     * 查询请求
     */
    private PcUiBotTmQueryAction getDataAction;
    private String api;
    /**
     * Values are plain Objects, so readers must cast them.
     */
    private Map<String, Object> display;
    private List<Map<String, Object>> updateSchema;

}
