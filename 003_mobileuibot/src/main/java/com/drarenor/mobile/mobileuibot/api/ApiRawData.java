package com.drarenor.mobile.mobileuibot.api;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotDesignParameter;

/**
 * The free-form rawData of a request: a JSON object.
 */
public class ApiRawData extends JSONObject {

    private static final long serialVersionUID = 1L;

    /**
     * The "designParameter" object of the rawData (DWCallWork, DWIsRawData, ...); empty when absent.
     */
    public UiBotDesignParameter getDesignParameter() {
        UiBotDesignParameter designParameter = getObject("designParameter", UiBotDesignParameter.class);
        return designParameter != null ? designParameter : new UiBotDesignParameter();
    }
}
