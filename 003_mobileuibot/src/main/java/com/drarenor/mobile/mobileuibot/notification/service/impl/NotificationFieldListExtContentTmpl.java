/*
 * Wraps a list of field-list display rows as a template named FIELD_LIST, with a numeric type
 * parsed from the given string, so a non-numeric string throws NumberFormatException. Jackson can
 * tag it as fieldListExtContentTmpl.
 */
package com.drarenor.mobile.mobileuibot.notification.service.impl;

import com.drarenor.mobile.mobileuibot.notification.model.NotificationFieldListDisplay;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.List;

@JsonTypeName("fieldListExtContentTmpl")
public class NotificationFieldListExtContentTmpl extends NotificationExtContentTmpl<List<NotificationFieldListDisplay>> {

    public NotificationFieldListExtContentTmpl(String templateType, List<NotificationFieldListDisplay> list) {
        this.setTemplateType(Integer.parseInt(templateType));
        this.setTemplateName("FIELD_LIST");
        this.setTemplateData(list);
    }
}
