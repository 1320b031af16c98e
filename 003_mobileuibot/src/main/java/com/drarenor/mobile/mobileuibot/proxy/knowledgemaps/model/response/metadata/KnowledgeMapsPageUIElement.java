/*
 * Holds a page UI element as a fastjson map, so any keys in the JSON are kept without fixed
 * fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.metadata;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

@Data
public class KnowledgeMapsPageUIElement extends JSONObject {

    private static final long serialVersionUID = 8829011883082768224L;
}
