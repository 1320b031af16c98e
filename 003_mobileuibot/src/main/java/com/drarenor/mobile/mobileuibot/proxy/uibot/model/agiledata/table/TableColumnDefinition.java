/*
 * Serializable column definition for agile-data tables that holds a header, its schema and
 * description, and the columns beneath it. It decides whether the header renders as a compound
 * field.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.table;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import lombok.Data;

/**
 * 敏捷数据表格的栏位定义
 */
@Data
public class TableColumnDefinition implements Serializable {
    private static final long serialVersionUID = 1L;

    private String schema;
    private String headerName;
    private String description;
    private List<UiBotTableColumn> columns;

    /**
     * 一个表头下有多个栏位时以复合栏位呈现
     */
    public boolean preferCompoundMode() {
        // True only for two or more columns; a null or single-entry list renders as a plain
        // column.
        return null != columns && columns.size() > 1;
    }

    /**
     * 复合栏位拆成各个栏位 (空项略过)
     */
    public static List<UiBotTableColumn> decomposeTableColumn(List<UiBotTableColumn> columns) {
        // Always returns a new list, never null: null input gives an empty list and null entries
        // are dropped, so callers can iterate without checks.
        List<UiBotTableColumn> result = new ArrayList<>();
        if (null != columns) {
            columns.stream().filter(Objects::nonNull).forEach(result::add);
        }
        return result;
    }
}
