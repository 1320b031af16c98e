/*
 * Holds an activity definition as a fastjson map, so any keys in the response JSON are kept as
 * untyped entries.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

@Data
public class KnowledgeMapsActivityDefinition extends JSONObject {
    private static final long serialVersionUID = 167897259467702583L;

}
