package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 提交动作的执行上下文 (remote UI-bot definition)
 */
@Data
public class PcUiBotSubmitExecuteContext {
}
