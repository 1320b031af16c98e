/*
 * Lombok data holder with a builder that records where an action was raised (page, button
 * component, mobile data id and activity id) and which page id to refresh.
 */
package com.drarenor.mobile.mobileuibot.core.component.action;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class BusinessRawData {
    // 当前页面
    private String currentPageId;
    // 当前按钮
    private String componentId;
    // 手机端数据id
    private String mobileDataId;
    // activityId
    private String tmActivityId;
    // 刷新pageId
    private String refreshPageId;
}
