package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 页面定义上的数据标签 (remote UI-bot definition)
 */
@Data
public class PcUiBotDataTag {
}
