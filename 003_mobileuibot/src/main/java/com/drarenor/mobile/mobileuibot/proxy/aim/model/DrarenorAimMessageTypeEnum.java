/*
 * Maps the message type strings task, activity and baseDataEntry to enum constants both ways:
 * getType gives the string, getTypeEnum finds the constant.
 */
package com.drarenor.mobile.mobileuibot.proxy.aim.model;

public enum DrarenorAimMessageTypeEnum {
    TASK("task"),
    ACTIVITY("activity"),
    BASEDATAENTRY("baseDataEntry")
    ;

    private String type;

    DrarenorAimMessageTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Scans values() with a case-sensitive equals, so "Task", an unknown string or a null desc
     * each return null.
     */
    public static DrarenorAimMessageTypeEnum getTypeEnum(String desc){
        DrarenorAimMessageTypeEnum[] drarenorAimMessageTypeEnums = DrarenorAimMessageTypeEnum.values();
        for (DrarenorAimMessageTypeEnum drarenorAimMessageTypeEnum : drarenorAimMessageTypeEnums) {
            if(drarenorAimMessageTypeEnum.getType().equals(desc)){
                return drarenorAimMessageTypeEnum;
            }
        }
        return null;
    }
}
