/*
 * Mobile stepper input component that holds a number between minNumber and maxNumber and changes
 * it by stepValue. It can be built in two ways. create builds it from quantity strings and can add
 * localized limit hints. cardContentConvertComponent builds it from a designer card's settings and
 * then calls handleComponentParam. handleComponentParam runs the base-class handling first. It
 * then reads the default value from the page data at the component's path, and falls back to the
 * midpoint of the bounds, so the bounds must be set before it runs.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.addersubstracter;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import org.springframework.util.StringUtils;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AdderSubstracter extends BaseInputMobileComponent implements Serializable {

    private static final long serialVersionUID = 5243367271181883447L;

    /**
     * Type key returned by returnComponentType.
     */
    public static final String COMPONENT_TYPE = "ADDER_SUBSTRACTER";


    /**
     * 组件标题
     */
    private String title;
    /**
     * 步长
     */
    private Double stepValue = new Double(1);
    /**
     * 最大值
     */
    private Double maxNumber = new Double(100);
    /**
     * 达到最大的hint
     */
    private String maxHint;
    /**
     * 最小值
     */
    private Double minNumber = new Double(0);
    /**
     * 达到最小的hint
     */
    private String minHint;
    /**
     * 默认值
     */
    private Double defaultNumber;
    /**
     * 是否可以手动输入
     */
    private Boolean useManualInput = true;
    /**
     * 是否包含0
     */
    private Boolean containsZero = false;


    public static AdderSubstracter create(String locale, LocaleService localeService, String maxNumberStr, String unReceiptQty, Double minNumber, Boolean containsZero, Boolean showHint) {
        AdderSubstracter adderSubstracter = new AdderSubstracter();

        // An empty or null maximum falls back to the unreceived quantity, so with maxNumberStr ""
        // and unReceiptQty "5" both the maximum and the default become 5.0.
        if (!StringUtils.hasLength(maxNumberStr)) {
            maxNumberStr = unReceiptQty;
        }

        // If both strings are empty the maximum is 0. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        adderSubstracter.setMaxNumber(StringUtils.hasLength(maxNumberStr) ? Double.parseDouble(maxNumberStr) : 0);
        adderSubstracter.setMinNumber(minNumber);

        // Hints are looked up through the locale service only when showHint is true; otherwise
        // both hints stay null.
        if (showHint) {
            adderSubstracter.setMaxHint(localeService.getLanguageValue(locale, "已全部出库"));
            adderSubstracter.setMinHint(localeService.getLanguageValue(locale, "已达到最小数量"));
        }

        // The default starts at the unreceived quantity, or 0 when that is empty. A later
        // handleComponentParam call replaces it.
        adderSubstracter.setDefaultNumber(StringUtils.hasLength(unReceiptQty) ? Double.parseDouble(unReceiptQty) : 0);

        adderSubstracter.setContainsZero(containsZero);

        return adderSubstracter;
    }


    /**
     * Converts any value through its string form, so Integer 3 or "3" gives 3.0. A null value or
     * one that does not parse, such as "abc", gives null.
     */
    private Double returnDefaultValue(Object defaultFill) {
        if (defaultFill == null) {
            return null;
        }

        try {
            return new Double(defaultFill.toString());
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    @Override
    public void handleComponentParam(ComponentContext cmptContext,
                                     String mobileFullPath,
                                     String mobilePathSchema, Map<String, Object> pcExecuteVariableMap,
                                     PcUiBotExecuteContext pcUibotExecuteContext, MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobileFullPath, mobilePathSchema, pcExecuteVariableMap, pcUibotExecuteContext, mobilePageRawData);

        // The page value at the component's path takes priority over any default set earlier.
        defaultNumber = returnDefaultValue(UiBotDesignerRenderService.getDataByPathAndSchema(pcExecuteVariableMap, mobileFullPath, mobilePathSchema));
        // With no usable page value the default is the midpoint of the bounds, e.g. 100 and 0 give
        // 50.0 and 10 and 2 give 6.0.
        if (Objects.isNull(defaultNumber)) {
            defaultNumber = (maxNumber + minNumber) / 2;
        }
    }


    /**
     * Builds the component from a designer card entry, copying its id, label and editable flag.
     */
    public static BaseMobileComponent cardContentConvertComponent(Card.DesignerRawCard.Content rawContent, ComponentContext cmptContext, Map<String, Object> pcExecuteVariableMap, PcUiBotExecuteContext pcUibotExecuteContext, MobilePageRawData mobilePageRawData) {
        AdderSubstracter adderSubstracter = new AdderSubstracter();
        adderSubstracter.setComponentId(rawContent.getComponentId());
        adderSubstracter.setTitle(rawContent.getLabel());
        adderSubstracter.setEnable(rawContent.getEditable());

        // The card's setting object is converted into the stepper settings type. When that gives
        // null, the field defaults stay in place: step 1, max 100, min 0, manual input on, zero
        // excluded.
        Card.DesignerRawCard.Content.AdderSubstracterObj adderSubstracterObj = JsonUtil.objectToJavaObject(rawContent.getSetting(), Card.DesignerRawCard.Content.AdderSubstracterObj.class);

        if (adderSubstracterObj != null) {
            adderSubstracter.setMinHint(adderSubstracterObj.getMinHint());
            adderSubstracter.setMaxHint(adderSubstracterObj.getMaxHint());
            adderSubstracter.setMaxNumber(adderSubstracterObj.getMaxNumber());
            adderSubstracter.setMinNumber(adderSubstracterObj.getMinNumber());
            adderSubstracter.setStepValue(adderSubstracterObj.getStepValue());
            adderSubstracter.setUseManualInput(adderSubstracterObj.getUseManualInput());
            adderSubstracter.setContainsZero(adderSubstracterObj.getContainsZero());
        }

        // This must run after the bounds are copied, because its fallback default is computed from
        // maxNumber and minNumber.
        adderSubstracter.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), pcExecuteVariableMap, pcUibotExecuteContext, mobilePageRawData);

        return adderSubstracter;
    }

}
