/*
 * Serializable bean of the initial settings a rule applies: the component type and data type it
 * targets, and whether the field is editable and required, each null until set.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

import java.io.Serializable;

import lombok.Data;

/**
 * 規則初始化配置: 套用到組件的類型、資料型態與 enable/required 設定.
 */
@Data
public class RuleInitConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 組件類型
     */
    private String componentType;

    /**
     * 資料型態
     */
    private String dataType;

    /**
     * 是否可編輯
     */
    private Boolean enable;

    /**
     * 是否必填
     */
    private Boolean required;
}
