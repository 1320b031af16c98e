/*
 * Gives each single-select popup search mode an integer code, 1 for frontend filtering and 2 for
 * backend querying, returned by getType.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single;

/**
 * 开窗单选的搜索方式：在前端过滤已取回的资料，或交给后端查询
 */
public enum InputWindowSingleSelectSearchTypeEnum {
    FRONTEND_SEARCH(1),
    BACKEND_SEARCH(2);

    private final Integer type;

    InputWindowSingleSelectSearchTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
