/*
 * A serializable, Lombok-generated holder for one validation rule of an input component: the
 * schema field it checks, its scope, type and parameter, and the messages and level it reports
 * with. Scope, type and parameter data type are kept as raw strings, and level and operator as
 * integers, rather than as enum values.
 */
package com.drarenor.mobile.mobileuibot.core.rule.validate;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 輸入組件的驗證規則.
 */
@Data
public class ValidateRule implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 規則在json-schema中屬性名稱
     */
    private String schema;

    /**
     * 套用範圍 (ValidateRuleScopeEnum)
     */
    private String scope;

    /**
     * 驗證類型 (ValidateRuleTypeEnum)
     */
    private String type;

    /**
     * 驗證參數
     */
    private String parameter;

    /**
     * 錯誤訊息
     */
    private String errorMessage;

    /**
     * 比較符號
     */
    private Integer operatorType;

    /**
     * 參數的資料型態 (RuleDataTypeEnum)
     */
    private String parameterDataType;

    /**
     * 日期參數 (year/month/day)
     */
    private Map<String, Object> parameterDate;

    /**
     * 驗證等級 (ValidateRuleLevelEnum)
     */
    private Integer level;

    /**
     * 警告訊息
     */
    private String warningMessage;
}
