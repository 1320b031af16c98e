/*
 * Defines four string-match modes, each paired with its lowercase string value.
 */
package com.drarenor.mobile.mobileuibot.task.filter;

public enum TaskFilterMatchEnum {
    EQUALS("equals"),
    PREFIX("prefix"),
    SUFFIX("suffix"),
    CONTAIN("contain");

    private final String value;

    TaskFilterMatchEnum(String value) {
        this.value = value;
    }

    /**
     * Scans the constants in order and ignores case, so "Prefix" gives PREFIX. An unknown or null
     * value gives null.
     */
    public static TaskFilterMatchEnum getEnumByValue(String value) {
        for (final TaskFilterMatchEnum rtnEnum : TaskFilterMatchEnum.values())
            if (rtnEnum.getValue().equalsIgnoreCase(value))
                return rtnEnum;

        return null;
    }

    public String getValue() {
        return value;
    }
}
