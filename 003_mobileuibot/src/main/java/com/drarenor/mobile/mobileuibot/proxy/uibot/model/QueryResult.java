/*
 * Holds one data source's rows with paging info and metadata, plus an index from each row's
 * __DATA_KEY to that row. Only resetData keeps the index in step with the rows; setting data
 * through the Lombok setter leaves the old index in place.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lombok.Data;

/**
 * 一个数据源的查询结果
 */
@Data
public class QueryResult {

    /**
     * 数据源名称
     */
    private String dataSourceName;
    /**
     * Each row is a field map that may carry a __DATA_KEY entry.
     */
    private List<Map<String, Object>> data;
    /**
     * 数据键 (__DATA_KEY) -> 行
     */
    private Map<String, Object> dataKeyIndex = new HashMap<>();
    private PcUiBotApiMetadataCollection apiMetadataCollection;
    private PcUiBotPageInfo pageInfo;

    /**
     * 以新的行替换数据, 并按行的 __DATA_KEY 重建索引
     */
    public void resetData(List<Map<String, Object>> data) {
        this.data = data;
        // A fresh map rather than a clear, so keys from the previous rows are dropped even when
        // the new data is null.
        this.dataKeyIndex = new HashMap<>();
        if (data != null) {
            for (Map<String, Object> row : data) {
                Object key = row.get("__DATA_KEY");
                // Rows without a __DATA_KEY stay in data but cannot be looked up through the
                // index.
                if (key != null) {
                    // String.valueOf makes a numeric key 7 and a text key "7" share the entry "7";
                    // a later row with the same key replaces the earlier one.
                    this.dataKeyIndex.put(String.valueOf(key), row);
                }
            }
        }
    }
}
