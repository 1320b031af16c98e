package com.drarenor.mobile.mobileuibot.openapi.service;

import com.drarenor.mobile.mobileuibot.core.pagetaskrelation.PageTaskRelation;
import com.drarenor.mobile.mobileuibot.mongodb.designerconfig.MobileDesignerConfig;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilter;

import java.util.List;

/**
 * Task filters and page-task relations are looked up by tenant ID plus activity ID; single designer
 * configs by activity ID (tmActivityId), muId (application), type and typeId (the config's id).
 * Designer configs of one type are listed for a tenant's version, which tenantVersion finds from the
 * user's token, the tenant ID and the locale.
 */
public interface ActivityFilterService {
    /**
     * 根据租户ID、活动ID查询任务过滤条件
     */
    List<TaskFilter> listValidInAthenaOfTaskFilter(String tenantId, String activityId);

    /**
     * 根据租户ID、活动ID查询页面任务关联表
     */
    List<PageTaskRelation> listAthenaOfPageTaskRelations(String tenantId, String activityId);

    /**
     * 根据类型、租户ID、租户版本查询设计器存储表
     */
    List<MobileDesignerConfig> findByTypeOfMobileDesignerConfig(String type, String tenantId, String tenantVersion);

    /**
     * 根据租户ID、活动ID、发布活动ID查询设计器存储表是否存在
     */
    Boolean isExsitTmActivityIdOfMobileDesignerConfig(String tenantId, String activityId, String muId, String type, String typeId);

    /**
     * 根据租户ID、活动ID、类型、页面或过滤条件ID查询设计器存储表
     */
    MobileDesignerConfig selectOneData(String tenantId, String activityId, String muId, String type, String typeId);


    /**
     * 根据用户token、租户ID、语言判断租户属于哪个版本
     */
    String tenantVersion(String iamUserToken, String tenantId, String locale);
}
