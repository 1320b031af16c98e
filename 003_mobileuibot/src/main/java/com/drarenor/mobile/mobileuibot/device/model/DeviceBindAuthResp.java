/*
 * Result holder whose Lombok setters return this, so type and message can be set in one chain.
 */
package com.drarenor.mobile.mobileuibot.device.model;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 设备验证结果：type 为 AuthTypeEnum 的值，message 为提示
 */
@Data
@Accessors(chain = true)
public class DeviceBindAuthResp {
    private Integer type;
    private String message;
}
