/*
 * Holds one action's settings as a mutable, serializable bean. Lombok generates the getters,
 * setters, equals, hashCode and toString, plus an empty constructor and one taking every field.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PcUiBotAction implements Serializable {
    private static final long serialVersionUID = -425619024598784302L;
    private String uuid;
    private String btnId;
    private String btnType;
    private UiBotJumpAction jumpAction;
    private String title;
    private String actionId;
    private String actionType;
    private String invokeType;
    private String category;
    private PcUiBotActionServiceId serviceId;
    private Map<String, Object> paras;
    private Map<String, Object> businessUnit;
    private List<PcUiBotActionParameterMapping> actionParams;
    private Map<String, Object> extendedFields;
    private List<Map> appendRowBusinessUnitSelect;
    private String trackCode;
    /**
     * A boxed Boolean, so it may be null; Lombok names its getter getIsCustomize.
     */
    private Boolean isCustomize;
    private String type;
    private String schema;
    private List<PcUiBotActionSearchInfoMapping> searchInfos;
}
