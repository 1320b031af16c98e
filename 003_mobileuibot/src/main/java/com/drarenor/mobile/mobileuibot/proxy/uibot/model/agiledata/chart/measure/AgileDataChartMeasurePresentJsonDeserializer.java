/*
 * A Jackson deserializer that reads the whole JSON object as a tree and chooses the MeasurePresent
 * subclass by formulationId. A growth-rate id is bound to GrowthRateMeasurePresent through the
 * codec. Any other or missing id yields an empty NotSupportedMeasurePresent, so the node's other
 * fields are dropped.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import java.io.IOException;

/**
 * 按 formulationId 读出 MeasurePresent 的子类; 不认识的公式成为 NotSupportedMeasurePresent
 */
public class AgileDataChartMeasurePresentJsonDeserializer extends JsonDeserializer<MeasurePresent> {

    @Override
    public MeasurePresent deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        ObjectCodec codec = jsonParser.getCodec();
        // Reading the tree consumes the whole object, so the parser moves past it whichever branch
        // is taken.
        JsonNode node = codec.readTree(jsonParser);
        JsonNode formulationId = node.get("formulationId");
        // The null check covers a missing key. asText compares the id's text form, so a numeric id
        // is matched as text.
        if (null != formulationId && MeasurePresetnFormulationIdEnum.GROWTH_RATE.getValue().equals(formulationId.asText())) {
            return codec.treeToValue(node, GrowthRateMeasurePresent.class);
        }
        // The read node is discarded; none of its content is copied into the result.
        return new NotSupportedMeasurePresent();
    }
}
