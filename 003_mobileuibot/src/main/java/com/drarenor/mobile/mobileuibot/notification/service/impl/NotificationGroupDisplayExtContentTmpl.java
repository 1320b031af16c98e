/*
 * Wraps a list of group display entries as a template named GROUP_DISPLAY, with a numeric type
 * parsed from the given string, so a non-numeric string throws NumberFormatException. Jackson can
 * tag it as groupDisplayExtContentTmpl.
 */
package com.drarenor.mobile.mobileuibot.notification.service.impl;

import com.drarenor.mobile.mobileuibot.notification.model.NotificationGroupDisplay;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.List;

@JsonTypeName("groupDisplayExtContentTmpl")
public class NotificationGroupDisplayExtContentTmpl extends NotificationExtContentTmpl<List<NotificationGroupDisplay>> {

    public NotificationGroupDisplayExtContentTmpl(String templateType, List<NotificationGroupDisplay> list) {
        this.setTemplateType(Integer.parseInt(templateType));
        this.setTemplateName("GROUP_DISPLAY");
        this.setTemplateData(list);
    }

}
