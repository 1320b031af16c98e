/*
 * Wraps the result of a metadata tag query: one PcUiBotThemeMapTagResponse with the tag content, a
 * list of PcUiBotThemeMapTag and a list of PcUiBotTagDefinition. equals and hashCode compare all
 * three fields, while toString shows only the response text of the content. PcUiBotTaggingData
 * keeps a list of these results for each metadata id.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.tag;

import java.util.List;

/**
 * 查询元数据标签结果VO
 */
public class PcUiBotMetadataTagResult {
    /**
     * 标签内容
     */
    private PcUiBotThemeMapTagResponse resourceContent;

    /**
     * 标签列表
     */
    private List<PcUiBotThemeMapTag> tags;

    /**
     * 标签定义列表
     */
    private List<PcUiBotTagDefinition> tagDefinitions;

    public PcUiBotMetadataTagResult(){

    }

    @Override
    public String toString() {
        // Unlike the other model classes, this returns the content's response string itself rather
        // than a dump of the fields. Tags and tagDefinitions never appear in it, so two unequal
        // results can print the same text. With no content set it returns the four-letter text
        // null.
        if(this.resourceContent != null) {
            return this.resourceContent.getResponse();
        } else {
            return "null";
        }
    }

    public PcUiBotThemeMapTagResponse getResourceContent() {
        return resourceContent;
    }

    public List<PcUiBotThemeMapTag> getTags() {
        return tags;
    }

    public List<PcUiBotTagDefinition> getTagDefinitions() {
        return tagDefinitions;
    }

    public void setResourceContent(final PcUiBotThemeMapTagResponse resourceContent) {
        this.resourceContent = resourceContent;
    }

    public void setTags(final List<PcUiBotThemeMapTag> tags) {
        this.tags = tags;
    }

    public void setTagDefinitions(final List<PcUiBotTagDefinition> tagDefinitions) {
        this.tagDefinitions = tagDefinitions;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PcUiBotMetadataTagResult))
            return false;
        final PcUiBotMetadataTagResult other = (PcUiBotMetadataTagResult) o;
        if (!other.canEqual((Object) this))
            return false;
        final Object this$resourceContent = this.getResourceContent();
        final Object other$resourceContent = other.getResourceContent();
        if (this$resourceContent == null ? other$resourceContent != null
                : !this$resourceContent.equals(other$resourceContent))
            return false;
        // List.equals compares elements pairwise in order, so two results that hold the same tags
        // in a different order are unequal.
        final Object this$tags = this.getTags();
        final Object other$tags = other.getTags();
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags))
            return false;
        final Object this$tagDefinitions = this.getTagDefinitions();
        final Object other$tagDefinitions = other.getTagDefinitions();
        if (this$tagDefinitions == null ? other$tagDefinitions != null
                : !this$tagDefinitions.equals(other$tagDefinitions))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PcUiBotMetadataTagResult;
    }

    @Override
    public int hashCode() {
        // Uses the same 59 multiplier, 43-for-null scheme and field order as equals, so equal
        // results give equal hashes. With every field null the value is 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $resourceContent = this.getResourceContent();
        result = result * PRIME + ($resourceContent == null ? 43 : $resourceContent.hashCode());
        final Object $tags = this.getTags();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        final Object $tagDefinitions = this.getTagDefinitions();
        result = result * PRIME + ($tagDefinitions == null ? 43 : $tagDefinitions.hashCode());
        return result;
    }
}
