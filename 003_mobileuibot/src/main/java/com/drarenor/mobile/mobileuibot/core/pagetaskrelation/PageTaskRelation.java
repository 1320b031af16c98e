/*
 * MongoDB document in the pageTaskRelation collection linking a task or activity, for a tenant, to
 * the mobile page that opens it.
 */
package com.drarenor.mobile.mobileuibot.core.pagetaskrelation;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

import java.io.Serializable;

/**
 * 页面与任务的关联：某任务（或活动）以哪个移动端页面打开
 */
@Data
@Document(collection = "pageTaskRelation")
public class PageTaskRelation implements Serializable {

    private static final long serialVersionUID = -2307364466981014362L;

    @Id
    private String id;

    /**
     * 代表唯一性功能点
     */
    private String categoryCode;

    /**
     * 关联类型，PageTaskRelationCategoryEnum 的值
     */
    private String category;

    /**
     * 类型
     */
    private String type;

    /**
     * 页面 Id（PageSetting Id）
     */
    private String pageId;

    /**
     * The relation service's queries filter by type, by code and page, or by page and category,
     * but none by tenant.
     */
    private String tenantId;

    private String tmTaskId;

    private String tmActivityId;
}
