/*
 * Enum carrying an Integer value per constant, read via getValue; it declares no constants.
 */
package com.drarenor.mobile.mobileuibot.task.model;

public enum TaskProgressPersonStateEnum {
    ;

    private Integer value;

    TaskProgressPersonStateEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return  this.value;
    }
}
