package com.drarenor.mobile.mobileuibot.proxy.adq.dto;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * The analysis settings of agile data query (ADQ) for a tenant.
 */
@Data
public class AnalysisConfigData implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<String, Object> config;
}
