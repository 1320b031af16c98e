package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 流程活动的审核项 (remote UI-bot definition)
 */
@Data
public class PcUiBotTmApproval {
}
