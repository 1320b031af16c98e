/*
 * Picks the concrete coordinate class from the category field before binding the JSON, since the
 * abstract ChartCoordinate cannot be bound directly.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Reads a chart coordinate into the subclass its category names; an unknown or missing category
 * reads as NoneCoordinate.
 */
public class ChartCoordinateJsonDeserializer extends JsonDeserializer<ChartCoordinate> {

    @Override
    public ChartCoordinate deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        ObjectMapper mapper = (ObjectMapper) jsonParser.getCodec();
        // The whole object is read as a tree so category can be checked first and the same node
        // bound afterwards.
        JsonNode node = mapper.readTree(jsonParser);
        JsonNode category = node.get("category");
        // A missing category gives null and falls through to NoneCoordinate; a number such as 1
        // reads as text "1" and also falls through.
        String value = category == null ? null : category.asText();
        Class<? extends ChartCoordinate> clazz;
        if (ChartCoordinateCategoryEnum.RECTANGLE.getValue().equals(value)) {
            clazz = RectangleCoordinate.class;
        } else if (ChartCoordinateCategoryEnum.POLAR.getValue().equals(value)) {
            clazz = PolarCoordinate.class;
        } else {
            clazz = NoneCoordinate.class;
        }
        // Binds the tree into the chosen concrete class, so every field of the object is read
        // against that subclass.
        return mapper.treeToValue(node, clazz);
    }
}
