/*
 * Holds one row of the user_project_filter table as a MyBatis-Plus entity: each annotated field
 * maps to the named column, the database assigns the id, and the filter settings are kept as plain
 * strings beside a user id, a tenant id and a filter code. Setters return the same object, so
 * several can be chained in one expression. equals, hashCode and toString read all eleven fields
 * through the getters, so two instances are equal only when every stored value matches, id and
 * time included.
 */
package com.drarenor.mobile.mobileuibot.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/**
 * 存放用户项目过滤条件
 */
@TableName(value = "user_project_filter")
public class UserProjectFilter implements Serializable {
    /**
     * Fixed version stamp for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -2860348727616694995L;

    /**
     * IdType.AUTO leaves id null on insert and relies on the database's auto-increment column to
     * assign it; MyBatis-Plus then writes the generated key back onto this field.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    @TableField("user_id")
    private String userId;

    @TableField("tenant_id")
    private String tenantId;

    @TableField("filter_code")
    private String filterCode;

    @TableField("common_filter")
    private String commonFilter;

    @TableField("senior_filter")
    private String seniorFilter;

    @TableField("group_filter")
    private String groupFilter;

    @TableField("sort_filter")
    private String sortFilter;

    /**
     * Uses the wrapper Boolean rather than boolean, so the value can be null as well as true or
     * false; equals and hashCode treat null as a distinct value of its own.
     */
    @TableField("is_use_senior_filter")
    private Boolean isUseSeniorFilter;

    @TableField("query_param")
    private String queryParam;

    private Date time;

    public Long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getFilterCode() {
        return filterCode;
    }

    public String getCommonFilter() {
        return commonFilter;
    }

    public String getSeniorFilter() {
        return seniorFilter;
    }

    public String getGroupFilter() {
        return groupFilter;
    }

    public String getSortFilter() {
        return sortFilter;
    }

    public Boolean getIsUseSeniorFilter() {
        return isUseSeniorFilter;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public Date getTime() {
        return time;
    }

    /**
     * Returns this rather than void, which lets calls chain, for example new
     * UserProjectFilter().setUserId(u).setTenantId(t).
     */
    public UserProjectFilter setId(final Long id) {
        this.id = id;
        return this;
    }

    public UserProjectFilter setUserId(final String userId) {
        this.userId = userId;
        return this;
    }

    public UserProjectFilter setTenantId(final String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public UserProjectFilter setFilterCode(final String filterCode) {
        this.filterCode = filterCode;
        return this;
    }

    public UserProjectFilter setCommonFilter(final String commonFilter) {
        this.commonFilter = commonFilter;
        return this;
    }

    public UserProjectFilter setSeniorFilter(final String seniorFilter) {
        this.seniorFilter = seniorFilter;
        return this;
    }

    public UserProjectFilter setGroupFilter(final String groupFilter) {
        this.groupFilter = groupFilter;
        return this;
    }

    public UserProjectFilter setSortFilter(final String sortFilter) {
        this.sortFilter = sortFilter;
        return this;
    }

    public UserProjectFilter setIsUseSeniorFilter(final Boolean isUseSeniorFilter) {
        this.isUseSeniorFilter = isUseSeniorFilter;
        return this;
    }

    public UserProjectFilter setQueryParam(final String queryParam) {
        this.queryParam = queryParam;
        return this;
    }

    public UserProjectFilter setTime(final Date time) {
        this.time = time;
        return this;
    }

    /**
     * Checks id and isUseSeniorFilter first, then the string fields, then time. A pair counts as
     * equal when both values are null or when equals on the first returns true, and the first
     * mismatch returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UserProjectFilter)) return false;
        final UserProjectFilter other = (UserProjectFilter) o;
        // Asks the other object, not this one, whether it accepts the comparison. A subclass that
        // overrides canEqual can therefore refuse equality with a plain UserProjectFilter, which
        // keeps equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$isUseSeniorFilter = this.getIsUseSeniorFilter();
        final Object other$isUseSeniorFilter = other.getIsUseSeniorFilter();
        if (this$isUseSeniorFilter == null ? other$isUseSeniorFilter != null : !this$isUseSeniorFilter.equals(other$isUseSeniorFilter))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$filterCode = this.getFilterCode();
        final Object other$filterCode = other.getFilterCode();
        if (this$filterCode == null ? other$filterCode != null : !this$filterCode.equals(other$filterCode))
            return false;
        final Object this$commonFilter = this.getCommonFilter();
        final Object other$commonFilter = other.getCommonFilter();
        if (this$commonFilter == null ? other$commonFilter != null : !this$commonFilter.equals(other$commonFilter))
            return false;
        final Object this$seniorFilter = this.getSeniorFilter();
        final Object other$seniorFilter = other.getSeniorFilter();
        if (this$seniorFilter == null ? other$seniorFilter != null : !this$seniorFilter.equals(other$seniorFilter))
            return false;
        final Object this$groupFilter = this.getGroupFilter();
        final Object other$groupFilter = other.getGroupFilter();
        if (this$groupFilter == null ? other$groupFilter != null : !this$groupFilter.equals(other$groupFilter))
            return false;
        final Object this$sortFilter = this.getSortFilter();
        final Object other$sortFilter = other.getSortFilter();
        if (this$sortFilter == null ? other$sortFilter != null : !this$sortFilter.equals(other$sortFilter))
            return false;
        final Object this$queryParam = this.getQueryParam();
        final Object other$queryParam = other.getQueryParam();
        if (this$queryParam == null ? other$queryParam != null : !this$queryParam.equals(other$queryParam))
            return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant count as equal here.
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        return true;
    }

    /**
     * Returns true for this class and for any subclass; a subclass that adds its own fields should
     * override it to require its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UserProjectFilter;
    }

    /**
     * Reads the same eleven fields as equals, so equal objects always hash alike. Because every
     * field takes part, setting any field changes the hash, including id when it is filled after
     * an insert. An instance must therefore not be changed while it sits in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null, and int overflow
        // wraps silently. With id 5 and isUseSeniorFilter true, the first steps give 1*59+5 = 64,
        // then 64*59+1231 = 5007. The nine remaining fields follow the same pattern.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $isUseSeniorFilter = this.getIsUseSeniorFilter();
        result = result * PRIME + ($isUseSeniorFilter == null ? 43 : $isUseSeniorFilter.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $filterCode = this.getFilterCode();
        result = result * PRIME + ($filterCode == null ? 43 : $filterCode.hashCode());
        final Object $commonFilter = this.getCommonFilter();
        result = result * PRIME + ($commonFilter == null ? 43 : $commonFilter.hashCode());
        final Object $seniorFilter = this.getSeniorFilter();
        result = result * PRIME + ($seniorFilter == null ? 43 : $seniorFilter.hashCode());
        final Object $groupFilter = this.getGroupFilter();
        result = result * PRIME + ($groupFilter == null ? 43 : $groupFilter.hashCode());
        final Object $sortFilter = this.getSortFilter();
        result = result * PRIME + ($sortFilter == null ? 43 : $sortFilter.hashCode());
        final Object $queryParam = this.getQueryParam();
        result = result * PRIME + ($queryParam == null ? 43 : $queryParam.hashCode());
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        return result;
    }

    /**
     * Prints every field by name, shows null values as the text null and renders time through
     * Date.toString, so the full filter strings and query parameter appear in the output.
     */
    @Override
    public String toString() {
        return "UserProjectFilter(id=" + this.getId() + ", userId=" + this.getUserId() + ", tenantId=" + this.getTenantId() + ", filterCode=" + this.getFilterCode() + ", commonFilter=" + this.getCommonFilter() + ", seniorFilter=" + this.getSeniorFilter() + ", groupFilter=" + this.getGroupFilter() + ", sortFilter=" + this.getSortFilter() + ", isUseSeniorFilter=" + this.getIsUseSeniorFilter() + ", queryParam=" + this.getQueryParam() + ", time=" + this.getTime() + ")";
    }
}
