/*
 * Models one designer layout node: a component whose type and schema come from UiBotBizFieldBase,
 * plus child layouts, tabs, column definitions, script filters and actions. The type checks
 * compare the component type, ignoring case, against shared constants.
 * decomposeFieldsWithPcFormList flattens the child tree depth-first into leaf layouts, and
 * parseToTableColumn copies one leaf's field settings into a new table column.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotConstants;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotBizFieldBase;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumnDefinition;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableScriptFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * UI-bot 布局: 一个组件 (表格、表单列表、栏位 ...) 及其子布局
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class UiBotLayout extends UiBotBizFieldBase {
    private static final long serialVersionUID = 1L;

    private String id;
    private String label;
    private Integer mLabelPosition;
    private Boolean finished;
    private Boolean isMainTable;
    /**
     * 子布局 (表单列表的栏位、分栏的表格 ...)
     */
    private List<UiBotLayout> group;
    private List<Tab> tabs;
    private List<UiBotTableColumnDefinition> columnDefs;
    private List<UiBotTableScriptFilter> scriptFilters;
    private List<UiBotAction> actions;

    /**
     * Sets only the inherited type and schema; every other field stays null.
     */
    public UiBotLayout(String type, String schema) {
        setType(type);
        setSchema(schema);
    }

    @JsonIgnore
    public boolean isTypeOfTable() {
        return PcUiBotConstants.ComponentType.ATHENA_TABLE.equalsIgnoreCase(getType());
    }

    @JsonIgnore
    public boolean isTypeOfFormList() {
        return PcUiBotConstants.ComponentType.FORM_LIST.equalsIgnoreCase(getType());
    }

    /**
     * 表单列表展开成各个栏位布局: 有子布局的布局以其子布局代替, 依序展开
     */
    public List<UiBotLayout> decomposeFieldsWithPcFormList(List<?> mobileRuleList) {
        // Only this layout's own group is flattened and the layout itself is never added; a null
        // group yields an empty list.
        List<UiBotLayout> fields = new ArrayList<>();
        decompose(group, fields);
        return fields;
    }

    private static void decompose(List<UiBotLayout> layouts, List<UiBotLayout> fields) {
        if (null == layouts) {
            return;
        }
        for (UiBotLayout layout : layouts) {
            // Null children are skipped rather than added as fields.
            if (null == layout) {
                continue;
            }
            // A child with a non-empty group is replaced by its descendants, and one with an empty
            // group counts as a leaf; e.g. group [A(group [B, C]), D] yields [B, C, D] in that
            // order.
            if (null != layout.getGroup() && !layout.getGroup().isEmpty()) {
                decompose(layout.getGroup(), fields);
            } else {
                fields.add(layout);
            }
        }
    }

    /**
     * 以本栏位布局作为表格栏位
     */
    public UiBotTableColumn parseToTableColumn() {
        UiBotTableColumn column = new UiBotTableColumn();
        column.setSchema(getSchema());
        // Falls back to the layout label when no header name is set.
        column.setHeaderName(null != getHeaderName() ? getHeaderName() : label);
        column.setPath(getPath());
        column.setDataType(getDataType());
        column.setType(getType());
        column.setOperations(getOperations());
        column.setEditable(getEditable());
        return column;
    }

    /**
     * 页签: 标题及其下的布局
     */
    @Data
    public static class Tab {
        private String title;
        private List<UiBotLayout> group;
    }
}
