/*
 * Kinds of process step, each pairing a display name with a string code from "0" to "3". The
 * constructor takes the name first and the code second.
 */
package com.drarenor.mobile.mobileuibot.task.model;

public enum ApcWorkTypeEnum {

    START_PROCESS("起始工序", "0"),
    END_PROCESS("截止工序", "1"),
    MIDDLE_PROCESS("中途工序", "2"),
    START_END_PROCESS("起止工序", "3"),
    ;

    private String type;
    private String name;

    ApcWorkTypeEnum(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
