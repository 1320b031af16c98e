package com.drarenor.mobile.mobileuibot.proxy.uibot.model.tag;

import lombok.Data;

/**
 * 主题图谱标签的资源内容
 */
@Data
public class PcUiBotThemeMapTagResponse {

    /**
     * 响应文本
     */
    private String response;
}
