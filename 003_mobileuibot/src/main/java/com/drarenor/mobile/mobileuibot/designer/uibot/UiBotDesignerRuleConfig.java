/*
 * Holds the mobile content of the rule configuration as an untyped object.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot;

import lombok.Data;

/**
 * 设计器的规则配置
 */
@Data
public class UiBotDesignerRuleConfig {

    private Object contentMobile;
}
