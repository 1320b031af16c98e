package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.util.List;

/**
 * PC UiBot Rule Attach DTO
 */
@Data
public class PcUiBotAttachDTO {

    /**
     * 执行目标
     */
    private String target;

    /**
     * 执行规则模式
     */
    private String mode;

    /**
     * 是否在过滤后执行
     */
    private Boolean afterFilter;

    /**
     * 应用到的栏位
     */
    private String applyToField;

    /**
     * 比较的栏位信息
     */
    private String comparisonField;

    /**
     * 规则脚本信息
     */
    private String ruleScript;

    /**
     * 规则提示信息
     */
    private String ruleMessage;

    /**
     * 导出时排除的栏位名称
     */
    private List<String> exportExcludeFields;

}
