/*
 * Serializable Lombok data holder that pairs an API string with loosely typed display settings,
 * update-schema entries and a data-fetch action.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class PcUiBotOperationAPIDefineDTO implements Serializable {
    private static final long serialVersionUID = 3036116104450117924L;
    private String api;
    private Map<String, Object> display;
    private List<Map<String, Object>> updateSchema;
    private PcUiBotDataSourceDTO getDataAction;
}
