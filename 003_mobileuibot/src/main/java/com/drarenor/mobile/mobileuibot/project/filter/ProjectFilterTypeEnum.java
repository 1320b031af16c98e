/*
 * Kinds of project filter, each with the string code returned by getValue. For CENTER_CONSOLE and
 * CLOUD_HOUSE_KEEPER that code differs from the constant name, so name() and getValue() are not
 * interchangeable.
 */
package com.drarenor.mobile.mobileuibot.project.filter;

public enum ProjectFilterTypeEnum {

    CENTER_CONSOLE("PROJECT_CENTER_CONSOLE"),

    TASK_PROCESS_ECN("TASK_PROCESS_ECN"),

    STANDARD_PROJECT("STANDARD_PROJECT"),

    CLOUD_HOUSE_KEEPER("SYSTEM_CLOUD_HOUSE_KEEPER");

    private String value;

    ProjectFilterTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
