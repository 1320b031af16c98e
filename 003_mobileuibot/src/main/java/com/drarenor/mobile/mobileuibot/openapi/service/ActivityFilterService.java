package com.drarenor.mobile.mobileuibot.openapi.service;

import com.drarenor.mobile.mobileuibot.core.pagetaskrelation.PageTaskRelation;
import com.drarenor.mobile.mobileuibot.mongodb.designerconfig.MobileDesignerConfig;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilter;

import java.util.List;

/**
 * All lookups are scoped by tenant ID plus activity ID. The designer-config queries narrow further
 * by muId, type and typeId. tenantVersion also takes an appId besides those two.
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
     * 根据租户ID、活动ID、类型查询设计器存储表
     */
    List<MobileDesignerConfig> findByTypeOfMobileDesignerConfig(String tenantId, String activityId, String type);

    /**
     * 根据租户ID、活动ID、发布活动ID查询设计器存储表是否存在
     */
    Boolean isExsitTmActivityIdOfMobileDesignerConfig(String tenantId, String activityId, String muId, String type, String typeId);

    /**
     * 根据租户ID、活动ID、类型、页面或过滤条件ID查询设计器存储表
     */
    MobileDesignerConfig selectOneData(String tenantId, String activityId, String muId, String type, String typeId);


    /**
     * 租户ID、活动ID判断属于哪个版本
     */
    String tenantVersion(String tenantId, String appId, String activityId);
}
