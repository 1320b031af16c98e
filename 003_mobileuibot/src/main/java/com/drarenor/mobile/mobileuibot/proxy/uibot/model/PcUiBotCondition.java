package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 按钮的显示/可用条件 (remote UI-bot definition)
 */
@Data
public class PcUiBotCondition {
}
