/*
 * Builds the mobile OCR input, which holds the captured files and the fields read from them. The
 * table-column create sets title and schema and copies the row's file list found under the
 * column's schema. It marks the input required when the mobile rules carry a VALIDATE rule of type
 * REQUIRED. dataList stays at its empty default.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.ocr;

import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.core.rule.RuleCategoryEnum;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRuleTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogDetail;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.AttachmentRawDataDrarenorAthena;
import com.drarenor.mobile.mobileuibot.proxy.ocr.model.OcrData;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * OCR 输入：拍下的证件（附件）及识别出的栏位
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InputOcr extends BaseInputMobileComponent {

    /**
     * Fixed serial version for Java serialization of this component.
     */
    private static final long serialVersionUID = -2871064925090337187L;

    /**
     * Type key that returnComponentType reports for this component.
     */
    public static final String COMPONENT_TYPE = "INPUT_OCR";

    private String title;

    /**
     * 证件类型，0 身份证、1 银行卡
     */
    private Integer cardType;

    /**
     * 识别类型，InputOcrType 的值
     */
    private String ocrType;

    /**
     * 附件读写类型，AttachmentTypeEnum 的值
     */
    private Integer type;

    /**
     * 附件大小上限
     */
    private Long maxSize;

    /**
     * 拍下的文件
     */
    private List<Map<String, Object>> fileList = new ArrayList<>();

    /**
     * 识别出的栏位
     */
    private List<OcrData> dataList = new ArrayList<>();

    private AttachmentRawDataDrarenorAthena rawData;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * An OCR input for a table column: header as title, the row's files under the column's schema;
     * required when the mobile rules hold a REQUIRED validation.
     */
    @SuppressWarnings("unchecked")
    public static InputOcr create(String locale, UiBotTableColumn column, List<UiBotRule> columnRuleList, Map<String, Object> bizData, List<Rule> mobileRuleList, DrarenorAtmcBacklogDetail backlogDetail) {
        InputOcr input = new InputOcr();
        input.setTitle(column.getHeaderName());
        input.setSchema(column.getSchema());
        // A null bizData or a missing key gives no value, which keeps the empty default file list.
        Object value = bizData == null ? null : bizData.get(column.getSchema());
        // Only a List is taken, and the unchecked cast does not check that its elements are maps.
        // Any other value keeps the empty list.
        if (value instanceof List) {
            input.setFileList((List<Map<String, Object>>) value);
        }
        input.setRequired(hasRequiredRule(mobileRuleList));
        return input;
    }

    private static boolean hasRequiredRule(List<Rule> mobileRuleList) {
        // True only for a non-null list with a rule of category VALIDATE and type REQUIRED, both
        // compared ignoring case.
        return mobileRuleList != null && mobileRuleList.stream().anyMatch(r -> RuleCategoryEnum.VALIDATE.getCategory().equalsIgnoreCase(r.getCategory()) && ValidateRuleTypeEnum.REQUIRED.getType().equalsIgnoreCase(r.getType()));
    }
}
