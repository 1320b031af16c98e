/*
 * Turns a JSON string into an AgileDataIntermediateDsl through JsonUtil, which handles malformed
 * input.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;

public class AgileDataDslParser {


    public static AgileDataIntermediateDsl parse(String dslString) {
        return JsonUtil.jsonStringToObject(dslString, AgileDataIntermediateDsl.class);
    }


}
