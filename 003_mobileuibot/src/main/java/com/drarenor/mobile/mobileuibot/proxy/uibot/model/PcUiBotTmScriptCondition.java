package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 数据筛选器的脚本条件 (remote UI-bot definition)
 */
@Data
public class PcUiBotTmScriptCondition {
}
