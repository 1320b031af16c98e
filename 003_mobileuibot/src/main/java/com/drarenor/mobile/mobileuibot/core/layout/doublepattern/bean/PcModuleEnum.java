/*
 * Enumerates PC-side component kinds, each holding a string value. getEnumByName finds a constant
 * by its name, ignoring case.
 */
package com.drarenor.mobile.mobileuibot.core.layout.doublepattern.bean;

public enum PcModuleEnum {

    ACTIVITY_TITLE("ACTIVITY_TITLE"),
    DELIVERY_REPLY_TITLE("DELIVERY_REPLY_TITLE"),
    DELIVERY_REPLY_DESCRIPTION("DELIVERY_REPLY_DESCRIPTION"),
    APPROVAL_DESCRIPTION("APPROVAL_DESCRIPTION"),
    CONTENT_QUERY_BUTTON("CONTENT_QUERY_BUTTON"),
    INPUT("INPUT"),
    CUST_FRC_GENERAL_WINDOW_STANDARD("CUST_FRC_GENERAL_WINDOW_STANDARD"),
    CUST_FRC_DEVICE_NAME("CUST_FRC_DEVICE_NAME"),
    AMOUNT_INPUT("AMOUNT_INPUT"),
    PERCENT_INPUT("PERCENT_INPUT"),
    MEASURE("MEASURE"),
    LABEL("LABEL"),

    // 联系人控件
    CONTACT("CONTACT"),
    ADDRESS("ADDRESS"),
    FILE_UPLOAD("FILE_UPLOAD"),
    TASK_FILE_UPLOAD("TASK_FILE_UPLOAD"),
    NAME_CODE_COMPONENT("NAME_CODE_COMPONENT"),
    DATEPICKER("DATEPICKER"),
    CHECKBOX("CHECKBOX"),
    DYNAMIC_GRAPH_VIEWER("DYNAMIC_GRAPH_VIEWER"),
    /**
     * Value is lowercase here, as for BOOLEAN and STRING, so getValue differs from name() for
     * these three constants.
     */
    NUMERIC("numeric"),
    BOOLEAN("boolean"),
    OPERATION_EDITOR("OPERATION_EDITOR"),
    FORM_OPERATION_EDITOR("FORM_OPERATION_EDITOR"),

    //select
    SELECT("SELECT"),
    TEXTAREA("TEXTAREA"),
    STRING("string"),
    TEXTAREA_TEXT("TEXTAREA_TEXT"),
    EOC_SELECT("EOC_SELECT"),
    DATE_RANGE("DATE_RANGE");

    private String value;

    PcModuleEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose name() matches. It
     * matches against name(), not getValue(), so "numeric" and "NUMERIC" both find NUMERIC.
     */
    public static PcModuleEnum getEnumByName(String name) {
        String tester = name;
        for (PcModuleEnum pcModuleEnum : PcModuleEnum.values()) {
            if (pcModuleEnum.name().equalsIgnoreCase(tester)) {
                return pcModuleEnum;
            }
        }
        // Reached when nothing matches, including for a null name, since equalsIgnoreCase returns
        // false for a null argument; callers must handle null.
        return null;
    }

}
