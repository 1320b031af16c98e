package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.util.List;

/**
 * PC UiBot Api Metadata 集合
 */
@Data
public class PcUiBotApiMetadataCollection {

    /**
     * 主表 Api Metadata 信息
     */
    private PcUiBotApiMetadata masterApiMetadata;

    /**
     * 关联查询 Api Metadata 配置信息
     */
    private List<PcUiBotApiMetadata> relationQueryApiMetadataList;

    /**
     * 送单相关 Api Metadata 配置信息
     */
    private List<PcUiBotApiMetadata> submitActionMetadataList;

    /**
     * 产生一个只含空主表 Api Metadata 的集合对象
     * @return PcUiBotApiMetadataCollection
     */
    public static PcUiBotApiMetadataCollection empty() {
        // Only the master entry is filled; both lists stay null, so callers get a non-null master
        // but must still null-check the relation query and submit lists.
        PcUiBotApiMetadataCollection apiMetadataCollection = new PcUiBotApiMetadataCollection();
        PcUiBotApiMetadata apiMetadata = new PcUiBotApiMetadata();
        apiMetadataCollection.setMasterApiMetadata(apiMetadata);
        return apiMetadataCollection;
    }

}
