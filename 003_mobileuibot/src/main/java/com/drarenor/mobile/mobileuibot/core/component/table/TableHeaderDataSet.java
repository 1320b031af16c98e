/*
 * Builds the header descriptors that a table component renders. Each header holds a column id, a
 * label, a data type, sort and filter flags, a horizontal alignment and number-format settings.
 * One static builder maps a flat column list one-to-one into headers. The other walks column
 * definitions and hands each to a private helper. That helper either marks the header compound,
 * which turns off sorting, filtering and alignment, or copies the fields of the definition's first
 * column. In both paths the first header stays left aligned and later numeric headers become right
 * aligned.
 */
package com.drarenor.mobile.mobileuibot.core.component.table;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.table.TableColumnDefinition;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableDecimalRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableUnit;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class TableHeaderDataSet implements Serializable {

    private static final long serialVersionUID = -8728448922722288993L;

    private String id;
    private String content;
    private String dataType;
    private Boolean canSort;
    private Boolean canFilter;
    private String filterStyle;
    /**
     * Defaults to false so that the unboxing in getCompoundTableHeaderDataSet finds a value on
     * headers that were never switched to compound mode.
     */
    private Boolean compound = false;//若有,則代表此欄位非單純的單行資料,視為複合資料表
    /**
     * Pins the serialized key to exactly hAlignType for both Jackson and fastjson, whatever name
     * each would derive from the Lombok getter; new headers start left aligned.
     */
    @JsonProperty("hAlignType")
    @JSONField(name = "hAlignType")
    private String hAlignType = TableHeaderHAlignTypeEnum.LEFT.getValue();
    private Integer width;
    private String businessType;
    private String description;
    private UiBotTableDecimalRule decimalRule;
    private UiBotTableUnit unit;
    private String percent;
    private Integer decimal;

    /**
     * 強制設置成為複合表格.
     */
    public void forceSetCompoundMode() {
        // Runs after any setters, so it overrides sort and filter flags set earlier; a null
        // alignment lets compound headers skip the right-align step later.
        this.compound = true;
        this.canFilter = false;
        this.canSort = false;
        this.hAlignType = null;
    }

    /**
     * 取得表頭欄位資料集 [獨立表格]
     *
     * @param uiBotTableColumns       資料欄位資訊集合
     * @param needFilterAndSort 是否需要過濾與排序功能
     */
    public static List<TableHeaderDataSet> getTableHeaderDataSetList(List<UiBotTableColumn> uiBotTableColumns, boolean needFilterAndSort) {
        // Presized because exactly one header is produced per input column, in the same order.
        List<TableHeaderDataSet> tableHeaderDataSetList = new ArrayList<>(uiBotTableColumns.size());

        // The index is tracked so that the first column keeps the default left alignment while
        // later columns for which isNumericData() is true are right aligned.
        for (int i = 0; i < uiBotTableColumns.size(); i++) {
            UiBotTableColumn column = uiBotTableColumns.get(i);
            // A column with no declared type is treated as text, so its header keeps the left
            // alignment.
            String columnDataType = Optional.ofNullable(column.getDataType()).orElse("string");//空者使用預設資料型態
            // Percent-rendered columns are reported as numeric whatever their declared type.
            // Sorting or filtering is enabled only when needFilterAndSort is true and the column's
            // own flag is true, and a null flag counts as false. A decimal of -1 becomes null,
            // e.g. 2 stays 2.
            TableHeaderDataSet tableHeaderData = new TableHeaderDataSet()
                    .setId(column.getSchema())
                    .setContent(column.getHeaderName())
                    .setDataType(column.isRenderInPercentType() ? "numeric" : columnDataType)
                    .setCanSort(needFilterAndSort ? Optional.ofNullable(column.getSortable()).orElse(false) : false)
                    .setCanFilter(needFilterAndSort ? Optional.ofNullable(column.getFilterable()).orElse(false) : false)
                    .setFilterStyle(TableHeaderFilterStyleEnum.FILTER_WITH_ENTRY_AND_SELECT.getValue())
                    .setUnit(column.getUnit())
                    .setDecimalRule(column.getDecimalRule())
                    .setPercent(column.getPercent())
                    .setDecimal((-1 == column.getDecimal()) ? null : column.getDecimal());

            // 針對第1欄位，一律靠左排列表頭
            if (0 == i) {
                // DO NOTHING ; Default is Alignment to Left
            } else if (column.isNumericData()) {
                //數字型靠右
                tableHeaderData.setHAlignType(TableHeaderHAlignTypeEnum.RIGHT.getValue());
            } else {
                //文字型靠左
                // DO NOTHING ; Default is Alignment to Left
            }

            //加入表頭資料集合
            tableHeaderDataSetList.add(tableHeaderData);
        }
        return tableHeaderDataSetList;
    }

    /**
     * 取得表頭欄位資料集 [複合表格]
     *
     * @param tableColumnDefinitionList     資料欄位定義集合
     * @param needFilterAndSort 是否需要過濾與排序功能
     */
    public static List<TableHeaderDataSet> getCompoundTableHeaderDataSetList(List<TableColumnDefinition> tableColumnDefinitionList, boolean needFilterAndSort) {
        List<TableHeaderDataSet> tableHeaderDataSetList = new ArrayList<>(tableColumnDefinitionList.size());

        for (int i = 0; i < tableColumnDefinitionList.size(); i++) {
            TableColumnDefinition columnDefinition = tableColumnDefinitionList.get(i);
            // Passing 0 == i marks only the first definition, which keeps left alignment.
            TableHeaderDataSet tableHeaderData = getCompoundTableHeaderDataSet(columnDefinition, (0 == i), needFilterAndSort);
            tableHeaderDataSetList.add(tableHeaderData); //加入表頭資料集合
        }
        return tableHeaderDataSetList;
    }

    /**
     * 取得複合表格的表頭資料集
     *
     * @param columnDefinition    tableColumnDefinition
     * @param firstColumnDefinition 是否為第一個欄位定義
     * @param needFilterAndSort   是否需要過濾與排序功能
     */
    private static TableHeaderDataSet getCompoundTableHeaderDataSet(TableColumnDefinition columnDefinition, boolean firstColumnDefinition, boolean needFilterAndSort) {
        List<UiBotTableColumn> columns = columnDefinition.getColumns();
        TableHeaderDataSet tableHeaderData = new TableHeaderDataSet();

        // A compound header takes its id and label from the definition itself and gets no filter
        // style, business type, unit or decimal settings.
        if (columnDefinition.preferCompoundMode()) {
            tableHeaderData.setId(columnDefinition.getSchema())
                    .setDataType("string")
                    .setContent(columnDefinition.getHeaderName())
                    .setCanSort(false)
                    .setCanFilter(false);
            tableHeaderData.forceSetCompoundMode();
        } else {
            // Only the first column of the definition is used and any others are ignored. Unlike
            // the flat builder, a null data type is passed through here rather than replaced by
            // "string".
            UiBotTableColumn singleColumn = columns.get(0);
            tableHeaderData.setId(singleColumn.getSchema())
                    .setContent(singleColumn.getHeaderName())
                    .setDataType(singleColumn.isRenderInPercentType() ? "numeric" : singleColumn.getDataType())
                    .setCanSort(needFilterAndSort ? Optional.ofNullable(singleColumn.getSortable()).orElse(false) : false)
                    .setCanFilter(needFilterAndSort ? Optional.ofNullable(singleColumn.getFilterable()).orElse(false) : false)
                    .setFilterStyle(TableHeaderFilterStyleEnum.FILTER_WITH_ENTRY_AND_SELECT.getValue())
                    .setBusinessType(singleColumn.getBusinessType())
                    .setDescription(columnDefinition.getDescription())
                    .setDecimalRule(singleColumn.getDecimalRule())
                    .setUnit(singleColumn.getUnit())
                    .setPercent(singleColumn.getPercent())
                    .setDecimal((-1 == singleColumn.getDecimal()) ? null : singleColumn.getDecimal());
        }

        // Compound headers already have a null alignment and are skipped. The match on "numeric"
        // ignores case, so both percent columns and a declared type of "NUMERIC" end up right
        // aligned.
        if (!tableHeaderData.getCompound() && !firstColumnDefinition) {
            if ("numeric".equalsIgnoreCase(tableHeaderData.getDataType())) {
                //數字型靠右
                tableHeaderData.setHAlignType(TableHeaderHAlignTypeEnum.RIGHT.getValue());
            }
        }
        return tableHeaderData;
    }

}
