package com.drarenor.mobile.mobileuibot.proxy.uibot;

import lombok.Data;

/**
 * 页面 UI 元素 (知识图谱返回的页面定义)
 */
@Data
public class PcUiBotTmPageUIElements {
}
