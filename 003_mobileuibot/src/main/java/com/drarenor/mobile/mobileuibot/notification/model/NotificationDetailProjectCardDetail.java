/*
 * Holds a serializable, deprecated card made of a message, a NotificationLabel and a list of
 * NotificationDetailProjectCardDetailItem entries. The card is filled either through the
 * constructors and setters or through the deprecated create factory.
 */
package com.drarenor.mobile.mobileuibot.notification.model;

import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProject;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class NotificationDetailProjectCardDetail implements Serializable {
    private static final long serialVersionUID = -2288881934934472063L;

    @Deprecated
    public static NotificationDetailProjectCardDetail create(String locale,
                                                             String iamUserToken,
                                                             DrarenorAtmcProject drarenorAtmcProject) {
        // Only the item list is filled here, entirely from
        // NotificationDetailProjectCardDetailItem.create with the same locale, iamUserToken and
        // drarenorAtmcProject arguments. The message and label stay null until a setter assigns
        // them.
        NotificationDetailProjectCardDetail notificationDetailProjectCardDetail = new NotificationDetailProjectCardDetail();
        notificationDetailProjectCardDetail.setItem(NotificationDetailProjectCardDetailItem.create(locale, iamUserToken, drarenorAtmcProject));
        return notificationDetailProjectCardDetail;
    }

    private String message;

    private NotificationLabel label;

    private List<NotificationDetailProjectCardDetailItem> item;

    public NotificationDetailProjectCardDetail(){}

    /**
     * Assigns the three fields directly, so the card keeps the caller's own list instance rather
     * than a copy.
     */
    public NotificationDetailProjectCardDetail(String message, NotificationLabel label, List<NotificationDetailProjectCardDetailItem> item) {
        this.message = message;
        this.label    = label;
        this.item     = item;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public NotificationLabel getLabel() {
        return label;
    }

    public void setLabel(NotificationLabel label) {
        this.label = label;
    }

    public List<NotificationDetailProjectCardDetailItem> getItem() {
        return item;
    }

    public void setItem(List<NotificationDetailProjectCardDetailItem> item) {
        this.item = item;
    }
}
