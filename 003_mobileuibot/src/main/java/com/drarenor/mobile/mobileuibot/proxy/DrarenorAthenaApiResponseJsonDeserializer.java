package com.drarenor.mobile.mobileuibot.proxy;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

import java.io.IOException;

/**
 * Reads the Athena envelope into {@link DrarenorAthenaApiResponse}. It is registered by raw type in
 * JacksonConfig, so it takes the payload type from the declared {@code DrarenorAthenaApiResponse<T>}
 * it is asked for and binds {@code response} to T (to plain JSON types when T is not known).
 * errorMessage and errorCode are read as text whatever JSON type they come in.
 */
public class DrarenorAthenaApiResponseJsonDeserializer extends JsonDeserializer<DrarenorAthenaApiResponse<?>> implements ContextualDeserializer {

    private final JavaType payloadType;

    public DrarenorAthenaApiResponseJsonDeserializer() {
        this(null);
    }

    private DrarenorAthenaApiResponseJsonDeserializer(JavaType payloadType) {
        this.payloadType = payloadType;
    }

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        JavaType type = ctxt.getContextualType() != null ? ctxt.getContextualType() : (property != null ? property.getType() : null);
        JavaType payload = (type != null && type.containedTypeCount() > 0) ? type.containedType(0) : null;
        return new DrarenorAthenaApiResponseJsonDeserializer(payload);
    }

    @Override
    public DrarenorAthenaApiResponse<?> deserialize(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
        JsonNode node = jsonParser.getCodec().readTree(jsonParser);
        DrarenorAthenaApiResponse<Object> result = new DrarenorAthenaApiResponse<>();
        if (node.hasNonNull("status")) {
            result.setStatus(node.get("status").asInt());
        }
        result.setStatusDescription(text(node, "statusDescription"));
        result.setErrorCode(text(node, "errorCode"));
        result.setErrorMessage(text(node, "errorMessage"));
        result.setTraceId(text(node, "traceId"));
        JsonNode response = node.get("response");
        if (response != null && !response.isNull()) {
            JavaType type = payloadType != null ? payloadType : ctxt.constructType(Object.class);
            result.setResponse(ctxt.readTreeAsValue(response, type));
        }
        return result;
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() ? null : (value.isValueNode() ? value.asText() : value.toString());
    }
}
