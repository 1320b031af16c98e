/*
 * Represents one title-and-content row of a project card. The static factory turns a project
 * record into four such rows, with each title looked up in the caller's locale.
 */
package com.drarenor.mobile.mobileuibot.notification.model;

import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProject;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One title/content line of a notification project card detail.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NotificationDetailProjectCardDetailItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;

    private String content;

    /**
     * The project's name, person in charge and time span, one line each.
     */
    @Deprecated
    public static List<NotificationDetailProjectCardDetailItem> create(String locale, String iamUserToken, DrarenorAtmcProject project) {
        // Rows keep insertion order, so the card always shows name, person in charge, start time
        // and end time in that sequence.
        List<NotificationDetailProjectCardDetailItem> items = new ArrayList<>();
        // Each title key is a Chinese source text that LocaleUtil maps to the locale's wording.
        // The content is the project's raw value, so a null field on the project gives a row with
        // null content.
        items.add(new NotificationDetailProjectCardDetailItem(LocaleUtil.getMobileTextByKey(locale, "项目名称"), project.getProjectName()));
        items.add(new NotificationDetailProjectCardDetailItem(LocaleUtil.getMobileTextByKey(locale, "负责人"), project.getPersonInChargeName()));
        items.add(new NotificationDetailProjectCardDetailItem(LocaleUtil.getMobileTextByKey(locale, "开始时间"), project.getStartTime()));
        items.add(new NotificationDetailProjectCardDetailItem(LocaleUtil.getMobileTextByKey(locale, "结束时间"), project.getEndTime()));
        return items;
    }
}
