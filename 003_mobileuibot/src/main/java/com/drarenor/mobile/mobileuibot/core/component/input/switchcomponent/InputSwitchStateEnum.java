/*
 * Maps the two states of a switch component to integer codes, 1 for open and 0 for closed, read
 * back through getState.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.switchcomponent;

public enum InputSwitchStateEnum {
    SWITCH_STATE_OPEN(1),
    SWITCH_STATE_CLOSE(0);

    private Integer state;

    InputSwitchStateEnum(Integer state) {
        this.state = state;
    }

    public Integer getState() {
        return state;
    }
}
