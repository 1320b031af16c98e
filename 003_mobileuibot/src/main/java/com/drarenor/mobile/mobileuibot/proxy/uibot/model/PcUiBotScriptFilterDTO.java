package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 脚本过滤条件 (remote UI-bot definition)
 */
@Data
public class PcUiBotScriptFilterDTO {
}
