package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * The dimensions a metric's fluctuation can be attributed to (Echo).
 */
@Data
public class EchoAnalysisDataDimensionResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Map<String, Object>> dimensions;
}
