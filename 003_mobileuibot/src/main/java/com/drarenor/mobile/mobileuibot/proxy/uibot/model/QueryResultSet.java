/*
 * Gathers the per-data-source results of one query plus a separate main result. getPageData
 * flattens both into a map from data source name to rows. The derived getters are marked
 * @JsonIgnore, so they stay out of the JSON.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import lombok.Data;

/**
 * 一次查询的全部数据源结果
 */
@Data
public class QueryResultSet {

    /**
     * Starts empty rather than null; the methods below still guard against null, because a setter
     * may store one.
     */
    private List<QueryResult> queryResults = new ArrayList<>();
    /**
     * Kept apart from queryResults; contains does not look at it.
     */
    private QueryResult mainQueryResult;

    /**
     * 是否含有该数据源的结果
     */
    public boolean contains(String dataSourceName) {
        // Objects.equals lets a null name match results whose name is also null.
        return queryResults != null && queryResults.stream().anyMatch(r -> Objects.equals(dataSourceName, r.getDataSourceName()));
    }

    /**
     * 数据源名称 -> 数据
     */
    @JsonIgnore
    public Map<String, Object> getPageData() {
        Map<String, Object> pageData = new HashMap<>();
        if (queryResults != null) {
            // If two results share a name, the later one in the list wins.
            queryResults.forEach(r -> pageData.put(r.getDataSourceName(), r.getData()));
        }
        if (mainQueryResult != null) {
            // Written last, so the main result replaces any list entry with the same name.
            pageData.put(mainQueryResult.getDataSourceName(), mainQueryResult.getData());
        }
        return pageData;
    }

    @JsonIgnore
    public boolean isMainQueryResultHasNext() {
        // Any null link in the chain (no main result, no page info) gives false.
        return mainQueryResult != null && mainQueryResult.getPageInfo() != null && mainQueryResult.getPageInfo().isHasNext();
    }
}
