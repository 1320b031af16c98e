package com.drarenor.mobile.mobileuibot.proxy.ade.model;

import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsDataCollectionGroupModel;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsDataCollectionModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * query data collection group result <br>
 *     包含了分組數據模型、以及具體的采集問題列表
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class AdeDataCollectionGroupListResult implements Serializable {
    /**
     * data collection group list
     */
    private List<KnowledgeMapsDataCollectionGroupModel> groupData;
    /**
     * data collect data
     */
    private Map<String, List<KnowledgeMapsDataCollectionModel.DataCollectQuestion>> collectData;
    /**
     * sys data
     */
    private List<Object> sysData;
}
