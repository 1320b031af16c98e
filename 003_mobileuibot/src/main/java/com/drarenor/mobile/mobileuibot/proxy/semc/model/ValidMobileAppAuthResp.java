/*
 * Holds the outcome of a mobile app authorization check: an application id and a Boolean result.
 * The no-arg constructor leaves the result at FALSE, while the two-argument constructor takes
 * whatever is passed, null included. equals and hashCode cover both fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import java.io.Serializable;

public class ValidMobileAppAuthResp implements Serializable {
    // 数据headerId
    private Long    customApplicationId;
    //授权结果
    private Boolean authFlag = Boolean.FALSE;

    public Long getCustomApplicationId() {
        return customApplicationId;
    }

    public Boolean getAuthFlag() {
        return authFlag;
    }

    public void setCustomApplicationId(final Long customApplicationId) {
        this.customApplicationId = customApplicationId;
    }

    public void setAuthFlag(final Boolean authFlag) {
        this.authFlag = authFlag;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ValidMobileAppAuthResp)) return false;
        final ValidMobileAppAuthResp other = (ValidMobileAppAuthResp) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$customApplicationId = this.getCustomApplicationId();
        final Object other$customApplicationId = other.getCustomApplicationId();
        if (this$customApplicationId == null ? other$customApplicationId != null : !this$customApplicationId.equals(other$customApplicationId))
            return false;
        final Object this$authFlag = this.getAuthFlag();
        final Object other$authFlag = other.getAuthFlag();
        if (this$authFlag == null ? other$authFlag != null : !this$authFlag.equals(other$authFlag)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ValidMobileAppAuthResp;
    }

    /**
     * A default instance hashes to 7255: 1*59+43 = 102 for the null id, then 102*59+1237, where
     * 1237 is the hash of Boolean.FALSE.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $customApplicationId = this.getCustomApplicationId();
        result = result * PRIME + ($customApplicationId == null ? 43 : $customApplicationId.hashCode());
        final Object $authFlag = this.getAuthFlag();
        result = result * PRIME + ($authFlag == null ? 43 : $authFlag.hashCode());
        return result;
    }

    /**
     * Field initializers run before this body, so authFlag is FALSE for a moment and is then
     * overwritten by the argument, even when that argument is null.
     */
    public ValidMobileAppAuthResp(final Long customApplicationId, final Boolean authFlag) {
        this.customApplicationId = customApplicationId;
        this.authFlag = authFlag;
    }

    public ValidMobileAppAuthResp() {
    }

    public String toString() {
        return "ValidMobileAppAuthResp(customApplicationId=" + this.getCustomApplicationId() + ", authFlag=" + this.getAuthFlag() + ")";
    }
}
