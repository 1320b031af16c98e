package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 活动状态的回传字段描述 (remote UI-bot definition)
 */
@Data
public class PcUiBotTmStateField {
}
