/*
 * Storage contract for project filter records. It lists all records or those of one tenant and
 * filter type, inserts or updates one or many, and deletes by tenant, filter type and project
 * type.
 */
package com.drarenor.mobile.mobileuibot.project.filter;

import java.util.List;

public interface ProjectFilterRepository {

    /**
     * 查询满足条件的的所有过滤数据
     */
    List<ProjectFilter> listProjectFilter();

    /**
     * 批量新增
     * @param projectFilters
     */
    List<ProjectFilter> upsertAll(List<ProjectFilter> projectFilters);

    /**
     * 单独新增
     * @param projectFilter
     */
    ProjectFilter upsert(ProjectFilter projectFilter);

    List<ProjectFilter> listProjectFilter(String tenantSid, String filterType);

    List<ProjectFilter> deleteProjectFilter(String tenantSid, String filterType, String projectType);
}
