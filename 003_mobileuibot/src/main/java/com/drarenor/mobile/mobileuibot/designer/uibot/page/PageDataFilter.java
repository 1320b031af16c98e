/*
 * Describes a page's data query filter as a serializable bean: identifying code, title and
 * description, query task type, target, data source names, data-query conditions as
 * PageApiFilterCondition entries, a row limit and a row size type. The accessors are written out
 * by hand, and Lombok adds equality, hashing and a string form over all fields.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok does not generate a getter or setter that already exists in the class, so the
 * hand-written accessors below are the ones used; these annotations still add equals, hashCode and
 * toString over every field.
 */
@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class PageDataFilter implements Serializable {

    private static final long serialVersionUID = -1767677241069003038L;
    private String code;
    /**
     * 预设查询
     */
    private Boolean defaultFilter;
    /**
     * 标题
     */
    private String title;
    /**
     * 查询任务类型
     */
    private String queryTaskType;
    /**
     * 类型
     */
    private String type;
    /**
     * 数据查询器
     */
    private boolean apiFilter;
    /**
     * 描述
     */
    private String description;
    /**
     * 应用于
     */
    private String applyTo;
    /**
     * 数据源
     */
    private List<String> dataSourceNames;
    /**
     * 数据查询器数据
     */
    private List<PageApiFilterCondition> apiCondition;

    /**
     * 限制笔数
     */
    private Integer limit;

    private String rowSizeType;


    public String getCode() {
        return code;
    }

    public Boolean getDefaultFilter() {
        return defaultFilter;
    }

    public String getTitle() {
        return title;
    }

    public String getQueryTaskType() {
        return queryTaskType;
    }

    public String getType() {
        return type;
    }

    /**
     * The primitive flag defaults to false and uses the is- prefix, so bean tools see a property
     * named apiFilter; unlike defaultFilter it can never be null.
     */
    public boolean isApiFilter() {
        return apiFilter;
    }

    public String getDescription() {
        return description;
    }

    public String getApplyTo() {
        return applyTo;
    }

    public List<String> getDataSourceNames() {
        return dataSourceNames;
    }

    public List<PageApiFilterCondition> getApiCondition() {
        return apiCondition;
    }

    /**
     * Returns null when no limit was set, and unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getLimit() {
        return limit;
    }

    public String getRowSizeType() {
        return rowSizeType;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setDefaultFilter(final Boolean defaultFilter) {
        this.defaultFilter = defaultFilter;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setQueryTaskType(final String queryTaskType) {
        this.queryTaskType = queryTaskType;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setApiFilter(final boolean apiFilter) {
        this.apiFilter = apiFilter;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setApplyTo(final String applyTo) {
        this.applyTo = applyTo;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * filter and its equals and hashCode.
     */
    public void setDataSourceNames(final List<String> dataSourceNames) {
        this.dataSourceNames = dataSourceNames;
    }

    public void setApiCondition(final List<PageApiFilterCondition> apiCondition) {
        this.apiCondition = apiCondition;
    }

    public void setLimit(final Integer limit) {
        this.limit = limit;
    }

    public void setRowSizeType(final String rowSizeType) {
        this.rowSizeType = rowSizeType;
    }
}
