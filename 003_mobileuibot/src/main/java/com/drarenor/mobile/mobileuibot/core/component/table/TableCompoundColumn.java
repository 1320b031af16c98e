/*
 * Describes one sub-column of a compound table column: its schema id, its font color and its
 * horizontal alignment, which defaults to left. The static getCompoundColumns builds these from a
 * TableColumnDefinition only when that definition prefers compound mode. It decomposes the
 * definition's columns and colors each one by its position through the palette. buildFontColor
 * works on its own: it writes the drill-down flag and font color onto a TableColumnConfig from an
 * operations array and leaves this instance untouched.
 */
package com.drarenor.mobile.mobileuibot.core.component.table;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.table.AgileDataTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.table.TableColumnDefinition;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@SuppressWarnings("squid:S1068")
public class TableCompoundColumn implements Serializable {

    private static final long serialVersionUID = 5398682004974673467L;

    /**
     * 欄位 ID
     */
    private String columnId;

    /**
     * 字型顏色
     */
    private String fontColor;

    /**
     * 表格列-水平對齊類型，預設左對齊
     */
    @JsonProperty("hAlignType")
    @JSONField(name = "hAlignType")
    private String hAlignType = TableHeaderHAlignTypeEnum.LEFT.getValue();

    /**
     * 依欄位操作設定字型顏色：
     * 1. 可下鑽
     * 2. 需要注意的狀態
     * 3. 其他則標記為不可下鑽
     */
    public void buildFontColor(TableColumnConfig tableColumnConfig, JSONArray operations){
        // Drill-down is checked first, so a column that is both drillable and highlighted gets the
        // drill-down color.
        if (AgileDataTableColumn.canDrillDown(operations)) {
            tableColumnConfig.setCanDrillDown(true);
            tableColumnConfig.setFontColor(TableColumnColorEnum.CAN_DRILL_DOWN.getColor());
        } else if (AgileDataTableColumn.isHighlight(operations)) {
            tableColumnConfig.setFontColor(TableColumnColorEnum.HIGHLIGHT.getColor());
        } else {
            // In this branch the font color is left unchanged; only the drill-down flag is
            // cleared.
            tableColumnConfig.setCanDrillDown(false);
        }
    }

    /**
     * 將表格欄位解構為複合欄位，並依欄位順序從色盤指定字型顏色
     *
     * @param columnDefinition 表格欄位定義
     * @return 複合欄位列表，非複合模式時為空列表
     */
    public static List<TableCompoundColumn> getCompoundColumns(final TableColumnDefinition columnDefinition) {
        // Non-compound definitions yield an immutable empty list, so callers must not add to the
        // result.
        if (!columnDefinition.preferCompoundMode()) {
            return Collections.emptyList();
        }

        // 解構表格欄位名稱
        List<UiBotTableColumn> decomposedColumns = TableColumnDefinition.decomposeTableColumn(columnDefinition.getColumns());

        List<TableCompoundColumn> compoundColumns = new ArrayList<>(decomposedColumns.size());

        for (int i = 0; i < decomposedColumns.size(); i++) {
            UiBotTableColumn tableColumn = decomposedColumns.get(i);
            // 複合欄位
            TableCompoundColumn compoundColumn = new TableCompoundColumn();
            // 表格欄位schema
            compoundColumn.setColumnId(tableColumn.getSchema());
            // 統一處理不同色階的字型顏色
            compoundColumn.setFontColor(TableCompoundColumnColorPalette.getColorFromColumnPalette(i));

            compoundColumns.add(compoundColumn);
        }

        return compoundColumns;
    }
}
