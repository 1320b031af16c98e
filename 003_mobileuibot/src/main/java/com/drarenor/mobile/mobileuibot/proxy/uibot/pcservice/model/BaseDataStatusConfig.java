/*
 * Holds a base-data page's status settings as raw maps and derives two lookups from them on first
 * read: the list of state ids, and a map from each state's value to the ids it can move to. Both
 * getters cache into their field, so later edits to the config lists are ignored until that field
 * is set back to null.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.model;

import com.drarenor.mobile.mobileuibot.common.string.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Data;
import org.springframework.util.CollectionUtils;

/**
 * 参数配置实体类
 */
@Data
public class BaseDataStatusConfig {

    /**
     * 是否需要状态列
     */
    Boolean needStatusColumn;

    /**
     * 状态配置
     */
    List<Map<String, Object>> stateConfig;

    /**
     * 状态转换配置
     */
    List<Map<String, Object>> stateTransferConfig;

    /**
     * 状态id的list
     */
    List<String> stateIds;

    /**
     * 转换Id的显示Map
     */
    Map<String, List<String>> showIdMap;

    public List<String> getStateIds() {
        // With no stateConfig entries and no ids set, the result stays null rather than an empty
        // list.
        if (stateIds == null && !CollectionUtils.isEmpty(stateConfig)) {
            stateIds = stateConfig.stream().map(state -> StringUtil.valueOf(state.get("id"))).collect(Collectors.toList());
        }
        return stateIds;
    }

    public Map<String, List<String>> getShowIdMap() {
        if (showIdMap == null && !CollectionUtils.isEmpty(stateConfig) && !CollectionUtils.isEmpty(stateTransferConfig)) {

            // Duplicate ids, and below duplicate sourceIds, keep their first entry.
            Map<String, String> idValueMap = stateConfig.stream().collect(
                    Collectors.toMap(k -> StringUtil.valueOf(k.get("id")),
                            v -> StringUtil.valueOf(v.get("value")), (c1, c2) -> c1));
            Map<String, List<String>> idValueTransferMap = stateTransferConfig.stream().collect(
                    Collectors.toMap(k -> StringUtil.valueOf(k.get("sourceId")),
                            v -> (List<String>) v.get("targetIds"), (c1, c2) -> c1));

            Map<String, List<String>> tempShowIdMap = new HashMap<>();
            // Rekeys by state value: states 1=Y and 2=N with one transfer 1→[2] give {Y:[2],
            // N:null}.
            idValueMap.forEach((k, v) -> tempShowIdMap.put(v, idValueTransferMap.get(k)));
            showIdMap = tempShowIdMap;
        }
        return showIdMap;
    }
}
