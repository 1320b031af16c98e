package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 流程活动的审核设置 (remote UI-bot definition)
 */
@Data
public class PcUiBotTmApprove {
}
