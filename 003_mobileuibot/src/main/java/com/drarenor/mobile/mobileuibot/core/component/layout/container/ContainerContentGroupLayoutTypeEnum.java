/*
 * Lists the group layout types as the integer values 1, 2 and 3. These are the values stored in
 * ContainerContent.groupLayoutType.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.container;

/**
 * 组布局类型
 */
public enum ContainerContentGroupLayoutTypeEnum {

    /**
     * 独占一行
     */
    EXCLUSIVE_ONE_LINE(1),

    /**
     * 共享一行，溢出换行
     */
    SHARE_ONE_LINE_AND_OVERFLOW_WITH_NEW_LINE(2),

    /**
     * 强制共享一行
     */
    SHARE_ONE_LINE_FORCIBLY(3)
    ;

    /**
     * 类型值
     */
    private Integer value;

    ContainerContentGroupLayoutTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
