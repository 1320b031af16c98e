/*
 * Maps one row of the user_task_filter table to a MyBatis-Plus entity holding a user's saved
 * task-filter settings for a tenant. Each column is a String or Boolean field, filled by the
 * mapper or by callers through the setters. The id is generated by the database, so a new instance
 * can be built from just the user and tenant ids and inserted. Equality, hashing and the text form
 * each cover all eleven fields, id and time included.
 */
package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

@TableName("user_task_filter")
public class UserTaskFilter implements Serializable {
    private static final long serialVersionUID = 5463246528684723847L;
    /**
     * IdType.AUTO leaves key generation to the database's auto-increment column, so the id stays
     * null on a new object until the row is inserted and the generated key is filled in.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    @TableField("user_id")
    private String userId;
    @TableField("tenant_id")
    private String tenantId;
    @TableField("filter_ids")
    private String filterIds;
    @TableField("common_filter")
    private String commonFilter;
    @TableField("senior_filter")
    private String seniorFilter;
    @TableField("group_filter_ids")
    private String groupFilterIds;
    @TableField("sort_filter")
    private String sortFilter;
    /**
     * A Boolean wrapper rather than boolean, so a row with no value reads back as null, not false;
     * unboxing it without a null check throws NullPointerException.
     */
    @TableField("is_use_senior_filter")
    private Boolean isUseSeniorFilter;
    @TableField("query_param")
    private String queryParam;
    private Date time;

    /**
     * Sets only the owner keys; every other field, including id and isUseSeniorFilter, stays null,
     * so an insert of this object lets the database assign the id.
     */
    public UserTaskFilter(String userId, String tenantId) {
        this.userId = userId;
        this.tenantId = tenantId;
    }

    public Long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getFilterIds() {
        return filterIds;
    }

    public String getCommonFilter() {
        return commonFilter;
    }

    public String getSeniorFilter() {
        return seniorFilter;
    }

    public String getGroupFilterIds() {
        return groupFilterIds;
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

    public void setId(final Long id) {
        this.id = id;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setFilterIds(final String filterIds) {
        this.filterIds = filterIds;
    }

    public void setCommonFilter(final String commonFilter) {
        this.commonFilter = commonFilter;
    }

    public void setSeniorFilter(final String seniorFilter) {
        this.seniorFilter = seniorFilter;
    }

    public void setGroupFilterIds(final String groupFilterIds) {
        this.groupFilterIds = groupFilterIds;
    }

    public void setSortFilter(final String sortFilter) {
        this.sortFilter = sortFilter;
    }

    public void setIsUseSeniorFilter(final Boolean isUseSeniorFilter) {
        this.isUseSeniorFilter = isUseSeniorFilter;
    }

    public void setQueryParam(final String queryParam) {
        this.queryParam = queryParam;
    }

    public void setTime(final Date time) {
        this.time = time;
    }

    /**
     * Two filters are equal only when all eleven fields match, with null equal only to null;
     * because id and time take part, two records with identical filter settings but different ids
     * or times are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTaskFilter)) return false;
        final UserTaskFilter other = (UserTaskFilter) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to reject plain UserTaskFilter instances.
        if (!other.canEqual((Object) this)) return false;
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
        final Object this$filterIds = this.getFilterIds();
        final Object other$filterIds = other.getFilterIds();
        if (this$filterIds == null ? other$filterIds != null : !this$filterIds.equals(other$filterIds)) return false;
        final Object this$commonFilter = this.getCommonFilter();
        final Object other$commonFilter = other.getCommonFilter();
        if (this$commonFilter == null ? other$commonFilter != null : !this$commonFilter.equals(other$commonFilter))
            return false;
        final Object this$seniorFilter = this.getSeniorFilter();
        final Object other$seniorFilter = other.getSeniorFilter();
        if (this$seniorFilter == null ? other$seniorFilter != null : !this$seniorFilter.equals(other$seniorFilter))
            return false;
        final Object this$groupFilterIds = this.getGroupFilterIds();
        final Object other$groupFilterIds = other.getGroupFilterIds();
        if (this$groupFilterIds == null ? other$groupFilterIds != null : !this$groupFilterIds.equals(other$groupFilterIds))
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
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        return true;
    }

    /**
     * A subclass that adds its own state can override this to return false for a plain
     * UserTaskFilter, which makes equals fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UserTaskFilter;
    }

    /**
     * Folds the same fields that equals compares, in a fixed order, as result = result * 59 +
     * fieldHash, with 43 used for null; with id and isUseSeniorFilter both null the first two
     * steps give 1*59+43 = 102, then 102*59+43 = 6061. Since every setter changes this value, an
     * instance changed while stored in a HashSet or used as a HashMap key can no longer be found
     * there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $isUseSeniorFilter = this.getIsUseSeniorFilter();
        result = result * PRIME + ($isUseSeniorFilter == null ? 43 : $isUseSeniorFilter.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $filterIds = this.getFilterIds();
        result = result * PRIME + ($filterIds == null ? 43 : $filterIds.hashCode());
        final Object $commonFilter = this.getCommonFilter();
        result = result * PRIME + ($commonFilter == null ? 43 : $commonFilter.hashCode());
        final Object $seniorFilter = this.getSeniorFilter();
        result = result * PRIME + ($seniorFilter == null ? 43 : $seniorFilter.hashCode());
        final Object $groupFilterIds = this.getGroupFilterIds();
        result = result * PRIME + ($groupFilterIds == null ? 43 : $groupFilterIds.hashCode());
        final Object $sortFilter = this.getSortFilter();
        result = result * PRIME + ($sortFilter == null ? 43 : $sortFilter.hashCode());
        final Object $queryParam = this.getQueryParam();
        result = result * PRIME + ($queryParam == null ? 43 : $queryParam.hashCode());
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        return result;
    }

    /**
     * Prints every field, including the raw filter and query-parameter strings, so log output
     * carries the stored filter content in full.
     */
    @Override
    public String toString() {
        return "UserTaskFilter(id=" + this.getId() + ", userId=" + this.getUserId() + ", tenantId=" + this.getTenantId() + ", filterIds=" + this.getFilterIds() + ", commonFilter=" + this.getCommonFilter() + ", seniorFilter=" + this.getSeniorFilter() + ", groupFilterIds=" + this.getGroupFilterIds() + ", sortFilter=" + this.getSortFilter() + ", isUseSeniorFilter=" + this.getIsUseSeniorFilter() + ", queryParam=" + this.getQueryParam() + ", time=" + this.getTime() + ")";
    }

    /**
     * Lets code that builds objects reflectively, such as a MyBatis result mapper, create an empty
     * instance and fill it field by field.
     */
    public UserTaskFilter() {
    }

    /**
     * Arguments are positional and most are String, so passing two of them in swapped order, such
     * as commonFilter and seniorFilter, still compiles and silently stores values in the wrong
     * columns.
     */
    public UserTaskFilter(final Long id, final String userId, final String tenantId, final String filterIds, final String commonFilter, final String seniorFilter, final String groupFilterIds, final String sortFilter, final Boolean isUseSeniorFilter, final String queryParam, final Date time) {
        this.id = id;
        this.userId = userId;
        this.tenantId = tenantId;
        this.filterIds = filterIds;
        this.commonFilter = commonFilter;
        this.seniorFilter = seniorFilter;
        this.groupFilterIds = groupFilterIds;
        this.sortFilter = sortFilter;
        this.isUseSeniorFilter = isUseSeniorFilter;
        this.queryParam = queryParam;
        this.time = time;
    }
}
