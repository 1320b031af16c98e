package com.drarenor.mobile.mobileuibot.mysql.model;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @description The user card list filter query model
 */
@Data
@Accessors(chain = true)
public class UserCardListFilterQueryDTO {

    /**
     * The user id
     */
    private String userId;

    /**
     * The tenant id
     */
    private String tenantId;

    /**
     * The page id
     */
    private String pageId;

    /**
     * The component id
     */
    private String componentId;

    /**
     * The tm activity id
     */
    private String tmActivityId;

    /**
     * The data id
     */
    private String dataId;

}
