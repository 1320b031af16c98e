package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

/**
 * The state of an ATMC activity (and of a task code) as the panel gives it: 1 in progress, 2 done.
 */
public enum DrarenorAtmcActivityStateEnum {
    DOING(1),
    DONE(2);

    private final Integer state;

    DrarenorAtmcActivityStateEnum(Integer state) {
        this.state = state;
    }

    public Integer getState() {
        return state;
    }
}
