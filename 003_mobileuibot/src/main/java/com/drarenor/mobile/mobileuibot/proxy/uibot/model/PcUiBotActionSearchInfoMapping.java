/*
 * Holds one search condition as a serializable Lombok data bean. Only the implicit no-argument
 * constructor exists, so fields are set through setters.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class PcUiBotActionSearchInfoMapping implements Serializable {

    private static final long serialVersionUID = -8029119457605541866L;

    private String searchField;
    private String dataType;
    private List<Map<String, Object>> options;
    /**
     * Typed as Object, so callers must check its runtime type.
     */
    private Object searchValue;
    private String paramType;
    private String searchOperator;
    private Integer order;
    private String bracket;
    private String logic;
    private String preLogic;
}
