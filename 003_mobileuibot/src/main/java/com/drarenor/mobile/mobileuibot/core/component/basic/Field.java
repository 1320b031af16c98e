/*
 * Builds FIELD components, label-value pairs with an alignment and a label style. The column-based
 * factories take the label from the column header and copy the column's schema onto the field, and
 * the two short helpers only fix the alignment.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * 字段：标签与值，按对齐方式（FieldAlignmentTypeEnum）排列
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Field extends BaseMobileComponent {

    private static final long serialVersionUID = 6245107360317391063L;

    public static final String COMPONENT_TYPE = "FIELD";

    private String label;

    private String value;

    /**
     * 对齐方式，FieldAlignmentTypeEnum 的值
     */
    private Integer alignmentType = FieldAlignmentTypeEnum.LABEL_LEFT_VALUE_RIGHT.getValue();

    /**
     * 标签样式，FieldLabelStyleTypeEnum 的值
     */
    private Integer labelStyleType = FieldLabelStyleTypeEnum.LABEL_BLACK.getValue();

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * The core factory every other one goes through; alignmentType must not be null since its
     * value is read, and the label style keeps its LABEL_BLACK default.
     */
    public static Field create(String label, String value, FieldAlignmentTypeEnum alignmentType) {
        Field field = new Field();
        field.setLabel(label);
        field.setValue(value);
        field.setAlignmentType(alignmentType.getValue());
        return field;
    }

    /**
     * A field showing the column's header and the given value.
     */
    public static Field create(UiBotTableColumn column, String value) {
        // Always lays out label left and value right; the value is used as given, not looked up
        // from a row.
        Field field = create(column.getHeaderName(), value, FieldAlignmentTypeEnum.LABEL_LEFT_VALUE_RIGHT);
        field.setSchema(column.getSchema());
        return field;
    }

    /**
     * A field showing the column's header and the column's value in the row, laid out as given.
     */
    public static Field create(UiBotTableColumn column, Map<String, Object> bizData, FieldAlignmentTypeEnum alignmentType) {
        // The value is the column's display form of its entry in bizData, as returned by
        // getValueForDisplay.
        Field field = create(column.getHeaderName(), column.getValueForDisplay(bizData), alignmentType);
        field.setSchema(column.getSchema());
        return field;
    }

    /**
     * Same layout as the field's default alignment, set explicitly.
     */
    public static Field createLabelLeftValueRightField(String label, String value) {
        return create(label, value, FieldAlignmentTypeEnum.LABEL_LEFT_VALUE_RIGHT);
    }

    /**
     * Puts both label and value on the left.
     */
    public static Field createLabelValueLeftField(String label, String value) {
        return create(label, value, FieldAlignmentTypeEnum.LABEL_LEFT_VALUE_LEFT);
    }
}
