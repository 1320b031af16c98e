/*
 * Describes a progress-bar input component. A value is read from the page data at the component's
 * path, parsed to BigDecimal, and rounded together with the min and max bounds.
 * cardContentConvertComponent builds one from a designer card content: it overlays bounds, type,
 * decimals, unit and colours from the content's setting onto the field defaults, then calls
 * handleComponentParam. That call must come after the fields are set, because the rounding scale
 * depends on type and decimals.
 */
package com.drarenor.mobile.mobileuibot.core.component.progressbar;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

@ToString
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class ProgressBar extends BaseInputMobileComponent implements Serializable {

    private static final long serialVersionUID = 1174984245387959107L;

    public static final String COMPONENT_TYPE = "PROGRESS_BAR";

    private String title;
    /**
     * Lower and upper bounds default to 0 and 100, and handleComponentParam rescales them in place
     * to the same scale as the value.
     */
    private BigDecimal minValue = BigDecimal.ZERO;
    private BigDecimal maxValue = new BigDecimal("100");
    /**
     * Filled only by handleComponentParam, with the rounded data value.
     */
    private BigDecimal defaultValue;
    /**
     * Compared with INTEGER_TYPE's value: that type rounds to whole numbers, and any other type
     * uses decimals as the scale.
     */
    private Integer type = ProgressBarTypeEnum.INTEGER_TYPE.getValue();
    private Integer decimals = ProgressBarDecimalsEnum.DECIMALS_TWO.getValue();
    private String unit = "%";
    private String activeColor1;
    private String activeColor2;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Parses the value's string form into a BigDecimal. A null value, or text BigDecimal cannot
     * parse such as "abc", yields zero instead of an exception.
     */
    private BigDecimal returnDefaultValue(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.toString());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        // The raw value is looked up in data by path and schema after the base class has handled
        // its own parameters.
        final BigDecimal value = returnDefaultValue(UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema));

        // Example: a value of 12.345 becomes 12 for the integer type, and 12.35 with decimals 2
        // under HALF_UP; in that case bounds 0 and 100 become 0.00 and 100.00.
        if (ProgressBarTypeEnum.INTEGER_TYPE.getValue().equals(this.type)) {
            this.defaultValue = value.setScale(0, RoundingMode.HALF_UP);
            this.maxValue = this.maxValue.setScale(0, RoundingMode.HALF_UP);
            this.minValue = this.minValue.setScale(0, RoundingMode.HALF_UP);
        } else {
            this.defaultValue = value.setScale(this.decimals, RoundingMode.HALF_UP);
            this.maxValue = this.maxValue.setScale(this.decimals, RoundingMode.HALF_UP);
            this.minValue = this.minValue.setScale(this.decimals, RoundingMode.HALF_UP);
        }
    }

    public static BaseMobileComponent cardContentConvertComponent(Card.DesignerRawCard.Content rawContent, ComponentContext cmptContext, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        final ProgressBar progressBar = new ProgressBar();
        progressBar.setComponentId(rawContent.getComponentId());
        progressBar.setTitle(rawContent.getLabel());
        progressBar.setEnable(rawContent.getEditable());

        // The setting is converted to ProgressBarObj through JSON, and a null result leaves every
        // field default in place.
        final Card.DesignerRawCard.Content.ProgressBarObj progressBarObj = (Card.DesignerRawCard.Content.ProgressBarObj) JsonUtil.objectToJavaObject(rawContent.getSetting(), Card.DesignerRawCard.Content.ProgressBarObj.class);
        if (progressBarObj != null) {
            // Bounds, type and decimals missing from the setting keep their defaults.
            if (progressBarObj.getMinValue() != null) {
                progressBar.setMinValue(progressBarObj.getMinValue());
            }
            if (progressBarObj.getMaxValue() != null) {
                progressBar.setMaxValue(progressBarObj.getMaxValue());
            }
            if (progressBarObj.getType() != null) {
                progressBar.setType(progressBarObj.getType());
            }
            if (progressBarObj.getDecimals() != null) {
                progressBar.setDecimals(progressBarObj.getDecimals());
            }
            // Unit and colours are copied even when null, so a setting without a unit replaces the
            // "%" default.
            progressBar.setUnit(progressBarObj.getUnit());
            progressBar.setActiveColor1(progressBarObj.getActiveColor1());
            progressBar.setActiveColor2(progressBarObj.getActiveColor2());
        }
        // Runs last so that rounding sees the type and decimals taken from the setting.
        progressBar.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return progressBar;
    }
}
