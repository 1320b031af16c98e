/*
 * Serializable Lombok holder for a submit processor's type, service name and active point, plus a
 * free-form map of extra parameters.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class PcUiBotSubmitProcessor implements Serializable {
    private static final long serialVersionUID = -570006313396307715L;
    private String type;
    private String serviceName;
    private String activePoint;
    /**
     * Map values are untyped, so readers must cast them.
     */
    private Map<String, Object> extendParas;
}
