package com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single;

/**
 * Integer codes for where searching runs: 1 on the backend, 2 on the frontend.
 */
public enum InputWindowSingleSelectSearchTypeEnum {
    BACKEND_SEARCH(1),
    FRONTEND_SEARCH(2);

    private Integer type;

    InputWindowSingleSelectSearchTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
