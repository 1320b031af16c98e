/*
 * Declares one lookup that takes a data collection group query and returns the group models
 * together with the collection questions mapped by string key.
 */
package com.drarenor.mobile.mobileuibot.proxy.ade;

import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionGroupQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.ade.model.AdeDataCollectionGroupListResult;

public interface DrarenorAdeProxyService {
    /**
     * 查詢data collection group數據
     *
     * @param groupQueryDTO 查詢請求相關的業務信息
     * @return 包含了分組模型數據和具體的采集數據的包裝模型
     */
    AdeDataCollectionGroupListResult queryDataCollectionGroup(DataCollectionGroupQueryDTO groupQueryDTO);
}
