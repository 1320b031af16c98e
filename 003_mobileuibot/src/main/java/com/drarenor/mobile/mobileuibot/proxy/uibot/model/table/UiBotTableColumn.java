/*
 * Table column model that extends the shared business-field base with display settings: enum key,
 * decimal places, unit, percent format, sort and filter flags, and attachment attributes. It
 * builds a column from a header and schema, reads one row's value by schema for display, and
 * offers two format checks that ignore case.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.table;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotBizFieldBase;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 表格栏位
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UiBotTableColumn extends UiBotBizFieldBase {
    private static final long serialVersionUID = 1L;

    private String enumKey;
    /**
     * 小数位数, -1 表示未设置
     */
    private int decimal = -1;
    private UiBotTableDecimalRule decimalRule;
    private UiBotTableUnit unit;
    /**
     * 显示格式, 如 percent
     */
    private String percent;
    private Boolean sortable;
    private Boolean filterable;
    private String businessType;
    private Object cube;
    private Integer maxLength;
    private Boolean mRequired;
    private String mContentType;
    private UiBotTableAttachmentColumnAttribute attribute;

    public static UiBotTableColumn create(String headerName, String schema) {
        UiBotTableColumn column = new UiBotTableColumn();
        column.setHeaderName(headerName);
        column.setSchema(schema);
        return column;
    }

    /**
     * 该栏位在一行业务数据中的显示值, 无值时为空串
     */
    public String getValueForDisplay(Map<String, Object> bizData) {
        // Looks the value up by schema: a null row or missing key gives an empty string, any other
        // value its String.valueOf text, e.g. 12.5 becomes "12.5".
        Object value = null == bizData ? null : bizData.get(getSchema());
        return null == value ? "" : String.valueOf(value);
    }

    @JsonIgnore
    public boolean isRenderInPercentType() {
        return "percent".equalsIgnoreCase(percent);
    }

    /**
     * True only when the inherited data type is "numeric", ignoring case.
     */
    @JsonIgnore
    public boolean isNumericData() {
        return "numeric".equalsIgnoreCase(getDataType());
    }
}
