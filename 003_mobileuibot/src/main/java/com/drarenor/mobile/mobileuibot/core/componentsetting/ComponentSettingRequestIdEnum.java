package com.drarenor.mobile.mobileuibot.core.componentsetting;

/**
 * 组件设定的请求 Id：UiBotService 依此组出单个组件或组件列表（目前没有调用方用到具体的值）
 */
public enum ComponentSettingRequestIdEnum {
}
