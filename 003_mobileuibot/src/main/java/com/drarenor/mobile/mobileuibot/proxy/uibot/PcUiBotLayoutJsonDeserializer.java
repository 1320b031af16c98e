/*
 * Jackson deserializer for UiBotLayout that normalizes the "group" property before binding. A
 * single object becomes a one-element array, while an array or an absent group passes through
 * unchanged. The tree is then re-serialized and mapped by JsonUtil. Any other group value,
 * including a JSON null, yields null.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PcUiBotLayoutJsonDeserializer extends JsonDeserializer<UiBotLayout> {

    private static final Logger log = LoggerFactory.getLogger(PcUiBotLayoutJsonDeserializer.class);

    @Override
    public UiBotLayout deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        log.debug("PcUiBotLayoutJsonDeserializer activated!!!");
        // Reads the whole value as a tree so group can be inspected and rewritten before binding.
        JsonNode node = jsonParser.getCodec().readTree(jsonParser);
        JsonNode groupNode = node.get("group");
        if (null == groupNode) {
            return JsonUtil.jsonStringToObject(node.toString(), UiBotLayout.class);
        }

        // 单个group对象统一包装为数组
        if (groupNode instanceof ObjectNode) {
            // For example, {"group":{"a":1}} becomes {"group":[{"a":1}]}. The cast relies on the
            // codec's createArrayNode returning an ArrayNode.
            ArrayNode arrayNode = (ArrayNode) jsonParser.getCodec().createArrayNode();
            arrayNode.add(groupNode);
            ((ObjectNode) node).replace("group", arrayNode);
            return JsonUtil.jsonStringToObject(node.toString(), UiBotLayout.class);
        } else if (groupNode instanceof ArrayNode){
            return JsonUtil.jsonStringToObject(node.toString(), UiBotLayout.class);
        }
        // Reached when group is present but is neither an object nor an array, such as a string, a
        // number or a JSON null.
        return null;
    }
}
