/*
 * Groups one or more table columns under a single header and schema, and can flatten many such
 * definitions into one column list.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;

/**
 * 表格栏位定义: 一个表头下的一个或多个栏位
 */
@Data
public class UiBotTableColumnDefinition implements Serializable {
    private static final long serialVersionUID = 1L;

    private String schema;
    private String headerName;
    /**
     * Starts as an empty list, so adding works on a fresh instance.
     */
    private List<UiBotTableColumn> columns = new ArrayList<>();

    public void addUiBotTableColumn(UiBotTableColumn column) {
        // Recreates the list if a setter has left it null, so adding a column never fails.
        if (null == columns) {
            columns = new ArrayList<>();
        }
        columns.add(column);
    }

    /**
     * 所有栏位定义下的栏位, 依序展开
     */
    public static List<UiBotTableColumn> decomposeTableColumnDefinitions(List<UiBotTableColumnDefinition> definitions) {
        List<UiBotTableColumn> result = new ArrayList<>();
        if (null != definitions) {
            for (UiBotTableColumnDefinition definition : definitions) {
                // Null definitions and null column lists are skipped, columns keep definition
                // order, e.g. [[a, b], [c]] gives [a, b, c], and null entries inside a list are
                // kept.
                if (null != definition && null != definition.getColumns()) {
                    result.addAll(definition.getColumns());
                }
            }
        }
        return result;
    }
}
