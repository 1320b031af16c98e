package com.drarenor.mobile.mobileuibot.proxy.scrumbi.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A page of the user's personal knowledge of an app (Scrumbi), optionally filtered by a query.
 */
@Data
public class AgileDataScrumbiPersonalKnowledgeQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String iamUserToken;

    private String locale;

    private String tenantId;

    private String appCode;

    private String query;

    private Integer pageNum;

    private Integer pageSize;
}
