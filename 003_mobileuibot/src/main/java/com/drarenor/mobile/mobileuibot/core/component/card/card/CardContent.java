/*
 * Models one row of a card: a label and a value, optionally an editable input with a placeholder,
 * input type and unit. The constructors build the plain display form or the editable form; the
 * widest one delegates to the editable one and then adds type, unit and unit label. Once the row
 * is built, applyEditable toggles editing and handleComponentParam refreshes the value from the
 * row data, so a built row can still change.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.card;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Map;

/**
 * 卡片中的一行内容：标签与值；可编辑时带输入提示与输入类型
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class CardContent extends BaseMobileComponent {

    private static final long serialVersionUID = -1791587318620331364L;

    /**
     * The type key that returnComponentType reports for this component.
     */
    public static final String COMPONENT_TYPE = "CARD_CONTENT";

    private String label;

    private String value;

    /**
     * 内容样式
     */
    private Integer type;

    /**
     * 输入提示
     */
    private String placeholder;

    /**
     * 输入类型，如 TEXT、PRICE
     */
    private String inputType;

    /**
     * 是否可编辑
     */
    private Boolean canEdit;

    /**
     * 单位
     */
    private String unit;

    /**
     * 单位标签
     */
    private String unitLabel;

    /**
     * Display-row constructor: placeholder, inputType, canEdit, unit and unitLabel stay null;
     * schema is the inherited field from BaseMobileComponent.
     */
    public CardContent(String label, String value, Integer type, String schema) {
        this.label = label;
        this.value = value;
        this.type = type;
        this.schema = schema;
    }

    /**
     * Editable-row constructor: type, unit and unitLabel stay null unless the widest constructor
     * fills them.
     */
    public CardContent(String label, String value, String schema, String placeholder, String inputType, Boolean canEdit) {
        this.label = label;
        this.value = value;
        this.schema = schema;
        this.placeholder = placeholder;
        this.inputType = inputType;
        this.canEdit = canEdit;
    }

    public CardContent(String label, String value, Integer type, String schema, String placeholder, String inputType, Boolean canEdit,
                       String unit, String unitLabel) {
        // Delegates first so the six shared fields are set in one place, then sets the three extra
        // fields.
        this(label, value, schema, placeholder, inputType, canEdit);
        this.type = type;
        this.unit = unit;
        this.unitLabel = unitLabel;
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    @Override
    public void applyEditable(Boolean enable) {
        // Overwrites canEdit as given, so a null argument leaves the flag null rather than false.
        this.canEdit = enable;
    }

    /**
     * Runs the base handling, then takes the value from the row data at its path and schema, when
     * there is one.
     */
    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        // Base handling runs first, so the row value assigned below comes after it.
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        Object rowValue = UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema);
        // A missing row value keeps the value given at construction; otherwise String.valueOf
        // turns it into text, e.g. an Integer 12 becomes "12".
        if (rowValue != null) {
            this.value = String.valueOf(rowValue);
        }
    }
}
