package com.drarenor.mobile.mobileuibot.proxy.uibot.model.tag;

import lombok.Data;

/**
 * 主题图谱标签
 */
@Data
public class PcUiBotThemeMapTag {
}
