package com.drarenor.mobile.mobileuibot.proxy.uibot.model.content;

import lombok.Data;

/**
 * 业务单元
 */
@Data
public class UiBotBusinessUnit {
}
