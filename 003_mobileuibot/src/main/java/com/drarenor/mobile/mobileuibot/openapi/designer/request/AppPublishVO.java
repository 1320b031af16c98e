/*
 * Carries a designer app publish or per-case switch request: the app codes, the case flags, the
 * target tenants and four lists of activity references. Both individual flags default to false.
 * Every list getter replaces a null list with a new empty one, so callers never receive null.
 */
package com.drarenor.mobile.mobileuibot.openapi.designer.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * With chain set, the Lombok setters return this, so a request can be built in one expression.
 * Lombok does not generate the list getters written below, and its equals, hashCode and toString
 * call those getters, which fills null lists as a side effect.
 */
@Data
@Accessors(chain = true)
public class AppPublishVO implements Serializable {
    private static final long serialVersionUID = 5460855836657105880L;
    /**
     * 发布或个案开关（Enum）
     */
    private String operate;
    /**
     * 应用id
     */
    private String appCode;
    /**
     * 是否个案
     */
    private Boolean individualCase = false;

    /**
     * UC应用ID
     */
    private String ucAppCode;

    /**
     * 应用类型
     */
    @Deprecated
    private Integer appType;

    /**
     * 全量
     */
    private Boolean individualAll = false;

    /**
     * 租户列表
     */
    private List<String> tenantIdList;

    /**
     * 待办任务
     */
    private List<ActivityVO> taskList;

    /**
     * project项目
     */
    private List<ActivityVO> projectList;

    /**
     * 已发起的项目
     */
    private List<ActivityVO> startProjectList;

    /**
     * dataEntry录入
     */
    private List<ActivityVO> dataEntryList;

    public List<String> getTenantIdList() {
        // The empty list is stored back into the field, so items a caller adds to the returned
        // list stay in the object.
        this.tenantIdList = Optional.ofNullable(this.tenantIdList).orElse(new ArrayList<>());
        return this.tenantIdList;
    }

    public List<ActivityVO> getTaskList() {
        this.taskList = Optional.ofNullable(this.taskList).orElse(new ArrayList<>());
        return this.taskList;
    }

    public List<ActivityVO> getProjectList() {
        this.projectList = Optional.ofNullable(this.projectList).orElse(new ArrayList<>());
        return this.projectList;
    }

    public List<ActivityVO> getStartProjectList() {
        this.startProjectList = Optional.ofNullable(this.startProjectList).orElse(new ArrayList<>());
        return this.startProjectList;
    }

    public List<ActivityVO> getDataEntryList() {
        this.dataEntryList = Optional.ofNullable(this.dataEntryList).orElse(new ArrayList<>());
        return this.dataEntryList;
    }

    @Data
    @Accessors(chain = true)
    public static class ActivityVO {
        /**
         * 工作项唯一Id
         */
        private String tmActivityId;

        public String getTmActivityId() {
            return tmActivityId;
        }

        /**
         * Returns this so chained calls keep working, matching the chained setters Lombok
         * generates for the outer class.
         */
        public ActivityVO setTmActivityId(String tmActivityId) {
            this.tmActivityId = tmActivityId;
            return this;
        }
    }
}
