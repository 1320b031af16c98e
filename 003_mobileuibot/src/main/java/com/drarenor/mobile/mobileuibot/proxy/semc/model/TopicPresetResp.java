/*
 * Wraps the preset result for one module: a flag telling whether any preset exists, the module id
 * and name, and the list of TopicPresetJobResp entries. It is filled either through the Lombok
 * builder or through the empty constructor with setters. Its equals, hashCode and toString each
 * descend into the nested list, so comparing two results compares every nested entry field by
 * field.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Builder;

import java.io.Serializable;
import java.util.List;

/**
 * 专案预设数据结果集
 *
 */
public class TopicPresetResp implements Serializable {
    // 是否有预设
    private Boolean isHavePreset;
    // 行业ID
    private String moduleId;
    // 行业名称
    private String moduleName;
    // 专案清单
    private List<TopicPresetJobResp> topicpList;

    /**
     * Builder values left unset arrive as null, so a result built without isHavePreset holds null,
     * not false.
     */
    @Builder
    public TopicPresetResp(
            final Boolean isHavePreset,
            final String moduleId,
            final String moduleName,
            final List<TopicPresetJobResp> topicpList
    ) {
        this.isHavePreset = isHavePreset;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        // Stores the caller's list itself, so entries that are added or changed later show up
        // through getTopicpList.
        this.topicpList = topicpList;
    }

    public TopicPresetResp() {
    }

    public Boolean getIsHavePreset() {
        return isHavePreset;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public List<TopicPresetJobResp> getTopicpList() {
        return topicpList;
    }

    public void setIsHavePreset(final Boolean isHavePreset) {
        this.isHavePreset = isHavePreset;
    }

    public void setModuleId(final String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(final String moduleName) {
        this.moduleName = moduleName;
    }

    public void setTopicpList(final List<TopicPresetJobResp> topicpList) {
        this.topicpList = topicpList;
    }

    /**
     * Follows the same null-safe pattern as TopicPresetJobResp: two null fields match, null
     * against a value fails, and the first mismatch returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicPresetResp)) return false;
        final TopicPresetResp other = (TopicPresetResp) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$isHavePreset = this.getIsHavePreset();
        final Object other$isHavePreset = other.getIsHavePreset();
        if (this$isHavePreset == null ? other$isHavePreset != null : !this$isHavePreset.equals(other$isHavePreset))
            return false;
        final Object this$moduleId = this.getModuleId();
        final Object other$moduleId = other.getModuleId();
        if (this$moduleId == null ? other$moduleId != null : !this$moduleId.equals(other$moduleId))
            return false;
        final Object this$moduleName = this.getModuleName();
        final Object other$moduleName = other.getModuleName();
        if (this$moduleName == null ? other$moduleName != null : !this$moduleName.equals(other$moduleName))
            return false;
        final Object this$topicpList = this.getTopicpList();
        final Object other$topicpList = other.getTopicpList();
        // List equality calls TopicPresetJobResp.equals on each pair of entries in order, so lists
        // that differ in length or order never match.
        if (this$topicpList == null ? other$topicpList != null : !this$topicpList.equals(other$topicpList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TopicPresetResp;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds that field's hash, or 43 for
     * null. The list's hash is built from each entry's hashCode, which keeps it consistent with
     * equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $isHavePreset = this.getIsHavePreset();
        result = result * PRIME + ($isHavePreset == null ? 43 : $isHavePreset.hashCode());
        final Object $moduleId = this.getModuleId();
        result = result * PRIME + ($moduleId == null ? 43 : $moduleId.hashCode());
        final Object $moduleName = this.getModuleName();
        result = result * PRIME + ($moduleName == null ? 43 : $moduleName.hashCode());
        final Object $topicpList = this.getTopicpList();
        result = result * PRIME + ($topicpList == null ? 43 : $topicpList.hashCode());
        return result;
    }

    public String toString() {
        return "TopicPresetResp(isHavePreset=" + this.getIsHavePreset() + ", moduleId=" + this.getModuleId() + ", moduleName=" + this.getModuleName() + ", topicpList=" + this.getTopicpList() + ")";
    }
}
