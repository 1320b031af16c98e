/*
 * Device-bind auth result codes sent to clients via getValue: PASS 0, OPENED 1 (admin must bind),
 * AUTO 2 (may self-bind), UNSUPPORT 3 (browser blocked).
 */
package com.drarenor.mobile.mobileuibot.device.enums;

public enum AuthTypeEnum {

    /**
     * 验证通过 支持默认登入
     */
    PASS(0),

    /**
     * 设备未绑定，租户开启设备绑定 提示请联系租户管理员 手动绑定
     */
    OPENED(1),

    /**
     * 设备未绑定，租户开启设备绑定 自动绑定
     */
    AUTO(2),

    /**
     * 移动端启用设备绑定功能，H5/Web端不允许登录，请使用APP或者桌面客户端
     */
    UNSUPPORT(3);

    private final Integer value;

    AuthTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
