/*
 * Jackson deserializer for a custom tab content container whose data field can hold any component.
 * It reads the whole JSON object as a tree, detaches data, and binds the remaining fields to the
 * container. It then binds data to the class that MobileRenderDataUtil registers for the
 * container's content component type. When that type is missing or unregistered, it falls back to
 * a generic Object.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.MobileRenderDataUtil;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

/**
 * Reads a custom tab content container: its componentType names the component class (as
 * MobileRenderDataUtil registers them) that data is read into; data of an unknown type stays as
 * read.
 */
public class CustomTabContentContainerJsonDeserializer extends JsonDeserializer<CustomTabContentContainer<Object>> {

    @Override
    @SuppressWarnings("unchecked")
    public CustomTabContentContainer<Object> deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        // Relies on the parser's codec being an ObjectMapper; the cast fails if the parser was
        // created without one.
        ObjectMapper mapper = (ObjectMapper) jsonParser.getCodec();
        JsonNode node = mapper.readTree(jsonParser);
        JsonNode dataNode = node.get("data");
        // Removing data first keeps the container's own binding away from it, so data is bound
        // once, to the class chosen below; a non-object node is passed on unchanged.
        if (node instanceof ObjectNode) {
            ((ObjectNode) node).remove("data");
        }
        CustomTabContentContainer<Object> container = mapper.treeToValue(node, CustomTabContentContainer.class);
        // A missing or JSON null data leaves the container's data as the binding above left it.
        if (dataNode != null && !dataNode.isNull()) {
            // For example, a type registered for TitleBody binds data as a TitleBody, while an
            // unknown type turns a JSON object into a plain map.
            Class<? extends BaseMobileComponent> clazz = container.getContentCmptType() == null ? null
                    : MobileRenderDataUtil.allMobileComponentsMap.get(container.getContentCmptType());
            container.setData(clazz == null ? mapper.treeToValue(dataNode, Object.class) : mapper.treeToValue(dataNode, clazz));
        }
        return container;
    }
}
