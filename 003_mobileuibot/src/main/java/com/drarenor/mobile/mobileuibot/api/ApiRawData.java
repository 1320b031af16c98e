package com.drarenor.mobile.mobileuibot.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotDesignParameter;

import java.util.Map;

/**
 * The free-form rawData of a request: a JSON object.
 */
public class ApiRawData extends JSONObject {

    private static final long serialVersionUID = 1L;

    /**
     * The jump action's businessType carried in rawData (see BusinessTypeEnum).
     */
    public String getBusinessType() {
        return getString("businessType");
    }

    /**
     * The designer parameters carried in rawData: the "designParameter" object, else built from the
     * "designExtendParameter" key/value entries (as UiBotJumpAction does); empty when neither is sent.
     */
    public UiBotDesignParameter getDesignParameter() {
        UiBotDesignParameter parameter = new UiBotDesignParameter();
        JSONObject designParameter = getJSONObject("designParameter");
        if (designParameter != null) {
            designParameter.forEach((k, v) -> parameter.put(k, v == null ? null : String.valueOf(v)));
            return parameter;
        }
        JSONArray designExtendParameter = getJSONArray("designExtendParameter");
        if (designExtendParameter != null) {
            for (Object entry : designExtendParameter) {
                if (entry instanceof Map) {
                    Map<?, ?> map = (Map<?, ?>) entry;
                    Object value = map.get("value");
                    parameter.put(String.valueOf(map.get("key")), value == null ? null : String.valueOf(value));
                }
            }
        }
        return parameter;
    }
}
