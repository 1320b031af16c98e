package com.drarenor.mobile.mobileuibot.core.component.action;

import com.drarenor.mobile.mobileuibot.core.component.MobileRenderDataUtil;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.DeserializationFeature;

import java.io.IOException;

/**
 * Reads an ActionSubmitParam; its params become the mobile component of its type
 * (MobileRenderDataUtil.allMobileComponentsMap, e.g. ATTACHMENT gives an Attachment) when they are an
 * object, or stay plain JSON values (maps, lists) when no component has that type or they are a list
 * (e.g. LOGISTICS sends its LogisticsData entries).
 */
public class ActionSubmitParamJsonDeserializer extends JsonDeserializer<ActionSubmitParam> {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    @Override
    public ActionSubmitParam deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.getCodec().readTree(parser);
        ActionSubmitParam param = new ActionSubmitParam()
                .setType(text(node, "type"))
                .setSchema(text(node, "schema"));
        JsonNode params = node.get("params");
        if (params == null || params.isNull()) {
            return param;
        }
        Class<?> componentClass = param.getType() == null ? null
                : MobileRenderDataUtil.allMobileComponentsMap.get(param.getType());
        if (componentClass == null || !params.isObject()) {
            componentClass = Object.class;
        }
        return param.setParams(MAPPER.treeToValue(params, componentClass));
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }
}
