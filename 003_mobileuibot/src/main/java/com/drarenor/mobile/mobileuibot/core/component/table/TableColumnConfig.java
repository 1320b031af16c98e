/*
 * Builds the display settings for each mobile table column: column id, font color, drill-down flag
 * and action, cube and optional compound sub-columns. Three create overloads take different column
 * sources. getTableColumnConfigs walks column definitions in order and picks the compound or
 * single-column overload for each. Font color and the drill-down flag are derived together from a
 * column's operations by buildFontColor.
 */
package com.drarenor.mobile.mobileuibot.core.component.table;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.table.AgileDataTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.table.TableColumnDefinition;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Lombok generates accessors, equals and hashCode, plus no-arg and all-args constructors whose
 * parameters follow the field declaration order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TableColumnConfig implements Serializable {
    private static final long serialVersionUID = -783269710476001751L;

    private Boolean canDrillDown;

    private String columnId;

    private Action action;

    /**
     * Starts at the normal color, so a column whose operations match neither drill-down nor
     * highlight keeps it.
     */
    private String fontColor = TableColumnColorEnum.NORMAL.getColor();

    private Object cube;

    /**
     * 复合列序列
     */
    private List<TableCompoundColumn> compoundCols;

    /**
     * Sets the color to null, replacing the default normal color rather than restoring it.
     */
    public void clearFontColor() {
        fontColor = null;
    }


    /**
     * Unlike the UiBotTableColumn overload, this one never sets cube, so it stays null.
     */
    public static TableColumnConfig create(AgileDataTableColumn column, UiBotExecuteContext executeContext) {
        TableColumnConfig tableColumnConfig = new TableColumnConfig();
        // 设置字体颜色
        tableColumnConfig.buildFontColor(tableColumnConfig, column.getOperations());
        tableColumnConfig.setColumnId(column.getSchema());
        // 设置下钻action
        tableColumnConfig.setAction(Action.createDrilDown(column, executeContext));
        return tableColumnConfig;
    }


    public static TableColumnConfig create(UiBotTableColumn column, UiBotExecuteContext executeContext) {
        TableColumnConfig tableColumnConfig = new TableColumnConfig();
        tableColumnConfig.setColumnId(column.getSchema());
        tableColumnConfig.buildFontColor(tableColumnConfig, column.getOperations());
        tableColumnConfig.setAction(Action.createDrilDown(column, executeContext));
        tableColumnConfig.setCube(column.getCube());
        return tableColumnConfig;
    }

    /**
     * Sets no action and calls no buildFontColor, so font color keeps the normal default and
     * canDrillDown stays null. Cube comes from the first decomposed column when there is at least
     * one.
     */
    public static TableColumnConfig create(TableColumnDefinition tableColumnDefinition, List<TableCompoundColumn> compoundCols, List<JSONObject> tableData, UiBotExecuteContext executeContext) {
        TableColumnConfig tableColumnConfig = new TableColumnConfig();
        tableColumnConfig.setColumnId(tableColumnDefinition.getSchema());
        tableColumnConfig.setCompoundCols(compoundCols);
        if (ObjectUtils.isNotEmpty(tableColumnDefinition) && CollectionUtils.isNotEmpty(tableColumnDefinition.getColumns())) {
            tableColumnConfig.setCube(tableColumnDefinition.getColumns().get(0).getCube());
        }
        return tableColumnConfig;
    }

    /**
     * Acts on the passed config, not on this. Drill-down is checked first, so a drill-down
     * operation wins over highlight. The highlight branch leaves canDrillDown untouched, so it
     * stays null on a fresh instance.
     */
    public void buildFontColor(TableColumnConfig tableColumnConfig, JSONArray beanOperations) {
        // 设置字体颜色
        if (AgileDataTableColumn.canDrillDown(beanOperations)) {
            tableColumnConfig.setCanDrillDown(true);
            tableColumnConfig.setFontColor(TableColumnColorEnum.CAN_DRILL_DOWN.getColor());
        } else if (AgileDataTableColumn.isHighlight(beanOperations)) {
            tableColumnConfig.setFontColor(TableColumnColorEnum.HIGHLIGHT.getColor());
        } else {
            tableColumnConfig.setCanDrillDown(false);
        }
    }

    /**
     * Compound Mode
     */
    public static List<TableColumnConfig> getTableColumnConfigs(List<TableColumnDefinition> originalTabeColumnList,
                                                                List<UiBotTableColumn> decomposedColumnList,
                                                                List<JSONObject> tableData,
                                                                UiBotExecuteContext executeContext) {
        // Output holds exactly one config per definition, in input order.
        List<TableColumnConfig> list = new ArrayList<TableColumnConfig>(originalTabeColumnList.size());
        for (TableColumnDefinition columnDefinition : originalTabeColumnList) {
            TableColumnConfig tableColumnConfig;
            if (columnDefinition.preferCompoundMode()) {
                tableColumnConfig = TableColumnConfig.create(columnDefinition, TableCompoundColumn.getCompoundColumns(columnDefinition), tableData, executeContext);
            } else {
                // Non-compound definitions must have at least one column; get(0) throws on an
                // empty list.
                UiBotTableColumn tableColumn = columnDefinition.getColumns().get(0);
                tableColumnConfig = TableColumnConfig.create(tableColumn, executeContext);
            }
            list.add(tableColumnConfig);
        }

        return list;
    }

}
