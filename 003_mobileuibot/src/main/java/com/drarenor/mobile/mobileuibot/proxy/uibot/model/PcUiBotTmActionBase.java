/*
 * Serializable action model whose Lombok @Data generates getters, setters, equals, hashCode and
 * toString over every field.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * TmAction Base
 */
@Data
public class PcUiBotTmActionBase implements Serializable {

    /**
     * Fixed so a mismatched value raises InvalidClassException when reading earlier serialized
     * streams.
     */
    private static final long serialVersionUID = -7868758050154796374L;

    private String uuid;

    private String btnId;

    private String btnType;

    private UiBotJumpAction jumpAction;

    /**
     * Primitive, so an unset sequence reads as 0.
     */
    private int sequence;

    private String id;

    private String name;

    private List<String> dataKeys;

    private String title;

    private String type; // 動作型態

    private String actionId;

    private String actionType;

    private String serviceName;

    private String url;

    /**
     * Wrapper type, so null (unset) stays distinct from false.
     */
    private Boolean needProxyToken;

    private String productName;

    private List<PcUiBotActionParameterMapping> actionParams;

    private Map<String, Object> paras;

    private Map<String, Object> extendParas;

    private List<Map> appendRowBusinessUnitSelect;

    /**
     * Boolean wrapper, so Lombok names the accessors getIsCustomize and setIsCustomize.
     */
    private Boolean isCustomize;

    private String schema;

    private List<PcUiBotActionSearchInfoMapping> searchInfos;

}
