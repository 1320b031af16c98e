/*
 * Reads the wrapper's JSON into a tree and pulls componentType, schema and mobilePath as text. It
 * then looks up componentType in MobileRenderDataUtil.allMobileComponentsMap to find the class for
 * the data node. The data node is turned back into a string and parsed by JsonUtil into that
 * class. A missing or unknown type still yields a wrapper, but its data is null.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads a wrapped component: its componentType names the component class (as
 * MobileRenderDataUtil registers them), and data is read into that class.
 */
public class BaseMobileComponentWrapperJsonDeserializer extends JsonDeserializer<BaseMobileComponentWrapper<BaseMobileComponent>> {

    private static final Logger log = LoggerFactory.getLogger(BaseMobileComponentWrapperJsonDeserializer.class);

    @Override
    public BaseMobileComponentWrapper<BaseMobileComponent> deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        JsonNode node = jsonParser.getCodec().readTree(jsonParser);
        String componentType = textOf(node, "componentType");
        String schema = textOf(node, "schema");
        String mobilePath = textOf(node, "mobilePath");
        JsonNode dataNode = node.get("data");
        BaseMobileComponent data = null;
        Class<? extends BaseMobileComponent> clazz = componentType == null ? null : MobileRenderDataUtil.allMobileComponentsMap.get(componentType);
        // An unregistered type is only logged at debug level, e.g. an unknown componentType "X"
        // gives a wrapper with componentType "X" and null data.
        if (clazz == null) {
            log.debug("BaseMobileComponentWrapperJsonDeserializer: no component class for type {}", componentType);
        } else if (dataNode != null && !dataNode.isNull()) {
            // A missing or JSON-null data node also leaves data null.
            data = JsonUtil.jsonStringToObject(dataNode.toString(), clazz);
        }
        return new BaseMobileComponentWrapper<>(data, componentType, schema, mobilePath);
    }

    private static String textOf(JsonNode node, String field) {
        JsonNode value = node.get(field);
        // Returns null for both an absent field and an explicit JSON null; other nodes are
        // rendered by asText, so the number 5 becomes "5".
        return value == null || value.isNull() ? null : value.asText();
    }
}
