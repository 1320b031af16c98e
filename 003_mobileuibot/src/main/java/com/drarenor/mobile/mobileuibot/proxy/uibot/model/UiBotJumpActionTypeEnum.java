package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

/**
 * Each jump action has a fixed integer code returned by getValue. Codes such as 4, 401 and 4011
 * are told apart only by value, so every code must stay unique.
 */
@Deprecated
public enum UiBotJumpActionTypeEnum {
    /** 打开一个新页面 不带参数*/
    OPEN_NEW_PAGE_WITH_NO_PARAMETER(1),

    /** 打开一个新页面 带参数*/
    OPEN_NEW_PAGE_WITH_PARAMETER(14),

    /** 打开一个新窗口 不带参数*/
    OPEN_NEW_WINDOW_WITH_NO_PARAMETER(2),

    /** 打开一个新窗口 带参数*/
    OPEN_NEW_WINDOW_WITH_PARAMETER(24),

    /** 调用Api，返回成功后，跳转下一页*/
    CALL_API_AND_JUMP_NEXT_PAGE(311),

    /** 返回上一页 不带参数 从不刷新上一页面*/
    RETURN_WITH_NO_PARAMETER_AND_NEVER_REFRESH(4),

    /** 返回上一页 不带参数 刷新*/
    RETURN_WITH_NO_PARAMETER_AND_REFRESH(401),

    /** 返回上一页 不带参数 不刷新*/
    RETURN_WITH_NO_PARAMETER_AND_NO_REFRESH(4011),

    /** 返回上一页 带参数 从不刷新上一页面*/
    RETURN_WITH_PARAMETER_AND_NEVER_REFRESH(44),

    /** 返回上一页 带参数 刷新上一页面*/
    RETURN_WITH_PARAMETER_AND_REFRESH(441),

    /** 保存当前参数，并且跳转到下一个页面*/
    SAVE_CURRENT_PARAMETERS_AND_JUMP_NEXT_PAGE(45);

    private final Integer value;

    UiBotJumpActionTypeEnum(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
