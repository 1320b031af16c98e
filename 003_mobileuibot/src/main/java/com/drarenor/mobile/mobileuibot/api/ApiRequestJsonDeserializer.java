package com.drarenor.mobile.mobileuibot.api;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

/**
 * Reads an ApiRequest. The app sends the system parameters either at the top level or inside
 * "sysParam" (as RequestContextInterceptor reads them); those inside sysParam are taken as the
 * request's own. Unknown fields are ignored.
 */
public class ApiRequestJsonDeserializer extends JsonDeserializer<ApiRequest> {

    public static final String SYS_PARAM = "sysParam";

    /** A mapper of its own, so reading the ApiRequest does not come back to this deserializer. */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    @Override
    public ApiRequest deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.getCodec().readTree(parser);
        if (node instanceof ObjectNode && node.get(SYS_PARAM) instanceof ObjectNode) {
            ObjectNode request = ((ObjectNode) node).deepCopy();
            request.setAll((ObjectNode) request.remove(SYS_PARAM));
            node = request;
        }
        return MAPPER.treeToValue(node, ApiRequest.class);
    }
}
