/*
 * Business types for local add, save and delete; each carries the camel-case string that a jump
 * action uses.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.enums;

/**
 * 业务类型: 本地新增、保存、删除
 */
public enum BusinessTypeEnum {

    LOCAL_ADD("localAdd"),
    LOCAL_SAVE("localSave"),
    LOCAL_DELETE("localDelete");

    /**
     * 跳转动作的 businessType 取值
     */
    private final String value;

    BusinessTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
