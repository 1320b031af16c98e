package com.drarenor.mobile.mobileuibot.task.model;

/**
 * The state of a task's progress step, by the state number ATMC (the PC side) gives it: 0 ended,
 * 1 in progress, 2 waiting, 3 the next step to do.
 */
public enum TaskProgressStateEnum {
    DONE(0),
    DOING(1),
    WAITING(2),
    NEXT(3);

    private final Integer pcStateNumber;

    TaskProgressStateEnum(Integer pcStateNumber) {
        this.pcStateNumber = pcStateNumber;
    }

    public Integer getPcStateNumber() {
        return pcStateNumber;
    }

    /**
     * The state of a PC state number; null for a number none has.
     */
    public static TaskProgressStateEnum getByPcStateNumber(Integer pcStateNumber) {
        for (TaskProgressStateEnum state : values()) {
            if (state.pcStateNumber.equals(pcStateNumber)) {
                return state;
            }
        }
        return null;
    }
}
