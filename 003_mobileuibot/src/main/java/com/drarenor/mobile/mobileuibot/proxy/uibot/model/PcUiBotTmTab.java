package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 页面页签 (remote UI-bot definition)
 */
@Data
public class PcUiBotTmTab {
}
