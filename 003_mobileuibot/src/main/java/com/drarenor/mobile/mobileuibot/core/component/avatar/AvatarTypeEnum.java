/*
 * Avatar display styles, each carrying the integer stored in Avatar.styleType, where 0 is the
 * default.
 */
package com.drarenor.mobile.mobileuibot.core.component.avatar;

/**
 * 头像类型
 */
public enum AvatarTypeEnum {

    /**
     * 头像
     */
    AVATAR(0),

    /**
     * 姓名图像
     */
    AVATAR_NAME(1);

    private final Integer value;

    AvatarTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
