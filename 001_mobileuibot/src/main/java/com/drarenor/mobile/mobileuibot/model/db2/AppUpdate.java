/*
 * Maps one row of the app_update table to a MyBatis-Plus entity describing an update rule for an
 * application client. The database assigns the id, and the other columns are plain Integer, Long
 * or String fields that the setters fill in a chain. Equality and hashing use only the eight
 * fields declared here.
 */
package com.drarenor.mobile.mobileuibot.model.db2;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.drarenor.mobile.mobileuibot.model.BaseModel;

/**
 * app_update 表映射的Model
 */
@TableName("app_update")
public class AppUpdate extends BaseModel {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 611867662797990711L;

    /**
     * IdType.AUTO lets the database's auto-increment column supply the key, so the id stays null
     * until the row is inserted.
     */
    @TableId(type = IdType.AUTO)
    private Long id;// 主键

    private Long appClientId;// 关联的应用客户端ID

    private Integer releaseType;// 版本的发布类型

    /**
     * An Integer rather than a boolean, so the table's numeric codes pass through unchanged and a
     * missing value reads back as null.
     */
    private Integer strongUpdate;// 是否强制升级

    private Integer updateRange;// 更新范围

    private String conditions;// 发布的条件

    private Integer bakFlag;// 备用（整数）

    private Integer delFlag;// 删除标记

    public Long getId() {
        return id;
    }

    public Long getAppClientId() {
        return appClientId;
    }

    public Integer getReleaseType() {
        return releaseType;
    }

    public Integer getStrongUpdate() {
        return strongUpdate;
    }

    public Integer getUpdateRange() {
        return updateRange;
    }

    public String getConditions() {
        return conditions;
    }

    public Integer getBakFlag() {
        return bakFlag;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    /**
     * Each setter returns this, so a record can be built in one expression, for example new
     * AppUpdate().setAppClientId(7L).setDelFlag(0).
     */
    public AppUpdate setId(Long id) {
        this.id = id;
        return this;
    }

    public AppUpdate setAppClientId(Long appClientId) {
        this.appClientId = appClientId;
        return this;
    }

    public AppUpdate setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
        return this;
    }

    public AppUpdate setStrongUpdate(Integer strongUpdate) {
        this.strongUpdate = strongUpdate;
        return this;
    }

    public AppUpdate setUpdateRange(Integer updateRange) {
        this.updateRange = updateRange;
        return this;
    }

    public AppUpdate setConditions(String conditions) {
        this.conditions = conditions;
        return this;
    }

    public AppUpdate setBakFlag(Integer bakFlag) {
        this.bakFlag = bakFlag;
        return this;
    }

    public AppUpdate setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
        return this;
    }

    /**
     * Compares only the eight fields declared in this class and never calls super.equals, so state
     * held in BaseModel has no effect on whether two updates are equal. A null field matches only
     * another null, and conditions is compared last.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AppUpdate)) return false;
        final AppUpdate other = (AppUpdate) o;
        // The check runs on the other object, so a subclass that overrides canEqual can reject a
        // plain AppUpdate and keep equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$appClientId = this.getAppClientId();
        final Object other$appClientId = other.getAppClientId();
        if (this$appClientId == null ? other$appClientId != null : !this$appClientId.equals(other$appClientId))
            return false;
        final Object this$releaseType = this.getReleaseType();
        final Object other$releaseType = other.getReleaseType();
        if (this$releaseType == null ? other$releaseType != null : !this$releaseType.equals(other$releaseType))
            return false;
        final Object this$strongUpdate = this.getStrongUpdate();
        final Object other$strongUpdate = other.getStrongUpdate();
        if (this$strongUpdate == null ? other$strongUpdate != null : !this$strongUpdate.equals(other$strongUpdate))
            return false;
        final Object this$updateRange = this.getUpdateRange();
        final Object other$updateRange = other.getUpdateRange();
        if (this$updateRange == null ? other$updateRange != null : !this$updateRange.equals(other$updateRange))
            return false;
        final Object this$bakFlag = this.getBakFlag();
        final Object other$bakFlag = other.getBakFlag();
        if (this$bakFlag == null ? other$bakFlag != null : !this$bakFlag.equals(other$bakFlag)) return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        final Object this$conditions = this.getConditions();
        final Object other$conditions = other.getConditions();
        if (this$conditions == null ? other$conditions != null : !this$conditions.equals(other$conditions))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AppUpdate;
    }

    /**
     * Uses the same fields in the same order as equals, which keeps equal objects at equal hashes:
     * result = result * 59 + fieldHash, with 43 standing in for null. For an id of 5 with every
     * other field null, the first step gives 1*59+5 = 64 and the next gives 64*59+43 = 3819.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $appClientId = this.getAppClientId();
        result = result * PRIME + ($appClientId == null ? 43 : $appClientId.hashCode());
        final Object $releaseType = this.getReleaseType();
        result = result * PRIME + ($releaseType == null ? 43 : $releaseType.hashCode());
        final Object $strongUpdate = this.getStrongUpdate();
        result = result * PRIME + ($strongUpdate == null ? 43 : $strongUpdate.hashCode());
        final Object $updateRange = this.getUpdateRange();
        result = result * PRIME + ($updateRange == null ? 43 : $updateRange.hashCode());
        final Object $bakFlag = this.getBakFlag();
        result = result * PRIME + ($bakFlag == null ? 43 : $bakFlag.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $conditions = this.getConditions();
        result = result * PRIME + ($conditions == null ? 43 : $conditions.hashCode());
        return result;
    }

    /**
     * Lists every field declared here but none from BaseModel, matching the fields that equals and
     * hashCode use.
     */
    @Override
    public String toString() {
        return "AppUpdate(id=" + this.getId() + ", appClientId=" + this.getAppClientId() + ", releaseType=" + this.getReleaseType() + ", strongUpdate=" + this.getStrongUpdate() + ", updateRange=" + this.getUpdateRange() + ", conditions=" + this.getConditions() + ", bakFlag=" + this.getBakFlag() + ", delFlag=" + this.getDelFlag() + ")";
    }
}
