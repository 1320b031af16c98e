/*
 * Holds a data-view query definition as loosely typed maps: an expression code, sort entries,
 * query conditions, returned fields and tables. Lombok supplies accessors, both constructors and a
 * builder, so it can be built fluently or filled field by field.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PcUiBotDataViewQuerySetDTO
{
    /**
     * 表達式CODE
     */
    private String code;

    /**
     * 排序列表
     */
    private List<Map<String, Object>> orderList;

    /**
     * 查詢條件
     */
    private List<Map<String, Object>> queryConditions;

    /**
     * 返回字段
     */
    private Map<String, Object> returnFields;

    /**
     * 數據表
     */
    private List<Map<String, Object>> tables;
}
