package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 开窗/回填的回传字段 (remote UI-bot definition)
 */
@Data
public class PcUiBotReturnFields {
}
