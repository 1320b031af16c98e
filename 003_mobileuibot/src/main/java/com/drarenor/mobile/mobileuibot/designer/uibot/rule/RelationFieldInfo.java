package com.drarenor.mobile.mobileuibot.designer.uibot.rule;

import lombok.Data;

/**
 * 规则的关联栏位
 */
@Data
public class RelationFieldInfo {
}
