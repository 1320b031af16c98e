/*
 * Links a page, by its identity, to one activity id; it only carries data.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 页面与活动的关联标签
 */
@Data
public class PcUiBotRelationTag {

    private String identity;
    private String activityId;
}
