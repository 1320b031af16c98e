/*
 * Serializable filter criteria of six strings, with value-based equals and hashCode, and toString
 * listing the fields. The two *Match strings sit beside the task and activity ids they belong to,
 * but nothing here checks their contents.
 */
package com.drarenor.mobile.mobileuibot.task.filter;

import java.io.Serializable;

public class TaskFilterParam implements Serializable {

    /**
     * A fixed serial version keeps the serialized form readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 4160327934578040557L;
    private String tmPattern;
    private String tmCategory;
    private String tmTaskId;
    private String tmActivityId;
    private String tmTaskIdMatch;
    private String tmActivityIdMatch;

    public String getTmPattern() {
        return tmPattern;
    }

    public String getTmCategory() {
        return tmCategory;
    }

    public String getTmTaskId() {
        return tmTaskId;
    }

    public String getTmActivityId() {
        return tmActivityId;
    }

    public String getTmTaskIdMatch() {
        return tmTaskIdMatch;
    }

    public String getTmActivityIdMatch() {
        return tmActivityIdMatch;
    }

    public void setTmPattern(final String tmPattern) {
        this.tmPattern = tmPattern;
    }

    public void setTmCategory(final String tmCategory) {
        this.tmCategory = tmCategory;
    }

    public void setTmTaskId(final String tmTaskId) {
        this.tmTaskId = tmTaskId;
    }

    public void setTmActivityId(final String tmActivityId) {
        this.tmActivityId = tmActivityId;
    }

    public void setTmTaskIdMatch(final String tmTaskIdMatch) {
        this.tmTaskIdMatch = tmTaskIdMatch;
    }

    public void setTmActivityIdMatch(final String tmActivityIdMatch) {
        this.tmActivityIdMatch = tmActivityIdMatch;
    }

    /**
     * Two instances are equal when all six fields are equal, and two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaskFilterParam)) return false;
        final TaskFilterParam other = (TaskFilterParam) o;
        // Also asks the other object's canEqual, so a subclass that overrides canEqual can refuse
        // equality with a base instance, and equality stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$tmPattern = this.getTmPattern();
        final Object other$tmPattern = other.getTmPattern();
        if (this$tmPattern == null ? other$tmPattern != null : !this$tmPattern.equals(other$tmPattern)) return false;
        final Object this$tmCategory = this.getTmCategory();
        final Object other$tmCategory = other.getTmCategory();
        if (this$tmCategory == null ? other$tmCategory != null : !this$tmCategory.equals(other$tmCategory))
            return false;
        final Object this$tmTaskId = this.getTmTaskId();
        final Object other$tmTaskId = other.getTmTaskId();
        if (this$tmTaskId == null ? other$tmTaskId != null : !this$tmTaskId.equals(other$tmTaskId)) return false;
        final Object this$tmActivityId = this.getTmActivityId();
        final Object other$tmActivityId = other.getTmActivityId();
        if (this$tmActivityId == null ? other$tmActivityId != null : !this$tmActivityId.equals(other$tmActivityId))
            return false;
        final Object this$tmTaskIdMatch = this.getTmTaskIdMatch();
        final Object other$tmTaskIdMatch = other.getTmTaskIdMatch();
        if (this$tmTaskIdMatch == null ? other$tmTaskIdMatch != null : !this$tmTaskIdMatch.equals(other$tmTaskIdMatch))
            return false;
        final Object this$tmActivityIdMatch = this.getTmActivityIdMatch();
        final Object other$tmActivityIdMatch = other.getTmActivityIdMatch();
        if (this$tmActivityIdMatch == null ? other$tmActivityIdMatch != null : !this$tmActivityIdMatch.equals(other$tmActivityIdMatch))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TaskFilterParam;
    }

    /**
     * Hashes the same six fields in the same order as equals, so equal instances always share a
     * hash. Because the setters change the fields, an instance changed while stored in a hashed
     * collection may no longer be found there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tmPattern = this.getTmPattern();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With all fields
        // null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061. Later steps
        // overflow int and wrap around silently.
        result = result * PRIME + ($tmPattern == null ? 43 : $tmPattern.hashCode());
        final Object $tmCategory = this.getTmCategory();
        result = result * PRIME + ($tmCategory == null ? 43 : $tmCategory.hashCode());
        final Object $tmTaskId = this.getTmTaskId();
        result = result * PRIME + ($tmTaskId == null ? 43 : $tmTaskId.hashCode());
        final Object $tmActivityId = this.getTmActivityId();
        result = result * PRIME + ($tmActivityId == null ? 43 : $tmActivityId.hashCode());
        final Object $tmTaskIdMatch = this.getTmTaskIdMatch();
        result = result * PRIME + ($tmTaskIdMatch == null ? 43 : $tmTaskIdMatch.hashCode());
        final Object $tmActivityIdMatch = this.getTmActivityIdMatch();
        result = result * PRIME + ($tmActivityIdMatch == null ? 43 : $tmActivityIdMatch.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TaskFilterParam(tmPattern=" + this.getTmPattern() + ", tmCategory=" + this.getTmCategory() + ", tmTaskId=" + this.getTmTaskId() + ", tmActivityId=" + this.getTmActivityId() + ", tmTaskIdMatch=" + this.getTmTaskIdMatch() + ", tmActivityIdMatch=" + this.getTmActivityIdMatch() + ")";
    }
}
