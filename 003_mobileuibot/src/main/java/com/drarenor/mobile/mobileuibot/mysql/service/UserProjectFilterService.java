/*
 * Reads and writes a user's project filter keyed by userId, tenantId and pageId: one lookup, and
 * separate setters for the queryParam and the group filter ids.
 */
package com.drarenor.mobile.mobileuibot.mysql.service;

import com.drarenor.mobile.mobileuibot.model.db1.UserProjectFilter;

public interface UserProjectFilterService {
    /**
     * 根据userId/tenantId/pageId查询
     */
    UserProjectFilter selectByParams(String userId,String tenantId,String pageId);

    /**
     * 设置高级筛选项queryParam
     */
    void modifyByQueryParam(String userId,String tenantId,String pageId,String queryParam);

    /**
     * 设置分组筛选项groupFilter
     */
    void modifyByGroupFilter(String userId,String tenantId,String pageId,String groupFilterIds);
}
