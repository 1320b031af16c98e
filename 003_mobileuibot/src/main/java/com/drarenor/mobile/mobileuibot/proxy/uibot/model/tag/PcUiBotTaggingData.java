/*
 * Groups the tag query results returned for one metadata id: the id string and a list of
 * PcUiBotMetadataTagResult. The accessors store and return the values as given, and equals,
 * hashCode and toString cover both fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.tag;

import java.util.List;

/**
 * 查询返回元数据标签结果数据Data格式
 */
public class PcUiBotTaggingData {
    //查询标签结果的元数据ID
    private String metadataId;

    //查询到的该元数据标签结果
    private List<PcUiBotMetadataTagResult> metadataTagResult;

    public PcUiBotTaggingData(){

    }

    public String getMetadataId() {
        return metadataId;
    }

    public List<PcUiBotMetadataTagResult> getMetadataTagResult() {
        return metadataTagResult;
    }

    public void setMetadataId(final String metadataId) {
        this.metadataId = metadataId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setMetadataTagResult(final List<PcUiBotMetadataTagResult> metadataTagResult) {
        this.metadataTagResult = metadataTagResult;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PcUiBotTaggingData))
            return false;
        final PcUiBotTaggingData other = (PcUiBotTaggingData) o;
        if (!other.canEqual((Object) this))
            return false;
        final Object this$metadataId = this.getMetadataId();
        final Object other$metadataId = other.getMetadataId();
        // The id is checked first, then the result list. A null on one side and not the other
        // makes them unequal, while two nulls match.
        if (this$metadataId == null ? other$metadataId != null : !this$metadataId.equals(other$metadataId))
            return false;
        final Object this$metadataTagResult = this.getMetadataTagResult();
        final Object other$metadataTagResult = other.getMetadataTagResult();
        if (this$metadataTagResult == null ? other$metadataTagResult != null
                : !this$metadataTagResult.equals(other$metadataTagResult))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PcUiBotTaggingData;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $metadataId = this.getMetadataId();
        // With both fields null the hash runs 1, 102, 6061.
        result = result * PRIME + ($metadataId == null ? 43 : $metadataId.hashCode());
        final Object $metadataTagResult = this.getMetadataTagResult();
        result = result * PRIME + ($metadataTagResult == null ? 43 : $metadataTagResult.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list part prints each result through PcUiBotMetadataTagResult.toString. That method
        // gives only the result's response text or the text null, so tags and tag definitions do
        // not appear here.
        return "PcUiBotTaggingData(metadataId=" + this.getMetadataId() + ", metadataTagResult=" + this.getMetadataTagResult() + ")";
    }
}
