/*
 * Request body carrying the user's token, locale, tenant and user ids, plus the ids of bulletins
 * read; Lombok generates the accessors.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Reports bulletins the user has read.
 */
@Data
public class BulletinRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String iamUserToken;

    private String locale;

    private String tenantId;

    private String userId;

    private List<String> bulletinIds;
}
