/*
 * Turns a JSON object into a typed extended-content template. It first reads the whole object as a
 * tree, then picks a concrete class from its templateType text. It then converts templateData into
 * a list of the matching display model. The tree is needed because the type must be known before
 * the data can be bound, and JSON does not fix the order in which the two fields arrive.
 */
package com.drarenor.mobile.mobileuibot.notification;

import com.drarenor.mobile.mobileuibot.notification.enums.AthenaMessageTemplateEnum;
import com.drarenor.mobile.mobileuibot.notification.model.NotificationFieldListDisplay;
import com.drarenor.mobile.mobileuibot.notification.model.NotificationGroupDisplay;
import com.drarenor.mobile.mobileuibot.notification.service.impl.NotificationExtContentTmpl;
import com.drarenor.mobile.mobileuibot.notification.service.impl.NotificationFieldListExtContentTmpl;
import com.drarenor.mobile.mobileuibot.notification.service.impl.NotificationGroupDisplayExtContentTmpl;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Reads a NotificationExtContentTmpl by its templateType (AthenaMessageTemplateEnum code):
 * "1" group display, "2" field list; any other type gives null.
 */
public class NotificationExtContentJsonDeserializer extends JsonDeserializer<NotificationExtContentTmpl<?>> {

    @Override
    public NotificationExtContentTmpl<?> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The codec is cast to ObjectMapper so that readTree and convertValue are available; a
        // parser built by another codec would fail this cast.
        ObjectMapper mapper = (ObjectMapper) p.getCodec();
        JsonNode node = mapper.readTree(p);
        // path() returns a missing node rather than null, so an absent templateType becomes empty
        // text instead of throwing.
        String templateType = node.path("templateType").asText();
        JsonNode data = node.path("templateData");
        if (AthenaMessageTemplateEnum.GROUP_DISPLAY.getType().equals(templateType)) {
            // The anonymous TypeReference keeps the generic element type, so the list holds
            // NotificationGroupDisplay objects rather than plain maps.
            List<NotificationGroupDisplay> list = mapper.convertValue(data, new TypeReference<List<NotificationGroupDisplay>>() {
            });
            return new NotificationGroupDisplayExtContentTmpl(templateType, list);
        }
        if (AthenaMessageTemplateEnum.FIELD_LIST.getType().equals(templateType)) {
            List<NotificationFieldListDisplay> list = mapper.convertValue(data, new TypeReference<List<NotificationFieldListDisplay>>() {
            });
            return new NotificationFieldListExtContentTmpl(templateType, list);
        }
        // Unknown template types yield null rather than an exception, so a field read through this
        // deserializer can end up null.
        return null;
    }
}
