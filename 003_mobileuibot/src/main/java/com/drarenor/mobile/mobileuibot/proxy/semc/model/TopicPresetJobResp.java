/*
 * Carries one preset topic entry: its name, icon, download path and id, the case ids tied to it,
 * and a flag that chooses between standard and personal import. Instances are built either through
 * the Lombok builder on the all-field constructor or through the empty constructor plus setters,
 * and are read back through the getters. Equality, hashing and the text form all read every field
 * through the getters, so two entries compare equal only when all seven values match.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Builder;

import java.io.Serializable;
import java.util.List;

/**
 * 低代码行业对应上一层数据结构
 *
 */
public class TopicPresetJobResp implements Serializable {
    // 专案名称
    private String topicPresetName;
    // 专案图标
    private String topicPresetIcon;
    // excel 下载路径
    private String topicPresetUrl;
    // 专案ID
    private String topicPresetId;
    // 标准案例id
    private List<String> caseIdList;
    // 导入案例id
    private String caseId;
    // 是否导入标准案例；true 导入标准，false 导入个人
    private Boolean isSetCompany;

    @Builder
    public TopicPresetJobResp(
            final String topicPresetName,
            final String topicPresetIcon,
            final String topicPresetUrl,
            final String topicPresetId,
            final List<String> caseIdList,
            final String caseId,
            final Boolean isSetCompany
    ) {
        this.topicPresetName = topicPresetName;
        this.topicPresetIcon = topicPresetIcon;
        this.topicPresetUrl = topicPresetUrl;
        this.topicPresetId = topicPresetId;
        // The list reference is stored as given, so later changes the caller makes to that list
        // are seen through getCaseIdList and also change the results of equals and hashCode.
        this.caseIdList = caseIdList;
        this.caseId = caseId;
        this.isSetCompany = isSetCompany;
    }

    /**
     * Every field stays null until a setter is called, so getIsSetCompany on a fresh instance
     * gives null rather than false.
     */
    public TopicPresetJobResp() {
    }

    public String getTopicPresetName() {
        return topicPresetName;
    }

    public String getTopicPresetIcon() {
        return topicPresetIcon;
    }

    public String getTopicPresetUrl() {
        return topicPresetUrl;
    }

    public String getTopicPresetId() {
        return topicPresetId;
    }

    public List<String> getCaseIdList() {
        return caseIdList;
    }

    public String getCaseId() {
        return caseId;
    }

    /**
     * Returns the Boolean object itself, so unboxing it into a primitive boolean throws
     * NullPointerException when no value was set.
     */
    public Boolean getIsSetCompany() {
        return isSetCompany;
    }

    public void setTopicPresetName(final String topicPresetName) {
        this.topicPresetName = topicPresetName;
    }

    public void setTopicPresetIcon(final String topicPresetIcon) {
        this.topicPresetIcon = topicPresetIcon;
    }

    public void setTopicPresetUrl(final String topicPresetUrl) {
        this.topicPresetUrl = topicPresetUrl;
    }

    public void setTopicPresetId(final String topicPresetId) {
        this.topicPresetId = topicPresetId;
    }

    public void setCaseIdList(final List<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    public void setCaseId(final String caseId) {
        this.caseId = caseId;
    }

    public void setIsSetCompany(final Boolean isSetCompany) {
        this.isSetCompany = isSetCompany;
    }

    /**
     * Each field is compared null-safely: two nulls match, a null against a value does not, and
     * otherwise the field's own equals decides. The first mismatch returns false, so the order of
     * the checks affects only how soon it stops, not the outcome.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicPresetJobResp)) return false;
        final TopicPresetJobResp other = (TopicPresetJobResp) o;
        // Asking the other object's canEqual keeps the test symmetric when a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$isSetCompany = this.getIsSetCompany();
        final Object other$isSetCompany = other.getIsSetCompany();
        if (this$isSetCompany == null ? other$isSetCompany != null : !this$isSetCompany.equals(other$isSetCompany))
            return false;
        final Object this$topicPresetName = this.getTopicPresetName();
        final Object other$topicPresetName = other.getTopicPresetName();
        if (this$topicPresetName == null ? other$topicPresetName != null : !this$topicPresetName.equals(other$topicPresetName))
            return false;
        final Object this$topicPresetIcon = this.getTopicPresetIcon();
        final Object other$topicPresetIcon = other.getTopicPresetIcon();
        if (this$topicPresetIcon == null ? other$topicPresetIcon != null : !this$topicPresetIcon.equals(other$topicPresetIcon))
            return false;
        final Object this$topicPresetUrl = this.getTopicPresetUrl();
        final Object other$topicPresetUrl = other.getTopicPresetUrl();
        if (this$topicPresetUrl == null ? other$topicPresetUrl != null : !this$topicPresetUrl.equals(other$topicPresetUrl))
            return false;
        final Object this$topicPresetId = this.getTopicPresetId();
        final Object other$topicPresetId = other.getTopicPresetId();
        if (this$topicPresetId == null ? other$topicPresetId != null : !this$topicPresetId.equals(other$topicPresetId))
            return false;
        final Object this$caseIdList = this.getCaseIdList();
        final Object other$caseIdList = other.getCaseIdList();
        // List equality goes element by element in order, so the same ids in a different order
        // make two entries unequal.
        if (this$caseIdList == null ? other$caseIdList != null : !this$caseIdList.equals(other$caseIdList))
            return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TopicPresetJobResp;
    }

    /**
     * Folds each field into a running int by multiplying by 59 and adding the field's hash, with
     * 43 used for a null field. For example, with isSetCompany and topicPresetName both null, the
     * first two steps give 1*59+43 = 102 and 102*59+43 = 6061. Int overflow wraps around as in all
     * Java int arithmetic, and the fields match those used by equals, so equal objects get equal
     * hashes.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $isSetCompany = this.getIsSetCompany();
        result = result * PRIME + ($isSetCompany == null ? 43 : $isSetCompany.hashCode());
        final Object $topicPresetName = this.getTopicPresetName();
        result = result * PRIME + ($topicPresetName == null ? 43 : $topicPresetName.hashCode());
        final Object $topicPresetIcon = this.getTopicPresetIcon();
        result = result * PRIME + ($topicPresetIcon == null ? 43 : $topicPresetIcon.hashCode());
        final Object $topicPresetUrl = this.getTopicPresetUrl();
        result = result * PRIME + ($topicPresetUrl == null ? 43 : $topicPresetUrl.hashCode());
        final Object $topicPresetId = this.getTopicPresetId();
        result = result * PRIME + ($topicPresetId == null ? 43 : $topicPresetId.hashCode());
        final Object $caseIdList = this.getCaseIdList();
        result = result * PRIME + ($caseIdList == null ? 43 : $caseIdList.hashCode());
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        return result;
    }

    /**
     * Lists the fields in declaration order; the list prints through its own toString, and null
     * fields appear as the word null.
     */
    public String toString() {
        return "TopicPresetJobResp(topicPresetName=" + this.getTopicPresetName() + ", topicPresetIcon=" + this.getTopicPresetIcon() + ", topicPresetUrl=" + this.getTopicPresetUrl() + ", topicPresetId=" + this.getTopicPresetId() + ", caseIdList=" + this.getCaseIdList() + ", caseId=" + this.getCaseId() + ", isSetCompany=" + this.getIsSetCompany() + ")";
    }
}
