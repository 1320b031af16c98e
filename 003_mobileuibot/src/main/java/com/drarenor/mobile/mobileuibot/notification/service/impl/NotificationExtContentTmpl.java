package com.drarenor.mobile.mobileuibot.notification.service.impl;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import lombok.Data;

import java.io.Serializable;

/**
 * The extended content of an enterprise message: a template (AthenaMessageTemplateEnum code and
 * name) with its data. Written with its type name; read by NotificationExtContentJsonDeserializer.
 */
@Data
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
@JsonSubTypes({
        @JsonSubTypes.Type(NotificationFieldListExtContentTmpl.class),
        @JsonSubTypes.Type(NotificationGroupDisplayExtContentTmpl.class)
})
public abstract class NotificationExtContentTmpl<T> implements Serializable {

    private static final long serialVersionUID = -1380929440123711447L;

    private Integer templateType;

    private String templateName;

    private T templateData;
}
