/*
 * Carries one push notification's data as a Lombok bean with generated accessors, equals, hashCode
 * and both constructors. Two extra setters map other names onto existing fields: an FCM token set
 * becomes fireBaseTokenList and a detail url becomes href. clone gives a shallow copy, so the
 * original and the copy share their lists and timestamps.
 */
package com.drarenor.mobile.mobileuibot.push.jpush.model;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class Notification implements Serializable, Cloneable {

	// Fields

	private static final long serialVersionUID = -4277635794375753921L;
	private String notificationID;
	private String contentID;
	private String userId;
	private List<String> userIds;
	private List<String> fireBaseTokenList;
	private String userSid;
	private String notificationContent;
	private Integer notificationType;
	private Integer isRead;
	private Timestamp notificationTime;
	private String href;
	private String tenantId;
	private Integer isDeal;
	private String dealResult;
	private String title;
	private Integer subNotificationType;
	/**
	 * Only the no-argument constructor keeps SYSTEM; the all-arguments constructor takes this
	 * value from its argument.
	 */
	private String sourceType="SYSTEM";
	private String subSourceType;
	private String fromUserID;
	private Timestamp startTime;
	private Timestamp endTime;
	private String feedID;
	private Integer pcType;
	private Integer mobileType;
	private Boolean apnsProduction;
	/**
	 * The JPush alias of the receiver (jpush_alias_relation).
	 */
	private String alias;

	/**
	 * The receiver's FCM tokens, kept in fireBaseTokenList, which DirectReceiver pushes to.
	 */
	public void setFcmTokens(Set<String> fcmTokens) {
		// A null set gives a null list, not an empty one; otherwise the tokens are copied in the
		// set's iteration order, and later changes to the set do not reach the list.
		this.fireBaseTokenList = fcmTokens == null ? null : new ArrayList<>(fcmTokens);
	}

	/**
	 * The detail url the notification opens, kept in href.
	 */
	public void setDetailUrl(String detailUrl) {
		this.href = detailUrl;
	}

	@Override
	public Notification clone() {
        Notification notification = null;
        try {
            // The class implements Cloneable, so this call does not throw and the returned copy is
            // not null.
            notification = (Notification) super.clone();
        } catch (CloneNotSupportedException e) { }
        return notification;
    }

}
