package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 页面/按钮的提示设置 (remote UI-bot definition)
 */
@Data
public class UiBotTipSetting {
}
