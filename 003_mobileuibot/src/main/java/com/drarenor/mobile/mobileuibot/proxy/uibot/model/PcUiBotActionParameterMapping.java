package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 动作参数映射
 */
@Data
public class PcUiBotActionParameterMapping {

    /**
     * 参数名 (a dotted path into the action's request)
     */
    private String name;
    /**
     * 取值方式: CONSTANT, TM_VARIABLE, GET_ACTION_RESPONSE, DATA_ROW, ACTIVE_ROW ...
     */
    private String type;
    private String value;
    private String typeConverter;
}
